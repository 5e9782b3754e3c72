/*
 * Connects the app to a navigation engine reached through Engine.loadNative(): instance methods
 * forward route planning, guidance, cruise and display commands, and static methods take engine
 * updates and pass them on to listener fields. Most instance methods pass the handle held in
 * mapView's map instance (nativeNavi), so setMapView must run before them. The listener fields
 * (naviListener, cruiseListener, locationChangeListener) live on the object returned by
 * Engine.loadNative(); the add methods here set them and every static callback reads them,
 * returning early (or returning null for image getters) when the relevant one is unset. Guide-info
 * callbacks also share one static NaviInfo.
 */
package com.ixladex.api.impl;

import android.content.Context;
import android.util.Log;

import com.ixladex.api.maps.MapView;
import com.ixladex.api.navi.GuideRouteClickListener;
import com.ixladex.api.navi.IxladexMapCruiseListener;
import com.ixladex.api.navi.IxladexMapNaviListener;
import com.ixladex.api.navi.LocationChangeListener;
import com.ixladex.api.navi.model.IxladexMapCalcRouteResult;
import com.ixladex.api.navi.model.IxladexMapLaneInfo;
import com.ixladex.api.navi.model.IxladexMapNaviCross;
import com.ixladex.api.navi.model.IxladexMapNaviLocation;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.model.NaviInfo;
import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.mapengine.CalcRouteGpsPoint;
import com.ixladex.mapengine.CalcRoutePointInfo;
import com.ixladex.mapengine.CalcRoutePointPoiInfo;
import com.ixladex.mapengine.ElecInfoConfig;
import com.ixladex.mapengine.Engine;
import com.ixladex.mapengine.NewEnergyType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class IxladexNaviImpl {
    /**
     * Stays null until setMapView runs. Apart from calculateDriveRoute(List...) and
     * refreshDriveRoute, the methods read it without a null check to reach nativeNavi.
     */
    public MapView mapView = null;
    /**
     * Created on the first guide or cruise guide update and then reused by both onGuideInfo and
     * onCruiseGuideInfo. Listeners receive this same object every time, so a listener that keeps
     * the reference sees its fields overwritten by later updates.
     */
    static NaviInfo navInfo = null;

    /**
     * The context is not stored or used; all wiring happens later in setMapView.
     */
    public IxladexNaviImpl(final Context context) {

    }

    /**
     * Stores the view first, then hands the map's engine id to the engine together with the
     * navigation handle from the same map instance, tying the two together before any route or
     * guidance call.
     */
    public void setMapView(final MapView mapView) {
        this.mapView = mapView;
        long mapEngineId = mapView.getMapImpl().getMapEngineId();
        Engine.loadNative().setMapEngineId(this.mapView.getMapImpl().getMapIns().nativeNavi, mapEngineId);
    }

    /**
     * Reads the handle through mapView, so it only works after setMapView.
     */
    public long getNativeNaviEngineHandle(){
        return this.mapView.getMapImpl().getMapIns().nativeNavi;
    }

    /**
     * Passes the prepared point-info list and strategy straight to the engine and returns its
     * success flag; nothing is validated on the Java side.
     */
    public boolean calculateDriveRoute(final ArrayList<CalcRoutePointInfo> driveCalcPointInfoList, int nStrategy) {
        return Engine.loadNative().calculateDriveRouteNew(this.mapView.getMapImpl().getMapIns().nativeNavi, driveCalcPointInfoList, nStrategy);
    }

    /**
     * Forwards the route id, index, car location and POI list unchanged for a partial
     * recalculation on an existing route.
     */
    public boolean calculateDrivePartialRoute(final String strRouteId, int nIndex, CalcRouteGpsPoint CarLocation,
                                              final ArrayList<CalcRoutePointPoiInfo> uPointPoiInfoList) {
        return Engine.loadNative().calculateDrivePartialRoute(this.mapView.getMapImpl().getMapIns().nativeNavi, strRouteId, nIndex, CarLocation, uPointPoiInfoList);
    }

    /**
     * Unlike most methods here it passes no navigation handle, so it does not depend on mapView
     * being set.
     */
    public void setElecInfoConfig(ElecInfoConfig uElecInfoConfig) {
        Engine.loadNative().setElecInfoConfig(uElecInfoConfig);
    }

    /**
     * Sends the enum's integer value, not the enum itself; also independent of mapView.
     */
    public void enableNewEnergy(NewEnergyType uNewEnergyType) {
        Engine.loadNative().enableNewEnergy(uNewEnergyType.getValue());
    }

    /**
     * Builds coordinate arrays from the point lists and picks one of two engine calls based on the
     * first start point. startPoints, viaPoints and endPoints must be non-null, since their sizes
     * are read unconditionally; poiPoints may be null. Returns false without calling the engine
     * when mapView is unset or when there is no start or end point.
     */
    public boolean calculateDriveRoute(
            List<NaviLatLng> startPoints,
            List<NaviLatLng> viaPoints,
            List<NaviLatLng> endPoints,
            List<NaviLatLng> poiPoints,
            int strategy)
    {
        if (this.mapView == null) {
            Log.e("ixladex_navi","mapview is null");
            return false;
        }
        // An empty start or end list ends the call here with false, so the engine never sees an
        // empty start or end array.
        if(startPoints.size() == 0 || endPoints.size() == 0){
            Log.e("ixladex_navi","start or end pts is null");
            return false;
        }

        // Only the first start point's flag is read; it decides the branch for every start point
        // in the list.
        boolean bMatchLoc = startPoints.get(0).getIsMatchPos();
        Log.e("ixladex_navi","bMatchLoc:" + bMatchLoc);
        int i, j;
        // Sized before the branch so both engine calls get a non-null array: a null or empty
        // poiPoints gives length 0, and 3 POIs give length 6 (one lon/lat pair each).
        double[] poilonlats = new double[(null == poiPoints) ? 0 : poiPoints.size() * 2];
        // Matched branch: start points keep their full tracking data because the trace-based
        // calculation receives NaviLatLng objects, while via, end and POI points are still
        // flattened to pairs.
        if (true == bMatchLoc){
            NaviLatLng[] startlonlats = new NaviLatLng[startPoints.size()];
            double[] vialonlats = new double[viaPoints.size() * 2];
            double[] endlonlats = new double[endPoints.size() * 2];

            for (i = 0; i < startPoints.size(); ++i) {
                // Each start point is copied into a new NaviLatLng, so the engine receives fresh
                // objects rather than the caller's list entries.
                startlonlats[i] = new NaviLatLng();
                startlonlats[i].setLongitude(startPoints.get(i).getLongitude());
                startlonlats[i].setLatitude(startPoints.get(i).getLatitude());
                //GPS时间
                startlonlats[i].setTimestamp(startPoints.get(i).getTimestamp());
                //航向角
                startlonlats[i].setAngle(startPoints.get(i).getAngle());
                //车速
                startlonlats[i].setSpeed(startPoints.get(i).getSpeed());
                //定位精度
                startlonlats[i].setPrecision(startPoints.get(i).getPrecision());
                //高度
                startlonlats[i].setAlt(startPoints.get(i).getAlt());
                startlonlats[i].setTag(startPoints.get(i).getTag());
                //GPS匹配标识
                startlonlats[i].setIsMatchPos(startPoints.get(i).getIsMatchPos());
                //置信度
                startlonlats[i].setConfidence(startPoints.get(i).getConfidence());
                //道路ID
                startlonlats[i].setLinkid(startPoints.get(i).getLinkid());
            }

            // Points are flattened into interleaved pairs: slot 2i holds longitude and 2i+1
            // latitude. For example, via points (116.3, 39.9) and (116.4, 40.0) become [116.3,
            // 39.9, 116.4, 40.0].
            for (i = 0; i < viaPoints.size(); ++i) {
                vialonlats[2 * i] = viaPoints.get(i).getLongitude();
                vialonlats[2 * i + 1] = viaPoints.get(i).getLatitude();
            }

            for (i = 0; i < endPoints.size(); ++i) {
                endlonlats[2 * i] = endPoints.get(i).getLongitude();
                endlonlats[2 * i + 1] = endPoints.get(i).getLatitude();
                Log.d("ixladex_navi", "end longit=" + endlonlats[2 * i]);
                Log.d("ixladex_navi", "end lati=" + endlonlats[2 * i + 1]);
            }

            // A null or empty list skips the loop and leaves the zero-length array allocated
            // above.
            if (null != poiPoints && !poiPoints.isEmpty()) {
                for (j = 0; j < poiPoints.size(); ++j) {
                    poilonlats[2 * j] = poiPoints.get(j).getLongitude();
                    poilonlats[2 * j + 1] = poiPoints.get(j).getLatitude();
                    Log.d("ixladex_navi", "poi longit=" + poilonlats[2 * j]);
                    Log.d("ixladex_navi", "poi lati=" + poilonlats[2 * j + 1]);
                }
            }
            // Returns the engine's result of the trace-based calculation using the copied start
            // objects.
            return Engine.loadNative().calculateDriveRouteWithTrace(this.mapView.getMapImpl().getMapIns().nativeNavi, startlonlats, vialonlats, endlonlats, poilonlats, strategy);
        } else {
            // Unmatched branch: start points are reduced to lon/lat pairs like the others, so
            // timestamp, angle, speed, precision, altitude and the other tracking fields are not
            // passed on.
            double[] startlonlats = new double[startPoints.size() * 2];
            double[] vialonlats = new double[viaPoints.size() * 2];
            double[] endlonlats = new double[endPoints.size() * 2];

            for (i = 0; i < startPoints.size(); ++i) {
                startlonlats[2 * i] = startPoints.get(i).getLongitude();
                startlonlats[2 * i + 1] = startPoints.get(i).getLatitude();
                Log.d("ixladex_navi", "start longit=" + startlonlats[2 * i]);
                Log.d("ixladex_navi", "start lati=" + startlonlats[2 * i + 1]);
            }

            for (i = 0; i < viaPoints.size(); ++i) {
                vialonlats[2 * i] = viaPoints.get(i).getLongitude();
                vialonlats[2 * i + 1] = viaPoints.get(i).getLatitude();
            }

            for (i = 0; i < endPoints.size(); ++i) {
                endlonlats[2 * i] = endPoints.get(i).getLongitude();
                endlonlats[2 * i + 1] = endPoints.get(i).getLatitude();
                Log.d("ixladex_navi", "end longit=" + endlonlats[2 * i]);
                Log.d("ixladex_navi", "end lati=" + endlonlats[2 * i + 1]);
            }

            if (null != poiPoints && !poiPoints.isEmpty()) {
                for (j = 0; j < poiPoints.size(); ++j) {
                    poilonlats[2 * j] = poiPoints.get(j).getLongitude();
                    poilonlats[2 * j + 1] = poiPoints.get(j).getLatitude();
                    Log.d("ixladex_navi", "poi longit=" + poilonlats[2 * j]);
                    Log.d("ixladex_navi", "poi lati=" + poilonlats[2 * j + 1]);
                }
            }

            // Returns the engine's result for the plain coordinate-array calculation.
            return Engine.loadNative().calculateDriveRoute(this.mapView.getMapImpl().getMapIns().nativeNavi, startlonlats, vialonlats, endlonlats, poilonlats, strategy);
        }

    }

    /**
     * Returns false without calling the engine when mapView is unset; otherwise asks the engine to
     * refresh the route identified by routeHandle.
     */
    public boolean refreshDriveRoute(long routeHandle){
        if (this.mapView == null) {
            Log.e("ixladex_navi","mapview is null");
            return false;
        }

        return Engine.loadNative().refreshDriveRoute(this.mapView.getMapImpl().getMapIns().nativeNavi, routeHandle);
    }

    /**
     * nMode selects the engine call: 1 starts navigation through startNavi, 2 through
     * startSimulateNavi, and any other value returns false without calling the engine. The
     * remaining arguments are passed through unchanged.
     */
    public boolean startNavi(int nMode, int index, double loc_x, double loc_y, boolean bStatic, boolean flagPlayVoice) {
        if(nMode == 1){
            return Engine.loadNative().startNavi(this.mapView.getMapImpl().getMapIns().nativeNavi, index, loc_x, loc_y, bStatic, flagPlayVoice);
        }else if(nMode == 2){
            return Engine.loadNative().startSimulateNavi(this.mapView.getMapImpl().getMapIns().nativeNavi, index, loc_x, loc_y, bStatic, flagPlayVoice);
        }else {
            return false;
        }
    }

    public boolean setSimulateNaviSpeedMode(int uSpeedMode){
        return Engine.loadNative().setSimulateNaviSpeedMode(this.mapView.getMapImpl().getMapIns().nativeNavi, uSpeedMode);
    }

    /**
     * This method and pauseNavi and resumeNavi all go to the engine's simulate-navigation calls,
     * whichever nMode was used in startNavi.
     */
    public boolean stopNavi() {
        return Engine.loadNative().stopSimulateNavi(this.mapView.getMapImpl().getMapIns().nativeNavi);
    }

    public boolean pauseNavi(){
        return Engine.loadNative().pauseSimulateNavi(this.mapView.getMapImpl().getMapIns().nativeNavi);
    }

    public boolean resumeNavi(){
        return Engine.loadNative().resumeSimulateNavi(this.mapView.getMapImpl().getMapIns().nativeNavi);
    }

    /**
     * Forwards the start position, static and voice flags, camera display mode and cruise type
     * unchanged; results arrive later through cruiseListener.
     */
    public boolean startCruise(double loc_x, double loc_y,boolean bStatic, boolean flagPlayVoice, int cameraDisplayMode, int cruiseType) {
        return Engine.loadNative().startCruise(this.mapView.getMapImpl().getMapIns().nativeNavi, loc_x, loc_y, bStatic, flagPlayVoice, cameraDisplayMode, cruiseType);
    }

    public void enableTTS(boolean flagOpen) {
        Engine.loadNative().enableTTS(this.mapView.getMapImpl().getMapIns().nativeNavi, flagOpen);
    }

    public boolean stopCruise() {
        return Engine.loadNative().stopCruise(this.mapView.getMapImpl().getMapIns().nativeNavi);
    }

    /**
     * Reports the engine's own cruise state; no flag is kept on the Java side.
     */
    public boolean isCruised() {
        return Engine.loadNative().isCruise(this.mapView.getMapImpl().getMapIns().nativeNavi);
    }
    /**
     * There is one listener slot: a new listener replaces the previous one, and passing null turns
     * off every naviListener callback below.
     */
    public void addNaviListener(final IxladexMapNaviListener listener) {
        Engine.loadNative().naviListener = listener;
    }

    /**
     * Clears the engine's navigation listener only when it is the one given.
     */
    public void removeNaviListener(final IxladexMapNaviListener listener) {
        // Compares by reference, so a different listener, even an equal one, leaves the current
        // listener in place.
        if (Engine.loadNative().naviListener == listener) {
            Engine.loadNative().naviListener = null;
        }
    }

    /**
     * Also a single slot with no matching remove method here; setting null silences the cruise
     * callbacks, which each check it first.
     */
    public void addCruiseListener(final IxladexMapCruiseListener listener) {
        Engine.loadNative().cruiseListener = listener;
    }

    /**
     * Registers location listening with the engine for this handle before storing the listener;
     * onLocationChange and onParallelRoadUpdate read the stored field.
     */
    public void addLocationChangeListener(final LocationChangeListener locationChangeListener) {
        Engine.loadNative().addLocationListener(this.mapView.getMapImpl().getMapIns().nativeNavi);
        Engine.loadNative().locationChangeListener = locationChangeListener;
    }

    /**
     * Converts the engine's current route candidates into IxladexMapNaviPath objects keyed by
     * position. Three RouteInfo objects are allocated up front for getRouteInfo to fill, and its
     * return value says how many are valid. For example, a count of 2 gives keys 0 and 1, and
     * infos[2] is ignored; a count of 0 gives an empty map.
     */
    public HashMap<Integer, IxladexMapNaviPath> getNaviPaths() {
        RouteInfo[] infos = new RouteInfo[3];
        for(int i = 0; i < 3; i++){
            infos[i] = new RouteInfo();
        }
        HashMap<Integer, IxladexMapNaviPath> paths = new HashMap<Integer, IxladexMapNaviPath>();
        int routecount = Engine.loadNative().getRouteInfo(this.mapView.getMapImpl().getMapIns().nativeNavi,infos);

        for(int i = 0; i < routecount; i++){
            IxladexMapNaviPath path = new IxladexMapNaviPath();
            // Scalar fields are copied one to one, except length, which is narrowed to int by the
            // cast.
            path.setAllTime(infos[i].time);
            path.setAllLength((int)infos[i].length);
            path.setLightCount(infos[i].lights);
            path.setTollCost(infos[i].toll);
            path.setLabels(infos[i].label);
            path.setMinLon(infos[i].minLon);
            path.setMinLat(infos[i].minLat);
            path.setMaxLon(infos[i].maxLon);
            path.setMaxLat(infos[i].maxLat);
            path.setPathid(infos[i].id);
            path.setEndurance(infos[i].nEndurance);

            // Each optional array is copied into a new ArrayList only when present; when it is
            // null the setter is skipped and the path keeps whatever its constructor left there.
            if(infos[i].mPathSAPA != null) {
                path.setPathSAPA(new ArrayList<>(Arrays.asList(infos[i].mPathSAPA)));
            }
            if(infos[i].mPathPlace != null) {
                path.setPathPlace(new ArrayList<>(Arrays.asList(infos[i].mPathPlace)));
            }
            if(infos[i].mPathRoad != null) {
                path.setPathRoad(new ArrayList<>(Arrays.asList(infos[i].mPathRoad)));
            }
            if(infos[i].mPathTips != null) {
                path.setPathTips(new ArrayList<>(Arrays.asList(infos[i].mPathTips)));
            }
            if(infos[i].mPathChargePoint != null) {
                path.setPathChargePoint(new ArrayList<>(Arrays.asList(infos[i].mPathChargePoint)));
            }

            paths.put(i,path);
        }


        return paths;
    }

    public boolean setSelectedPathIndex(int idx){
        return Engine.loadNative().setSelectedPathIndex(this.mapView.getMapImpl().getMapIns().nativeNavi, idx);
    }

    /**
     * A null argument returns false before the engine is called; otherwise the position, link id,
     * direction, confidence and link type are unpacked into separate arguments.
     */
    public boolean switchParallelRoad(LocParallelRoad ParaRoad){
        if(null == ParaRoad){
            return false;
        }

        return Engine.loadNative().switchParallelRoad(this.mapView.getMapImpl().getMapIns().nativeNavi,ParaRoad.mLon,
                ParaRoad.mLat,ParaRoad.mLinkID,ParaRoad.mDirection,ParaRoad.mConfidence,ParaRoad.mLinkType);
    }

    /**
     * Both the setter and getter go to the engine, which holds the play style value.
     */
    public boolean setPlayStyle(int playStyle){
        return Engine.loadNative().setPlayStyle(this.mapView.getMapImpl().getMapIns().nativeNavi,playStyle);
    }

    public int getPlayStyle(){
        return Engine.loadNative().getPlayStyle(this.mapView.getMapImpl().getMapIns().nativeNavi);
    }

    public int getSelectedPathIndex() {
        return Engine.loadNative().getSelectedPathIndex(this.mapView.getMapImpl().getMapIns().nativeNavi);
    }

    /**
     * Returns the engine's result for clearing displayed routes.
     */
    public boolean cleanDisplayRoutes(){
        return Engine.loadNative().cleanDisplayRoutes(this.mapView.getMapImpl().getMapIns().nativeNavi);
    }

    /**
     * The click listener goes to the engine directly without the navigation handle, and the
     * engine's return value is passed back; removal works the same way.
     */
    public boolean addGuideRouteClickListener(GuideRouteClickListener pListener){
        return Engine.loadNative().addGuideRouteClickListener(pListener);
    }

    public boolean removeGuideRouteClickListener(GuideRouteClickListener pListener){
        return Engine.loadNative().removeGuideRouteClickListener(pListener);
    }


    /**
     * This and the calls below through setTurnArrowVisable are one-line forwards that pass the
     * navigation handle plus the argument and return whatever the engine reports.
     */
    public void ShowTileStatLayer(boolean bShow) {
        Engine.loadNative().ShowTileStatLayer(this.mapView.getMapImpl().getMapIns().nativeNavi, bShow);
    }

    public boolean GetTileLayerStatus() {
        return Engine.loadNative().GetTileLayerStatus(this.mapView.getMapImpl().getMapIns().nativeNavi);
    }

    public boolean openDynamicLevel(boolean bOpen, int type) {
        return Engine.loadNative().openDynamicLevel(this.mapView.getMapImpl().getMapIns().nativeNavi, bOpen, type);
    }

    public boolean isDynamicLevelOpened(){
        return Engine.loadNative().isDynamicLevelOpened(this.mapView.getMapImpl().getMapIns().nativeNavi);
    }

    /**
     * The ratio is passed as is, with no range check on this side; GetLevelAnchor reads the value
     * back from the engine.
     */
    public void SetLevelAnchorY(double ratio) {
        Engine.loadNative().SetLevelAnchorY(this.mapView.getMapImpl().getMapIns().nativeNavi, ratio);
    }

    public double GetLevelAnchor() {
        return Engine.loadNative().GetLevelAnchor(this.mapView.getMapImpl().getMapIns().nativeNavi);
    }

    /**
     * These four visibility switches each cover one element type for the same handle and return
     * the engine's success flag.
     */
    public boolean setGuideCameraVisable(boolean bVisable) {
        return Engine.loadNative().setGuideCameraVisable(this.mapView.getMapImpl().getMapIns().nativeNavi, bVisable);
    }

    public boolean setCruiseCameraVisable(boolean bVisable) {
        return Engine.loadNative().setCruiseCameraVisable(this.mapView.getMapImpl().getMapIns().nativeNavi, bVisable);
    }

    public boolean setTrafficLightVisable(boolean bVisable) {
        return Engine.loadNative().setTrafficLightVisable(this.mapView.getMapImpl().getMapIns().nativeNavi, bVisable);
    }

    public boolean setTurnArrowVisable(boolean bVisable) {
        return Engine.loadNative().setTurnArrowVisable(this.mapView.getMapImpl().getMapIns().nativeNavi, bVisable);
    }

    /**
     * Returns before touching the shared NaviInfo when no cruise listener is set. It copies the
     * common guide fields plus the cruise segment fields but not the AOI fields, and because
     * navInfo is shared with onGuideInfo, AOI values from the last guided update stay in the
     * object the cruise listener receives.
     */
    public static void onCruiseGuideInfo(final GuideInfo info) {
        if(Engine.loadNative().cruiseListener == null) return;
        if(navInfo == null) navInfo = new NaviInfo();

        navInfo.setArrivalTime(info.m_strArrivalTime);
        navInfo.setRemainDistance(info.m_strRemainDistance);
        navInfo.setRemainTime(info.m_strRemainTime);
        navInfo.setSegRemainDistance(info.m_iSegRemainDistance);
        navInfo.setSegRemainDistanceDesc(info.m_strSegRemainDistance);
        navInfo.setSegRemainDistanceUnit(info.m_strSegRemainDistanceUnit);

        navInfo.setCurrentRoadName(info.m_strCurRoadName);
        navInfo.setNextAction(info.m_strNextAction);
        navInfo.setNextRoadName(info.m_strNextRoadName);
        navInfo.setIconBitmapFilePath(info.m_strManeuverPath);

        navInfo.setViaRemainDistance(info.m_iViaRemainDistance);
        navInfo.setIRemainDistance(info.m_iRemainDistance);
        navInfo.setLocType(info.m_iLocType);
        navInfo.setLinkLevel(info.m_lLinkLevel);

        navInfo.setNearPrompt(info.m_strNearPrompt);
        navInfo.setNearManeuver(info.m_strNearManeuver);
        navInfo.setNearAction(info.m_strNearAction);
        navInfo.setNearRoadName(info.m_strNearRoadName);

        navInfo.setHighwayPrompt(info.m_strHighwayPrompt);
        navInfo.setHighwayName(info.m_strHighwayName);
        navInfo.setHighwayAddition(info.m_strHighwayAddition);

        navInfo.setIcDr(info.m_IcDr);
        navInfo.setGBoardText(info.m_GBoardText);

        navInfo.setCruiseSegmentName(info.m_strCruiseSegmentName);
        navInfo.setCruiseSegmentScene(info.m_nCruiseSegmentScene);
        navInfo.setCruiseSegmentDist(info.m_nCruiseSegmentDist);

        // The same shared instance is delivered on every call.
        Engine.loadNative().cruiseListener.onCruiseInfoUpdate(navInfo);
    }

    /**
     * Logs the main fields even when no listener is set, then fills the shared NaviInfo only if
     * naviListener exists. It sets the AOI fields but not the cruise segment fields, so those keep
     * values from the last cruise update.
     */
    public static void onGuideInfo(final GuideInfo info) {
        Log.e("ixladex_navi", "java, onGuideInfo**********************************************************");
        Log.e("ixladex_navi", "java, m_strArrivalTime = " + info.m_strArrivalTime);
        Log.e("ixladex_navi", "java, m_strCurRoadName = " + info.m_strCurRoadName);
        Log.e("ixladex_navi", "java, m_strRemainTime = " + info.m_strRemainTime);
        Log.e("ixladex_navi", "java, m_strManeuverPath = " + info.m_strManeuverPath);
        Log.e("ixladex_navi", "java, m_strNextRoadName = " + info.m_strNextRoadName);
        Log.e("ixladex_navi", "java, m_strRemainDistance = " + info.m_strRemainDistance);
        Log.e("ixladex_navi", "java, m_strSegRemainDistance = " + info.m_strSegRemainDistance);
        Log.e("ixladex_navi", "java, m_strSegRemainDistanceUnit = " + info.m_strSegRemainDistanceUnit);
        Log.e("ixladex_navi", "java, m_iSegRemainDistance = " + info.m_iSegRemainDistance);

        if(Engine.loadNative().naviListener == null) return;
        if(navInfo == null) navInfo = new NaviInfo();

        navInfo.setArrivalTime(info.m_strArrivalTime);
        navInfo.setRemainDistance(info.m_strRemainDistance);
        navInfo.setRemainTime(info.m_strRemainTime);
        navInfo.setSegRemainDistance(info.m_iSegRemainDistance);
        navInfo.setSegRemainDistanceDesc(info.m_strSegRemainDistance);
        navInfo.setSegRemainDistanceUnit(info.m_strSegRemainDistanceUnit);

        navInfo.setCurrentRoadName(info.m_strCurRoadName);
        navInfo.setNextAction(info.m_strNextAction);
        navInfo.setNextRoadName(info.m_strNextRoadName);
        navInfo.setIconBitmapFilePath(info.m_strManeuverPath);

        navInfo.setViaRemainDistance(info.m_iViaRemainDistance);
        navInfo.setIRemainDistance(info.m_iRemainDistance);
        navInfo.setLocType(info.m_iLocType);
        navInfo.setLinkLevel(info.m_lLinkLevel);

        navInfo.setNearPrompt(info.m_strNearPrompt);
        navInfo.setNearManeuver(info.m_strNearManeuver);
        navInfo.setNearAction(info.m_strNearAction);
        navInfo.setNearRoadName(info.m_strNearRoadName);

        navInfo.setHighwayPrompt(info.m_strHighwayPrompt);
        navInfo.setHighwayName(info.m_strHighwayName);
        navInfo.setHighwayAddition(info.m_strHighwayAddition);

        navInfo.setIcDr(info.m_IcDr);
        navInfo.setGBoardText(info.m_GBoardText);

        navInfo.setAoiTip(info.mAoiTip);
        navInfo.setAoiTipIconPath(info.mAoiTipIconPath);
        navInfo.setAoiSubTip(info.mAoiSubTip);
        navInfo.setAoiSubTipIconPath(info.mAoiSubTipIconPath);

        // Delivers the shared instance, so listeners that need a snapshot must copy it.
        Engine.loadNative().naviListener.onNaviInfoUpdate(navInfo);
    }

    /**
     * Cruise interval-camera events go to cruiseListener and the matching non-cruise ones to
     * naviListener; all five values are passed through unchanged.
     */
    public static void onShowCruiseIntervalCamera(final int nRemainDist, final long uSpeedLimit, final int nAverageSpeed, final int nCarSpeed, final int nIntervalType) {
        if(Engine.loadNative().cruiseListener == null) return;
        Engine.loadNative().cruiseListener.onIxladexShowIntervalCamera(nRemainDist,uSpeedLimit,nAverageSpeed,nCarSpeed, nIntervalType);
    }

    /**
     * Logs four of the five values before the listener check, so they appear in the log even with
     * no listener; nIntervalType is forwarded but not logged.
     */
    public static void onShowIntervalCamera(final int nRemainDist, final long uSpeedLimit, final int nAverageSpeed, final int nCarSpeed, final int nIntervalType) {
        Log.e("ixladex_navi", "java, onShowIntervalCamera**********************************************************");
        Log.e("ixladex_navi", "java, remainDist = " + nRemainDist);
        Log.e("ixladex_navi", "java, speedLimit = " + uSpeedLimit);
        Log.e("ixladex_navi", "java, averageSpeed = " + nAverageSpeed);
        Log.e("ixladex_navi", "java, carSpeed = " + nCarSpeed);

        if(Engine.loadNative().naviListener == null) return;
        Engine.loadNative().naviListener.onIxladexShowIntervalCamera(nRemainDist, uSpeedLimit, nAverageSpeed, nCarSpeed, nIntervalType);
    }

    /**
     * The log line is written before the null check, so it appears even when nobody listens.
     */
    public static void onHideCruiseIntervalCamera() {
        Log.e("ixladex_navi", "java, onHideIntervalCamera**********************************************************");
        if(Engine.loadNative().cruiseListener == null) return;
        Engine.loadNative().cruiseListener.onIxladexHideIntervalCamera();
    }


    public static void onHideIntervalCamera() {
        Log.e("ixladex_navi", "java, onHideIntervalCamera**********************************************************");
        if(Engine.loadNative().naviListener == null) return;
        Engine.loadNative().naviListener.onIxladexHideIntervalCamera();
    }

    /**
     * Silent counterpart of onUpdateIntervalCamera for cruise mode; it does not log.
     */
    public static void onUpdateCruiseIntervalCamera(final int nRemainDist, final long uSpeedLimit, final int nAverageSpeed, final int nCarSpeed, final int nIntervalType) {
        if(Engine.loadNative().cruiseListener == null) return;
        Engine.loadNative().cruiseListener.onIxladexUpdateIntervalCamera(nRemainDist,uSpeedLimit,nAverageSpeed,nCarSpeed, nIntervalType);
    }

    public static void onUpdateIntervalCamera(final int nRemainDist, final long uSpeedLimit, final int nAverageSpeed, final int nCarSpeed, final int nIntervalType) {
        Log.e("ixladex_navi", "java, onUpdateIntervalCamera**********************************************************");
        Log.e("ixladex_navi", "java, remainDist = " + nRemainDist);
        Log.e("ixladex_navi", "java, speedLimit = " + uSpeedLimit);
        Log.e("ixladex_navi", "java, averageSpeed = " + nAverageSpeed);
        Log.e("ixladex_navi", "java, carSpeed = " + nCarSpeed);
        if(Engine.loadNative().naviListener == null) return;
        Engine.loadNative().naviListener.onIxladexUpdateIntervalCamera(nRemainDist, uSpeedLimit, nAverageSpeed, nCarSpeed, nIntervalType);
    }

    /**
     * Passes the facility array and its count unchanged; the count is not checked against the
     * array length here.
     */
    public static void onUpdateSAPA(final com.ixladex.api.navi.model.NaviFacility[] points, final int nCount) {
        Log.e("ixladex_navi", "java, onUpdateSAPA**********************************************************");
        if(Engine.loadNative().naviListener == null) return;
        Engine.loadNative().naviListener.onIxladexUpdateSAPA(points, nCount);
    }

    /**
     * Builds a new IxladexMapLaneInfo for each call and assigns the five lane fields directly, so
     * any array or object values are shared with the incoming LaneInfo rather than copied.
     */
    public static void onShowCruiseLaneInfo(final LaneInfo info) {
        Log.e("ixladex_navi", "java, onShowNaviLaneInfo**********************************************************");
        if(Engine.loadNative().cruiseListener == null) return;
        IxladexMapLaneInfo  ixladexMapLaneInfo = new IxladexMapLaneInfo();
        ixladexMapLaneInfo.m_uLaneCnt = info.m_uLaneCnt;
        ixladexMapLaneInfo.m_aBackLanes = info.m_aBackLanes;
        ixladexMapLaneInfo.m_aFrontLanes = info.m_aFrontLanes;
        ixladexMapLaneInfo.m_aBackExtendLanes = info.m_aBackExtendLanes;
        ixladexMapLaneInfo.m_aFrontExtendLanes = info.m_aFrontExtendLanes;

        Engine.loadNative().cruiseListener.showLaneInfo(ixladexMapLaneInfo);
    }

    /**
     * Same conversion as the cruise version, delivered to naviListener instead.
     */
    public static void onShowNaviLaneInfo(final LaneInfo info) {
        Log.e("ixladex_navi", "java, onShowNaviLaneInfo**********************************************************");
        if(Engine.loadNative().naviListener == null) return;

        IxladexMapLaneInfo  ixladexMapLaneInfo = new IxladexMapLaneInfo();
        ixladexMapLaneInfo.m_uLaneCnt = info.m_uLaneCnt;
        ixladexMapLaneInfo.m_aBackLanes = info.m_aBackLanes;
        ixladexMapLaneInfo.m_aFrontLanes = info.m_aFrontLanes;
        ixladexMapLaneInfo.m_aBackExtendLanes = info.m_aBackExtendLanes;
        ixladexMapLaneInfo.m_aFrontExtendLanes = info.m_aFrontExtendLanes;

        Engine.loadNative().naviListener.showLaneInfo(ixladexMapLaneInfo);
    }

    /**
     * The limit and distance are logged only when positive, but the listener always receives all
     * three values, zeros included.
     */
    public static void onUpdateCarSpeed(final long uCurrentSpeed, final long uLimitSpeed,final long uDistance) {
        Log.e("ixladex_navi", "java, onUpdateCarSpeed**********************************************************");
        if(Engine.loadNative().naviListener == null) return;
        if(uLimitSpeed > 0){
            Log.d("ixladex_navi", "java, uLimitSpeed==" + String.valueOf(uLimitSpeed));
        }

        if(uDistance > 0){
            Log.d("ixladex_navi", "java, uDistance==" + String.valueOf(uDistance));
        }
        Engine.loadNative().naviListener.onIxladexUpdateCarSpeed(uCurrentSpeed, uLimitSpeed, uDistance);
    }

    /**
     * The NaviSpeed object is handed on as is to the cruise listener; onUpdateNaviSpeed does the
     * same for naviListener.
     */
    public static void onUpdateCruiseSpeed(final NaviSpeed naviSpeed) {
        Log.e("ixladex_navi", "java, onUpdateCarSpeed**********************************************************");

        if(Engine.loadNative().cruiseListener == null) return;
        Engine.loadNative().cruiseListener.onIxladexUpdateNaviSpeed(naviSpeed);
    }

    public static void onUpdateNaviSpeed(final NaviSpeed naviSpeed) {
        Log.e("ixladex_navi", "java, onUpdateCarSpeed**********************************************************");

        if(Engine.loadNative().naviListener == null) return;
        Engine.loadNative().naviListener.onIxladexUpdateNaviSpeed(naviSpeed);
    }

    /**
     * Hides lanes for cruise mode; onHideNaviLaneInfo does the same for naviListener.
     */
    public static void onHideCruiseLaneInfo() {
        Log.e("ixladex_navi", "java, onHideNaviLaneInfo**********************************************************");
        if(Engine.loadNative().cruiseListener == null) return;
        Engine.loadNative().cruiseListener.hideLaneInfo();
    }

    public static void onHideNaviLaneInfo() {
        Log.e("ixladex_navi", "java, onHideNaviLaneInfo**********************************************************");
        if(Engine.loadNative().naviListener == null) return;
        Engine.loadNative().naviListener.hideLaneInfo();
    }

    /**
     * Wraps the incoming info in an IxladexMapNaviCross before handing it on.
     */
    public static void onShowCrossImage(final CrossImageInfo info) {
        Log.e("ixladex_navi", "java, onShowCrossImage**********************************************************");
        if(Engine.loadNative().naviListener == null) return;
        IxladexMapNaviCross crossInfo = new IxladexMapNaviCross(info);
        Engine.loadNative().naviListener.showCross(crossInfo);
    }

    /**
     * The image id is not forwarded; hideCross takes no argument, so the listener cannot tell
     * which cross image ended.
     */
    public static void onHideCrossImage(final int nCrossImgId) {
        Log.e("ixladex_navi", "java, onHideCrossImage**********************************************************");
        if(Engine.loadNative().naviListener == null) return;
        Engine.loadNative().naviListener.hideCross();
    }

    /**
     * eVal is ignored: every stop fires onEndEmulatorNavi and then onArriveDestination, in that
     * order.
     */
    public static void onGuideStop(final int eVal) {
        Log.e("ixladex_navi", "java, onGuideStop**********************************************************");

        if(Engine.loadNative().naviListener == null) return;
        Engine.loadNative().naviListener.onEndEmulatorNavi();
        Engine.loadNative().naviListener.onArriveDestination();
    }

    /**
     * Only logs; strMsg is neither used nor forwarded.
     */
    public static void onCarLocInfo(final String strMsg) {
        Log.e("ixladex_navi", "java, onCarLocInfo**********************************************************");
    }

    /**
     * Success carries a default-constructed result with no data from the engine.
     */
    public static void onCalculateSucess() {
        Log.e("ixladex_navi", "java, onCalculateSucess**********************************************************");
        if(Engine.loadNative().naviListener == null) return;
        Engine.loadNative().naviListener.onCalculateRouteSuccess(new IxladexMapCalcRouteResult());
    }

    /**
     * The failure code is wrapped in the result object so the listener can read why calculation
     * failed.
     */
    public static void onCalculateFail(final long nFailCode) {
        Log.e("ixladex_navi", "java, onCalculateFail**********************************************************");
        if(Engine.loadNative().naviListener == null) return;
        Engine.loadNative().naviListener.onCalculateRouteFailure(new IxladexMapCalcRouteResult(nFailCode));
    }

    /**
     * Tells the listener that the engine is recalculating because the car left the route.
     */
    public static void onYaw() {
        Log.e("ixladex_navi", "java, onYaw**********************************************************");
        if(Engine.loadNative().naviListener == null) return;
        Engine.loadNative().naviListener.onReCalculateRouteForYaw();
    }

    // 普通路引提示获取
    public static byte[] getGuideCameraNormalImage(final String cameraType, int width, int height, String iconId) {
        // Returns null when no navigation listener is set; otherwise the listener's bytes go back
        // to the caller unchanged.
        Log.e("ixladex_navi", "java, getGuideCameraNormalImage**********************************************************");
        if(Engine.loadNative().naviListener == null) return null;
        return Engine.loadNative().naviListener.onIxladexGetGuideCameraNormalImage(cameraType,width,height,iconId);
    }

    // 摄像头提示获取
    public static byte[] getGuideCameraActiveImage(final String cameraType, int fileHandle, int width, int height, String iconId) {
        // The three getGuideCameraActiveImage overloads differ only in the extra text fields, and
        // each forwards to the listener method with the same parameter list, returning null when
        // no listener is set.
        Log.e("ixladex_navi", "java, getGuideCameraActiveImage**********************************************************");
        if(Engine.loadNative().naviListener == null) return null;
        return Engine.loadNative().naviListener.onIxladexGetGuideCameraActiveImage(cameraType,fileHandle,width,height,iconId);
    }

    // 摄像头提示获取
    public static byte[] getGuideCameraActiveImage(final String cameraType, String spStr, int fileHandle, int width, int height, String iconId, String extraText) {
        Log.e("ixladex_navi", "java, getGuideCameraActiveImage**********************************************************");
        if(Engine.loadNative().naviListener == null) return null;
        return Engine.loadNative().naviListener.onIxladexGetGuideCameraActiveImage(cameraType,spStr,fileHandle,width,height,iconId,extraText);
    }

    // 摄像头提示获取
    public static byte[] getGuideCameraActiveImage(final String cameraType, String spStr,String distStr, int fileHandle, int width, int height, String iconId, String extraText, String extraText2) {
        Log.e("ixladex_navi", "java, getGuideCameraActiveImage**********************************************************");
        if(Engine.loadNative().naviListener == null) return null;
        return Engine.loadNative().naviListener.onIxladexGetGuideCameraActiveImage(cameraType,spStr,distStr,fileHandle,width,height,iconId,extraText,extraText2);
    }

    /**
     * The congestion and entrance/exit image getters follow the same rule: the parameter object
     * goes to the listener unchanged, and null is returned without a listener.
     */
    public static byte[] getGuideRouteSingleCongestionEventImage(final SingleCongestionEventImageParam param){
        Log.e("ixladex_navi", "java, getGuideRouteSingleCongestionEventImage**********************************************************");
        if(Engine.loadNative().naviListener == null) return null;
        return Engine.loadNative().naviListener.onIxladexGetGuideRouteSingleCongestionEventImage(param);
    }

    public static byte[] getGuideRouteDoubleCongestionEventImage(final DoubleCongestionEventImageParam info){
        Log.e("ixladex_navi", "java, getGuideRouteDoubleCongestionEventImage**********************************************************");
        if(Engine.loadNative().naviListener == null) return null;
        return Engine.loadNative().naviListener.onIxladexGetGuideRouteDoubleCongestionEventImage(info);
    }

    public static byte[] getGuideRouteStartPathPointEntranceExitImage(final RouteStartPathPointEntranceExitImageParam info){
        Log.e("ixladex_navi", "java, getGuideRouteStartPathPointEntranceExitImage**********************************************************");
        if(Engine.loadNative().naviListener == null) return null;
        return Engine.loadNative().naviListener.onIxladexGetGuideRouteStartPathPointEntranceExitImage(info);
    }

    /**
     * The traffic info array is passed through without copying or checks.
     */
    public static void onUpdateRouteTrafficInfo(final RouteTrafficInfo[] info){
        Log.e("ixladex_navi", "java, onUpdateRouteTrafficInfo**********************************************************");
        if(Engine.loadNative().naviListener == null) return;

        Engine.loadNative().naviListener.onUpdateRouteTrafficInfo(info);
    }

    /**
     * Can notify two listeners independently. The navigation listener gets a new NaviLatLng
     * wrapped in IxladexMapNaviLocation, with only the coordinate set. The location listener gets
     * its own separate NaviLatLng built from the same info, so changes one listener makes to its
     * object are not seen by the other.
     */
    public static void onLocationChange(LocationInfo info){
        Log.e("ixladex_navi", "java, onLocationChange**********************************************************");
        if(Engine.loadNative().naviListener != null){
            IxladexMapNaviLocation naviLocation = new IxladexMapNaviLocation();
            NaviLatLng location = new NaviLatLng(info);
            naviLocation.setCoord(location);
            Engine.loadNative().naviListener.onLocationChange(naviLocation);
        }

        if(Engine.loadNative().locationChangeListener != null){
            NaviLatLng location = new NaviLatLng(info);
            Engine.loadNative().locationChangeListener.onLocationChange(location);
        }
    }

    /**
     * Parallel-road updates go only to the location listener, not to naviListener.
     */
    public static void onParallelRoadUpdate(LocParallelRoadInfo uParallelRoadInfo){
        Log.e("ixladex_navi", "java, onParallelRoadUpdate**********************************************************");
        if(Engine.loadNative().locationChangeListener != null){
            Engine.loadNative().locationChangeListener.onParallelRoadUpdate(uParallelRoadInfo);
        }
    }

    /**
     * Returns null without a navigation listener; otherwise returns the image bytes the listener
     * builds for the charge station parameters.
     */
    public static byte[] getRouteViaChargeStationImage(final RoadViaChargeStationParam param){
        Log.e("ixladex_navi", "java, getRouteViaChargeStationImage **********************************************************");
        if(Engine.loadNative().naviListener == null) return null;

        return Engine.loadNative().naviListener.onIxladexGetGuideRouteViaChargeStationImage(param);
    }

}
