/*
 * Adds nine callbacks to IxladexMapNaviListener with no default bodies, so every implementer must
 * supply all of them. onInnerNaviInfoUpdate comes in two overloads: one for a single info and one
 * for an array.
 */
package com.ixladex.api.navi;

import com.ixladex.api.navi.model.InnerNaviInfo;
import com.ixladex.api.navi.model.NaviCongestionInfo;
import com.ixladex.api.navi.model.NaviPath;

/**
 * The navigation listener with the callbacks that IxladexMapNaviListener lacks; SimpleNaviListener
 * implements every one of them empty.
 */
public interface MyNaviListener extends IxladexMapNaviListener {
    void onStopNavi();

    void onSelectRouteId(int routeID);

    void onUpdateGpsSignalStrength(int gpsSignalStrength);

    void updateBackupPath(NaviPath[] backupPath);

    void onInnerNaviInfoUpdate(InnerNaviInfo innerNaviInfo);

    void onInnerNaviInfoUpdate(InnerNaviInfo[] innerNaviInfoList);

    void onUpdateTmcStatus(NaviCongestionInfo naviCongestionInfo);

    void onUpdateNaviPath();

    void onSuggestChangePath(long startStr, long endStr, int opTimes, String message);
}
