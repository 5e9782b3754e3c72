package com.tallavan.map.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * GPS状态图标，悬浮层布局里的名字；显示逻辑全在GPSStateView。
 */
public class GPSView extends GPSStateView {

    public GPSView(Context context) {
        super(context);
    }

    public GPSView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GPSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
