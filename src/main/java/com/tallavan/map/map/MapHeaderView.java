/*
 * Builds the header from its view binding and attaches it as this RelativeLayout's only content.
 * No binding reference is kept, so nothing inside the layout can be reached through this class
 * later.
 */
package com.tallavan.map.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tallavan.map.databinding.ViewMapHeaderBinding;

/**
 * 地图顶部栏（用户、搜索框、语音、扫码），旧版悬浮层布局使用。
 */
public class MapHeaderView extends RelativeLayout {

    public MapHeaderView(Context context) {
        this(context, null);
    }

    public MapHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors chain down to this one, so inflation runs exactly once
        // whichever constructor is used.
        ViewMapHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
