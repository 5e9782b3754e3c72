/*
 * Provides the single Java bridge to the native map library. One lazily created instance exposes
 * native calls, most keyed by a map handle, the long returned by createMap. It also keeps Java
 * listener lists that its on* methods fan events out to. The constructor loads the mapengine
 * library, creates the lists and passes the device brand to native code, so callers obtain the
 * instance through loadNative before any native call. Registration and dispatch are synchronized
 * on the instance, so another thread cannot change a list while an event is being delivered. Text
 * reaches one MapFontObserver through onText, and rendered glyph bitmaps are handed back through
 * setMapFont.
 */
package com.ixladex.mapengine;

import android.content.res.AssetManager;
import android.os.Build;

import com.ixladex.api.impl.IxladexCameraChangeListener;
import com.ixladex.api.impl.RouteInfo;
import com.ixladex.api.maps.DayNightListener;
import com.ixladex.api.maps.MapFontObserver;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.maps.SapaViewListener;
import com.ixladex.api.navi.GuideRouteClickListener;
import com.ixladex.api.navi.IxladexMapCruiseListener;
import com.ixladex.api.navi.IxladexMapNaviListener;
import com.ixladex.api.navi.LocationChangeListener;
import com.ixladex.api.navi.model.NaviLatLng;

import java.util.ArrayList;

public class Engine {
    /**
     * Device brand, read from Build.BRAND in the constructor and passed straight to the native
     * setBrand.
     */
    private String mBrand;
    public IxladexCameraChangeListener cameraChangeListener;
    public IxladexMapNaviListener naviListener = null;//导航回调监听
    public IxladexMapCruiseListener cruiseListener = null;
    public LocationChangeListener locationChangeListener = null;

    /**
     * Entry point for every caller in the shown code. The first call runs the private constructor,
     * which loads the native library, so it must happen before any native method is used.
     */
    public static Engine loadNative() {
        return NativeEngine.getInstance();
    }

    /**
     * Holder class that owns the lazily created singleton, so the Engine constructor runs only
     * when loadNative is first called.
     */
    private static class NativeEngine {

        /**
         * Double-checked locking: the unsynchronized null test keeps later calls lock-free, and
         * the second test inside the lock stops two racing threads from each building an Engine
         * and loading the library twice.
         */
        public static Engine getInstance() {
            if (instance == null) {
                synchronized (Engine.class) {
                    if (instance == null) {
                        instance = new Engine();
                    }
                }
            }
            return instance;
        }

        /**
         * Declared volatile so that a thread passing the first null check never sees a reference
         * to an Engine whose constructor has not finished.
         */
        private volatile static Engine instance;
    }

    //native侧设置相机位置callback标志位
    public native void setCameraChangeListener(long mapid);

    //地图调用native侧定位功能callback标志位
    public native void addLocationListener(long mapid);

    /** 刷新地图指定maps */
    public native void refreshMap(long mapid);

    /**
     * 初始化配置
     * @param obj assets
     * @param path 配置目录
     */
    public native boolean initConfig(AssetManager obj, String path);

    /**
     * 创建指定渲染surface的maps
     * @param ratio  屏幕像素比
     */
    public native long createMap(float ratio);

    /**
     * 创建导航引擎
     */
    public native long createNaviEngine();

    /**
     * 获取指定地图对应的底层地图实例ID
     */
    public native long getMapEngineId(long EngineType);

    /**
     * 设置指定地图对应的底层地图实例ID
     */
    public native void setMapEngineId(long mapid, long EngineID);

    /**
     * 渲染线程回调给地图初始化
     * @param mapid  渲染线程指定的maps
     */
    public native void initRenderView(long mapid, RenderView rendView, float density);

    /**
     * 渲染对每一帧的地图进行绘制
     */
    public native void frame(long mapid);

    /**
     * 处理地图的touch事件
     */
    public native void onTouchEvent(long mapid, int event, ArrayList<TouchHandle.Touch> touches);

    /**
     * 设置视图端口
     * @param width
     * @param high
     */
    public native void setViewPort(long mapid,int width, int high);

    /**
     * 获取视图端口
     */
    public native int getMapViewPort(long mapid, MapViewPort mapViewPort);

    /**
     * 获取当前缩放等级
     */
    public native float getZoomLevel(long mapid);

    /**
     * 设置缩放等级
     */
    public native boolean setZoomLevel(long mapid,float level);

    public native float getResolution(long mapid);

    /**
     * 获取车头朝上模式
     */
    public native boolean getCarUpMode(long mapid);

