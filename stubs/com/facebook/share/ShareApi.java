// Stand-in for Facebook's SDK: the share call. No Facebook server can be reached here, so it posts
// nothing and reports an error, unless a test's own call sets reachable.
package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.SharePhotoContent;

public final class ShareApi {

	public static boolean reachable;

	public static void share(SharePhotoContent content, FacebookCallback<Sharer.Result> callback) {
		if (reachable) {
			callback.onSuccess(new Sharer.Result());
		} else {
			callback.onError(new FacebookException("Facebook can't be reached"));
		}
	}
}
