/*
 * Waypoint-result callbacks. onRouteClick passes the search key with a ResponseCallBack for
 * returning the outcome, and the other two pass coordinates.
 */
package com.tallavan.map.ui.widget.search.callback;

import android.view.View;

/**
 * 途经点搜索回调
 */

public interface OnWaySearchResCallBack {

    /**
     * 搜索点击
     */
    void onRouteClick(View view, int positon, String key, ResponseCallBack callBack);
    void onAddWaypoint(String poiName, double lat, double lon);
    void onWayItemClick( double lat, double lon);
}
