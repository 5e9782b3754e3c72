/*
 * Implements every callback of MyNaviListener as a no-op, so a subclass overrides only the events
 * it needs. Void callbacks do nothing. Each image callback returns a new zero-length byte array
 * rather than null, so a caller always gets an empty but non-null array. Deprecated overloads are
 * still overridden because the interface declares them, as the @Override annotations require.
 */
package com.ixladex.api.navi;

import com.ixladex.api.impl.DoubleCongestionEventImageParam;
import com.ixladex.api.impl.NaviSpeed;
import com.ixladex.api.impl.RoadViaChargeStationParam;
import com.ixladex.api.impl.RouteStartPathPointEntranceExitImageParam;
import com.ixladex.api.impl.RouteTrafficInfo;
import com.ixladex.api.impl.SingleCongestionEventImageParam;
import com.ixladex.api.navi.model.AimLessModeCongestionInfo;
import com.ixladex.api.navi.model.AimLessModeStat;
import com.ixladex.api.navi.model.InnerNaviInfo;
import com.ixladex.api.navi.model.IxladexMapCalcRouteResult;
import com.ixladex.api.navi.model.IxladexMapLaneInfo;
import com.ixladex.api.navi.model.IxladexMapModelCross;
import com.ixladex.api.navi.model.IxladexMapNaviCameraInfo;
import com.ixladex.api.navi.model.IxladexMapNaviCross;
import com.ixladex.api.navi.model.IxladexMapNaviLocation;
import com.ixladex.api.navi.model.IxladexMapNaviRouteNotifyData;
import com.ixladex.api.navi.model.IxladexMapNaviTrafficFacilityInfo;
import com.ixladex.api.navi.model.IxladexMapServiceAreaInfo;
import com.ixladex.api.navi.model.NaviCongestionInfo;
import com.ixladex.api.navi.model.NaviFacility;
import com.ixladex.api.navi.model.NaviInfo;
import com.ixladex.api.navi.model.NaviPath;

/**
 * 功能：NaviListener空实现
 */
public class SimpleNaviListener implements MyNaviListener {
    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    @Deprecated
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    /**
     * The int array and IxladexMapCalcRouteResult forms of onCalculateRouteSuccess are separate
     * overloads; Java picks one by argument type, and both are empty here.
     */
    @Override
    @Deprecated
    public void onCalculateRouteSuccess(int[] ints) {

    }

    /**
     * Follows the success callbacks: the int and result-object forms of onCalculateRouteFailure
     * are separate overloads, and each is a no-op.
     */
    @Override
    @Deprecated
    public void onCalculateRouteFailure(int errorInfo) {

    }

