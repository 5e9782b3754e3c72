/*
 * Charging-list callbacks: add a named waypoint by latitude and longitude, update the battery, or
 * go to a chosen charge point.
 */
package com.tallavan.map.ui.widget.search.callback;

import com.tallavan.map.model.CalculationChargePoint;

public interface OnChargingListCallBack {
    void onAddWaypoint(String poiName, double lat, double lon);
    void onUpdateBattery();
    void onGotoHere(CalculationChargePoint point);
}
