/*
 * Wraps a single navigation engine object, an IxladexNaviImpl, behind one app-wide instance.
 * getInstance builds that instance on its first call, and the constructor creates the impl from
 * the context it is given. From then on, the map view, route selection, display toggles,
 * navigation and cruise start, pause, resume and stop, drive-route planning and navigation, cruise
 * and location listeners are forwarded to the impl, and its results are returned unchanged. The
 * location string, the log callback and the location-manager flag are held in static fields, so
 * every caller shares them whether or not an instance exists. The remaining methods return fixed
 * values or have empty bodies and do not reach the impl.
 */
package com.ixladex.api.navi;

import android.content.Context;
import android.location.Location;

import com.ixladex.api.impl.IxladexNaviImpl;
import com.ixladex.api.impl.LocParallelRoad;
import com.ixladex.api.maps.MapView;
import com.ixladex.api.navi.enums.IxladexMapNaviOnlineCarHailingType;
import com.ixladex.api.navi.enums.NetWorkingProtocol;
import com.ixladex.api.navi.enums.TravelStrategy;
import com.ixladex.api.navi.model.IxladexMapCarInfo;
import com.ixladex.api.navi.model.IxladexMapNaviGuide;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.model.IxladexMapNaviPathGroup;
import com.ixladex.api.navi.model.IxladexMapTrafficStatus;
import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.api.navi.model.NaviPoi;
import com.ixladex.mapengine.CalcRouteGpsPoint;
import com.ixladex.mapengine.CalcRoutePointInfo;
import com.ixladex.mapengine.CalcRoutePointPoiInfo;
import com.ixladex.mapengine.ElecInfoConfig;
import com.ixladex.mapengine.NewEnergyType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Callers get the shared instance through getInstance, because the constructor is private.
 */
public class IxladexMapNavi {
    /**
     * Never assigned in this class; isDestroyed() checks ixladexNavi, the instance getInstance()
     * hands out.
     */
    private static volatile IxladexMapNavi singleTon;
    /**
     * Process-wide flag set to true by occupyLocManager and to false by releaseLocManager; it is
     * static, so it does not belong to any one instance.
     */
    private static boolean isUseLoc;
    /**
     * Holds whatever string setNaviLocation last stored, exactly as given; getNaviLocation returns
     * null until that setter has been called.
     */
    private static String mNaviLocation;
    /**
     * Only one callback is held: each setFullLinkLogCallback replaces the previous one, and the
     * field stays null until the first call.
     */
    private static FullLinkLogCallback mLogCallback;
    /**
     * Starts false, and getServiceAreaDetailsEnable returns it directly.
     */
    private boolean isServiceAreaEnable = false;
    private static boolean isConfirmPrivacy;
    /**
     * Static, so it reads false until something assigns it; isNaviStarted returns it.
     */
    private static boolean mNaviStarted;

    /**
     * Assigned once in the constructor, so for a constructed instance every forwarding method
     * reaches the same impl object.
     */
    private IxladexNaviImpl naviImpi = null;

    /**
     * Lazily created shared instance; getInstance fills it and isDestroyed tests it for null.
     */
    private static IxladexMapNavi ixladexNavi = null;

    private IxladexMapNavi(Context context) {

        // Only the context passed to the very first getInstance call reaches the impl.
        naviImpi = new IxladexNaviImpl(context);
    }

    /**
     * 获取导航实例
     *
     * @param context 上下文
     * @return 导航实例
     */
    public static synchronized IxladexMapNavi getInstance(Context context) {
        // The method is synchronized on the class, so two threads making the first call at the
        // same time still create only one instance; once the field is set, the context argument of
        // later calls is ignored.
        if (ixladexNavi == null) {
            ixladexNavi = new IxladexMapNavi(context);
        }
        return ixladexNavi;
    }

    private void release() {
    }

    /**
     * 设置地图视图
     *
     * @param mapView 地图视图
     */
    public void setMapView(MapView mapView) {
        // The impl draws routes and other navigation display onto this view.
        naviImpi.setMapView(mapView);
    }

    /**
     * Empty: neither singleTon nor ixladexNavi is reset here, so getInstance() after destroy()
     * returns the old instance.
     */
    public static synchronized void destroy() {

    }

