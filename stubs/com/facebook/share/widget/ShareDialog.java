// Stand-in for Facebook's SDK: the share dialog type, which the app only declares.
package com.facebook.share.widget;

public class ShareDialog {
}