    /**
     * 设置车头朝上模式
     */
    public native boolean setCarUpMode(long mapid, boolean on);

    /**
     * 设置俯仰角
     */
    public native boolean setPitchAngle(long mapid, float on);

    /**
     * 调整俯仰角
     */
    public native boolean pitchAngle(long mapid, float level);

    /**
     * 获取地图俯仰角
     * @return 俯仰角
     */
    public native float getPitchAngle(long mapid);

    /**
     * 设置转向角
     * @param on 角度
     */
    public native boolean rollAngleByScreenPosition(long mapid, float on, double x, double y);

    /**
     * 获取转向角
     * @return 转向角
     */
    public native double getRollAngle(long mapid);

    /**
     * 按屏幕位置设置转向角
     * @param on 角度
     */
    public native boolean setRollAngleByScreenPosition(long mapid,float on, double x, double y);

    /**
     * 旋转
     * @param Azimuth   方位角
     * @param duration  时间
     */
    public native boolean rotateTo(long mapid, double longitude, double latitude, double Azimuth, double duration);

    /**
     * 平移
     * @param start_x 起始点x坐标
     * @param start_y 起始点y坐标
     * @param stop_x  终点x坐标
     * @param stop_y  终点y坐标
     */
    public native boolean translateByScreenPosition(long mapid, 
    double start_x, double start_y, double stop_x, double stop_y);

    /**
     * 平移，将lon lat位置移动到地图中心点，并附加缩放
     * @param level 目标缩放等级
     */
    public native boolean moveMapCenterToLonLat(long mapid, double lon, double lat, float level);

    /**
     *将给定的经纬度，平移到地图中心点
     */
    public native boolean setMapCenterByLonLat(long mapid,double lon, double lat);

    /**
     *获取地图中心点经纬度
     */
    public native boolean getMapCenterByLonLat(long mapid, IxladexPoint point);

    public native boolean lonLatToScreen(long mapid, double lon, double lat, IxladexPoint point);

    public native boolean screenToLonLat(long mapid, double screen_x, double screen_y, IxladexPoint point);

    /**
     *缩放，将需要展示位置的屏幕像素坐标，固定到地图中缩放
     */
    public native boolean setScaleFactorByScreenPosition(long mapid,float scaleFactor, double screen_x, double screen_y);

    public native boolean setAnchor(long mapid, float x, float y);

    public native boolean getAnchor(long mapid, IxladexPoint point);

    /**
     * 添加Marker
     */
    public native int addMarker(long mapid, int id, int token, double longitude, double latitude);

    public native boolean removeMarker(long mapid,int id, int token);

    /**
     * 开始模拟导航
     *
     * @param lon      经度
     * @param lat      纬度
     * @return true 成功
     */
    public native boolean startSimulateNavi(long mapid,int type, double lon, double lat, boolean simulator, boolean on);

    /**
     * 开始导航
     * @param lon      经度
     * @param lat      纬度
     * @return true 成功
     */
    public native boolean startNavi(long mapid,int type, double lon, double lat, boolean simulator,boolean on);

    /**
     * 停止模拟导航
     * @return true 成功
     */
    public native boolean stopSimulateNavi(long mapid);

    /***
     *暂停模拟导航
     * @return true 成功
     */
    public native boolean pauseSimulateNavi(long mapid);

    /***
     *继续模拟导航
     * @return true 成功
     */
    public native boolean resumeSimulateNavi(long mapid);

    /***
     *设置模拟导航速度模式
     * @return true 成功
     */
    public native boolean setSimulateNaviSpeedMode(long mapid,int speedMode);
    
    /**
     *设置播报风格
     */
    public native boolean setPlayStyle(long mapid,int EnumPlayStyle);
    
    public native int getPlayStyle(long mapid);

    /**
     * 开始巡航
     * @return true 成功
     */
    public native boolean startCruise(long mapid, double longitude, double latitude, boolean forward, boolean forceOpen, int magin_top_left, int magin_bottom_right);

    /**
     * 停止巡航
     * @return true 成功
     */
    public native boolean stopCruise(long mapid);

    /**
     * 是否正在巡航
     * @return true 正在巡航
     */
    public native boolean isCruise(long mapid);

    /**
     * 停止所有地图动画
     */
    public native void stopAnimation(long mapid);

    //地图TTS播放
    public native void enableTTS(long mapid, boolean b);

    /**
     * Set cruise camera visable
     * @param b false 隐藏
     */
    public native boolean setCruiseCameraVisable(long mapid, boolean b);

    /**
     * Set guide camera visable
     * @param b false 隐藏
     */
    public native boolean setGuideCameraVisable(long mapid, boolean b);

