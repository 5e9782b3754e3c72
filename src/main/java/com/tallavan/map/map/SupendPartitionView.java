/*
 * Inflates the floating corner panel's layout into this RelativeLayout once per instance, and
 * keeps no reference to the inflated views.
 */
package com.tallavan.map.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tallavan.map.databinding.ViewSupendPartitionBinding;

/**
 * 地图右下角的悬浮区：比例尺、缩放按钮、刷新路线和底部标志。
 */
public class SupendPartitionView extends RelativeLayout {

    public SupendPartitionView(Context context) {
        this(context, null);
    }

    public SupendPartitionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SupendPartitionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors reach this line, and attachToParent true makes this view the
        // parent of the layout's root.
        ViewSupendPartitionBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
