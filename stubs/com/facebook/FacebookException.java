// Stand-in for Facebook's SDK: the error a failed sign-in or share reports.
package com.facebook;

public class FacebookException extends RuntimeException {

	public FacebookException(String message) {
		super(message);
	}
}
