/*
 * Checks that pressing the action-bar button on Wallpaper's third page stores that page's key,
 * shows the "Wallpaper set" toast and opens MessageActivity with send set to "Message".
 */
package com.rennetia.wemojis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	
	@Test
	public void setOnThirdPageStoresItsImageAndOpensMessage() {
		Wallpaper activity=Robolectric.buildActivity(Wallpaper.class).setup().get();
		((ViewPager)activity.findViewById(R.id.pager)).setCurrentItem(2);
		activity.getActionBar().getCustomView().findViewById(R.id.help).performClick();
		
		assertEquals("image3_bg", Wallpaper.getBackground(activity));
		assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
		Intent intent=shadowOf(activity).getNextStartedActivity();
		assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Message", intent.getStringExtra("send"));
	}
}
