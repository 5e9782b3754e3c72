/*
 * Callback contract for a navigation page. Three methods supply custom Views to show in the page,
 * and the rest report events such as spoken text, location changes, route calculation results,
 * mode and strategy changes, waypoint and destination arrival, and page exit.
 */
package com.ixladex.api.navi;

import android.view.View;

import com.ixladex.api.navi.model.IxladexMapNaviLocation;

public interface INaviInfoCallback {

	View getCustomNaviView();

	View getCustomMiddleView();

	View getCustomNaviBottomView();

	void onInitNaviFailure();

	void onGetNavigationText(String broadCastText);

	void onLocationChange(IxladexMapNaviLocation naviLocation);

	void onArriveDestination(boolean res);

	void onStartNavi(int naviType);

	void onCalculateRouteSuccess(int[] ids);

	/**
	 * A failed calculation arrives as a single int code rather than an exception.
	 */
	void onCalculateRouteFailure(int errorInfo);

	void onReCalculateRoute(int calculateRouteType);

	void onExitPage(int pageType);

	void onBroadcastModeChanged(int mode);

	void onStrategyChanged(int strategy);

	void onMapTypeChanged(int mapType);

	void onNaviDirectionChanged(int mode);

	void onDayAndNightModeChanged(int mode);

	void onArrivedWayPoint(int wayID);

	void onScaleAutoChanged(boolean isAuto);

	void onStopSpeaking();

}
