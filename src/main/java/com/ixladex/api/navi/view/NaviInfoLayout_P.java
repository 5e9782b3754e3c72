/*
 * A navigation info panel built on BaseNaviInfoLayout that holds two sets of views: a collapsed
 * set and an expanded set. Each set has entrance and exit labels, a remaining distance, a next
 * road name and turn icons. The expanded set also has a second turn tip, and the panel holds a GPS
 * status item. Both constructors run the superclass constructor first and then init.
 * setSecondActionVisible records whether next road info is open and then refreshes the second
 * action's visibility.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixladex.api.navi.model.InnerNaviInfo;
import com.ixladex.api.navi.view.statusbar.StatusBarGpsItemView;

public class NaviInfoLayout_P extends BaseNaviInfoLayout {

    private RelativeLayout collapsedView, expandView;
    private TextView collapsedREnter, collapsedRExit, collapsedRetainDis;
    private TextView expandEnter, expandExit,  expandRetainDis, expandNextRoadName;

    private TextView collapsedNextRoadName, expandSecondTurnTip;
    private ImageView collapsedNextTurnTipView, expandNextTurnTipView, expandSecondTurnTipView;
    private StatusBarGpsItemView mGPSView;
    /**
     * Starts false, so the second action stays off until setSecondActionVisible turns it on.
     */
    private boolean isOpenNextRoadInfo = false;

    public NaviInfoLayout_P(Context context) {
        super(context);
        init(context);
    }

    public NaviInfoLayout_P(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){

    }

    @Override
    public void expandNaviInfo(boolean isExpand) {

    }

    @Override
    public void setGPSViewVisible(boolean visible) {

    }

    @Override
    public void updateNaviInfo(InnerNaviInfo info) {

    }

    private void updateExitDirectionInfo(InnerNaviInfo info){

    }

    private Bitmap secondCrossBitmap;




    /**
     * The flag is stored before the refresh call, so updateSecondActionVisibility works from the
     * new value and not the previous one.
     */
    public void setSecondActionVisible(boolean visible){
        isOpenNextRoadInfo = visible;
        updateSecondActionVisibility();
    }


    private void updateSecondActionVisibility(){

    }

}