    /**
     * 是否已经销毁
     */
    public static boolean isDestroyed() {
        // Tests ixladexNavi, the instance getInstance() hands out.
        return ixladexNavi == null;
    }

    /**
     * 设置选择的路线序号
     *
     * @param selectedPathIndex 选中主导航路线的序号
     * @return 是否成功
     */
    public boolean setSelectedPathIndex(int selectedPathIndex) {
        // The index is meant to match the route-number keys of the map from getNaviPaths, as the
        // two doc comments describe; success or failure comes from the impl.
        return naviImpi.setSelectedPathIndex(selectedPathIndex);
    }

    /**
     * 选择高架/辅路
     *
     * @param locParallelRoad 选择高架/辅路
     */
    public boolean switchParallelRoad(LocParallelRoad locParallelRoad) {
        // Passes the road choice straight to the impl and returns the impl's answer.
        return naviImpi.switchParallelRoad(locParallelRoad);
    }

    /**
     * Style value is passed through unchecked, and getPlayStyle reads back whatever the impl now
     * holds.
     */
    public boolean setPlayStyle(int playStyle) {
        return naviImpi.setPlayStyle(playStyle);
    }

    public int getPlayStyle() {
        return naviImpi.getPlayStyle();
    }

    /**
     * 获取当前选中导航路线的序号
     *
     * @return 选中的路线序号
     */
    public int getSelectedPathIndex() {
        // Reads the current selection from the impl rather than a cached copy, so it reflects any
        // change the impl made itself.
        return naviImpi.getSelectedPathIndex();
    }

    /**
     * 清除显示的路线
     */
    public boolean cleanDisplayRoutes() {
        // Whether anything was cleared is decided and reported by the impl.
        return naviImpi.cleanDisplayRoutes();
    }

    /**
     * 增加当前选中路线高亮的路线点击事件回调
     *
     * @param guideRouteClickListener 监听器对象
     * @return boolean
     */
    public boolean addGuideRouteClickListener(GuideRouteClickListener guideRouteClickListener) {
        // The impl keeps the listener; pass the same object to removeGuideRouteClickListener to
        // detach it.
        return naviImpi.addGuideRouteClickListener(guideRouteClickListener);
    }

    /**
     * 移除当前选中路线高亮的点击事件回调
     *
     * @param guideRouteClickListener 监听器对象
     * @return boolean
     */
    public boolean removeGuideRouteClickListener(GuideRouteClickListener guideRouteClickListener) {
        return naviImpi.removeGuideRouteClickListener(guideRouteClickListener);
    }

    /**
     * 改变地图级别
     *
     * @param dynamciLevelEnable 是否开启动态级别
     * @param dynamicLevel       动态级别
     * @return boolean
     */
    public boolean openDynamicLevel(boolean dynamciLevelEnable, int dynamicLevel) {
        // Both the enable flag and the level go to the impl as-is; this class applies no range
        // check on the level.
        return naviImpi.openDynamicLevel(dynamciLevelEnable, dynamicLevel);
    }

    /**
     * 获取动态级别是否开启
     *
     * @return boolean
     */
    public boolean isDynamicLevelOpened() {
        return naviImpi.isDynamicLevelOpened();
    }

    /**
     * 开启预加载提示框
     */
    public void ShowTileStatLayer(boolean isShow) {
        // Paired with GetTileLayerStatus, which asks the impl for the current state.
        naviImpi.ShowTileStatLayer(isShow);
    }

    /**
     * 获取预加载提示框开启状态
     */
    public boolean GetTileLayerStatus() {
        return naviImpi.GetTileLayerStatus();
    }

    /**
     * 设置地图的中心点的y轴坐标
     */
    public void SetLevelAnchorY(double y) {
        // Paired with GetLevelAnchor, which reads the anchor value back from the impl.
        naviImpi.SetLevelAnchorY(y);
    }

    /**
     * 获取地图的中心点的y轴坐标
     */
    public double GetLevelAnchor() {
        return naviImpi.GetLevelAnchor();
    }

