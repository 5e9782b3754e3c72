/*
 * A FrameLayout that callers can hold as a NightMode. Each constructor runs the matching
 * superclass constructor and then init, with null attributes and a zero style filled in where the
 * shorter forms lack them.
 */
package com.ixladex.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NightModeFrameLayout extends FrameLayout implements
		NightMode {

	public NightModeFrameLayout(Context context) {
		super(context);
		init(context, null, 0);
	}

	public NightModeFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public NightModeFrameLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	/**
	 * Private, so a subclass that declares its own init adds a second step and does not replace
	 * this one.
	 */
	private void init(Context context, AttributeSet attrs, int defStyle) {

	}

	@Override
	public void processNightMode(boolean isNight) {

	}
	
}
