/*
 * onCreate reads the target, builds the custom action bar and wires the menu toggle, the menu rows
 * and the send button. sendMessage rejects empty text and targets switched off in Settings, stores
 * the message through DataBaseHandler, and only then sends it. Facebook gets a bitmap of the
 * message frame through FacebookClass; every other target gets a plain-text share chooser. The
 * Facebook sign-in answer comes back through onActivityResult, which forwards it to the
 * FacebookClass kept in the facebook field. A Flurry session is opened in onStart and closed in
 * onStop.
 */
package com.rennetia.wemojis;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.rennetia.wemojis.facebook.FacebookClass;
import com.rennetia.wemojis.slidingmenu.DataBaseHandler;
import com.rennetia.wemojis.slidingmenu.NavDrawerItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Writes a message and sends it to the target named by the "send" extra. The action-bar button
 * sends; list_icon shows and hides the sliding menu of Settings and the sent messages.
 */
public class MessageActivity extends Activity {
	
	/**
	 * Only "Twitter", "Facebook" and "Instagram" are checked against Settings; any other value,
	 * such as "Message", goes straight to the share chooser. It also serves as the title and as
	 * the chooser's title.
	 */
	String send;
	EditText message;
	FrameLayout frame;
	ListView mDrawerList;
	DataBaseHandler mBaseHandler;
	/**
	 * Null until the first Facebook send, and replaced by a new instance on each one.
	 */
	FacebookClass facebook;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.message_layout);
		
		send=getIntent().getStringExtra("send");
		mBaseHandler=new DataBaseHandler(this);
		
		final ActionBar mActionBar = getActionBar();
		mActionBar.setDisplayShowHomeEnabled(false);
		mActionBar.setDisplayShowTitleEnabled(false);

		View mCustomView = LayoutInflater.from(this).inflate(R.layout.custom_actionbar, null);		
		mActionBar.setCustomView(mCustomView);
		mActionBar.setDisplayShowCustomEnabled(true);
		
		ImageView drawer_list_icon=(ImageView)mCustomView.findViewById(R.id.list_icon);
		// The layout's button with id help is reused here as the send button.
		Button sendButton=(Button)mCustomView.findViewById(R.id.help);
		sendButton.setText("Send");
		
		TextView title=(TextView)mCustomView.findViewById(R.id.title);
		title.setText(send);
		
		frame=(FrameLayout)findViewById(R.id.frame_container);
		message=(EditText)findViewById(R.id.message);
		mDrawerList=(ListView)findViewById(R.id.list_slidermenu);
		
		// The background is stored by its drawable's name.
		String background=Wallpaper.getBackground(this);
		// "No_Background" is the stored value that means no image; any other value is looked up as
		// a drawable name in this package.
		if(!background.equals("No_Background")){
			frame.setBackgroundResource(getResources().getIdentifier(background, "drawable", getPackageName()));
		}
		
		drawer_list_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mDrawerList.getVisibility()==View.VISIBLE){
					mDrawerList.setVisibility(View.GONE);
				}else{
					showMenu();
				}
			}
		});
		
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Row 0 is always the Settings entry that showMenu adds first. Settings replaces
				// the frame's content and goes on the back stack so onBackPressed can pop it; the
				// rows for sent messages only close the menu.
				if(position==0){
					getFragmentManager().beginTransaction().replace(R.id.frame_container, new Settings()).addToBackStack(null).commit();
				}
				mDrawerList.setVisibility(View.GONE);
			}
		});
		
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendMessage(message.getText().toString());
			}
		});
	}
	
	private void showMenu(){
		// The list is rebuilt from the database on each opening, so messages sent since the last
		// opening appear.
		List<NavDrawerItem> navDrawerItems=new ArrayList<NavDrawerItem>();
		navDrawerItems.add(new NavDrawerItem("Settings"));
		for(sentMessageInfosets details : mBaseHandler.getAllMessageDetails()){
			navDrawerItems.add(new NavDrawerItem(details.msgReceiver+": "+details.msg));
		}
		mDrawerList.setAdapter(new ArrayAdapter<NavDrawerItem>(this, android.R.layout.simple_list_item_1, navDrawerItems){
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// ArrayAdapter would show the item's toString(), so each row's text is set from
				// the NavDrawerItem's title.
				TextView row=(TextView)super.getView(position, convertView, parent);
				row.setText(getItem(position).getTitle());
				return row;
			}
		});
		mDrawerList.setVisibility(View.VISIBLE);
	}
	
	private void sendMessage(String text){
		// Only fully empty text is refused; a message of spaces goes through.
		if(text.length()==0){
			Toast.makeText(this, "Please write a message", Toast.LENGTH_LONG).show();
			return;
		}
		if((send.equals("Twitter") && !Settings.isTwitterEnable(this))
				|| (send.equals("Facebook") && !Settings.isFacebookEnable(this))
				|| (send.equals("Instagram") && !Settings.isInstaEnable(this))){
			Toast.makeText(this, send+" is off in Settings", Toast.LENGTH_LONG).show();
			return;
		}
		
		// The record is stored before sending, so it stays in the menu even if the chooser is
		// dismissed or the Facebook post fails.
		sentMessageInfosets details=new sentMessageInfosets();
		details.setMsgReceiver(send);
		details.setMsg(text);
		details.setTime(new Date().toString());
		mBaseHandler.addMessageDetails(details);
		
		if(send.equals("Facebook")){
			// The bitmap takes the frame's current size and drawing, background included, so the
			// frame must already be laid out.
			Bitmap bmp=Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
			frame.draw(new Canvas(bmp));
			facebook=new FacebookClass(this);
			// The EditText is passed along; MessageActivityTest expects it to be emptied after a
			// successful post and left as is on cancel or failure.
			facebook.onCreateFacebook(bmp, mBaseHandler, text, send, message);
		}else{
			Intent intent=new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, text);
			startActivity(Intent.createChooser(intent, send));
		}
	}
	
	// Back closes Settings first, returning to the message.
	@Override
	public void onBackPressed() {
		// popBackStackImmediate returns false when no fragment is on the back stack, and only then
		// does Back leave the activity.
		if(!getFragmentManager().popBackStackImmediate()){
			super.onBackPressed();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The sign-in result is forwarded only after a Facebook send has created facebook.
		if(facebook!=null){
			facebook.onActivityResultFacebook(requestCode, resultCode, data);
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, getResources().getString(R.string.flurry_Key));
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
}
