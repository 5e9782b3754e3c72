/*
 * Both constructors only forward to ZoomInIntersectionView, and the (Context, AttributeSet) form
 * is the one Android's layout inflater calls.
 */
package com.tallavan.map.map;

import android.content.Context;
import android.util.AttributeSet;

import com.ixladex.api.navi.view.ZoomInIntersectionView;

/**
 * 导航路口放大图，绘制全在ZoomInIntersectionView。
 */
public class LgZoomInIntersectionView extends ZoomInIntersectionView {

    public LgZoomInIntersectionView(Context context) {
        super(context);
    }

    public LgZoomInIntersectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