    /**
     * 是否开启Tilestats layer
     * 返回 false 没有开启 true开启
     */
    public native boolean GetTileLayerStatus(long mapid);

    /**
     * 开启/隐藏 Tilestats layer
     */
    public native void ShowTileStatLayer(long mapid, boolean b);

    public native void setCenter(long mapid, double longitude, double latitude);

    /**
     * 添加驾车导航路线
     * @param longArray lon list
     * @param latArray  lat list
     */
    public boolean calculateDriveRoute(long mapid, double[] longArray, double[] latArray, double[] width, double[] height) {
        // Convenience overload that passes strategy 0 to the native version; the four arrays are
        // forwarded unchanged.
        return calculateDriveRoute(mapid, longArray, latArray, width, height, 0);
    }
    public native boolean calculateDriveRoute(long mapid, double[] longArray, double[] latArray, double[] width, double[] height, int strategy);

    public boolean calculateDriveRouteWithTrace(long mapid, NaviLatLng[] pointlist, double[] width, double[] height, double[] speed) {
        // Same as the overload above, but for trace points: strategy 0 is filled in and everything
        // else is passed through.
        return calculateDriveRouteWithTrace(mapid, pointlist, width, height, speed, 0);
    }
    public native boolean calculateDriveRouteWithTrace(long mapid, NaviLatLng[] pointlist, double[] width, double[] height, double[] speed, int strategy);
    
    /**
     *新的关键点关联的结构体传导航
     */
    public native boolean calculateDriveRouteNew(long mapid, ArrayList<CalcRoutePointInfo> routeInfos, int strategy);
    
    public native boolean calculateDrivePartialRoute(long mapid, String linkId, int status, CalcRouteGpsPoint gpsPoint, ArrayList<CalcRoutePointPoiInfo> pointPoiInfos);

    public native boolean refreshDriveRoute(long mapid, long routeId);

    /**
     *启用新能源
     * @param gtype
     */
    public native void enableNewEnergy(int gtype);

    public native boolean exitPreview(long mapID);

    /**
     * 切换平行路
     */
    public native boolean switchParallelRoad(long mapId, int laneNumber, int laneNumberFlag, long currentRouteId, float boundCenterLon, float boundCenterLat, int showMode);

    /**
     *  开启/隐藏 导航转向箭头可见性。
     * @param b   // true 开启，false 隐藏
     */
    public native boolean setTurnArrowVisable(long mapId, boolean b);

    /**
     *  开启/隐藏 导航红绿灯可见性。
     * @param b   // true 开启，false 隐藏
     */
    public native boolean setTrafficLightVisable(long mapId, boolean b);

    /**
     * 设置缩放等级
     */
    public native void setZoom(long mapId, int zoomLevel);

    /**
     * 设置缩放等级（分别指定两个方向）
     * @param lonZoomLevel
     * @param latZoomLevel
     */
    public native void setZoomExt(long mapId, int lonZoomLevel, int latZoomLevel);

    /**
     * 获取驾车全览或导航实时路线
     * @param routeInfo
     */
    public native int getRouteInfo(long mapid, RouteInfo []routeInfo);

    /**
     * 选中路线
     * @param index
     */
    public native boolean setSelectedPathIndex(long mapid, int index);

    /**
     * 获取选中路线索引
     */
    public native int getSelectedPathIndex(long mapid);

    public native boolean showPreview(long mapid, double startLon, double startLat,double endLon ,double endLat,double northEastLon,double northEastLat, 
                                      double southWestLon, double southWestLat, boolean mayturn);

    public native boolean exitImmersiveState(long mapid);

    public native boolean enterImmersiveState(long mapid, boolean followMyLocation, boolean gomy);

    public native void stopInertiaMotion(long mapid);

    /**
     * Called once from the constructor with Build.BRAND, after the library has been loaded.
     */
    public native void setBrand(String brand);
    
    public native int getSignIntensity();
    public native String getLocType();
    public native double getAccuracy();

    /**
     * Private; it is read only by getStoragePosition, together with getStorageLon.
     */
    private native double getStorageLat();
    private native double getStorageLon();

    /**
     * 获取存储的位置信息
     */
    public NaviLatLng getStoragePosition() {
        // Builds a fresh NaviLatLng on each call from separate native getters: longitude,
        // latitude, accuracy (as precision), signal intensity and location type. Angle and speed
        // are not read from native code and are always set to 0.
        NaviLatLng naviLatLng = new NaviLatLng();
        naviLatLng.setLongitude(getStorageLon());
        naviLatLng.setLatitude(getStorageLat());
        naviLatLng.setAngle(0);
        naviLatLng.setSpeed(0);
        naviLatLng.setPrecision(getAccuracy());
        naviLatLng.setSignIntens(getSignIntensity());
        naviLatLng.setLoctype(getLocType());
        return naviLatLng;
    }

