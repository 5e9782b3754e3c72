package com.tallavan.map.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 夜间模式的wifi状态控件：信号跟随WifiStateView，图标与日间相同，显示信号强度。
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
    }
}
