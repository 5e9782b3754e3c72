/*
 * Listener for cruise updates: navigation info, showing and hiding lane info, showing, updating
 * and hiding the interval camera, and navigation speed.
 */
package com.ixladex.api.navi;

import com.ixladex.api.impl.NaviSpeed;
import com.ixladex.api.navi.model.IxladexMapLaneInfo;
import com.ixladex.api.navi.model.NaviInfo;

public abstract interface IxladexMapCruiseListener {
    public abstract void onCruiseInfoUpdate(NaviInfo naviInfo);

    public abstract void showLaneInfo(IxladexMapLaneInfo laneInfo);

    public abstract void hideLaneInfo();

    /**
     * Show and update take the same parameter list, so one handler can serve both, while the
     * matching hide callback takes no arguments.
     */
    public abstract void onIxladexShowIntervalCamera(int remainDist, long speedLimit, int averageSpeed, int carSpeed, int intervalType);

    public abstract void onIxladexUpdateIntervalCamera(int remainDist, long speedLimit, int averageSpeed, int carSpeed, int intervalType);

    public abstract void onIxladexHideIntervalCamera();

    public abstract void onIxladexUpdateNaviSpeed(NaviSpeed naviSpeed);
}
