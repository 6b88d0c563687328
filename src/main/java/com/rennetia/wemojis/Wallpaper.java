/*
 * Lets the user swipe through background images in a ViewPager and pick one with a "Set" button
 * placed in a custom action bar. The choice is stored as a string name under BG_IMAGE in the
 * default SharedPreferences. setBackground and getBackground are static, so Settings can write the
 * same entry with only a Context. After saving, the activity shows a toast, logs an analytics
 * event and opens MessageActivity with the "Message" extra.
 */
package com.rennetia.wemojis;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

public class Wallpaper extends FragmentActivity  {

	public static final String BG_IMAGE="bg_image";
	
	ViewPager mPager;
	WallPaperAdapter mAdapter;
	CirclePageIndicator mIndicator;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.background_page);
		
		final ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);

		// The custom view takes the place of the home icon and title hidden just above; the list
		// icon is made invisible rather than gone, so it still takes up its space.
		View mCustomView = LayoutInflater.from(this).inflate(R.layout.custom_actionbar, null);		
		mActionBar.setCustomView(mCustomView);
		mActionBar.setDisplayShowCustomEnabled(true);
		
		ImageView drawer_list_icon=(ImageView)mCustomView.findViewById(R.id.list_icon);
		Button set=(Button)mCustomView.findViewById(R.id.help);
		set.setText("Set");
		
		TextView title=(TextView)mCustomView.findViewById(R.id.title);
		title.setText("Wemojis Lite Background");
		drawer_list_icon.setVisibility(View.INVISIBLE);
		
		
		set.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View arg0) {
				// Page index maps to a stored name: page 0 gives "image1_bg", page 2 gives
				// "image3_bg". Other indexes write nothing, while the toast and navigation below
				// still run. mPager is assigned later in onCreate, but it is read only on click,
				// after onCreate has returned.
				if(mPager.getCurrentItem()==0){
					setBackground("image1_bg", Wallpaper.this);
				}else if(mPager.getCurrentItem()==1){
					setBackground("image2_bg", Wallpaper.this);
				}else if(mPager.getCurrentItem()==2){
					setBackground("image3_bg", Wallpaper.this);
				}else if(mPager.getCurrentItem()==3){
					setBackground("image4_bg", Wallpaper.this);
				}
				showToast();
				
				Intent intent =new Intent(Wallpaper.this,MessageActivity.class);
				intent.putExtra("send", "Message");
				startActivity(intent);
		FlurryAgent.logEvent("WallPaper Changed");
			}
		});
		
		mAdapter=new WallPaperAdapter(getSupportFragmentManager());
		
		mPager=(ViewPager)findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);
		
		mIndicator=(CirclePageIndicator)findViewById(R.id.indicator);
		mIndicator.setViewPager(mPager);
	}
	
	


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any items, so the menu created is empty.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		switch (item.getItemId()) {
		case R.id.set:
			break;

		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
	
	
	 	
	/**
	 * Stores the string as given; nothing checks it against the image names or "No_Background".
	 */
	public static void setBackground(String value,Context context){	
		SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor=prefs.edit();
		editor.putString(BG_IMAGE,value);
		editor.commit();
	}
	
	public static String getBackground(Context context){	
		SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(context);
		// Without a stored value this returns "No_Background", the same marker the Settings screen
		// writes to clear a choice.
		return prefs.getString(BG_IMAGE,"No_Background");
		
	}
	 private void showToast(){
		 Toast toast=Toast.makeText(Wallpaper.this, "Wallpaper set", Toast.LENGTH_LONG);
		 toast.show();
	 }
	 
	 @Override
	 public void onStart() {
			super.onStart();
			FlurryAgent.onStartSession(this, getResources().getString(R.string.flurry_Key));	
		}
		@Override
		public void onStop() {
			super.onStop();
			FlurryAgent.onEndSession(this);
		}
}
