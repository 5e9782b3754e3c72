/*
 * Declares the actions a route-calculation screen reports to its host: recalculating, the
 * new-energy choice, mock navigation, waypoint search, list taps, battery update, adding a
 * waypoint and starting navigation.
 */
package com.tallavan.map.ui.widget.search.callback;

import android.view.View;

import com.tallavan.map.model.CalculationResultData;

/**
 * 算路回调
 */

public interface CalculationCallBack {

    /**
     * 重新算路点击
     */
    void onReissueCalculate();

    /**
     * 并在算路界面展示从哪里出发等信息/添加起点和终点
     */
    void onNewEnergyCalculate(boolean isSelectedNewEnergy);

    /**
     * 规划还是模拟导航点击
     */
    void onMockNaviClick();

    /**
     * 算路中途点字词点击
     */
    void onWaySearchClick(CalculationResultData data, boolean selectedEnergy, boolean isLongPath);

    /*
     * 新能源算路列表条目的点击
     * **/
    void onCalcuItemClick(View view, int pos);

    /*
     * 充电站列表信息
     * **/
    void onChargeListClick(CalculationResultData data);

    void onUpdateBatteryClick();

    void onAddWaypointClick();

    void onNaviClick();
}
