/*
 * A day/night status bar icon that is visible only while a Bluetooth connection is reported. The
 * shorter constructors chain to the three-argument one, so the parent's setup runs once per
 * instance. Its image pair is assigned in init rather than in the constructors.
 */
package com.ixladex.api.navi.view.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixladex.api.navi.view.nightmode.NightModeImageView;

public class StatusBarBluetoothItemView extends NightModeImageView implements IStatusBarItemView {

	public StatusBarBluetoothItemView(Context context) {
		this(context, null);
	}

	public StatusBarBluetoothItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StatusBarBluetoothItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
	public void updateBluetoothState(boolean connected) {
		// GONE, unlike INVISIBLE, also frees the icon's space in the layout.
		setVisibility(connected ? View.VISIBLE : View.GONE);
	}

	@Override
	public void init() {
		// day and night drawable resource ids
		setDayNightModeImageResource(2130838547, 2130838548);
	}

	@Override
	public void reloadItemView(int topViewContainerWidth) {
		// Reloading ignores the width and hides the icon until updateBluetoothState(true) is
		// called.
		updateBluetoothState(false);
	}

	@Override
	public void onDestroy() {
	}
}
