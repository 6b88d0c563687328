/*
 * Acts as the home screen: it initialises the FlurryAgent analytics library, hides the action bar
 * and wires four rows that each open MessageActivity with a different "send" extra ("Message",
 * "Instagram", "Facebook" or "Twitter"). A help button opens Help. A string flag under FIRST_TIME
 * in the default SharedPreferences decides whether the one-time thank-you dialog appears.
 * Analytics sessions open in onStart and close in onStop.
 */
package com.rennetia.wemojis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;
import com.rennetia.wemojis.help.Help;

public class WelcomeActivity extends Activity {
	
	public final static String FIRST_TIME="first_time";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.welcome_layout);
		
	FlurryAgent.setLogEnabled(false);
    // onCreate runs before onStart, so the library is initialised before onStart begins its
    // session.
    FlurryAgent.init(this, getResources().getString(R.string.flurry_Key));

    getActionBar().hide();
		
		RelativeLayout layout_msg=(RelativeLayout)findViewById(R.id.layout_2);
		RelativeLayout layout_insta=(RelativeLayout)findViewById(R.id.layout_3);
		RelativeLayout layout_fb=(RelativeLayout)findViewById(R.id.layout_4);
		RelativeLayout layout_twitt=(RelativeLayout)findViewById(R.id.layout_5);
		
		Button help=(Button)findViewById(R.id.help);
		
		final SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(WelcomeActivity.this);
		// The flag is a string, not a boolean. A missing key yields "true", and the comparison
		// ignores case, so "TRUE" also counts as a first launch.
		String value=pref.getString(FIRST_TIME, "true");
		
		// Show the welcome dialog only on the first launch
		if(value.equalsIgnoreCase("true")){
			
			createAlert(this);
			
			// The flag is saved as soon as the dialog is shown, not when it is dismissed, so
			// leaving before pressing OK still marks the launch as seen.
			SharedPreferences.Editor edit=pref.edit();
			edit.putString(FIRST_TIME, "false");
			edit.commit();
		}
		
		layout_msg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Each row differs from the others only in the "send" extra passed to
				// MessageActivity.
				Intent intent =new Intent(WelcomeActivity.this,MessageActivity.class);
				intent.putExtra("send", "Message");
				startActivity(intent);				
			}
		});
		
		layout_insta.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(WelcomeActivity.this,MessageActivity.class);
				intent.putExtra("send", "Instagram");
				startActivity(intent);
				
			}
		});
		
		layout_fb.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(WelcomeActivity.this,MessageActivity.class);
				intent.putExtra("send", "Facebook");
				startActivity(intent);
			}
		});
		
		layout_twitt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent =new Intent(WelcomeActivity.this,MessageActivity.class);
				intent.putExtra("send", "Twitter");
				startActivity(intent);
			}
		});
		
		help.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent =new Intent(WelcomeActivity.this,Help.class);
				startActivity(intent);
			}
		});
	}
	 @Override
	 protected void onStart()
	 {
	     super.onStart();
	     FlurryAgent.onStartSession(this, getResources().getString(R.string.flurry_Key));
	 }

	 @Override
	 protected void onStop()
	 {
	     super.onStop();
	     FlurryAgent.onEndSession(this);
	 }
 
	 /**
	  * The dialog is shown at once. Only the OK button acts, passing the same context to
	  * ContactUsClass.sentEmail; closing the dialog any other way calls nothing.
	  */
	 public void createAlert(final Context context){
		 android.app.AlertDialog.Builder buider=new AlertDialog.Builder(context);
		 buider.setMessage("Thanks for downloading Wemojis Lite, the most comprehensive app for emojis of color and popular culture.");
		 buider.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				ContactUsClass.sentEmail(context);
			}
		});
		 
		 AlertDialog alert=buider.create();
		 alert.show();
	 }
}
