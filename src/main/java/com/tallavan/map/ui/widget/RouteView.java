package com.tallavan.map.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tallavan.map.ui.R;

/**
 * 悬浮层上的“路线”按钮（旧版悬浮层布局使用），点击由持有它的页面处理。
 */
public class RouteView extends RelativeLayout {

    public RouteView(Context context) {
        this(context, null);
    }

    public RouteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RouteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_route, this, true);
    }
}
