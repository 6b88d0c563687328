/*
 * Draws a row of circles, one per page of the attached pager's adapter, filling the circle at the
 * current page and stroking the rest. setViewPager registers this view as the pager's page-change
 * listener, so onPageSelected keeps mCurrentPage in step and asks for a redraw. Until setViewPager
 * is called, onDraw draws nothing.
 */
package com.rennetia.wemojis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page of the pager it is given, the current page's dot filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
	
	private ViewPager mViewPager;
	private int mCurrentPage;
	private final Paint mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
	
	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setColor(0xFF424242);
		mPaint.setStrokeWidth(2);
	}
	
	public void setViewPager(ViewPager view) {
		mViewPager=view;
		// setOnPageChangeListener holds a single listener, so this replaces any listener set on
		// the pager earlier.
		mViewPager.setOnPageChangeListener(this);
		mCurrentPage=view.getCurrentItem();
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(mViewPager==null){
			return;
		}
		int count=mViewPager.getAdapter().getCount();
		float radius=getHeight()/4f;
		// Centres are 4 radii apart, so the row spans (count-1)*4r and the first centre sits half
		// of that left of the middle; a 200x40 view with 4 pages gives r=10, left=40 and centres
		// 40, 80, 120, 160.
		float left=getWidth()/2f-(count-1)*2*radius;
		for(int i=0;i<count;i++){
			mPaint.setStyle(i==mCurrentPage?Paint.Style.FILL:Paint.Style.STROKE);
			canvas.drawCircle(left+i*4*radius, getHeight()/2f, radius, mPaint);
		}
	}
	
	@Override
	public void onPageSelected(int position) {
		mCurrentPage=position;
		invalidate();
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
