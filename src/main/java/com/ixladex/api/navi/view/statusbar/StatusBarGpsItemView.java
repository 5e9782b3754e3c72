/*
 * A RelativeLayout that holds ImageView and TextView fields for a status bar item.
 */
package com.ixladex.api.navi.view.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class StatusBarGpsItemView extends RelativeLayout {
	private ImageView mIcon;
	private TextView mTxt;

	/**
	 * Each constructor chains with this(...) and then calls init itself, so init runs three times
	 * when the view is built from a Context alone and twice when it is built with attributes.
	 */
	public StatusBarGpsItemView(Context context) {
		this(context, null);
		init(context);
	}

	public StatusBarGpsItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		init(context);
	}

	public StatusBarGpsItemView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public void init(Context context) {
	}
}
