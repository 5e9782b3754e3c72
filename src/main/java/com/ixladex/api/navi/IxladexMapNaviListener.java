/*
 * Receives navigation events from the engine once an object is registered through
 * IxladexMapNavi.addIxladexMapNaviListener, which hands it to the impl. Most methods are one-way
 * notifications: init result, navigation info, location, GPS state, rerouting, arrival, cameras,
 * lane and junction display, route calculation, traffic and service areas. Display events come in
 * show and hide pairs. The byte[] methods work the other way, since the caller takes the returned
 * bytes as image data. With no default methods, an implementation must supply every callback.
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
import com.ixladex.api.navi.model.IxladexMapCalcRouteResult;
import com.ixladex.api.navi.model.IxladexMapLaneInfo;
import com.ixladex.api.navi.model.IxladexMapModelCross;
import com.ixladex.api.navi.model.IxladexMapNaviCameraInfo;
import com.ixladex.api.navi.model.IxladexMapNaviCross;
import com.ixladex.api.navi.model.IxladexMapNaviLocation;
import com.ixladex.api.navi.model.IxladexMapNaviRouteNotifyData;
import com.ixladex.api.navi.model.IxladexMapNaviTrafficFacilityInfo;
import com.ixladex.api.navi.model.IxladexMapServiceAreaInfo;
import com.ixladex.api.navi.model.NaviFacility;
import com.ixladex.api.navi.model.NaviInfo;

/**
 * Implementers must provide every method, including the image-returning ones, since none has a
 * default body.
 */
public interface IxladexMapNaviListener {
    /**
     * 初始化导航成功
     */
    void onInitNaviSuccess();

    /**
     * 初始化导航失败
     */
    void onInitNaviFailure();

    /**
     * 导航信息更新完成
     *
     * @param naviInfo 导航信息
     */
    void onNaviInfoUpdate(NaviInfo naviInfo);

    /**
     * 导航启动成功回调
     *
     * @param type
     */
    void onStartNavi(int type);

    /**
     * 获取导航语音状态回调
     *
     * @param text text
     */
    void onGetNavigationText(String text);

    /**
     * Overload of the text callback that also passes a type code next to the text.
     */
    void onGetNavigationText(int type, String text);

    /**
     * 位置发生变化
     *
     * @param location location
     */
    void onLocationChange(IxladexMapNaviLocation location);

    /**
     * gps 信号弱时回调
     *
     * @param weak weak
     */
    void onGpsSignalWeak(boolean weak);


    /**
     * 偏航重算路径回调
     */
    void onReCalculateRouteForYaw();


    /**
     * 发生拥堵重算路径回调
     */
    void onReCalculateRouteForTrafficJam();

    /**
     * 到达目的地后回调
     */
    void onArriveDestination();

    /**
     * A separate end event for emulator (simulated) navigation, apart from onArriveDestination.
     */
    void onEndEmulatorNavi();


    /**
     * 到达途径点
     *
     * @param waypointIndex 在途径点中的索引
     */
    void onArrivedWayPoint(int waypointIndex);

    /**
     * GPS开关状态
     *
     * @param enabled enabled
     */
    void onGpsOpenStatus(boolean enabled);

    /**
     * 电子眼信息回调
     *
     * @param naviCameraInfos naviCameraInfos
     */
    void updateCameraInfo(IxladexMapNaviCameraInfo[] naviCameraInfos);

    /**
     * 区间测速下会有回调
     *
     * @param currentInfo currentInfo
     * @param nextInfo    nextInfo
     */
    void updateIntervalCameraInfo(IxladexMapNaviCameraInfo currentInfo, IxladexMapNaviCameraInfo nextInfo, int averageSpeed);

    /**
     * hideCross and showCross form a pair, as do hideModeCross/showModeCross and
     * hideLaneInfo/showLaneInfo; each hide takes no argument.
     */
    void hideCross();

    void showCross(IxladexMapNaviCross ixlaDexNaviCross);

    void hideModeCross();

    void showModeCross(IxladexMapModelCross ixlaDexModeCross);

    void hideLaneInfo();

    /**
     * Single-object lane overload; the array overload below also passes background and recommended
     * colours as byte arrays.
     */
    void showLaneInfo(IxladexMapLaneInfo laneInfo);

    /**
     * @param laneInfoList    车道信息
     * @param backgroundColor 车道信息背景色
     * @param recommandColor  车道信息推荐色(既车道信息中可行驶车道颜色)
     */
    void showLaneInfo(IxladexMapLaneInfo[] laneInfoList, byte[] backgroundColor,
                      byte[] recommandColor);

