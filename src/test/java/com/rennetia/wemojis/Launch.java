/*
 * Finds the launcher class from the package manager's launch intent and runs it through create,
 * start, resume and visible with setup(). Under NATIVE graphics mode, drawing the decor view
 * yields real pixels. print then walks the view tree depth first, and the latest alert dialog's
 * message is printed if that dialog is showing.
 */
package com.rennetia.wemojis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: launches the manifest's launcher activity under Robolectric, draws its window into
 * target/launch.png and prints the texts it shows. Run with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	
	@Test
	@SuppressWarnings("unchecked")
	public void launch() throws Exception {
		Context context=RuntimeEnvironment.getApplication();
		Intent intent=context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launch intent names the component by class name only, so the class is loaded by
		// reflection and cast unchecked.
		Class<? extends Activity> type=(Class<? extends Activity>)Class.forName(intent.getComponent().getClassName());
		Activity activity=Robolectric.buildActivity(type, intent).setup().get();
		
		View root=activity.getWindow().getDecorView();
		Bitmap bmp=Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		// The path is relative to the working directory; FileOutputStream throws if target does
		// not exist.
		try(FileOutputStream out=new FileOutputStream("target/launch.png")){
			// PNG is lossless, so the quality argument 100 has no effect.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started "+type.getName()+", drawn into target/launch.png");
		print(root);
		// Null when the launch showed no alert dialog.
		AlertDialog dialog=ShadowAlertDialog.getLatestAlertDialog();
		if(dialog!=null && dialog.isShowing()){
			System.out.println("Dialog: "+shadowOf(dialog).getMessage());
		}
	}
	
	private static void print(View view){
		// isShown also needs every ancestor visible, so TextViews inside hidden parents are
		// skipped; Buttons and EditTexts are TextViews and print too.
		if(view instanceof TextView && view.isShown()){
			System.out.println(((TextView)view).getText());
		}else if(view instanceof ViewGroup){
			for(int i=0;i<((ViewGroup)view).getChildCount();i++){
				print(((ViewGroup)view).getChildAt(i));
			}
		}
	}
}
