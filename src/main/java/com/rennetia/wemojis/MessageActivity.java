package com.rennetia.wemojis;

import android.app.Activity;

public class MessageActivity extends Activity {
}