    /**
     * 设置导航摄像头图标是否允许显示
     *
     * @param showCameraIcon boolean
     * @return boolean
     */
    public boolean setGuideCameraVisable(boolean showCameraIcon) {
        // Each of these visibility setters forwards one flag and returns the impl's result
        // unchanged.
        return naviImpi.setGuideCameraVisable(showCameraIcon);
    }

    /**
     * 是否显示巡航摄像头
     *
     * @param visable boolean
     * @return boolean
     */
    public boolean setCruiseCameraVisable(boolean visable) {
        return naviImpi.setCruiseCameraVisable(visable);
    }

    /**
     * 设置红绿灯图标是否允许显示
     *
     * @param showTrafficLight boolean
     * @return boolean
     */
    public boolean setTrafficLightVisable(boolean showTrafficLight) {
        return naviImpi.setTrafficLightVisable(showTrafficLight);
    }

    /**
     * 设置转向箭头是否允许显示
     *
     * @param showTurnArrow boolean
     * @return boolean
     */
    public boolean setTurnArrowVisable(boolean showTurnArrow) {
        return naviImpi.setTurnArrowVisable(showTurnArrow);
    }

    /**
     * 启动导航，子类型为 0
     *
     * @param naviType 导航类型
     * @return 启动导航结果
     */
    public boolean startNavi(int naviType, double simulate_latitude, double simulate_longitude, boolean isOpenServieArea, boolean isNebula) {
        // Identical to the six-argument overload except that the sub-type is fixed to 0; for
        // example, startNavi(t, lat, lng, a, n) equals startNavi(t, 0, lat, lng, a, n).
        return naviImpi.startNavi(naviType, 0, simulate_latitude, simulate_longitude, isOpenServieArea, isNebula);
    }

    /**
     * 设置模拟导航速度模式
     *
     * @param mode mode
     * @return boolean
     */
    public boolean setSimulateNaviSpeedMode(int mode) {
        // The mode value is not interpreted here; its meaning belongs to the impl.
        return naviImpi.setSimulateNaviSpeedMode(mode);
    }

    /**
     * 启动导航
     *
     * @param naviType 导航类型
     * @param subType  子类型
     * @return 启动导航结果
     */
    public boolean startNavi(int naviType, int subType, double simulate_latitude, double simulate_longitude, boolean isOpenServieArea, boolean isNebula) {
        // The simulate coordinates, service-area flag and nebula flag are forwarded in the same
        // order the impl's startNavi takes them.
        return naviImpi.startNavi(naviType, subType, simulate_latitude, simulate_longitude, isOpenServieArea, isNebula);
    }

    /**
     * 启动巡航模式
     *
     * @param isOpenServieArea
     * @param isNebula
     * @param naviType
     * @param subType
     * @return boolean
     */
    public boolean startCruise(double Latitude, double simulate_latitude, boolean isOpenServieArea, boolean isNebula, int naviType, int subType) {
        // Arguments go to the impl position for position, so the first two doubles (Latitude,
        // simulate_latitude) keep the meaning the impl gives them.
        return naviImpi.startCruise(Latitude, simulate_latitude, isOpenServieArea, isNebula, naviType, subType);
    }

    /**
     * 设置是否开启播报声音
     *
     * @param enable
     */
    public void enableTTS(boolean enable) {
        // Turns voice output on or off in the impl; there is no return value to check.
        naviImpi.enableTTS(enable);
    }

    /**
     * 停止巡航模式
     */
    public boolean stopCruise() {
        // Ends cruise mode in the impl and returns the impl's result.
        return naviImpi.stopCruise();
    }

    /**
     * 暂停导航
     */
    public void pauseNavi() {
        // pauseNavi, stopNavi and resumeNavi return nothing, so any failure inside the impl is not
        // visible to the caller here.
        naviImpi.pauseNavi();
    }

    /**
     * 停止导航
     */
    public void stopNavi() {
        naviImpi.stopNavi();
    }

    /**
     * 恢复导航
     */
    public void resumeNavi() {
        naviImpi.resumeNavi();
    }

    /**
     * 驾车路径规划
     *
     * @param calcRoutePointInfo 路径点
     * @param planPathStrategy   选路策略
     * @return 是否成功
     */
    public boolean calculateDriveRoute(ArrayList<CalcRoutePointInfo> calcRoutePointInfo, int planPathStrategy) {
        // One of the two drive-route overloads in this class that reach the impl; the other is the
        // NaviLatLng list form below.
        return naviImpi.calculateDriveRoute(calcRoutePointInfo, planPathStrategy);
    }