    /**
     * Created in the constructor, so it is never null once the singleton exists.
     */
    private ArrayList<SapaViewListener> mSapaViewListeners;
    /**
     * Delivers the flag to every registered listener in insertion order, skipping null entries.
     */
    public synchronized void onSapaViewHide(boolean visable) {
        for (SapaViewListener v:mSapaViewListeners) {
            if(v != null) {
                v.onSapaViewHide(visable);
            }
        }
    }
    /**
     * Returns false for null. If the same object (compared by identity) is already registered, it
     * returns true without adding a second copy. Otherwise it appends the listener and returns the
     * result of add.
     */
    public synchronized boolean addSapaViewListener(SapaViewListener l) {
        if(l == null)
            return false;
        for (SapaViewListener v:mSapaViewListeners) {
            if(l == v) {
                return true;
            }
        }
        return mSapaViewListeners.add(l);
    }
    /**
     * Returns true only if the listener was registered. The loop returns right after remove, so
     * iteration never continues over the list it just modified.
     */
    public synchronized boolean removeSapaViewListener(SapaViewListener l) {
        if(l == null)
            return false;
        for (SapaViewListener v:mSapaViewListeners) {
            if(l == v) {
                mSapaViewListeners.remove(l);
                return true;
            }
        }
        return false;
    }

    public native boolean setSapaView(long mapid, float x, float y, int width, int height);
    public native boolean clearSapaView(long mapid);
    
    /**
     * Both lists follow the same add and remove rules as the SAPA list: null is rejected and
     * duplicates are ignored by identity.
     */
    private ArrayList<MapViewListener> mMapViewListeners;
    private ArrayList<DayNightListener> mDayNightListeners;
    public synchronized boolean addMapViewListener(MapViewListener l) {
        if(l == null)
            return false;
        for (MapViewListener v:mMapViewListeners) {
            if(l == v) {
                return true;
            }
        }
        return mMapViewListeners.add(l);
    }
    public synchronized boolean removeMapViewListener(MapViewListener l) {
        if(l == null)
            return false;
        for (MapViewListener v:mMapViewListeners) {
            if(l == v) {
                mMapViewListeners.remove(l);
                return true;
            }
        }
        return false;
    }
    /**
     * Each map-view dispatcher runs synchronized on the engine, so a register or unregister call
     * from another thread waits until delivery to the whole list finishes.
     */
    public synchronized void onMapLoaded() {
        for (MapViewListener v:mMapViewListeners) {
            if(v != null) {
                v.onMapLoaded();
            }
        }
    }
    public synchronized void onMapLevelChanged(int oldLev, int curLev) {
        for (MapViewListener v:mMapViewListeners) {
            if(v != null) {
                v.onMapLevelChanged(oldLev, curLev);
            }
        }
    }
    public synchronized void onMapPitchChanged(int oldPitch, float curPitch) {
        for (MapViewListener v:mMapViewListeners) {
            if(v != null) {
                v.onMapPitchChanged(oldPitch, curPitch);
            }
        }
    }
    public synchronized void OnMapFrameRadio(int framrate, int radio) {
        for (MapViewListener v:mMapViewListeners) {
            if(v != null) {
                v.OnMapFrameRadio(framrate, radio);
            }
        }
    }
    /**
     * Forwards to the listener's onClickLabel; the method names differ between engine and
     * listener.
     */
    public synchronized void onMapViewClickLabel(ClickPoiInfo poiinfo) {
        for (MapViewListener v:mMapViewListeners) {
            if(v != null) {
                v.onClickLabel(poiinfo);
            }
        }
    }
    /**
     * Screen coordinates of the blank click are passed through unchanged to onClickBlank.
     */
    public synchronized void onMapViewClickBlank(float x, float y) {
        for (MapViewListener v:mMapViewListeners) {
            if(v != null) {
                v.onClickBlank(x, y);
            }
        }
    }

    /** 加载定位模块  */
    public native void loadLocMoudule(String path);
    public native void unLoadLocMoudule();

    public native boolean cleanDisplayRoutes(long mapId);
    
