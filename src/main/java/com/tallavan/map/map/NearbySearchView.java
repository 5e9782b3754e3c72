/*
 * Inflates the nearby-search layout into this RelativeLayout and keeps no binding, so the layout's
 * views are reached only through the view tree.
 */
package com.tallavan.map.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tallavan.map.databinding.ViewNearbySearcyBinding;

/**
 * 周边搜索区域，旧版悬浮层布局使用。
 */
public class NearbySearchView extends RelativeLayout {

    public NearbySearchView(Context context) {
        this(context, null);
    }

    public NearbySearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearbySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the layout is attached once per instance.
        ViewNearbySearcyBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