    /**
     * 局部重算路径
     */
    public boolean calculateDrivePartialRoute(String startID, int returnCount, CalcRouteGpsPoint calcRouteGpsPoint, ArrayList<CalcRoutePointPoiInfo> throughPointList) {
        // Forwards the start id, return count, GPS point and through-point list without checking
        // any of them.
        return naviImpi.calculateDrivePartialRoute(startID, returnCount, calcRouteGpsPoint, throughPointList);
    }

    /**
     * 设置电池信息
     *
     * @param config config
     */
    public void setElecInfoConfig(ElecInfoConfig config) {
        // Battery settings go to the impl; this class stores no copy of them.
        naviImpi.setElecInfoConfig(config);
    }

    /**
     * 设置开启新能源车型的路径规划
     *
     * @param newEnergyType 开启新能源配置
     */
    public void enableNewEnergy(NewEnergyType newEnergyType) {
        naviImpi.enableNewEnergy(newEnergyType);
    }

    /**
     * 驾车路径规划
     */
    public boolean calculateDriveRoute(List<NaviLatLng> startPoints, List<NaviLatLng> viaPoints, List<NaviLatLng> endPoints, List<NaviLatLng> poiPoints, int strategy) {
        // Start, via, end and POI lists are passed through untouched; an empty or null list is
        // handled, or not, by the impl.
        return naviImpi.calculateDriveRoute(startPoints, viaPoints, endPoints, poiPoints, strategy);
    }

    /**
     * Takes the strategy as a long, while the calculate overloads take an int.
     */
    public boolean refreshDriveRoute(long strategy) {
        return naviImpi.refreshDriveRoute(strategy);
    }

    /**
     * 获取路径规划的路径
     *
     * @return 格式为 路线序号, 路线详情
     */
    public HashMap<Integer, IxladexMapNaviPath> getNaviPaths() {
        // The map is keyed by route number, and those keys are what setSelectedPathIndex expects.
        return naviImpi.getNaviPaths();
    }

    public boolean calculateWalkRoute(NaviPoi sPoint, NaviPoi ePoint, TravelStrategy strategy) {
        return false;
    }

    public boolean calculateWalkRoute(NaviLatLng start, NaviLatLng end) {
        return false;
    }

    public boolean calculateWalkRoute(NaviLatLng end) {
        return false;
    }

    public boolean calculateEleBikeRoute(NaviPoi sPoint, NaviPoi ePoint, TravelStrategy strategy) {
        return false;
    }

    public boolean calculateEleBikeRoute(NaviLatLng start, NaviLatLng end) {
        return false;
    }

    public boolean calculateEleBikeRoute(NaviLatLng end) {
        return false;
    }

    public boolean calculateRideRoute(NaviPoi sPoint, NaviPoi ePoint, TravelStrategy strategy) {
        return false;
    }

    public boolean calculateRideRoute(NaviLatLng start, NaviLatLng end) {
        return false;
    }

    public boolean calculateRideRoute(NaviLatLng end) {
        return false;
    }

    public boolean delateCustomXMLElement(int typeNo, String cate_name, String pr_name) {
        return false;
    }

    public boolean delateCustomXMLElementAttrib(int typeNo, String cate_name, String pr_name) {
        return false;
    }

    public void configXMLElementAttrib(int typeNo, String cate_name, Map<String, String> value) {

    }

    public void configXMLElementAttrib(int typeNo, String cate_name, String key, String value) {

    }

    public void insertXMLElement(int typeNo, String cate_name, Map<String, String> value) {

    }

    public void insertXMLElement(int typeNo, String cate_name, String key, String value) {

    }

    public void setOnlineCarHailingXML(String configJson) {

    }

    public void setLabelId(String groupId) {

    }

    public void selectMainPathID(long pathID) {
    }

    public boolean selectRouteId(int pathID) {
        return false;
    }

    public int getEngineType() {
        return -1;
    }

    public int getNaviType() {
        return 0;
    }

    public IxladexMapNaviPath getNaviPath() {
        return null;
    }