    //DayNightListener
    public synchronized boolean addDayNightListener(DayNightListener listener) {
        if(listener == null) {
            return false;
        }

        for (DayNightListener v:mDayNightListeners) {
            if(listener == v) {
                return true;
            }
        }
        return  mDayNightListeners.add(listener);
    }
    public synchronized boolean removeDayNightListener(DayNightListener listener) {
        if(listener == null) {
            return false;
        }

        for (DayNightListener v:mDayNightListeners) {
            if(listener == v) {
                mDayNightListeners.remove(listener);
                return true;
            }
        }
        return false;
    }
    /**
     * onDay and onNight each call the matching method on every non-null day/night listener in
     * registration order.
     */
    public synchronized void onDay() {
        for (DayNightListener v:mDayNightListeners) {
            if(v != null) {
                v.onDay();
            }
        }
    }
    public synchronized void onNight() {
        for (DayNightListener v:mDayNightListeners) {
            if(v != null) {
                v.onNight();
            }
        }
    }

    public native boolean isDynamicLevelOpened(long mapId);
    public native boolean openDynamicLevel(long mapId, boolean open, int level);
    public native boolean setTheme(long mapId, String theme);
    public native boolean setMapTMC(long mapId, boolean b);
    public native boolean getMapTMC(long mapId);
    public native boolean setMapTimeStyle(long mapId, int style);
    public native void setElecInfoConfig(ElecInfoConfig config);
    public native int getDataResolution(long mapId, int zoom);

    public native void SetLevelAnchorY(long mapId, double y);
    public native double GetLevelAnchor(long mapId);

    /**
     * Private, so only the holder creates an instance. The library is loaded first because
     * setBrand, at the end, is native. All four listener lists are built before the instance is
     * published, so add and dispatch calls never meet a null list.
     */
    private Engine() {
        System.loadLibrary("mapengine");
        mMapViewListeners = new ArrayList<MapViewListener>();
        mDayNightListeners = new ArrayList<DayNightListener>();
        mGuideRouteListeners = new ArrayList<GuideRouteClickListener>();
        mSapaViewListeners = new ArrayList<SapaViewListener> ();
        mBrand = Build.BRAND;
        setBrand(mBrand);
    }

    /**
     * Created in the constructor like the other lists; onGuideRouteClick and
     * onGuideRouteViaPointClick fan out to it.
     */
    private ArrayList<GuideRouteClickListener> mGuideRouteListeners;
    public synchronized boolean addGuideRouteClickListener(GuideRouteClickListener listener) {
        if(listener == null) {
            return false;
        }

        for (GuideRouteClickListener v:mGuideRouteListeners) {
            if(listener == v) {
                return true;
            }
        }
        return  mGuideRouteListeners.add(listener);
    }
    public synchronized boolean removeGuideRouteClickListener(GuideRouteClickListener listener) {
        if(listener == null) {
            return false;
        }

        for (GuideRouteClickListener v:mGuideRouteListeners) {
            if(listener == v) {
                mGuideRouteListeners.remove(listener);
                return true;
            }
        }
        return false;
    }
    /**
     * The route index is passed unchanged to every non-null listener.
     */
    public synchronized void onGuideRouteClick(int index) {
        for (GuideRouteClickListener v:mGuideRouteListeners) {
            if(v != null) {
                v.onGuideRouteClick(index);
            }
        }
    }
    public synchronized void onGuideRouteViaPointClick(int index) {
        for (GuideRouteClickListener v:mGuideRouteListeners) {
            if(v != null) {
                v.onGuideRouteViaPointClick(index);
            }
        }
    }

    /**
     * MapIns.frame fills these from a GLText glyph. pixels holds RGBA bytes, bmp_size is the
     * square canvas edge, and pixels_size is edge × edge × 4: for a 42-pixel canvas that is 42 ×
     * 42 × 4 = 7056. The advances are the glyph widths.
     */
    public native void setMapFont( long mapId, String text, byte[] pixels,
                                        int pixels_size, int bmp_size, int font_size,
                                        float advance_h,float advance_v);

    /**
     * At most one observer; setting a new one replaces the old, and null turns forwarding off.
     */
    private MapFontObserver mMapFontObserver = null;


    /**
     * Does nothing when no observer is set. Otherwise the text goes to the single observer, which
     * in the shown code is the MapIns that registered itself.
     */
    public synchronized void onText(String text)
    {
        if(mMapFontObserver !=null)
            mMapFontObserver.onText(text);
    }
    /**
     * MapIns calls this from its constructor with itself, so the most recently constructed MapIns
     * receives all onText calls.
     */
    public synchronized void setMapFontObserver(MapFontObserver observer) {
        mMapFontObserver = observer;
    }
}
