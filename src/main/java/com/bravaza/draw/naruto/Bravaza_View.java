package com.bravaza.draw.naruto;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The steps pager of activity_detail. ViewPager leaves a drag to the page under the finger while
 * that page can still scroll that way, so a zoomed Bravaza_Touch pans before the pager flips.
 */
public class Bravaza_View extends ViewPager {

	public Bravaza_View(Context context) {
		super(context);
	}

	public Bravaza_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