    public String getRouteVersion() {
        return null;
    }

    public String getPushDataNaviVersion() {
        return null;
    }

    public String getRouteSdkVersion() {
        return null;
    }

    /**
     * 获取导航组件版本
     */
    public static String getVersion() {
        // Returns a constant string built into this class; no engine is asked for it.
        return "9.3.0";
    }

    public long getNativeNaviEngineHandle() {
        // The raw engine handle comes from the impl as a long; this class does not interpret it.
        return naviImpi.getNativeNaviEngineHandle();
    }

    public boolean startGPS() {
        return false;
    }

    public boolean stopGPS() {
        return false;
    }

    public int strategyConvert(boolean congestion, boolean highWay, boolean cost, boolean ferry, boolean priority) {
        return 0;
    }

    public boolean startGPS(long time) {
        return false;
    }

    public boolean startGPS(long gpsTime, int gpsDistance) {
        return false;
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
    }

    public void setMultipleRouteNaviMode(boolean isNeedVoice) {
    }

    public boolean getIsUseInnerVoice() {
        return false;
    }

    public boolean getServiceAreaDetailsEnable() {
        // Returns the instance field, which is false unless something assigns it.
        return isServiceAreaEnable;
    }

    public void setServiceAreaDetailsEnable(boolean enableFlag) {
    }

    public void setIsUseExtraGPSData(boolean isUseExtraGPSData) {
    }

    public boolean getIsUseExtraGPSData() {
        return false;
    }

    public void setExtraGPSData(int locationType, Location extraLocation) {
    }

    public void setControlMusicVolumeMode(int mode) {
    }

    public int getControlMusicVolumeMode() {
        return 0;
    }

    public void setCarInfo(IxladexMapCarInfo lgnMapCarInfo) {
    }

    public void setGpsWeakDetecedInterval(long timeout) {
    }

    public void setConnectionTimeout(int timeout) {
    }

    public void setSCTXPassangerAdiu(String vin) {
    }

    public void setSoTimeout(int time) {
    }

    public boolean playTTS(String text, boolean sessionClose) {
        return false;
    }

    public void setAMapNaviOnlineCarHailingType(IxladexMapNaviOnlineCarHailingType onlineCarHailingType) {
    }

    public void setTrafficStatusUpdateEnabled(boolean updateTrafficStatus) {
    }

    public List<IxladexMapTrafficStatus> getTrafficStatuses(int startIndex, int endIndex) {
        return null;
    }

    public boolean readNaviInfo() {
        return false;
    }

    public boolean readTrafficInfo(int type) {
        return false;
    }

    public void setCameraInfoUpdateEnabled(boolean isCalSmallChoice) {
    }

    public void setTrafficInfoUpdateEnabled(boolean updateTrafficInfo) {
    }

    public void refreshNaviInfo() {
    }

    public boolean isGpsReady() {
        return false;
    }

    public void addIxladexMapNaviListener(IxladexMapNaviListener mapNaviListener) {
        // The listener is registered on the impl, which delivers the IxladexMapNaviListener
        // callbacks to it; detach it with removeIxladexMapNaviListener.
        naviImpi.addNaviListener(mapNaviListener);
    }

    public void addAimlessModeListener(AimlessModeListener aimlessModeListener) {
    }

    public void addParallelRoadListener(ParallelRoadListener parallelRoadListener) {
    }

    public void addIxladexMapCruiseListener(IxladexMapCruiseListener mapCruiseListener) {
        // Cruise listeners are registered on the impl in the same way as navigation listeners.
        naviImpi.addCruiseListener(mapCruiseListener);
    }

    public void addLocationChangeListener(LocationChangeListener locationChangeListener) {
        // Goes through the same impl call that removeLocationChangeListener uses with null.
        naviImpi.addLocationChangeListener(locationChangeListener);
    }

    /**
     * Takes no argument, unlike the other remove methods, because it clears the listener by
     * passing null to addLocationChangeListener instead of removing a given object.
     */
    public void removeLocationChangeListener() {
        // 传入 null 即清除位置监听
        naviImpi.addLocationChangeListener(null);
    }

