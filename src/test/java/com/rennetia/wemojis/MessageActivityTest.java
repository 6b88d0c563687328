/*
 * Robolectric tests of MessageActivity: start launches it with a "send" extra, and send types text
 * and clicks the action-bar button. They cover the share chooser and storage, the empty-text and
 * switched-off guards, the Facebook sign-in and share outcomes, the stored background, and the
 * menu with its Settings fragment.
 */
package com.rennetia.wemojis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.facebook.share.ShareApi;
import com.rennetia.wemojis.slidingmenu.DataBaseHandler;
import com.rennetia.wemojis.slidingmenu.NavDrawerItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
	
	private static MessageActivity start(String send) {
		Intent intent=new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("send", send);
		return Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
	}
	
	private static void send(MessageActivity activity, String text) {
		((EditText)activity.findViewById(R.id.message)).setText(text);
		// R.id.help is the button MessageActivity relabels as Send.
		activity.getActionBar().getCustomView().findViewById(R.id.help).performClick();
	}
	
	@Test
	public void messageGoesToTheChooserAndIsStored() {
		MessageActivity activity=start("Message");
		send(activity, "hello");
		
		// The started intent is the chooser; the share intent it wraps sits in EXTRA_INTENT.
		Intent chooser=shadowOf(activity).getNextStartedActivity();
		Intent share=chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("hello", share.getStringExtra(Intent.EXTRA_TEXT));
		// A fresh handler reads the same database. Since Robolectric resets app state per test,
		// index 0 is this message.
		List<sentMessageInfosets> stored=new DataBaseHandler(activity).getAllMessageDetails();
		assertEquals("Message", stored.get(0).msgReceiver);
		assertEquals("hello", stored.get(0).msg);
	}
	
	@Test
	public void emptyMessageAndSwitchedOffTargetSendNothing() {
		MessageActivity activity=start("Twitter");
		send(activity, "");
		assertEquals("Please write a message", ShadowToast.getTextOfLatestToast());
		// Twitter is switched off only after the empty-text check, so each guard is hit once. Both
		// return before storing or starting anything, which the last two asserts check.
		Settings.saveEnable(activity, Settings.IS_TWITTER, false);
		send(activity, "hello");
		assertEquals("Twitter is off in Settings", ShadowToast.getTextOfLatestToast());
		
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(new DataBaseHandler(activity).getAllMessageDetails().isEmpty());
	}
	
	@Test
	public void facebookPostsAfterSignInAndKeepsTheTextOnCancelOrFailure() {
		MessageActivity activity=start("Facebook");
		EditText message=(EditText)activity.findViewById(R.id.message);
		send(activity, "hello");
		// The first send starts the sign-in for result. RESULT_CANCELED reaches the callback's
		// onCancel through onActivityResult, and the text stays.
		ShadowActivity.IntentForResult login=shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
		assertEquals("hello", message.getText().toString());
		
		// Sign-in succeeds, but with ShareApi.reachable false the share reports an error, so the
		// text is kept.
		signInAndShare(activity);
		assertEquals("Could not post on Facebook", ShadowToast.getTextOfLatestToast());
		assertEquals("hello", message.getText().toString());
		
		// reachable is static, so finally resets it for later tests even if the call throws.
		ShareApi.reachable=true;
		try{
			signInAndShare(activity);
		}finally{
			ShareApi.reachable=false;
		}
		assertEquals("Posted on Facebook successfully", ShadowToast.getTextOfLatestToast());
		assertEquals("", message.getText().toString());
	}
	
	private static void signInAndShare(MessageActivity activity) {
		send(activity, "hello");
		ShadowActivity.IntentForResult login=shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
	}
	
	@Test
	public void storedBackgroundShowsOnTheMessageArea() {
		// Stored before start because onCreate reads the background only once.
		Wallpaper.setBackground("image2_bg", RuntimeEnvironment.getApplication());
		MessageActivity activity=start("Message");
		View frame=activity.findViewById(R.id.frame_container);
		assertEquals(R.drawable.image2_bg, shadowOf(frame.getBackground()).getCreatedFromResId());
	}
	
	@Test
	public void menuListsSentMessagesAndOpensSettings() {
		Wallpaper.setBackground("image1_bg", RuntimeEnvironment.getApplication());
		MessageActivity activity=start("Message");
		sentMessageInfosets sent=new sentMessageInfosets();
		sent.setMsgReceiver("Twitter");
		sent.setMsg("hi");
		// Added after start but before the menu opens; showMenu reads the database on each
		// opening, so the row appears.
		new DataBaseHandler(activity).addMessageDetails(sent);
		
		activity.getActionBar().getCustomView().findViewById(R.id.list_icon).performClick();
		ListView menu=(ListView)activity.findViewById(R.id.list_slidermenu);
		assertEquals(View.VISIBLE, menu.getVisibility());
		assertEquals("Settings", ((NavDrawerItem)menu.getItemAtPosition(0)).getTitle());
		assertEquals("Twitter: hi", ((NavDrawerItem)menu.getItemAtPosition(1)).getTitle());
		
		shadowOf(menu).performItemClick(0);
		// The fragment transaction is committed asynchronously, so the main looper is idled before
		// looking for Settings views.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, menu.getVisibility());
		// twitter_btn belongs to the Settings fragment; clicking it turns Twitter off and swaps
		// its background to the off drawable.
		View twitter=activity.findViewById(R.id.twitter_btn);
		twitter.performClick();
		assertFalse(Settings.isTwitterEnable(activity));
		assertEquals(R.drawable.off, shadowOf(twitter.getBackground()).getCreatedFromResId());
		activity.findViewById(R.id.layout_wall_1).performClick();
		assertEquals(Wallpaper.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.layout_wall_2).performClick();
		assertEquals("No_Background", Wallpaper.getBackground(activity));
		
		// Back pops Settings off the back stack, so its views leave the hierarchy and the lookup
		// gives null.
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.findViewById(R.id.twitter_btn));
	}
}
