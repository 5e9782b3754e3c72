/*
 * Abstract RelativeLayout base for navigation-info panels: subclasses must render each
 * InnerNaviInfo, expand or collapse the panel, and toggle a GPS indicator. It holds no state of
 * its own, only the constructors and a shared constant.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixladex.api.navi.model.InnerNaviInfo;

public abstract class BaseNaviInfoLayout extends RelativeLayout {
    public static final int SHOW_NOW_DIS = 10;

    public BaseNaviInfoLayout(Context context) {
        super(context);
    }

    public BaseNaviInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void updateNaviInfo(InnerNaviInfo naviinfo);

    /**
     * 设置是否展开导航信息
     *
     * @param isExpanded 是否展开
     */
    public abstract void expandNaviInfo(boolean isExpanded);

    /**
     * 设置 GPS 图标的可见性
     */
    public abstract void setGPSViewVisible(boolean param);
}
