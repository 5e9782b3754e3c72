/*
 * Hosts a TextureMapView inside a FrameLayout and serves as the base for a navigation view. init
 * creates the map, adds it as a child, and registers this object as the map's load, camera, touch,
 * marker and polyline listener. The lifecycle methods then forward to the map view. Most hooks
 * here have empty bodies, so their behaviour comes from subclasses: show-mode changes, camera
 * locking, day/night checks, layout and drive-way visibility. Shared state is the view options,
 * show mode, arrival flag and lane-info flag. Delayed work goes through EventHandler, which holds
 * the view only weakly.
 */
package com.ixladex.api.navi.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixladex.api.maps.CameraUpdateFactory;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.TextureMapView;
import com.ixladex.api.maps.model.CameraPosition;
import com.ixladex.api.maps.model.CustomMapStyleOptions;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.maps.model.Polyline;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.IxladexMapNaviViewListener;
import com.ixladex.api.navi.IxladexMapNaviViewOptions;
import com.ixladex.api.navi.model.IxladexMapLaneInfo;
import com.ixladex.api.navi.view.statusbar.TimeChangeBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AbstractNaviView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener, IxladexMap.IxladexMapAppResourceRequestListener, IxladexMap.OnCameraChangeListener, IxladexMap.OnMapLoadedListener, IxladexMap.OnMapTouchListener, IxladexMap.OnMarkerClickListener, IxladexMap.OnPolylineClickListener, TimeChangeBroadcastReceiver.OnTimeChangeCallBack {
    protected static final String CLASS_NAME = "AbstractNaviView";
    /**
     * Show-mode values; enterUnlock also produces 2 and 3, which have no constant here.
     */
    public static final int NORTH_UP_MODE = 1;
    public static final int CAR_UP_MODE = 0;
    /**
     * Message code that EventHandler turns into a switch to NORTH_UP_MODE.
     */
    public static final int EVENT_LOCK_CAR = 0;
    /**
     * Fractions of the view size used as defaults; DEFAULT_X and DEFAULT_Y seed mAnchorX and
     * mAnchorY as floats.
     */
    public static final double DEFAULT_X = 0.5d;
    public static final double DEFAULT_Y = 0.75d;
    public static final double DEFAULT_X_LANDSCAPE = 0.65d;
    public static final double DEFAULT_X_LANDSCAPE_CROSS = 0.75d;

    protected EventHandler mEventHandler;
    protected Activity mActivity;
    protected Context mContext;
    protected IxladexMapNavi mAMapNavi;

    protected TextureMapView mapView;
    protected IxladexMap aMap;
    protected int mLockTilt = Integer.MAX_VALUE;
    protected int mLockZoom = Integer.MAX_VALUE;
    /**
     * Filled by the matching setters; only the map-loaded, camera-change and touch setters assign
     * theirs.
     */
    protected IxladexMap.OnMapTouchListener onMapTouchListener;
    protected IxladexMap.OnMarkerClickListener onMarkerClickListener;
    protected IxladexMap.OnPolylineClickListener onPolylineClickListener;
    protected IxladexMap.OnMapLoadedListener onMapLoadedListener;
    protected IxladexMap.OnCameraChangeListener onCameraChangeListener;
    protected float mAnchorX = (float) DEFAULT_X;
    protected float mAnchorY = (float) DEFAULT_Y;

    /**
     * Starts as a fresh options object and setViewOptions ignores null, so the option getters and
     * setters below never see a null field.
     */
    protected IxladexMapNaviViewOptions mAMapNaviViewOptions = new IxladexMapNaviViewOptions();
    /**
     * Duplicates and nulls are kept out by addAMapNaviViewListener.
     */
    protected List<IxladexMapNaviViewListener> viewListenerList = new ArrayList<>();
    protected boolean isDayMode = true;
    protected boolean isArrivedEnd = false;

    /**
     * Starts as NORTH_UP_MODE, which is why init picks a render rate of 10 unless a subclass
     * changes the mode first.
     */
    protected int currentShowMode = NORTH_UP_MODE;
    protected int currentNaviMode = CAR_UP_MODE; // 当前是模拟导航还是GPS导航
    protected boolean isResume = false;

    protected TimeChangeBroadcastReceiver mTimeChangeReceiver;
    private DriveWayView mDefaultDriveWayView;
    private DriveWayView mLazyDriveWayView;

    private boolean mHasLaneInfo = false;


    public AbstractNaviView(Context context) {
        super(context);
    }

    public AbstractNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before the lifecycle and map methods, since they dereference mapView or aMap; the
     * handler and receiver are created here too.
     */
    public void init(Context context) {
        try {
            mAMapNavi = IxladexMapNavi.getInstance(mContext);
            mEventHandler = new EventHandler(this);
            mTimeChangeReceiver = TimeChangeBroadcastReceiver.getInstance();

            // init MapView
            mapView = new TextureMapView(mContext.getApplicationContext());
            addView(mapView);
            aMap = mapView.getMap();
            aMap.addOnMapLoadedListener(this);
            aMap.addOnCameraChangeListener(this);
            aMap.addOnMapTouchListener(this);
            aMap.addOnMarkerClickListener(this);
            aMap.addOnPolylineClickListener(this);
            // North-up mode gets 10, every other mode gets -1.
            aMap.setRenderFps(NORTH_UP_MODE == currentShowMode ? 10 : -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        try {
            // Catches Throwable, so a call before init, with mapView still null, is only logged.
            mapView.onCreate(savedInstanceState);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onResume() {
        try {
            mapView.onResume();
            // Set only after the map view resumed without throwing; on failure the flag keeps its
            // old value.
            isResume = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPause() {
        try {
            mapView.onPause();
            // Cleared only after the map view paused without throwing.
            isResume = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        try {
            if (mEventHandler != null) {
                // A null token removes every pending message, so no queued EVENT_LOCK_CAR reaches
                // a destroyed view.
                mEventHandler.removeCallbacksAndMessages(null);
            }
            if (mTimeChangeReceiver != null) {
                // Stops time-change callbacks that updateDayNightMode may have registered.
                mTimeChangeReceiver.removeOnTimeChangeCallBack(mContext, this);
            }
            // Detaches the map view from this layout before its own destroy call.
            removeAllViews();
            mapView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        try {
            mapView.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IxladexMap getMap() {
        return aMap;
    }

    /**
     * The weak reference lets a queued message outlive the view without keeping it in memory; the
     * no-argument Handler constructor binds it to the Looper of the thread that ran init.
     */
    protected static class EventHandler extends Handler {

        private WeakReference<AbstractNaviView> mViewRef;

        public EventHandler(AbstractNaviView v) {
            this.mViewRef = new WeakReference<>(v);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                AbstractNaviView v = this.mViewRef.get();
                // The view has been collected, so the message is dropped.
                if (v == null) {
                    return;
                }
                switch (msg.what) {
                    case EVENT_LOCK_CAR: {
                        // updateMapShowMode is empty here, so the visible effect depends on a
                        // subclass.
                        v.updateMapShowMode(NORTH_UP_MODE);
                    }
                    break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps one view per slot, chosen by isDefaultBg; a later call for the same slot replaces the
     * earlier view, and null is ignored.
     */
    public void setDriveWayView(DriveWayView layout, boolean isDefaultBg) {
        if (layout == null) {
            return;
        }
        try {
            if (isDefaultBg) {
                mDefaultDriveWayView = layout;
            } else {
                mLazyDriveWayView = layout;
            }
        } catch (Throwable e) {
        }
    }

    public void showLaneInfo(IxladexMapLaneInfo laneInfo) {
        if (laneInfo == null) {
            return;
        }
        try {
            // Both slots get the same lane data, so whichever one is shown is current.
            if (mLazyDriveWayView != null) {
                mLazyDriveWayView.loadDriveWayBitmap(laneInfo);
            }
            if (mDefaultDriveWayView != null) {
                mDefaultDriveWayView.loadDriveWayBitmap(laneInfo);
            }
            // Set only after both loads succeed; if one throws, the error is swallowed and the
            // flag keeps its old value.
            mHasLaneInfo = true;
            // Empty here; subclasses use mHasLaneInfo to decide which drive-way view to show.
            updateDriveWayVisibility();
        } catch (Throwable e) {

        }
    }

    public void hideLaneInfo() {
        try {
            // Only the flag changes; bitmaps already loaded stay in the views.
            mHasLaneInfo = false;
            updateDriveWayVisibility();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    protected void updateDriveWayVisibility() {

    }

    /**
     * 更新渲染日夜模式
     */
    public void updateDayNightMode() {
        String styleDataPath = mAMapNaviViewOptions.getCustomMapStylePath();
        // A null or empty path falls back to checkDayAndNight; otherwise the custom style is
        // applied and day/night checking is skipped.
        if (TextUtils.isEmpty(styleDataPath)) {
            checkDayAndNight();
        } else {
            CustomMapStyleOptions mapstyle = new CustomMapStyleOptions().setEnable(true).setStyleDataPath(styleDataPath);
            aMap.setCustomMapStyle(mapstyle);
        }

        // The time callback is registered only with no custom style and auto night mode on, so
        // onUpdate runs checkDayAndNight only in that case; every other combination unregisters
        // it.
        if (TextUtils.isEmpty(styleDataPath) && mAMapNaviViewOptions.isAutoNaviViewNightMode()) {
            mTimeChangeReceiver.addOnTimeChangeCallBack(mContext, this);
        } else {
            mTimeChangeReceiver.removeOnTimeChangeCallBack(mContext, this);
        }
    }

    public int getNaviMode() {
        return currentNaviMode;
    }

    public void setNaviMode(int naviMode) {
        // do nothing
    }

    public void setViewOptions(IxladexMapNaviViewOptions options) {
        if (options == null) {
            return;
        }
        mAMapNaviViewOptions = options;
        // Lets a subclass re-apply the new options; empty here.
        checkViewOptions();
    }

    public IxladexMapNaviViewOptions getViewOptions() {
        return mAMapNaviViewOptions;
    }

    /**
     * 返回当前跟车态下的缩放级别
     */
    public int getLockZoom() {
        // Read from the options, not from mLockZoom.
        return mAMapNaviViewOptions.getZoom();
    }

    /**
     * 设置当前跟车态下的缩放级别
     */
    public void setLockZoom(int zoomLevel) {
        // Only a changed value re-applies the lock camera; setting 16 twice makes the second call
        // a no-op.
        if (zoomLevel != mAMapNaviViewOptions.getZoom()) {
            mAMapNaviViewOptions.setZoom(zoomLevel);
            changeLockCamera();
        }
    }

    /**
     * 返回当前跟车态下的俯仰角
     */
    public int getLockTilt() {
        return mAMapNaviViewOptions.getTilt();
    }

    /**
     * 设置当前跟车态下的俯仰角
     */
    public void setLockTilt(int tilt) {
        if (tilt != mAMapNaviViewOptions.getTilt()) {
            mAMapNaviViewOptions.setTilt(tilt);
            changeLockCamera();
        }
    }

    /**
     * 设置道路实时交通按钮视图
     */
    public void setTrafficButtonView(TrafficButtonView layout, boolean isDefaultBg) {
        // do nothing
    }

    public void setTrafficLine(boolean isTrafficLine) {
        // Stored in the options and applied to the map; isTrafficLine reads the map, not the
        // options.
        mAMapNaviViewOptions.setTrafficLine(isTrafficLine);
        aMap.setTrafficEnabled(isTrafficLine);
    }

    public boolean isTrafficLine() {
        // False before init has set aMap.
        return (aMap != null) && aMap.isTrafficEnabled();
    }

    /**
     * 进入非锁车状态，显示模式为 2 时保持不变，否则切换为 3
     */
    public void enterUnlock() {
        updateMapShowMode(currentShowMode != 2 ? 3 : 2);
    }

    /**
     * 返回当前地图的锁定状态
     * @return 0 表示当前是车头朝上锁定模式,1表示当前是正北朝上锁定模式
     */
    public int getMapShowMode() {
        return currentShowMode;
    }

    public void updateMapShowMode(int mode) {
        //do nothing
    }

    public void zoomIn() {
        try {
            // Leaves the locked mode before zooming, so a lock-mode subclass does not pull the
            // camera back to its lock zoom.
            enterUnlock();
            aMap.animateCamera(CameraUpdateFactory.zoomIn());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void zoomOut() {
        try {
            enterUnlock();
            // Same order as zoomIn: unlock first, then animate out one level.
            aMap.animateCamera(CameraUpdateFactory.zoomOut());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isArrivedEnd() {
        return isArrivedEnd;
    }

    public void onArrivedEnd() {
        isArrivedEnd = true;
    }

    /**
     * 导航开始时需要进行的操作
     */
    public void onNaviStart() {
        try {
            isArrivedEnd = false;
            // setSpeed is empty here; subclasses show "0" as the starting speed.
            setSpeed("0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCarOverlayVisible(boolean isVisible) {
        //do nothing
    }

    public void setRouteMarkerVisible(boolean startVis, boolean endVis, boolean viaVis, boolean passedVis, boolean unPassedVis) {

    }

    public boolean isOrientationLandscape() {
        // Always false here; orientation handling is up to subclasses.
        return false;
    }

    public void layoutTMC(boolean isPortrait, int currentWidth, int currentHeight) {
        // do nothing
    }

    public void layoutSpeed(boolean isPortrait, boolean isHaveDriveWay, int currentHeight) {
        // do nothing
    }

    //更新时间变化对应日夜模式
    @Override
    public void onUpdate() {
        // Called by TimeChangeBroadcastReceiver while registered by updateDayNightMode.
        checkDayAndNight();
    }

    /**
     * 设置视图变化监听
     */
    public void setNaviViewChangeListener(OnViewChangeListener l) {
        // do nothing
    }

    /**
     * Callbacks a subclass can raise when its speed view or junction image changes; nothing here
     * calls them.
     */
    public interface OnViewChangeListener {
        /**
         * 加速或减速时,是否显示(变化)SpeedView的回调
         */
        void speedViewShowOrHideIntervalSegment(final boolean show, final float gap);

        /**
         * 进入路口放大图以及退出路口放大图的回调接口
         */
        void showOrHideCrossImage(final boolean isShow);
    }

    public void resetLaneInfoLocation(boolean isPortrait, boolean isHaveDriveWayView, int width, int height) {
        //do nothing
    }

    public void setDirectionView(DirectionView layout, boolean isDefaultBg) {
        // do nothing
    }

    public void setSpeedViewVisibility(int visibility) {
        // do nothing
    }

    /**
     * 设置路口放大图视图
     */
    public void setZoomInIntersectionView(ZoomInIntersectionView layout, boolean isShow) {
        // do nothing
    }

    public void addAMapNaviViewListener(IxladexMapNaviViewListener listener) {
        // contains uses equals, so an equal listener added twice is stored once.
        if (listener != null && !viewListenerList.contains(listener)) {
            viewListenerList.add(listener);
        }
    }

    public void layoutIntersectionView(boolean isPortrait, int currentWidth, int currentHeight) {
        // do nothing
    }

    public void setIsLandscapeScreen(boolean isLand) {
        // do nothing
    }

    public void updateAutoChangeZoom() {
        // do nothing
    }

    /**
     * @param padding 地图锁车状态下,锁车中心点的偏移量.
     */
    public void setMapViewPadding(Rect padding, final int horizontal, final int vertical) {
        // do nothing
    }

    public void setOnMapLoadedListener(IxladexMap.OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(IxladexMap.OnCameraChangeListener onCameraChangeListener) {
        this.onCameraChangeListener = onCameraChangeListener;
    }

    public void setOnMapTouchListener(IxladexMap.OnMapTouchListener onMapTouchListener) {
        this.onMapTouchListener = onMapTouchListener;
    }

    public void setOnMarkerClickListener(IxladexMap.OnMarkerClickListener onMarkerClickListener) {
        // do nothing
    }

    public void setOnPolylineClickListener(IxladexMap.OnPolylineClickListener onPolylineClickListener) {
        // do nothing
    }

    /**
     * 进行驾车模式和跟随模式下更新当前锁车模式几何中心
     */
    public void setCustomizedLockCenter(double x, double y) {
    }

    public void setSpeed(String speed) {
        // do nothing
    }

    public void setNaviSpeedView(TextView layout) {
        // do nothing
    }

    /**
     * @param isOutDoorShow  设置调整地图缩放级按钮是否显示
     */
    public void setZoomButtonView(ZoomButtonView zoomButtonView, boolean isOutDoorShow) {
        // do nothing
    }

    /**
     * @param isDefaultBg        是否显示全览按钮.
     */
    public void setOverviewButtonView(OverviewButtonView overviewButtonView, boolean isDefaultBg) {
        // do nothing
    }

    public void setTrafficProgressBar(TrafficProgressBar trafficBar, boolean isGuiDriveWayVisible) {
        // do nothing
    }

    /**
     * 当前偏航后是否在主路上显示引导箭头.
     */
    public void showArrowOnRoute(boolean isShow) {
        // do nothing
    }

    /**
     * 是否显示地图上的所有交通灯
     */
    public void setTrafficLightsVisible(boolean b) {
        // do nothing
    }

    public void checkDayAndNight() {
        // do nothing
    }

    public void checkViewOptions() {
        // do nothing
    }

    public void changeLockCamera() {
        // do nothing
    }

    /**
     * 地图渲染完成后响应接口.
     */
    @Override
    public void onMapLoaded() {
        // do nothing
    }

    /**
     * 地图拖动后响应接口.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        // do nothing
    }

    /**
     * 地图移动时的响应接口.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // do nothing
    }

    /**
     * 地图移动后的响应接口.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // do nothing
    }

    @Override
    public boolean onMarkerClick(Marker marker1) {
        return false;
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        // do nothing
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false tells Android the long click was not consumed, so a plain click can
        // still follow.
        return false;
    }
}
