// Stand-in for the Flurry analytics SDK, which no registry here serves: the members the app calls,
// sending nothing anywhere.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

	public static void init(Context context, String apiKey) {
	}

	public static void setLogEnabled(boolean enabled) {
	}

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void logEvent(String eventId) {
	}
}
