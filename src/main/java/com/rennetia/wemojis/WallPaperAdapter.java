/*
 * Gives the pager one Page fragment per IMAGES entry, handing the drawable id over in the
 * fragment's arguments under "image". Page shows that drawable in an ImageView. getCount is the
 * array length, so every position the pager asks for indexes IMAGES.
 */
package com.rennetia.wemojis;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The wallpaper pages: page i shows image(i+1)_bg, the key Wallpaper's Set stores for it.
 */
public class WallPaperAdapter extends FragmentPagerAdapter {
	
	static final int[] IMAGES={R.drawable.image1_bg, R.drawable.image2_bg, R.drawable.image3_bg, R.drawable.image4_bg};
	
	public WallPaperAdapter(FragmentManager fm) {
		super(fm);
	}
	
	@Override
	public Fragment getItem(int position) {
		Fragment page=new Page();
		Bundle args=new Bundle();
		// The id travels in the arguments because a fragment the system recreates gets its
		// arguments back through its no-argument constructor.
		args.putInt("image", IMAGES[position]);
		page.setArguments(args);
		return page;
	}
	
	@Override
	public int getCount() {
		return IMAGES.length;
	}
	
	public static class Page extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			ImageView image=new ImageView(getActivity());
			// FIT_XY stretches the image to the page, ignoring its aspect ratio.
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			image.setImageResource(getArguments().getInt("image"));
			return image;
		}
	}
}
