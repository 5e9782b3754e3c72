/*
 * A RelativeLayout with only the two standard constructors, so it lays out children like a plain
 * RelativeLayout and draws nothing of its own.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The traffic bar the navigation view is given; the app's com.tallavan.map.ui.navi.TrafficProgressBar
 * is the one that draws the route's traffic.
 */
public class TrafficProgressBar extends RelativeLayout {
    public TrafficProgressBar(Context context) {
        super(context);
    }

    public TrafficProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
