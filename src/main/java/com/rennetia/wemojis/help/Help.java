package com.rennetia.wemojis.help;

import android.app.Activity;
import android.os.Bundle;

import com.rennetia.wemojis.R;

/**
 * Shows how to pick a target, write and send, and where Settings are.
 */
public class Help extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
	}
}
