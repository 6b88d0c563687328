// Stand-in for Facebook's SDK: a successful sign-in.
package com.facebook.login;

public class LoginResult {
}
