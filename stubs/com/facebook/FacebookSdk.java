// Stand-in for Facebook's SDK, a sign-in and sharing service that can't be reached here.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

	public static void sdkInitialize(Context context) {
	}
}