    @Override
    public void onCalculateRouteFailure(IxladexMapCalcRouteResult routeResult) {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(IxladexMapNaviLocation location) {

    }

    @Override
    public void onGpsSignalWeak(boolean isWeak) {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStopNavi() {

    }

    @Override
    public void onSelectRouteId(int routeID) {

    }

    @Override
    public void onCalculateRouteSuccess(IxladexMapCalcRouteResult routeResult) {

    }

    @Override
    public void onIxladexHideIntervalCamera() {

    }

    /**
     * The show and update interval camera callbacks take the same five values, and both ignore
     * them here.
     */
    @Override
    public void onIxladexShowIntervalCamera(int remainDist, long speedLimit, int averageSpeed, int carSpeed, int intervalType) {

    }

    @Override
    public void onIxladexUpdateIntervalCamera(int remainDist, long speedLimit, int averageSpeed, int carSpeed, int intervalType) {

    }

    /**
     * The first of three onIxladexGetGuideCameraActiveImage overloads, which differ only in their
     * parameter lists; each returns its own fresh empty array, so callers never share the returned
     * object.
     */
    @Override
    public byte[] onIxladexGetGuideCameraActiveImage(String mapScreenString, String cameraNumber, String cameraDirection, int mapScreenWidth, int mapScreenHeight, int limitSpeed, String url_360, String sdi_type, String cameraLevel) {
        return new byte[0];
    }

    @Override
    public byte[] onIxladexGetGuideCameraNormalImage(String mapScreenString, int mapScreenWidth, int mapScreenHeight, String cameraNumber) {
        return new byte[0];
    }

    @Override
    public byte[] onIxladexGetGuideCameraActiveImage(String eyeImageUrl, int width, int height, int count, String laneInfo) {
        return new byte[0];
    }

    @Override
    public byte[] onIxladexGetGuideCameraActiveImage(String text, String number, int meter, int limitSpeed, int trafficEventType, String directionString, String mapScreenImageUrl) {
        return new byte[0];
    }

    /**
     * Each of the four route-event image callbacks takes one parameter object and, like the camera
     * image callbacks, returns an empty array.
     */
    @Override
    public byte[] onIxladexGetGuideRouteDoubleCongestionEventImage(DoubleCongestionEventImageParam congestionEventImageParam) {
        return new byte[0];
    }

    @Override
    public byte[] onIxladexGetGuideRouteSingleCongestionEventImage(SingleCongestionEventImageParam congestionEventImageParam) {
        return new byte[0];
    }

    @Override
    public byte[] onIxladexGetGuideRouteViaChargeStationImage(RoadViaChargeStationParam chargeStationParam) {
        return new byte[0];
    }

    @Override
    public byte[] onIxladexGetGuideRouteStartPathPointEntranceExitImage(RouteStartPathPointEntranceExitImageParam param) {
        return new byte[0];
    }

    @Override
    public void onIxladexUpdateCarSpeed(long carSpeed, long limitSpeed, long cameraDistance) {

    }

    @Override
    public void onIxladexUpdateNaviSpeed(NaviSpeed speed) {

    }

    @Override
    public void onUpdateGpsSignalStrength(int gpsSignalStrength) {

    }

    /**
     * Receives the facilities array together with a separate count; both are ignored here.
     */
    @Override
    public void onIxladexUpdateSAPA(NaviFacility[] naviFacilities, int count) {

    }

    @Override
    public void onPlayRing(int eventType) {

    }

    @Override
    public void onServiceAreaUpdate(IxladexMapServiceAreaInfo[] serviceAreaInfos) {

    }

    /**
     * Two deprecated OnUpdateTrafficFacility overloads, one for a single object and one for an
     * array; both are empty.
     */
    @Override
    @Deprecated
    public void OnUpdateTrafficFacility(IxladexMapNaviTrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    @Deprecated
    public void OnUpdateTrafficFacility(IxladexMapNaviTrafficFacilityInfo[] trafficFacilityInfoList) {

    }

    @Override
    public void showLaneInfo(IxladexMapLaneInfo laneInfo) {

    }

    /**
     * The deprecated array form of showLaneInfo also takes two byte arrays; the single-object form
     * above and hideLaneInfo below are no-ops too.
     */
    @Override
    @Deprecated
    public void showLaneInfo(IxladexMapLaneInfo[] laneInfo, byte[] singleChar, byte[] direction) {

    }

    @Override
    public void hideLaneInfo() {

    }

    /**
     * Both deprecated aimless-mode updates are overridden only to satisfy the interface.
     */
    @Override
    @Deprecated
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    @Deprecated
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateBackupPath(NaviPath[] backupPath) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void showCross(IxladexMapNaviCross naviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(IxladexMapModelCross cross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void updateCameraInfo(IxladexMapNaviCameraInfo[] cameraInfo) {

    }

    /**
     * Receives two camera info objects and one speed limit, and ignores all three.
     */
    @Override
    public void updateIntervalCameraInfo(IxladexMapNaviCameraInfo enlargedCameraInfo, IxladexMapNaviCameraInfo enlargedCameraInfo2, int enlargedCameraLimitSpeed) {

    }

    /**
     * onInnerNaviInfoUpdate has a single-object form and an array form; overload resolution picks
     * one by argument type, and both do nothing.
     */
    @Override
    public void onInnerNaviInfoUpdate(InnerNaviInfo innerNaviInfo) {

    }

    @Override
    public void onUpdateTmcStatus(NaviCongestionInfo naviCongestionInfo) {

    }

    @Override
    public void onInnerNaviInfoUpdate(InnerNaviInfo[] innerNaviInfoList) {

    }

    @Override
    public void onNaviRouteNotify(IxladexMapNaviRouteNotifyData naviRouteNotifyData) {

    }

    @Override
    public void onUpdateRouteTrafficInfo(RouteTrafficInfo[] routeTrafficInfoList) {

    }

    /**
     * Deprecated form of the parallel-road notice that takes an int type, unlike
     * ParallelRoadListener, which receives an enum status.
     */
    @Override
    @Deprecated
    public void notifyParallelRoad(int parallelRoadType) {

    }

    @Override
    public void onUpdateNaviPath() {

    }

    /**
     * The last callback here; its two long values, its count and its message are all ignored.
     */
    @Override
    public void onSuggestChangePath(long startStr, long endStr, int opTimes, String message) {

    }
}
