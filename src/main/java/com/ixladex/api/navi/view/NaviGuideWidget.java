/*
 * An expandable list view for navigation guide data whose list type is route segment groups. Its
 * three constructors pass their arguments unchanged to ExpandableListView, so the widget can be
 * created in code or inflated from XML with attributes and an optional default style.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import com.ixladex.api.navi.model.IxladexMapNaviRouteGuideGroup;

import java.util.List;

public class NaviGuideWidget extends ExpandableListView {


    public NaviGuideWidget(Context context) {
        super(context);
    }

    public NaviGuideWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NaviGuideWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置导航引导数据
     * @param totalDistance
     * @param totalTime
     * @param groupList         路段列表数据
     */
    public void setGuideData(String totalDistance, String totalTime, List<IxladexMapNaviRouteGuideGroup> groupList) {

    }

}
