package com.tallavan.map.ui.map;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import com.ixladex.api.impl.LocParallelRoad;
import com.ixladex.api.impl.LocParallelRoadInfo;
import com.ixladex.api.impl.RouteTrafficInfo;
import com.ixladex.api.maps.CameraUpdateFactory;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.maps.model.CameraPosition;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.LocationChangeListener;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.model.NaviLatLng;
import com.tallavan.map.R;
import com.tallavan.map.common_util.AntiShake;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.map.LgDriveWayView;
import com.tallavan.map.map.ScaleView;
import com.tallavan.map.map.ZoomView;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.ui.navi.TrafficProgressBar;
import com.tallavan.map.ui.widget.search.CalculationView;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.utils.DeviceUtils;
import com.tallavan.map.utils.os.CountDownThreadTimer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LgMapActivity extends BaseActivity implements
        AutoMapHeaderView.OnMapHeaderViewClickListener,
        GestureDetector.OnGestureListener,
        MapViewListener, ResponseCallBack {
    private static final String TAG;

    View addressLayout;
    TextView addressView;


    /**
     * Holds the activity only through a WeakReference, so a delayed message still queued after the
     * activity is gone does not keep it in memory. A message arriving while the activity is
     * finishing is dropped instead of touching its views.
     */
    private static class UpdateScaleHandler extends Handler {
        private final WeakReference<LgMapActivity> mWeakReference;

        public UpdateScaleHandler(LgMapActivity mapActivity) {
            super();
            mWeakReference = new WeakReference<>(mapActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            LgMapActivity mapActivity = mWeakReference.get();
            if (mapActivity != null && !mapActivity.isFinishing()) {
                mapActivity.updateScale();
            }
        }
    }


    private UpdateScaleHandler updateScaleHandler;

    /**
     * Frames every computed route at once. The bounding box is the union of all paths in the map,
     * and the path chosen by selectNaviPathId is passed on to be highlighted.
     */
    private void showPathList(int selectNaviPathId) {

        // Minimums start from path id 0 and are then lowered. Maximums start at 0 and are raised,
        // so with an empty or null path map all four bounds stay 0.
        double minLat, minLng, maxLat, maxLng;
        maxLat = maxLng = minLat = minLng = 0;
        HashMap<Integer, IxladexMapNaviPath> pathMap = mLgMapNavi.getNaviPaths();

        int curPathId = 0;
        if (pathMap != null
                && pathMap.size() > 0) {


            minLat = pathMap.get(curPathId).getMinLat();
            minLng = pathMap.get(curPathId).getMinLon();

            // For example, paths spanning lat 30.1..30.4 and 30.2..30.6 give minLat 30.1 and
            // maxLat 30.6.
            for (IxladexMapNaviPath path : pathMap.values()) {
                double tmpMinLat = path.getMinLat();
                double tmpMinLon = path.getMinLon();

                if (tmpMinLat < minLat) {
                    minLat = tmpMinLat;
                }
                if (tmpMinLon < minLng) {
                    minLng = tmpMinLon;
                }

                double tmpMaxLat = path.getMaxLat();
                double tmpMaxLon = path.getMaxLon();

                if (tmpMaxLat > maxLat) {
                    maxLat = tmpMaxLat;
                }
                if (tmpMaxLon > maxLng) {
                    maxLng = tmpMaxLon;
                }


            }


        }


        Log.e(TAG, "minLat:" + minLat + "  minLng:" + minLng + " maxLat:" + maxLat + "  maxLng:" + maxLng);
        // Any route preview already shown is left before the overview is drawn, so the two camera
        // states do not overlap.
        if (mLgMapNavi != null) {
            ixladexMap.exitRoutePreview();
        }

        showPathOverview(minLat, minLng, maxLat, maxLng, selectNaviPathId);

        setCarUpModeAndRotate(false);
        // The zoom is read after a 500 ms delay so it reflects the camera after the overview has
        // been applied, not the zoom from before it.
        scaleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentZoom = ixladexMap.getCameraPosition().zoom;

            }
        }, 500);

        // Stops the auto-return countdown so the overview is not replaced while the user is
        // choosing a route.
        if (naviTouchTimer != null) {
            naviTouchTimer.cancel();
        }
    }


    /**
     * The address bar and reset button follow the visibility of the center marker. They appear
     * only when the user has dragged the map to pick a point.
     */
    private void setAdress(String adr) {


        addressView.setText(adr);
        addressLayout.setVisibility(centerView.getVisibility());
        resetLocView.setVisibility(centerView.getVisibility());
    }


    private void initLocation() {
        if (null != mLgMapNavi) {
            // Location callbacks may arrive off the UI thread. The position fields are only stored
            // here, while parallel-road updates switch threads before touching views.
            mLgMapNavi.addLocationChangeListener(new LocationChangeListener() {
                @Override
                public void onLocationChange(NaviLatLng naviLatLng) {
                    if (naviLatLng != null) {
                        currLatitude = naviLatLng.getLatitude();
                        currLongitude = naviLatLng.getLongitude();
                        carSpeed = (float) naviLatLng.getSpeed();
                        currentAngle = naviLatLng.getAngle();
                        precision = naviLatLng.getPrecision();
                        alt = naviLatLng.getAlt();
                        tag = naviLatLng.getTag();

                        ismatchpos = naviLatLng.getIsMatchPos();
                        confidence = naviLatLng.getConfidence();
                        linkid = naviLatLng.getLinkid();
                        locTag = naviLatLng.getTag();

                        grabRouteLon = naviLatLng.getGrabRouteLon();
                        grabRouteLat = naviLatLng.getGrabRouteLat();
                        grabRouteTimestamp = naviLatLng.getGrabRouteTimestamp();
                        grabRouteSpeed = naviLatLng.getGrabRouteSpeed();
                        grabRouteAngle = naviLatLng.getGrabRouteAngle();
                        grabRoutePrecision = naviLatLng.getGrabRoutePrecision();
                        grabRouteAlt = naviLatLng.getGrabRouteAlt();
                        grabRouteLinkId = naviLatLng.getGrabRouteLinkId();
                        grabRouteFlag = naviLatLng.getGrabRouteFlag();
                        grabRouteConfidence = naviLatLng.getGrabRouteConfidence();
                    }
                }

                @Override
                public void onParallelRoadUpdate(LocParallelRoadInfo locParallelRoadInfo) {

                    // Parallel-road hints are shown only in navi state 3, and not while navigation
                    // is paused by the user.
                    if (naviStatus == 3 && locParallelRoadInfo != null) {

                        if (isPauseNavi) {
                            return;
                        }
                        // The image views may only be changed on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mRoad = locParallelRoadInfo.mRoad;
                                mHWRoad = locParallelRoadInfo.mHWRoad;
                                // mFlag 1 shows the go-to-main-road icon, 2 the go-to-side-road
                                // icon, and any other value hides it. mHWFlag works the same way
                                // for on-bridge and under-bridge.
                                if (locParallelRoadInfo.mFlag == 1) {

                                    // The last applied drawable is cached so repeated updates with
                                    // the same flag do not reload the image. The cache starts at
                                    // 0, so the first update always sets it.
                                    if (lastMainRoadBg != R.drawable.icon_go_mainroad) {
                                        lastMainRoadBg = R.drawable.icon_go_mainroad;
                                        mainRoadsChangeIv.setImageResource(lastMainRoadBg);
                                    }
                                    mainRoadsChangeIv.setVisibility(View.VISIBLE);

                                } else if (locParallelRoadInfo.mFlag == 2) {

                                    if (lastMainRoadBg != R.drawable.icon_go_sideroad) {
                                        lastMainRoadBg = R.drawable.icon_go_sideroad;
                                        mainRoadsChangeIv.setImageResource(lastMainRoadBg);
                                    }
                                    mainRoadsChangeIv.setVisibility(View.VISIBLE);

                                } else {
                                    mainRoadsChangeIv.setVisibility(View.GONE);
                                }

                                if (locParallelRoadInfo.mHWFlag == 1) {

                                    if (lastBridgeBg != R.drawable.icon_go_onbridge) {
                                        lastBridgeBg = R.drawable.icon_go_onbridge;
                                        bridgeChangeIv.setImageResource(lastBridgeBg);
                                    }
                                    bridgeChangeIv.setVisibility(View.VISIBLE);

                                } else if (locParallelRoadInfo.mHWFlag == 2) {


                                    if (lastBridgeBg != R.drawable.icon_go_underbridge) {
                                        lastBridgeBg = R.drawable.icon_go_underbridge;
                                        bridgeChangeIv.setImageResource(lastBridgeBg);
                                    }
                                    bridgeChangeIv.setVisibility(View.VISIBLE);

                                } else {
                                    bridgeChangeIv.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    public void gotoSearch() {

        // Returns early on rapid repeated taps so one tap does not start several route
        // calculations.
        if (antiShake.check()) {//是否频繁点击
            return;
        }
        if (targetLatLng != null) {
            // Only a point picked on the map starts a calculation. The navigation coordinates are
            // passed as 0, and only the picked lat/lng is set.
            calculationSource = 1;
            targetAddressdData = new AddressSearchData();

            targetAddressdData.naviLat = 0;
            targetAddressdData.naviLng = 0;
            targetAddressdData.lat = targetLatLng.latitude;
            targetAddressdData.lng = targetLatLng.longitude;

            startCalculateDriveRoute(targetAddressdData.naviLat, targetAddressdData.naviLng, targetAddressdData.lat, targetAddressdData.lng, 0, targetAddressdData.poiId, targetAddressdData.name, targetAddressdData.typeCode);

            // calculationType is set after the request starts, and it is only set on this path.
            calculationType = 2;
            return;
        }


    }


    public void resetLocation() {

        resetLocView.setVisibility(View.GONE);
        centerView.setVisibility(View.GONE);
        addressLayout.setVisibility(View.GONE);


        //重置定位位置为当前位置
        ixladexMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        ixladexMap.moveCamera(CameraUpdateFactory.changeBearing(0));
        // A value of 0 in either coordinate is treated as no position fix yet.
        if (currLatitude == 0 || currLongitude == 0) {

            //定位异常容错处理
            toast("定位异常，请检查网络或重启应用后重试！");
        } else {

            CameraPosition cameraPosition = new CameraPosition(new LatLng(currLatitude, currLongitude), 16, 0, 0);
            ixladexMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition, 350));
        }
        targetLatLng = null;
        //重置自动退出导航UI定时器
        noAction = true;
        if (naviTouchTimer != null) {
            naviTouchTimer.cancel();

        }

        // Restores the car-up or north-up orientation the user saved, defaulting to north-up.
        setCarUpModeAndRotate(ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", false));
        if (updateScaleHandler != null) {
            // The scale bar is refreshed 500 ms later, once the camera animation has had time to
            // change the zoom.
            updateScaleHandler.sendEmptyMessageDelayed(1, 500L);

        }
        // After zoom is reset to 16, both zoom buttons are enabled again.
        zoomView.setZoomOutEnabled(true);
        zoomView.setZoomInEnabled(true);

    }


    @Override
    public boolean onScroll(MotionEvent motionEventFirst, MotionEvent motionEvent, float v, float v1) {


        int count = motionEvent.getPointerCount();
        Log.e(TAG, "onScroll:" + "-" + count);
        if (canMoveLoc) {

            //非导航状态可以移动地图
            if (naviStatus == 0 && count != 2) {


                centerView.setVisibility(View.VISIBLE);
                // The timer is restarted on each scroll, so its countdown begins from the last
                // movement.
                if (scrollTimer != null) {
                    scrollTimer.cancel();
                    scrollTimer.start();
                }
                addressLayout.setVisibility(View.GONE);
                resetLocView.setVisibility(View.VISIBLE);

            }
        }
        // Returns false so the gesture is not consumed and the map keeps handling the scroll.
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);

    }

    /**
     * Runs before any child view sees the event, so zoom-button state and timers update even for
     * touches the map consumes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.d(TAG, ev.toString());
        int action = ev.getAction();
        int actionMasked = action & MotionEvent.ACTION_MASK;

        int index = ev.getPointerCount();
        // Two pointers at ACTION_POINTER_UP mark the end of a pinch, and a fast double tap on
        // ACTION_DOWN marks a double-tap zoom. Both can change the zoom level.
        if ((actionMasked == MotionEvent.ACTION_POINTER_UP && 2 == index)
                || (ev.getAction() == MotionEvent.ACTION_DOWN && DeviceUtils.isFastDoubleClick())) {
            if (null != updateScaleHandler) {
                // The zoom is truncated to an int before comparison, so for example 16.7 is
                // treated as 16 against the limits. Only one button is disabled at a limit.
                int zoom = (int) ixladexMap.getCameraPosition().zoom;
                if (zoom >= ixladexMap.getMaxZoomLevel()) {
                    zoomView.setZoomInEnabled(false);
                } else if (zoom <= ixladexMap.getMinZoomLevel()) {
                    zoomView.setZoomOutEnabled(false);
                } else {
                    zoomView.setZoomOutEnabled(true);
                    zoomView.setZoomInEnabled(true);
                }
                updateScaleHandler.sendEmptyMessageDelayed(1, 500L);
            }
        }

        // Every event is fed to the gesture detector, which is what calls onScroll.
        if (detector != null)
            detector.onTouchEvent(ev);


        if (ev.getAction() == MotionEvent.ACTION_UP) {

            // Each finger lift restarts the inactivity countdown, except in navi state 2.
            if (naviTouchTimer != null && naviStatus != 2) {

                //手动操作，取消定时器，恢复记时
                naviTouchTimer.cancel();
                naviTouchTimer.start();

            }

            // While in overview, a touch restarts the countdown that returns from overview. That
            // countdown only runs again in navi state 3.
            if (isOverView) {
                //手动操作地图计时器
                if (isFixedOverview) {

                    resumeFixedOverviewTimer.cancel();
                    if (naviStatus == 3) {
                        resumeFixedOverviewTimer.start();
                    }

                } else {

                    exitOverviewTimer.cancel();
                    if (naviStatus == 3) {
                        exitOverviewTimer.start();
                    }

                }


            }
        }


        //有触摸操作时，取消倒计时
        if (null != calResultView) {
            calResultView.cancelCountDown();
        }
        // The event is always passed on, so the work above never blocks normal touch delivery.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 退出导航
     */
    public void exitNavi() {
        // Routes are cleared and the route preview is left before navigation is stopped.
        if (null != mLgMapNavi) {
            //清除地图线路
            mLgMapNavi.cleanDisplayRoutes();

            //退出线路预览
            ixladexMap.exitRoutePreview();
        }
        if (null != mLgMapNavi) {
            //停止导航
            mLgMapNavi.stopNavi();
        }


        // Resets the type and state to 0, which the touch and scroll handlers treat as not
        // navigating.
        naviType = 0;
        naviStatus = 0;
        //关闭导航模式下的状态栏自定义视图
        naviEndViewStub.setVisibility(View.GONE);

        naviServiceViewStub.setVisibility(View.GONE);
        showNaviInterSpeedVisibility(View.GONE);
        carSpeedLayout.setVisibility(View.GONE);

        //导航状态中的路名和动作控件
        naviViewStub.setVisibility(View.GONE);

        refreshRouteIv.setVisibility(View.GONE);
        trafficPb.setVisibility(View.INVISIBLE);
        // Dropping the traffic data keeps the progress bar from using the finished route.
        trafficInfoArray = null;


        showMapView();
        mMapHeaderView.setLeftVisibility(View.VISIBLE);


        isPauseNavi = false;
        noAction = true;

        if (delayTimer != null) {
            // Starts the countdown that runs after leaving navigation.
            delayTimer.start();
        }
        updateSpvStatus(0, px10);

        if (addedWaypoints != null) {
            addedWaypoints.clear();
        }
        resetNaviData();
    }

    /**
     * Returns per-trip state to its starting values so the next route does not show leftover
     * hints, lanes or texts.
     */
    private void resetNaviData() {
        bridgeChangeIv.setVisibility(View.GONE);
        mainRoadsChangeIv.setVisibility(View.GONE);
        driveWayView.setVisibility(View.INVISIBLE);
        tempRouteStartData = null;
        tempRouteEndData = null;
        routeEndLatLng = null;
        routeNaviLatLng = null;
        resetOverView();
        selectNaviPathId = 0;
        passedLength = 0;
        isShowCross = false;
        isShowLaneInfo = false;
        // 10 matches the field's initial value.
        laneDistanceFromSide = 10;
        isSelectedNewEnergy = false;
        targetAddressdData = null;
        roadLinkLevel = 0;
        lastCrossRoadDirPath = "";

        distanceUnitText = "";
        distenceText = "";
        roadNameText = "";
        nextActionText = "";
        boardText = "";
        // 8 is the value of View.GONE.
        enterVisibility = 8;


        if (naviGuideRefreshViewStub != null) {
            naviGuideRefreshViewStub.setVisibility(View.GONE);
        }
        // The animation is stopped before its drawable is released, so it does not keep running on
        // a hidden view.
        if (seedingAnimDrawable != null && seedingAnimView != null) {
            seedingAnimDrawable.stop();
            seedingAnimDrawable = null;
            seedingAnimView.setVisibility(View.GONE);

        }
        mSearchPoiDetailResultData = null;
        lastAoiSubPath = null;
    }

    private LocParallelRoad mRoad;
    private LocParallelRoad mHWRoad;

    public long linkid;

    public double confidence;


    public boolean ismatchpos;

    public int tag;
    public int locTag;

    ImageView refreshRouteIv;
    public int naviType;
    public int naviStatus;

    //1、地图基本类操作 eg:移动 缩放 设置 指南针、缩放工具条 缩放监听
    private IxladexMap ixladexMap;
    //地图选定位置
    private AddressSearchData targetAddressdData;
    private LatLng targetLatLng;
    ViewStub naviViewStub;
    ViewStub naviGuideRefreshViewStub;
    ViewStub naviEndViewStub;
    ViewStub naviServiceViewStub;


    //导航
    private IxladexMapNavi mLgMapNavi;
    //检测拖动事件
    GestureDetector detector;

    private boolean isPauseNavi = false;//记录当前导航是否手动暂停导航

    private boolean canMoveLoc = true;
    private boolean noAction = true;
    TrafficProgressBar trafficPb;

    private int calculationType;
    private int enterVisibility;
    ImageView bridgeChangeIv;
    ImageView mainRoadsChangeIv;
    private NaviLatLng routeEndLatLng;


    private int selectNaviPathId;
    private float passedLength;

    private boolean isShowCross;
    private boolean isShowLaneInfo;
    private float laneDistanceFromSide = 10;


    private AntiShake antiShake = new AntiShake();


    private List<AddressSearchData> addedWaypoints = new ArrayList<>();

    private int lastBridgeBg;
    private int lastMainRoadBg;
    private boolean isSelectedNewEnergy;
    private long roadLinkLevel;
    private String lastCrossRoadDirPath;


    private String distanceUnitText;
    private String distenceText;
    private String roadNameText;
    private String nextActionText;
    private String boardText;

    ImageView centerView;
    private int calculationSource;
    private int px10;
    private String lastAoiSubPath;
    private AddressSearchData mSearchPoiDetailResultData;
    private NaviLatLng routeNaviLatLng;
    CalculationView calResultView;
    AnimationDrawable seedingAnimDrawable;
    View seedingAnimView;

    private AddressSearchData tempRouteStartData;
    private AddressSearchData tempRouteEndData;

    ZoomView zoomView;
    AutoMapHeaderView mMapHeaderView;
    View carSpeedLayout;

    LgDriveWayView driveWayView;
    //驾车路线交通状况
    private RouteTrafficInfo[] trafficInfoArray;
    ScaleView scaleView;
    private CountDownThreadTimer naviTouchTimer;
    private CountDownThreadTimer delayTimer;

    private CountDownThreadTimer resumeFixedOverviewTimer;
    private CountDownThreadTimer exitOverviewTimer;
    View resetLocView;
    private CountDownThreadTimer scrollTimer;
    public double currLatitude;
    public double currLongitude;
    public double alt;

    public double currentAngle;

    private boolean isFixedOverview;
    private boolean isOverView;
    private float currentZoom;
    //击打点当前的值
    public double grabRouteLon = 0;
    public double grabRouteLat = 0;
    public long grabRouteTimestamp = 0;
    public float grabRouteSpeed = 0;
    public float grabRouteAngle = 0;
    public float grabRoutePrecision = 0;
    public float grabRouteAlt = 0;
    public long grabRouteLinkId = 0;
    public int grabRouteFlag = 0;
    public float grabRouteConfidence = 0;

    public double precision;
    private float carSpeed;

}
