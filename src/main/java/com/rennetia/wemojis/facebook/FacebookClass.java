/*
 * Wraps the Facebook SDK to log in with publish permission and then post a bitmap as a photo. The
 * constructor initializes the SDK for the given activity, and onCreateFacebook starts login and
 * creates the CallbackManager. The host activity must pass its results to
 * onActivityResultFacebook, which hands them to that manager. A successful login then calls
 * sharePhotoOnFacebook, whose own callback clears the text field and shows a toast.
 */
package com.rennetia.wemojis.facebook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.rennetia.wemojis.slidingmenu.DataBaseHandler;

import java.util.Arrays;
import java.util.List;

public class FacebookClass {
	private static final String TAG = "FacebookClass";
	private CallbackManager callbackManager;
	private LoginManager loginManager;
	Activity mActivity;
	ShareDialog shareDialog;

	public FacebookClass(Activity mActivity) {
		this.mActivity = mActivity;
		// The SDK is initialized here, before any login or share call made through this object.
		FacebookSdk.sdkInitialize(mActivity);
	}

	public void onCreateFacebook(final Bitmap bmp,
			final DataBaseHandler mBaseHandler, String caption, String str,
			final EditText content) {

		// A new manager is created on each call, and onActivityResultFacebook forwards results to
		// it. Calling that method before this one throws a NullPointerException on the null field.
		callbackManager = CallbackManager.Factory.create();
		List<String> permissionNeeds = Arrays.asList("publish_actions");
		loginManager = LoginManager.getInstance();
		loginManager.logInWithPublishPermissions(mActivity, permissionNeeds);
		Log.e(TAG, "Login");
		// The callback is registered just after login starts. The outcome reaches it only when the
		// activity result comes back through onActivityResultFacebook.
		loginManager.registerCallback(callbackManager,
				new FacebookCallback<LoginResult>() {
					@Override
					public void onSuccess(LoginResult loginResult) {
						Log.e(TAG, "..." + loginResult);
						// Only the bitmap and the text field go on to the share step; the other
						// arguments are not passed along.
						sharePhotoOnFacebook(bmp, content);
					}

					@Override
					public void onCancel() {
						System.out.println("onCancel");
						Log.e(TAG, "onCancel");
					}

					@Override
					public void onError(FacebookException exception) {
						System.out.println("onError");
						Log.e(TAG, "..." + exception);
					}
				});
	}

	public void sharePhotoOnFacebook(final Bitmap bmp,
			final EditText message) {

		// The caption is a fixed string, and the text in the EditText is not added to the post.
		SharePhoto photo = new SharePhoto.Builder().setBitmap(bmp)
				.setCaption("Shared Via weMojis").build();
		Log.e(TAG, "photo");
		SharePhotoContent content = new SharePhotoContent.Builder()
				.addPhoto(photo).build();
		// The text is cleared and success shown only once the share reports back.
		ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
			@Override
			public void onSuccess(Sharer.Result result) {
				message.setText("");
				Toast.makeText(mActivity, "Posted on Facebook successfully",
						Toast.LENGTH_LONG).show();
			}

			@Override
			public void onCancel() {
			}

			@Override
			public void onError(FacebookException exception) {
				Toast.makeText(mActivity, "Could not post on Facebook",
						Toast.LENGTH_LONG).show();
			}
		});
		
	}

	/**
	 * Must be called from the host activity's onActivityResult after onCreateFacebook, so the
	 * pending login result gets to the registered callback.
	 */
	public void onActivityResultFacebook(int requestCode, int responseCode,
			Intent data) {
		callbackManager.onActivityResult(requestCode, responseCode, data);
		Log.e(TAG, "..." + data + ":" + responseCode);

	}

}
