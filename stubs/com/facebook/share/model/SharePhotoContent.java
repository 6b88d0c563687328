// Stand-in for Facebook's SDK: the photos one share posts. ShareApi posts nothing here, so nothing
// is kept.
package com.facebook.share.model;

public final class SharePhotoContent {

	public static class Builder {

		public Builder addPhoto(SharePhoto photo) {
			return this;
		}

		public SharePhotoContent build() {
			return new SharePhotoContent();
		}
	}
}
