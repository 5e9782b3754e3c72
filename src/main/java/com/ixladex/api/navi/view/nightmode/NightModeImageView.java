/*
 * An ImageView that callers can hold as a NightMode and that takes a day image and a night image,
 * either as a pair of resource ids or as two separate drawables. Its constructors call the
 * superclass and then init. StatusBarBluetoothItemView and NightModeRadioImageView both build on
 * it.
 */
package com.ixladex.api.navi.view.nightmode;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NightModeImageView extends ImageView implements NightMode {
	public NightModeImageView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public NightModeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public NightModeImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	/**
	 * Private, so the init methods that subclasses declare do not override it, and both run when a
	 * subclass is built.
	 */
	private void init(Context context, AttributeSet attrs, int defStyle) {
	}

	@Override
	public void processNightMode(boolean isNight) {
	}

	/**
	 *  日夜模式图片资源初始化
	 */
	public void setDayNightModeImageResource(int dayResourceId, int nightResourceId) {
	}

	/**
	 *  设置日间图片
	 */
	public void setDayModeImage(Drawable dayModeImage) {
	}
	
	/**
	 *  设置夜间图片
	 */
	public void setNightModeImage(Drawable nightModeImage) {
	}

}
