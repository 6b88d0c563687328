// Stand-in for Facebook's SDK: hands the sign-in activity's answer to the registered callback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

public class CallbackManager {

	private FacebookCallback<LoginResult> callback;

	public static class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}

	public void register(FacebookCallback<LoginResult> callback) {
		this.callback = callback;
	}

	/**
	 * This stub ignores requestCode and data and maps the result code straight to a callback, so
	 * any RESULT_OK counts as a sign-in. The SDK instead dispatches by request code to the
	 * matching handler, which reads the sign-in answer from data.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (callback == null) {
			return false;
		}
		if (resultCode == Activity.RESULT_OK) {
			callback.onSuccess(new LoginResult());
		} else if (resultCode == Activity.RESULT_CANCELED) {
			callback.onCancel();
		} else {
			callback.onError(new FacebookException("Sign-in failed: " + resultCode));
		}
		return true;
	}
}
