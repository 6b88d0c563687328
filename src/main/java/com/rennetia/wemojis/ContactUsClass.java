package com.rennetia.wemojis;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ContactUsClass {
	
	/**
	 * Opens a mail chooser addressed to contact_email, with the app's name as subject.
	 */
	public static void sentEmail(Context context){
		Intent intent=new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"+context.getString(R.string.contact_email)));
		intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
		context.startActivity(Intent.createChooser(intent, "Send email"));
	}
}
