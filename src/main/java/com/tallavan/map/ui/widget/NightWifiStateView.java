package com.tallavan.map.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tallavan.map.ui.R;

/**
 * 夜间模式的wifi状态控件：信号跟随WifiStateView，图标着成夜间的白色。
 */
public class NightWifiStateView extends WifiStateView {

    public NightWifiStateView(Context context) {
        this(context, null);
    }

    public NightWifiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NightWifiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColorFilter(context.getColor(R.color.color_white_no_night));
    }
}