    public void removeIxladexMapNaviListener(IxladexMapNaviListener mapNaviListener) {
        // Pass the same listener object that was given to addIxladexMapNaviListener.
        naviImpi.removeNaviListener(mapNaviListener);
    }

    public void removeAimlessModeListener(AimlessModeListener aimlessModeListener) {
    }

    public void removeParallelRoadListener(ParallelRoadListener parallelRoadListener) {
    }

    public void startAimlessMode(int aimlessMode) {
    }

    public void stopAimlessMode() {
    }

    public void startSpeak() {
    }

    public void stopSpeak() {
    }


    public void addTTSPlayListener(TTSPlayListener ttsPlayListener) {
    }

    public void removeTTSPlayListener(TTSPlayListener ttsPlayListener) {
    }

    public boolean setBroadcastMode(int broadcastType) {
        return false;
    }

    public void setShareBizScene(boolean shareBizScene) {
    }

    public void setCustomPosControlConfig(String configStr) {
    }

    public void setUseInnerVoice(boolean innerVoice, boolean isNeedVoiceInPchw) {
    }

    public boolean startNaviWithPath(int naviType, IxladexMapNaviPathGroup pathGroup) {
        return false;
    }

    public void switchParallelRoad() {
    }

    public void switchParallelRoad(int locParallelRoad) {
    }

    public static void setNetWorkingProtocol(NetWorkingProtocol protocol) {
    }

    public static void setApiKey(Context context, String key) {
    }

    /**
     * Sets the static flag, so the effect is process-wide and not tied to any instance.
     */
    public static void occupyLocManager() {
        try {
            isUseLoc = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls do not nest: after two occupyLocManager calls, a single releaseLocManager already
     * clears the flag.
     */
    public static void releaseLocManager() {
        try {
            isUseLoc = false;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean pushRouteGuideWithData(JSONObject reqJson, NaviPoi startPoint, NaviPoi endPoint, List<NaviPoi> wayPoints, int strategy) {
        return false;
    }

    public boolean pushDriveRouteWithData(byte[] rspValue, NaviPoi startPoint, NaviPoi endPoint, List<NaviPoi> wayPoints, int strategy) {
        return false;
    }

    public void setEmulatorNaviSpeed(int speed) {
    }

    public static String getDeviceId(Context context) {
        return null;
    }

    public boolean reCalculateRoute(int strategy) {
        return false;
    }

    public List<IxladexMapNaviGuide> getNaviGuideList() {
        return null;
    }

    public static boolean isNaviStarted() {
        // Static, so it can be called before any instance exists; it reports the shared field.
        return mNaviStarted;
    }

    public static String getNaviLocation() {
        return mNaviLocation;
    }

    public static void setNaviLocation(String naviLocation) {
        // Stores the given string as-is, null included, for every later getNaviLocation call.
        mNaviLocation = naviLocation;
    }

    public static boolean isTtsPlaying() {
        return false;
    }

    public static void setTtsPlaying(boolean turnOn) {
    }

    public static boolean setCustomPosControlEnable(boolean enable) {
        return false;
    }

    public static void setFullLinkLogCallback(FullLinkLogCallback callback) {
        // Replaces any callback set earlier; passing null clears it.
        mLogCallback = callback;
    }

    public static FullLinkLogCallback getFullLinkLogCallback() {
        return mLogCallback;
    }

    public boolean independentCalculateRoute(NaviPoi startPoint, NaviPoi endPoint, List<NaviPoi> wayPoints, int strategy, int type, IxladexMapNaviIndependentRouteListener listener) {
        return false;
    }

    public boolean calculateDriveRoute(NaviPoi startPoint, NaviPoi endPoint, List<NaviPoi> wayPoints, int strategy) {
        return false;
    }

    public NaviSetting getNaviSetting() {
        return null;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> startPoints, List<NaviLatLng> endPoints, int strategy) {
        return false;
    }

    public boolean calculateDriveRoute(String startPoint, String endPoint, List<String> wayPoints, int strategy) {
        return false;
    }

    public boolean calculateDriveRoute(String endPoint, List<String> wayPoints, int strategy) {
        return false;
    }

    public boolean getListenToVoiceDuringCall() {
        return false;
    }

    public void setListenToVoiceDuringCall(boolean listenDuringCall) {
    }
}
