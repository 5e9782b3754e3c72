/*
 * A plain View that callers can hold as a NightMode. Each constructor runs the matching superclass
 * constructor and then init, with null attributes and a zero style filled in where the shorter
 * forms lack them.
 */
package com.ixladex.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NightModeView  extends View implements NightMode{

	public NightModeView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public NightModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public NightModeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
	}

	@Override
	public void processNightMode(boolean isNight) {

	}
}
