// Stand-in for Facebook's SDK: the share call, which posts nothing here.
package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.share.model.SharePhotoContent;

public final class ShareApi {

	public static void share(SharePhotoContent content, FacebookCallback<?> callback) {
	}
}
