/*
 * Robolectric tests of WelcomeActivity: each entry opens MessageActivity with its own target and
 * help opens Help. A welcome dialog appears on the first start, and its OK button opens a mail
 * chooser; a second start shows no new dialog.
 */
package com.rennetia.wemojis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.rennetia.wemojis.help.Help;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
	
	@Test
	public void entriesOpenMessageWithTheirTargetAndHelpOpensHelp() {
		WelcomeActivity activity=Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// entries and targets are paired by index: layout_2 sends "Message", layout_3 "Instagram",
		// and so on.
		int[] entries={R.id.layout_2, R.id.layout_3, R.id.layout_4, R.id.layout_5};
		String[] targets={"Message", "Instagram", "Facebook", "Twitter"};
		for(int i=0;i<entries.length;i++){
			activity.findViewById(entries[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only its own
			// click's intent.
			Intent intent=shadowOf(activity).getNextStartedActivity();
			assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals(targets[i], intent.getStringExtra("send"));
		}
		activity.findViewById(R.id.help).performClick();
		assertEquals(Help.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
	
	@Test
	public void welcomeDialogShowsOnFirstStartOnlyAndOkOpensMailChooser() {
		WelcomeActivity activity=Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		AlertDialog dialog=ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Dialog button clicks are delivered as a handler message, so the main looper is idled
		// before the chooser is looked for.
		shadowOf(Looper.getMainLooper()).idle();
		Intent chooser=shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail=chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		// The address is the one ContactUsClass.sentEmail builds from R.string.contact_email.
		assertEquals("mailto:"+activity.getString(R.string.contact_email), mail.getDataString());
		
		// Within one test the app's stored state survives, so this second start shows no dialog
		// and the latest stays the same instance.
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}
}
