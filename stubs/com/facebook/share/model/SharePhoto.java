// Stand-in for Facebook's SDK: a photo to share, with its caption.
package com.facebook.share.model;

import android.graphics.Bitmap;

public final class SharePhoto {

	public final Bitmap bitmap;
	public final String caption;

	private SharePhoto(Builder builder) {
		bitmap = builder.bitmap;
		caption = builder.caption;
	}

	public static class Builder {
		private Bitmap bitmap;
		private String caption;

		public Builder setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
			return this;
		}

		public Builder setCaption(String caption) {
			this.caption = caption;
			return this;
		}

		public SharePhoto build() {
			return new SharePhoto(this);
		}
	}
}