    /**
     * 算路成功回调路径规划回调
     *
     * @param routeIds 路径规划Id数组
     */
    void onCalculateRouteSuccess(int[] routeIds);

    /**
     * 算路成功回调路径规划回调
     *
     * @param ixlaDexCalcRouteResult 路径规划结果
     */
    void onCalculateRouteSuccess(IxladexMapCalcRouteResult ixlaDexCalcRouteResult);

    /**
     * 算路失败回调路径规划回调
     *
     * @param errorInfo 路径规划结果
     */
    void onCalculateRouteFailure(int errorInfo);

    /**
     * 算路失败回调路径规划回调
     *
     * @param errorInfo 路径规划结果
     */
    void onCalculateRouteFailure(IxladexMapCalcRouteResult errorInfo);

    /**
     * Reports the parallel-road state as an int, the same kind of value
     * IxladexMapNavi.switchParallelRoad(int) takes.
     */
    void notifyParallelRoad(int notifyParallelRoad);

    /**
     * Overloaded: one call carries a single facility, the other an array, so an implementation
     * handles both forms.
     */
    void OnUpdateTrafficFacility(IxladexMapNaviTrafficFacilityInfo trafficFacilityInfo);

    void OnUpdateTrafficFacility(IxladexMapNaviTrafficFacilityInfo[] infoArray);

    void updateAimlessModeStatistics(AimLessModeStat aimLessModeStatistics);

    void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo);

    void onUpdateRouteTrafficInfo(RouteTrafficInfo[] infos);

    /**
     * The returned bytes go back to the caller as an image for the given parameter object; what a
     * null or empty return leads to is decided by the caller.
     */
    byte[] onIxladexGetGuideRouteStartPathPointEntranceExitImage(RouteStartPathPointEntranceExitImageParam paramter);

    byte[] onIxladexGetGuideRouteDoubleCongestionEventImage(DoubleCongestionEventImageParam paramter);

    byte[] onIxladexGetGuideRouteSingleCongestionEventImage(SingleCongestionEventImageParam paramter);

    void onIxladexHideIntervalCamera();

    byte[] onIxladexGetGuideRouteViaChargeStationImage(RoadViaChargeStationParam paramter);

    void onTrafficStatusUpdate();

    void onServiceAreaUpdate(IxladexMapServiceAreaInfo[] infos);

    /**
     * Camera image overloads differ only in their parameters; the active variants also take an
     * activeType and camera type, name or title lists passed as strings.
     */
    byte[] onIxladexGetGuideCameraNormalImage(String skinName, int width, int height, final String cameraName);

    byte[] onIxladexGetGuideCameraActiveImage(String skinName, String cameraName, int width, int height, int activeType, String cameraTypeList, String cameraNameList);

    byte[] onIxladexGetGuideCameraActiveImage(String skinName, int width, int height, int activeType, String cameraTypesAndSubCameraTypes);

    byte[] onIxladexGetGuideCameraActiveImage(String skinName, String cameraName, String cameraTitle, int width, int height, int activeType, String cameraTypeList, String cameraNameList, String cameraTitleList);

    /**
     * Speeds and camera distance arrive as longs, whereas the interval-camera callbacks below use
     * ints for most values.
     */
    void onIxladexUpdateCarSpeed(long carSpeed, long limitSpeed, long cameraDistance);

    /**
     * Show and update carry the same five values; onIxladexHideIntervalCamera takes none.
     */
    void onIxladexShowIntervalCamera(int remainDist, long speedLimit, int averageSpeed, int carSpeed, int intervalType);

    void onIxladexUpdateIntervalCamera(int remainDist, long speedLimit, int averageSpeed, int carSpeed, int intervalType);

    void onIxladexUpdateNaviSpeed(NaviSpeed calNaviSpeedRslt);

    /**
     * count is passed next to the array and may not match its length; trust the one the caller
     * documents.
     */
    void onIxladexUpdateSAPA(NaviFacility[] naviFacilities, int count);

    /**
     * 导航路线数据信息回调
     *
     * @param routeNotifyData routeNotifyData
     */
    void onNaviRouteNotify(IxladexMapNaviRouteNotifyData routeNotifyData);

    /**
     * Passes only a numeric sound id for the listener to play.
     */
    void onPlayRing(int soundId);
}
