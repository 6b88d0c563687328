// Stand-in for Facebook's SDK: the callback a sign-in or share answer is handed to.
package com.facebook;

public interface FacebookCallback<RESULT> {

	void onSuccess(RESULT result);

	void onCancel();

	void onError(FacebookException error);
}
