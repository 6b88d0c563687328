/*
 * Builds a settings screen with on/off switches for Twitter, Facebook and Instagram, and two rows
 * for choosing or clearing a chat background. Each switch's state is a boolean in the default
 * SharedPreferences under one of the three key constants. The static readers return true when a
 * key was never written, so every switch starts on. A click reads the stored value, flips it,
 * swaps the on/off drawable and writes the new value back. The background rows either open the
 * Wallpaper picker or store the "No_Background" marker.
 */
package com.rennetia.wemojis;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

public class Settings extends Fragment {
	
	/**
	 * saveEnable and the three readers all use these exact strings, so renaming a key orphans any
	 * value already stored under the old one.
	 */
	public final static String IS_TWITTER ="is_twitt";
	public final static String IS_FACEBOOK="is_fb";
	public final static String IS_INSTA="is_insta";
	
	/**
	 * View.setBackground exists only from API 16, hence the lint suppression on the calls below.
	 */
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		final View view=inflater.inflate(R.layout.settings, container, false);
		
		final ImageButton twitter=(ImageButton)view.findViewById(R.id.twitter_btn);
		final ImageButton facebook=(ImageButton)view.findViewById(R.id.facebook_btn);
		final ImageButton instagram=(ImageButton)view.findViewById(R.id.insta_btn);
		
		RelativeLayout background=(RelativeLayout)view.findViewById(R.id.layout_wall_1);
		RelativeLayout no_background=(RelativeLayout)view.findViewById(R.id.layout_wall_2);
		
		// The initial drawable comes from the stored value, not from view state, so the buttons
		// match preferences each time the view is recreated.
		if(!isTwitterEnable(getActivity())){
			twitter.setBackground(getActivity().getResources().getDrawable(R.drawable.off));
		}else{
			twitter.setBackground(getActivity().getResources().getDrawable(R.drawable.on));
		}
		
		if(!isFacebookEnable(getActivity())){
			facebook.setBackground(getActivity().getResources().getDrawable(R.drawable.off));
		}else{
			facebook.setBackground(getActivity().getResources().getDrawable(R.drawable.on));
		}
		
		if(!isInstaEnable(getActivity())){
			instagram.setBackground(getActivity().getResources().getDrawable(R.drawable.off));
		}else{
			instagram.setBackground(getActivity().getResources().getDrawable(R.drawable.on));	
		}
		
		twitter.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi") @Override
			public void onClick(View arg0) {
				// The toggle re-reads preferences instead of the drawable, so the stored boolean
				// decides the new state; e.g. stored true or absent gives the off drawable and
				// saves false.
				if(isTwitterEnable(getActivity())){
					twitter.setBackground(getActivity().getResources().getDrawable(R.drawable.off));
					saveEnable(getActivity(), IS_TWITTER, false);
				}else{
					twitter.setBackground(getActivity().getResources().getDrawable(R.drawable.on));
					saveEnable(getActivity(), IS_TWITTER, true);
				}
			}
		});
		
		facebook.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isFacebookEnable(getActivity())){
					facebook.setBackground(getActivity().getResources().getDrawable(R.drawable.off));
					saveEnable(getActivity(), IS_FACEBOOK, false);
				}else{
					facebook.setBackground(getActivity().getResources().getDrawable(R.drawable.on));
					saveEnable(getActivity(), IS_FACEBOOK, true);
		}
			}
		});
		
		instagram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(isInstaEnable(getActivity())){
					instagram.setBackground(getActivity().getResources().getDrawable(R.drawable.off));
					saveEnable(getActivity(), IS_INSTA, false);
				}else{
					instagram.setBackground(getActivity().getResources().getDrawable(R.drawable.on));
					saveEnable(getActivity(), IS_INSTA, true);
				}
			}
		});
		
		background.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(getActivity(),Wallpaper.class);
				startActivity(i);
			}
		});
		
		no_background.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// "No_Background" is also the default that Wallpaper.getBackground returns, so
				// this row puts the app in the same state as when no background was ever chosen.
				Wallpaper.setBackground("No_Background", getActivity());
	Toast.makeText(getActivity(), "No Background selected", Toast.LENGTH_LONG).show();				
			}
		});
		return view;
	}
	
	/**
	 * The boxed Boolean is unboxed by putBoolean, so null fails there; commit writes
	 * synchronously, so the value is saved before the click handler returns.
	 */
	public static void saveEnable(Context context,String key,Boolean value){
		
	SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(context);
	SharedPreferences.Editor editor=prefs.edit();
	editor.putBoolean(key, value);
	editor.commit();
	}
	
	public static boolean isTwitterEnable(Context context){
		SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean(IS_TWITTER, true);
	}
	
	public static boolean isFacebookEnable(Context context){
		SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean(IS_FACEBOOK, true);
	}
	
	public static boolean isInstaEnable(Context context){
		SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(context);
		return prefs.getBoolean(IS_INSTA, true);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The analytics session follows the fragment's visible lifetime and is ended in onStop.
		FlurryAgent.onStartSession(getActivity(), getResources().getString(R.string.flurry_Key));	
	}
	@Override
	public void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(getActivity());
	}
}
