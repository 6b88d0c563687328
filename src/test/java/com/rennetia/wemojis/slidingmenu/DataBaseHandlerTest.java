/*
 * Adds two records and checks that getAllMessageDetails returns them in insertion order with
 * receiver, text and time intact. It then deletes one and finally all of them, checking the count
 * after each step.
 */
package com.rennetia.wemojis.slidingmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rennetia.wemojis.sentMessageInfosets;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHandlerTest {
	
	@Test
	public void messagesComeBackInOrderAndAreDeleted() {
		DataBaseHandler handler=new DataBaseHandler(RuntimeEnvironment.getApplication());
		handler.addMessageDetails(message("Twitter", "hi", "t1"));
		handler.addMessageDetails(message("Message", "yo", "t2"));
		
		List<sentMessageInfosets> all=handler.getAllMessageDetails();
		assertEquals(2, all.size());
		assertEquals("Twitter", all.get(0).msgReceiver);
		assertEquals("hi", all.get(0).msg);
		assertEquals("t1", all.get(0).time);
		assertEquals("Message", all.get(1).msgReceiver);
		
		// The record passed in is the one read back, not the one built by message(). After the
		// delete, the single remaining record must be the second insert, "yo".
		handler.deleteDetails(all.get(0));
		all=handler.getAllMessageDetails();
		assertEquals(1, all.size());
		assertEquals("yo", all.get(0).msg);
		
		handler.deleteAllDetails();
		assertTrue(handler.getAllMessageDetails().isEmpty());
	}
	
	private static sentMessageInfosets message(String receiver, String msg, String time) {
		sentMessageInfosets details=new sentMessageInfosets();
		details.setMsgReceiver(receiver);
		details.setMsg(msg);
		details.setTime(time);
		return details;
	}
}
