// Stand-in for Facebook's SDK: a photo to share. ShareApi posts nothing here, so nothing is kept.
package com.facebook.share.model;

import android.graphics.Bitmap;

public final class SharePhoto {

	public static class Builder {

		public Builder setBitmap(Bitmap bitmap) {
			return this;
		}

		public Builder setCaption(String caption) {
			return this;
		}

		public SharePhoto build() {
			return new SharePhoto();
		}
	}
}
