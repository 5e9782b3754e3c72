package com.tallavan.map.ui.map;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixladex.api.impl.DoubleCongestionEventImageParam;
import com.ixladex.api.impl.NaviSpeed;
import com.ixladex.api.impl.RoadViaChargeStationParam;
import com.ixladex.api.impl.RouteStartPathPointEntranceExitImageParam;
import com.ixladex.api.impl.RouteTrafficInfo;
import com.ixladex.api.impl.SingleCongestionEventImageParam;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.navi.GuideRouteClickListener;
import com.ixladex.api.navi.IxladexMapCruiseListener;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.IxladexMapNaviListener;
import com.ixladex.api.navi.model.AimLessModeCongestionInfo;
import com.ixladex.api.navi.model.AimLessModeStat;
import com.ixladex.api.navi.model.IxladexMapCalcRouteResult;
import com.ixladex.api.navi.model.IxladexMapLaneInfo;
import com.ixladex.api.navi.model.IxladexMapModelCross;
import com.ixladex.api.navi.model.IxladexMapNaviCameraInfo;
import com.ixladex.api.navi.model.IxladexMapNaviCross;
import com.ixladex.api.navi.model.IxladexMapNaviLocation;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.model.IxladexMapNaviRouteNotifyData;
import com.ixladex.api.navi.model.IxladexMapNaviTrafficFacilityInfo;
import com.ixladex.api.navi.model.IxladexMapServiceAreaInfo;
import com.ixladex.api.navi.model.NaviFacility;
import com.ixladex.api.navi.model.NaviInfo;
import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.api.navi.model.PathChargePoint;
import com.ixladex.api.navi.model.PathTips;
import com.ixladex.api.navi.view.NextTurnTipView;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.PictureUtil;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.map.LgDriveWayView;
import com.tallavan.map.map.LgZoomInIntersectionView;
import com.tallavan.map.map.ZoomView;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.model.CalculationChargePoint;
import com.tallavan.map.model.CalculationPathTips;
import com.tallavan.map.model.CalculationResultData;
import com.tallavan.map.ui.navi.TrafficProgressBar;
import com.tallavan.map.ui.widget.NaviMoreSettingPopupWindow;
import com.tallavan.map.ui.widget.ServiceStationView;
import com.tallavan.map.ui.widget.TopStatusPopupWindow;
import com.tallavan.map.ui.widget.search.CalculationView;
import com.tallavan.map.ui.widget.search.OnWayResultView;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.utils.os.CountDownThreadTimer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Map screen activity that drives route planning, navigation and cruise display; it listens to map
 * header clicks, gestures, map view events and search responses, and all engine callbacks below
 * hop to the UI thread before touching views.
 */
public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener, GestureDetector.OnGestureListener, MapViewListener, ResponseCallBack {

    private static final String TAG;
    //地图对象
    private IxladexMap ixladexMap;

    private IxladexMapNavi mLgMapNavi;

    ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    AutoMapHeaderView mMapHeaderView;

    View resetLocView;//重置定位按钮

    Button moreBtn;//设置按钮

    ZoomView zoomView;//放大缩小view

    ViewStub poiViewStub;
    View addressLayout;
    ImageView centerView;

    CalculationView calResultView;
    OnWayResultView onWaySearchResView;
    ViewStub onwaySearchResultViewStub;

    /**
     * The screen logic keys off these values: 2 means routes are planned and shown for choice, 3
     * means navigation is running and blocks route switching and via-point editing, and 4 is set
     * when emulated navigation ends.
     */
    public int naviStatus;//导航状态  2-->路径规划完成 3-->开始导航 4-->结束导航
    View exitBtn;

    TrafficProgressBar trafficPb;//交通光柱图

    View seedingAnimView;//超速播种动画view
    AnimationDrawable seedingAnimDrawable;

    View conciseStatusLayout;

    LinearLayout overviewLayout;//全览按钮布局

    LinearLayout fixedLayout;

    LinearLayout ssLayout;//休息站布局

    View guideLayout;//引导布局
    ImageView refreshRouteIv;//刷新路线按钮
    TextView guideRoadNameTv;//引导道路名称
    NextTurnTipView guideTurnTipView;//转向提示
    TextView guideDistanceTv;//引导距离
    TextView guideUnitTv;//距离单位
    TextView guideeGoTextTv;//引导前进文字 前进、沿高速
    TextView guideEnterExitTv;//驶入XXX高速

    View estimateLayout;//到达信息布局
    ImageView estimateTimeIv;
    TextView estimateTimeTv;//到达时间
    TextView estimateDistanceTv;//剩余多少公里
    TextView estimateTimeConsumingTv;//耗时多久

    View carSpeedLayout;
    TextView carSpeedTv;
    TextView carSpeedUnitTv;

    View cruiseCarSpeedLayout;
    TextView cruiseCarSpeedTv;
    TextView cruiseCarSpeedUnitTv;
    TextView cruiseRoadTv;
    TextView cruiseCongestionTv;
    LgDriveWayView cruiseDriveWayView;

    View intervalCamerLayout;
    TextView remaindDistanceTv;//区间测速剩余里程
    TextView remaindDistanceDescTv;//区间测速剩余里程公里
    TextView intervalCamerSpeedTv;//区间测速速度
    TextView intervalCamerSpeedUnitTv;//区间测速速度单位
    TextView velocitySpeedTv;//区间测速限速
    TextView velocitySpeedDescTv;//区间测速限速描述
    TextView currentCarSpeedTv;
    TextView currentCarSpeedUnitTv;

    View crossLayout;
    NextTurnTipView crossTurnTipView;
    TextView crossRoadNameTv;
    TextView crossDistanceTv;
    TextView crossUnitTv;
    TextView crossGoTextTv;
    TextView crossEnterExitTv;
    LgZoomInIntersectionView zmView;

    View driveWayLayout;
    LgDriveWayView driveWayView;

    View pauseLayout;
    TextView pauseTv;

    ServiceStationView serviceStationNearView;//休息站icon
    ServiceStationView serviceStationView;//下一个休息站icon

    TextView averageSpeedTv;
    TextView highestSpeedTv;
    TextView totalLengthTv;
    TextView totalTimeTv;
    ViewStub naviGuideRefreshViewStub;

    private CountDownThreadTimer calculationTimer;//检索定时器
    private int px20;
    private int px12;
    private int px10;
    private int px5;
    private int px16;
    private int px65;
    private String nearRoadDirPath;//近引导道路转向图标
    private String lastAoiSubPath;//到达信息途经点子图标
    private String lastRoadDirPath;
    private String lastCrossRoadDirPath;
    private Display display;
    private Point pointSize;
    //下一个服务区  休息站
    ViewStub naviServiceViewStub;
    ViewStub naviEndViewStub;
    ViewStub calculationViewStub;

    TextView nearPromptTv;//近提示
    View nearLineView;
    NextTurnTipView nearManeuverNv;//近引导道路转向标
    TextView nearActionRoadTv;//近动作+道路名

    private String boardText;
    private int enterVisibility;
    private String nextActionText;
    private String roadNameText;
    private boolean isShowCross;//是否在路口放大图

    private boolean isOverView;//是否是路线预览
    private boolean isFixedOverview;//是否点击固定路线预览按钮
    private int lastSpeedLimtBg;
    private int lastSpeedBg;
    private String distenceText;
    private String distanceUnitText;
    private String mUnitText;
    private String kmUnitText;
    private String currentRoadName;
    private long roadLinkLevel;
    private long startNaviTime;
    /**
     * Highest speed seen, stored in meters per second and multiplied by 3.6 only when shown as
     * km/h.
     */
    private int highestSpeed;
    private float carSpeed;

    /**
     * Remaining route length in meters at the last navi update; onNaviInfoUpdate subtracts the new
     * remaining distance from it to get the distance driven since that update.
     */
    private float lastLength;
    /**
     * Running total of meters driven during navigation, used for the total length and average
     * speed on the end screen.
     */
    private float passedLength;//已走过的距离
    /**
     * Time in milliseconds of the last navi update, paired with lastLength to derive the
     * instantaneous speed.
     */
    private long lastTime;

    private NaviMoreSettingPopupWindow morePopupWindow;//更多设置插页窗
    private TopStatusPopupWindow popupWindow;//cornerMark

    private String nowText;
    private String meterText;
    private String kilometertText;
    private String unitTotalLengthText;

    private CountDownThreadTimer resumeFixedOverviewTimer;//恢复固定路线定时
    private CountDownThreadTimer exitOverviewTimer;//退出路线预览定时器
    private int selectNaviPathId;//多个导航路径Id
    private boolean isHorizontal;//是否横屏
    View viewContainer;
    GestureDetector detector;

    private boolean hasExitImmersive;//是否取消沉浸式
    private RouteTrafficInfo[] trafficInfoArray;
    private boolean isShowLaneInfo;//是否显示车道信息

    /**
     * Starts true; a failed route calculation with calculationType 2 sets it back to true.
     */
    private boolean canMoveLoc = true;//是否可以定位
    private boolean isPauseNavi = false;//是否暂停导航
    /**
     * Set when this screen itself asks for a route, so onCalculateRouteSuccess and
     * onCalculateRouteFailure can tell its own requests from engine reroutes; both callbacks clear
     * it again.
     */
    private boolean isFromSelf;//是否是本页面发起的算路
    private boolean isFromRefresh;
    private boolean isSelectedNewEnergy;//新能源算路
    private boolean isStartCruise;//是否开始巡航
    private boolean isShowTrafficBar;
    private int calculationType;

    private int blackNoNightColor;
    private int whiteNoNightColor;
    private int speedOverColor;
    private int speedNormalColor;

    /**
     * Registers every listener this screen needs: map view, header, zoom buttons, touch on the map
     * container, route and via-point taps, cruise updates and the main navigation callbacks. The
     * map, navi object and views must already be set up, because each is dereferenced here without
     * a null check.
     */
    private void initListener() {
        ixladexMap.addMapViewListener(this);

        mMapHeaderView.setOnMapHeaderViewClickListener(this);

        zoomView.setZoomListener(new ZoomView.OnZoomViewClickListener() {
            @Override
            public void onZoomIn() {
                zoomIn();
            }

            @Override
            public void onZoomOut() {
                zoomOut();
            }
        });

        // Each touch first runs mapTouch and then hands the event to the gesture detector, whose
        // result decides whether the touch is consumed.
        viewContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e(TAG, "onTouch--view:" + v + "event:" + event.toString());
                mapTouch();
                return detector.onTouchEvent(event);
            }
        });

        // Route and via-point taps come from the engine; the route tap is moved to the UI thread
        // before it changes the selection.
        mLgMapNavi.addGuideRouteClickListener(new GuideRouteClickListener() {
            @Override
            public void onGuideRouteClick(int index) {
                //点击路线切换负责状态
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // While navigating, a tap on another route must not change the route being
                        // driven, so it is ignored.
                        if (naviStatus == 3) {
                            return;
                        }
                        // The same index is pushed to the result list, the on-way search view when
                        // it exists, and the engine, so all three show the same selected route.
                        selectNaviPathId = index;
                        calResultView.setCurSelectPosition(index);
                        if (onWaySearchResView != null) {
                            onWaySearchResView.routeChangeFromMap(index);
                        }
                        mLgMapNavi.setSelectedPathIndex(selectNaviPathId);
                    }
                });
            }

            @Override
            public void onGuideRouteViaPointClick(final int iViaPointIndex) {
                // Only acts on a tapped index that exists in addedWaypoints; an index at or past
                // the end, or a null list, is ignored.
                if (addedWaypoints != null && addedWaypoints.size() > iViaPointIndex) {
                    // Via points cannot be removed while navigating.
                    if (naviStatus == 3)
                        return;
                    final AddressSearchData data = addedWaypoints.get(iViaPointIndex);
                    alert("途经点", data.name, data.address, "删除途经点", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDialog();
                            // The point is removed first so the rebuilt via list and the new route
                            // request leave it out.
                            LgMapActivity.this.addedWaypoints.remove(iViaPointIndex);
                            // An empty list is still passed on when the last via point was
                            // removed, so the new route runs straight from start to end.
                            List<NaviLatLng> endPoints = new ArrayList<>();
                            if (addedWaypoints != null && addedWaypoints.size() > 0) {
                                for (AddressSearchData item : addedWaypoints) {
                                    //添加多路径染色的途经点
                                    NaviLatLng viaPoint = new NaviLatLng(item.lat, item.lng);
                                    // Each remaining via point is rebuilt with its name, id, type
                                    // code and arrival coordinates so the new route keeps the same
                                    // stops.
                                    viaPoint.setFrom(1);
                                    viaPoint.setName(item.name);
                                    viaPoint.setId(item.poiId);
                                    viaPoint.setType_code(item.typeCode);
                                    viaPoint.setPoi_arrive_latitude(item.naviLat);
                                    viaPoint.setPoi_arrive_longitude(item.naviLng);
                                    endPoints.add(viaPoint);
                                }
                            }
                            startCalculateDriveRoute(getStartPoint(), endPoints, getEndPoint());
                        }
                    }, "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDialog();
                        }
                    }, false);

                }
            }
        });
        // Cruise callbacks are used when no route is being navigated; each one returns early or
        // checks its views because cruise views may not exist.
        mLgMapNavi.addIxladexMapCruiseListener(new IxladexMapCruiseListener() {
            @Override
            public void onCruiseInfoUpdate(final NaviInfo naviInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // During navigation the navi listener owns the road name display, so
                        // cruise updates are dropped.
                        if (naviStatus == 3)
                            return;
                        if (naviInfo == null)
                            return;

                        if (cruiseRoadTv != null) {
                            String strRoadName = naviInfo.getCurrentRoadName();
                            // An empty road name falls back to the fixed text "当前道路" instead of
                            // showing a blank label.
                            cruiseRoadTv.setText(TextUtils.isEmpty(strRoadName) ? "当前道路" : strRoadName);
                        }

                        if (cruiseCongestionTv != null) {
                            // The segment name is shown only when the segment distance is exactly
                            // 0 and a name is present; any other case hides the label.
                            if (naviInfo.getCruiseSegmentDist() == 0 && !TextUtils.isEmpty(naviInfo.getCruiseSegmentName())) {
                                cruiseCongestionTv.setText(naviInfo.getCruiseSegmentName());
                                cruiseCongestionTv.setVisibility(View.VISIBLE);
                            }else {
                                cruiseCongestionTv.setVisibility(View.GONE);
                            }

                        }
                    }
                });
            }

            @Override
            public void onIxladexHideIntervalCamera() {

            }

            @Override
            public void onIxladexShowIntervalCamera(int remianDist, long lLimitSpeed, int movingAvgSpped, int carSpeed, int nType) {

            }

            @Override
            public void onIxladexUpdateIntervalCamera(int remianDist, long lLimitSpeed, int movingAvgSpped, int carSpeed, int nType) {

            }

            @Override
            public void onIxladexUpdateNaviSpeed(final NaviSpeed naviSpeed) {
                Log.e(TAG, "Cruise onIxladexUpdateNaviSpeed");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Local copies of the cruise speed views, so the same display code as in
                        // navigation can run against these views.
                        final View carSpeedRl = cruiseCarSpeedLayout;
                        final TextView carSpeedTv = cruiseCarSpeedTv;
                        final TextView carSpeedUnitTv = cruiseCarSpeedUnitTv;

                        if (null == carSpeedRl) {
                            return;
                        }

                        // A location type of 12 shows "--" instead of a number and resets to the
                        // normal look, stopping any over-speed animation.
                        if (naviSpeed.mLocType == 12L) {
                            carSpeedTv.setText("--");
                            if (lastSpeedBg != R.drawable.car_speed_normal) {
                                lastSpeedBg = R.drawable.car_speed_normal;
                            }

                            carSpeedTv.setTextColor(speedNormalColor);
                            carSpeedUnitTv.setTextColor(speedNormalColor);
                            if (seedingAnimDrawable != null) {
                                seedingAnimDrawable.stop();
                                seedingAnimDrawable = null;
                            }
                            seedingAnimView.setVisibility(View.GONE);
                        } else {
                            // mCarSpeed is divided by 1000 before display, so 85400 shows as 85;
                            // the comparisons below multiply back by 1000 to stay in the same
                            // units as the limit.
                            int nCarSpeed = (int) (Math.floor(naviSpeed.mCarSpeed / 1000L));
                            long limit = naviSpeed.mCameraLimitSpeed;
                            long cameraDis = naviSpeed.mCameraDistance;
                            carSpeedTv.setText(String.valueOf(nCarSpeed));
                            // Over speed only counts when a limit is present (greater than 0).
                            // Example: shown speed 66 and limit 60000 give 66000 > 60000, so the
                            // text turns to the over-speed color.
                            if ((nCarSpeed * 1000 > limit) && limit > 0) {
                                if (lastSpeedBg != R.drawable.car_speed_over) {
                                    lastSpeedBg = R.drawable.car_speed_over;
                                }
                                carSpeedTv.setTextColor(speedOverColor);
                                carSpeedUnitTv.setTextColor(speedOverColor);
                                // The animation needs more than 10% over the limit and a camera
                                // close enough: within 100 when roadLinkLevel is above 2,
                                // otherwise within 1000. With limit 60000, a shown speed of 67
                                // (67000 > 66000) starts it, while 66 does not.
                                if ((nCarSpeed * 1000) > limit * 1.1
                                        && cameraDis <= (roadLinkLevel > 2 ? 100 : 1000)) {
                                    // The animation is the background of seedingAnimView, so that
                                    // view's background has to be an AnimationDrawable or this
                                    // cast fails.
                                    seedingAnimDrawable = (AnimationDrawable) seedingAnimView.getBackground();
                                    seedingAnimDrawable.start();
                                    seedingAnimView.setVisibility(View.VISIBLE);
                                } else {
                                    if (seedingAnimDrawable != null) {
                                        seedingAnimDrawable.stop();
                                        seedingAnimDrawable = null;
                                    }
                                    seedingAnimView.setVisibility(View.GONE);
                                }
                            } else {
                                if (lastSpeedBg != R.drawable.car_speed_normal) {
                                    lastSpeedBg = R.drawable.car_speed_normal;
                                }
                                carSpeedTv.setTextColor(speedNormalColor);
                                carSpeedUnitTv.setTextColor(speedNormalColor);
                                if (seedingAnimDrawable != null) {
                                    seedingAnimDrawable.stop();
                                    seedingAnimDrawable = null;
                                }
                                seedingAnimView.setVisibility(View.GONE);
                            }
                        }
                        // The background is applied after every branch, so lastSpeedBg always
                        // holds the look currently shown.
                        carSpeedRl.setBackgroundResource(lastSpeedBg);
                        carSpeedRl.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void showLaneInfo(final IxladexMapLaneInfo ixladexMapLaneInfo) {
                Log.e(TAG, "LaneInfo------show----------" + ixladexMapLaneInfo.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Lane info from cruise is shown only after cruise has started and its
                        // lane view exists.
                        if (isStartCruise && cruiseDriveWayView != null) {
                            cruiseDriveWayView.loadDriveWayBitmap(ixladexMapLaneInfo);
                            cruiseDriveWayView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void hideLaneInfo() {
                Log.e(TAG, "LaneInfo------hide-----------");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isStartCruise && cruiseDriveWayView != null)
                            cruiseDriveWayView.setVisibility(View.GONE);
                    }
                });
            }
        });
        mLgMapNavi.addIxladexMapNaviListener(new IxladexMapNaviListener() {
            @Override
            public void onInitNaviSuccess() {

            }

            @Override
            public void onInitNaviFailure() {

            }

            // Shows the junction close-up image: the arrow layer is drawn centered over the base
            // image, and the guidance texts are copied from the last navi update.
            @Override
            public void showCross(final IxladexMapNaviCross ixladexMapNaviCross) {//放大图
                Log.e(TAG, "showCross");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Once immersive mode has been left, close-up images are not shown.
                        if (hasExitImmersive)
                            return;
                        showCrossView();
                        // Both buffers are decoded on the UI thread; either decode may return null
                        // for data that is not an image.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(ixladexMapNaviCross.m_pArrowDataBuf, 0, ixladexMapNaviCross.m_pArrowDataBuf.length);
                        Bitmap bitmap5 = BitmapFactory.decodeByteArray(ixladexMapNaviCross.m_pDataBuf, 0, ixladexMapNaviCross.m_pDataBuf.length);
                        if (bitmap != null && bitmap5 != null) {
                            // A new ARGB bitmap the size of the base image receives both layers.
                            // Example: base 400x300 and arrow 200x100 place the arrow at (100,
                            // 100).
                            Bitmap dest = Bitmap.createBitmap(bitmap5.getWidth(), bitmap5.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(dest);

                            canvas.drawBitmap(bitmap5, 0, 0, null);
                            canvas.drawBitmap(bitmap, (bitmap5.getWidth() - bitmap.getWidth()) / 2.0f, (bitmap5.getHeight() - bitmap.getHeight()) / 2.0f, null);

                            canvas.save();
                            canvas.restore();
                            // The arrow bitmap is no longer needed once drawn into dest; the base
                            // bitmap is left alone.
                            bitmap.recycle();
                            zmView.setIntersectionBitMap(dest);
                        } else {
                            // If either decode failed, only the base image is shown; this can be
                            // null when the base image itself failed.
                            zmView.setIntersectionBitMap(bitmap5);
                        }

                        // lastRoadDirPath is set in onNaviInfoUpdate, so the turn icon here
                        // matches what the main guide panel shows.
                        Bitmap bm = BitmapFactory.decodeFile(lastRoadDirPath);
                        if (bm != null) {
                            crossTurnTipView.setIconBitmap(bm);
                        }

                        // The cached texts from the last onNaviInfoUpdate are copied in, so the
                        // close-up panel is filled at once instead of waiting for the next update.
                        crossUnitTv.setText(distanceUnitText);
                        crossDistanceTv.setText(distenceText);
                        crossRoadNameTv.setText(roadNameText);
                        crossGoTextTv.setText(nextActionText);
                        crossEnterExitTv.setText(boardText);
                        crossEnterExitTv.setVisibility(enterVisibility);
                        // While this flag is true, onNaviInfoUpdate does not bring the guide and
                        // arrival panels back.
                        isShowCross = true;
                    }
                });
            }

            @Override
            public void hideCross() {
                Log.e(TAG, "hideCross");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowCross = false;
                        hideCrossLayout();
                    }
                });
            }

            // The model close-up hides the guide, arrival, overview and fixed panels, then lays
            // the lane view and the speed or exit views out around the close-up panel.
            @Override
            public void showModeCross(IxladexMapModelCross ixladexMapModelCross) {
                Log.e(TAG, "showModeCross-----------");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowCross = true;
                        showNaviCrossVisibility(View.VISIBLE);
                        guideLayout.setVisibility(View.GONE);
                        estimateLayout.setVisibility(View.GONE);
                        overviewLayout.setVisibility(View.GONE);
                        fixedLayout.setVisibility(View.GONE);
                        // A fresh ConstraintSet is cloned from the current layout each time, so
                        // only the anchors changed here move and everything else keeps its place.
                        constraintSet = new ConstraintSet();
                        constraintSet.clone(rootLayout);
                        // Landscape puts the lane view and exit button to the right of the
                        // close-up; portrait stacks the lane and speed views below it.
                        if (isHorizontal) {
                            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, crossLayout.getId(), ConstraintSet.RIGHT, 0);
                            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, 0);
                            constraintSet.connect(exitBtn.getId(), ConstraintSet.LEFT, crossLayout.getId(), ConstraintSet.RIGHT, px12);
                            constraintSet.connect(exitBtn.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, px12);
                        } else {
                            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.TOP, crossLayout.getId(), ConstraintSet.BOTTOM, px16);
                            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, 0);
                            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, 0);
                            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, crossLayout.getId(), ConstraintSet.BOTTOM, px16);
                            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, px20);
                        }
                        constraintSet.applyTo(rootLayout);
                    }
                });
            }

            @Override
            public void hideModeCross() {
                Log.e(TAG, "hideModeCross-----------");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowCross = false;
                        showNaviCrossVisibility(View.GONE);
                        guideLayout.setVisibility(View.VISIBLE);
                        estimateLayout.setVisibility(View.VISIBLE);
                        overviewLayout.setVisibility(View.VISIBLE);
                        // The fixed overview button comes back only in overview that was not
                        // pinned by the user.
                        if (isOverView && !isFixedOverview) {
                            fixedLayout.setVisibility(View.VISIBLE);
                        }
                        constraintSet = new ConstraintSet();
                        constraintSet.clone(rootLayout);
                        // These anchors undo the ones set in showModeCross: in landscape the lane
                        // view goes back to the guide panel and the exit button to the left edge;
                        // in portrait the views hang under the arrival panel.
                        if (isHorizontal) {
                            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, guideLayout.getId(), ConstraintSet.RIGHT, 0);
                            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, 0);
                            constraintSet.connect(exitBtn.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, px12);
                            constraintSet.connect(exitBtn.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, px12);
                        } else {
                            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.TOP, estimateLayout.getId(), ConstraintSet.BOTTOM, px16);
                            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
                            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
                            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, estimateLayout.getId(), ConstraintSet.BOTTOM, px16);
                            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, px20);
                            constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.TOP, estimateLayout.getId(), ConstraintSet.BOTTOM, px12);
                            constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, px20);
                        }
                        constraintSet.applyTo(rootLayout);
                    }
                });
            }

            // The array form of lane info is only logged; lanes are drawn from the single-object
            // form below.
            @Override
            public void showLaneInfo(IxladexMapLaneInfo[] ixladexMapLaneInfo, byte[] bytes, byte[] bytes1) {
                Log.e(TAG, "showLaneInfo------");
            }

            @Override
            public void showLaneInfo(final IxladexMapLaneInfo ixladexMapLaneInfo) {
                Log.e(TAG, "LaneInfo------show----------" + ixladexMapLaneInfo.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Lanes are loaded and measured first, because the measured width decides
                        // whether the lanes fit on the same row as the speed and status views.
                        isShowLaneInfo = true;
                        driveWayView.loadDriveWayBitmap(ixladexMapLaneInfo);
                        driveWayView.setVisibility(View.VISIBLE);
                        if (display != null) {
                            // The lane view is measured against the full display size to get its
                            // natural width before the layout has been done.
                            display.getSize(pointSize);
                            driveWayView.measure(pointSize.x, pointSize.y);
                        }
                        int measureWidth = driveWayView.getMeasuredWidth();
                        int conciseWidth = conciseStatusLayout.getWidth();
                        // Free width left after the speed view, the status layout, the lane view
                        // and margins px20 and px5. Example: screen 1920, speed view ending at
                        // 300, status 400, lanes 900, px20 20, px5 5 leave 295, so everything fits
                        // on one row.
                        laneDistanceFromSide = LgAutoApplication.getInstance().getScreenWidth() - (carSpeedLayout.getX() + carSpeedLayout.getWidth() + conciseWidth + px20 + measureWidth + px5);
                        constraintSet = new ConstraintSet();
                        constraintSet.clone(rootLayout);
                        // When there is room, the speed and interval camera views keep their top
                        // positions; otherwise they drop below the lane view.
                        if (laneDistanceFromSide > 0) {
                            if (isHorizontal) {
                                constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, px12);
                                constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, guideLayout.getId(), ConstraintSet.RIGHT, 0);

                                if (intervalCamerLayout != null) {
                                    constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, px12);
                                    constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.LEFT, guideLayout.getId(), ConstraintSet.RIGHT, 0);
                                }
                            } else {
                                // In portrait the views sit under the close-up panel while it is
                                // visible, otherwise under the arrival panel.
                                View topView = (crossLayout == null || crossLayout.getVisibility() != View.VISIBLE) ? estimateLayout : crossLayout;
                                int topId = topView.getId();
                                constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, topId, ConstraintSet.BOTTOM, px16);
                                constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, px20);


                                if (intervalCamerLayout != null) {
                                    constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.TOP, topId, ConstraintSet.BOTTOM, px12);
                                    constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, px20);
                                }
                            }
                        } else {
                            if (isHorizontal) {
                                constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, driveWayLayout.getId(), ConstraintSet.BOTTOM, px16);
                                constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, guideLayout.getId(), ConstraintSet.RIGHT, 0);
                                if (intervalCamerLayout != null) {
                                    constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.TOP, driveWayLayout.getId(), ConstraintSet.BOTTOM, px12);
                                    constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.LEFT, guideLayout.getId(), ConstraintSet.RIGHT, 0);
                                }
                            } else {
                                constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, driveWayLayout.getId(), ConstraintSet.BOTTOM, px16);
                                constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, px20);

                                if (intervalCamerLayout != null) {
                                    constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.TOP, driveWayLayout.getId(), ConstraintSet.BOTTOM, px12);
                                    constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, px20);
                                }
                            }
                        }

                        // In portrait, the lane view is bottom-aligned with a visible close-up
                        // panel, or hung under the arrival panel; the opposite anchor is cleared
                        // first so the two do not fight.
                        if (!isHorizontal) {
                            if (crossLayout != null && crossLayout.getVisibility() == View.VISIBLE) {
                                constraintSet.clear(driveWayLayout.getId(), ConstraintSet.TOP);
                                constraintSet.connect(driveWayLayout.getId(), ConstraintSet.BOTTOM, crossLayout.getId(), ConstraintSet.BOTTOM, 0);
                                constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
                                constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
                            } else {
                                constraintSet.clear(driveWayLayout.getId(), ConstraintSet.BOTTOM);
                                constraintSet.connect(driveWayLayout.getId(), ConstraintSet.TOP, estimateLayout.getId(), ConstraintSet.BOTTOM, px16);
                                constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
                                constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
                            }
                        }

                        constraintSet.applyTo(rootLayout);
                        // The status layout is made INVISIBLE rather than GONE when space runs
                        // out, so it keeps its slot in the layout.
                        conciseStatusLayout.setVisibility(laneDistanceFromSide > 0 ? View.VISIBLE : View.INVISIBLE);
                        showNaviStatusBarVisibility(View.INVISIBLE);

                        // Recomputes the anchor from the speed view after it may have moved.
                        updateAnchorY(carSpeedLayout);
                    }
                });
            }

            @Override
            public void hideLaneInfo() {
                Log.e(TAG, "LaneInfo------hide-----------");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reset to a positive value, so code reading it later treats the row as
                        // having room once lanes are hidden.
                        laneDistanceFromSide = 10;
                        isShowLaneInfo = false;
                        driveWayView.setVisibility(View.INVISIBLE);
                        constraintSet = new ConstraintSet();
                        constraintSet.clone(rootLayout);
                        // These anchors match the "room available" branch of showLaneInfo,
                        // returning the speed and interval camera views to their positions without
                        // lanes.
                        if (isHorizontal) {
                            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, px12);
                            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, guideLayout.getId(), ConstraintSet.RIGHT, 0);

                            if (intervalCamerLayout != null) {
                                constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, px12);
                                constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.LEFT, guideLayout.getId(), ConstraintSet.RIGHT, 0);
                            }
                        } else {
                            View topView = (crossLayout == null || crossLayout.getVisibility() != View.VISIBLE) ? estimateLayout : crossLayout;
                            int topId = topView.getId();
                            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, topId, ConstraintSet.BOTTOM, px16);
                            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, px20);
                            if (intervalCamerLayout != null) {
                                constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.TOP, topId, ConstraintSet.BOTTOM, px16);
                                constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, px20);
                            }
                        }
                        constraintSet.applyTo(rootLayout);
                        conciseStatusLayout.setVisibility(View.VISIBLE);
                        updateAnchorY(carSpeedLayout);
                    }
                });
            }

            // Handles a finished route calculation. Requests that did not come from this screen or
            // from a refresh are treated as reroutes: only the new total length is kept for the
            // driven-distance count, and nothing else changes.
            @Override
            public void onCalculateRouteSuccess(IxladexMapCalcRouteResult ixladexMapCalcRouteResult) {
                if (!isFromSelf && !isFromRefresh) {
                    HashMap<Integer, IxladexMapNaviPath> paths = mLgMapNavi.getNaviPaths();
                    if (paths != null && paths.size() > 0) {
                        // The length is read from the path under key 0; on a reroute this becomes
                        // the new base for the driven-distance math.
                        IxladexMapNaviPath path = paths.get(0);
                        lastLength = path.getAllLength();
                    }

                    Log.e(TAG, "onCalculateRouteSuccess 偏航");
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        long t = System.currentTimeMillis();
                        // The calculation timer is cancelled so its timeout does not fire after a
                        // result has already arrived.
                        if (calculationTimer != null) {
                            calculationTimer.cancel();
                        }

                        HashMap<Integer, IxladexMapNaviPath> paths = mLgMapNavi.getNaviPaths();
                        if (paths != null && paths.size() > 0) {
                            // A refresh during navigation only restores the guide panels and the
                            // overview state; the route choice list is not shown.
                            if (isFromRefresh) {
                                isFromRefresh = false;
                                if (naviGuideRefreshViewStub != null)
                                    naviGuideRefreshViewStub.setVisibility(View.GONE);
                                if (naviStatus == 3) {
                                    estimateLayout.setVisibility(View.VISIBLE);
                                    guideLayout.setVisibility(View.VISIBLE);
                                    isOverView = false;
                                    overViewMap();
                                    return;
                                }
                            }
                            // Cleared here so the next engine result is not mistaken for a request
                            // from this screen.
                            isFromSelf = false;
                            List<CalculationResultData> listResultData = new ArrayList<>();
                            Collection<IxladexMapNaviPath> collection = paths.values();
                            // Each path is copied into a CalculationResultData with its tips,
                            // charge points, time, length, lights, labels and range; the list
                            // follows the iteration order of the map's values.
                            for (IxladexMapNaviPath path : collection) {
                                CalculationResultData data = new CalculationResultData();
                                List<PathTips> list1 = path.getRouteTips();
                                if (list1 != null && list1.size() > 0) {
                                    List<CalculationPathTips> list1Temp = new ArrayList<>();
                                    for (PathTips tips : list1) {
                                        CalculationPathTips tips1 = new CalculationPathTips();
                                        tips1.trTipDesc = tips.m_strTipDesc;
                                        tips1.nTipType = tips.m_nTipType;
                                        tips1.eSceneType = tips.m_eSceneType;
                                        list1Temp.add(tips1);
                                    }
                                    data.pathTips = list1Temp;
                                }

                                List<PathChargePoint> chargelist = path.getRouteChargePoint();
                                if (chargelist != null && chargelist.size() > 0) {
                                    List<CalculationChargePoint> chargelistTemp = new ArrayList<>();
                                    for (PathChargePoint pathChargePoint : chargelist) {
                                        Log.e(TAG, "算路结果：" + pathChargePoint.m_strName + " id:" + pathChargePoint.m_strId);
                                        CalculationChargePoint chargePoint = new CalculationChargePoint();
                                        chargePoint.nNo = pathChargePoint.m_nNo;
                                        chargePoint.nType = pathChargePoint.m_nType;
                                        chargePoint.strLabel = pathChargePoint.m_strLabel;
                                        chargePoint.strMainId = pathChargePoint.m_strMainId;
                                        chargePoint.nArrDist = pathChargePoint.m_nArrDist;
                                        chargePoint.nExtraDist = pathChargePoint.m_nExtraDist;
                                        chargePoint.nInterDist = pathChargePoint.m_nInterDist;
                                        chargePoint.strId = pathChargePoint.m_strId;
                                        chargePoint.strName = pathChargePoint.m_strName;
                                        chargePoint.dLon = pathChargePoint.m_dLon;
                                        chargePoint.dLat = pathChargePoint.m_dLat;
                                        chargelistTemp.add(chargePoint);
                                    }
                                    data.pathChargePoint = chargelistTemp;
                                }

                                data.allTime = path.getAllTime();
                                data.allLength = path.getAllLength();
                                data.lightCount = path.getLightCount();
                                data.labels = path.getLabels();
                                data.endurance = path.getEndurance();
                                listResultData.add(data);
                            }

                            // Header text for the result list: the via point names joined with "、"
                            // after "途经:", for example "途经:A、B", or the prompt to add one when
                            // there are none.
                            StringBuffer strBuf = new StringBuffer();
                            if (addedWaypoints != null && addedWaypoints.size() > 0) {
                                strBuf.append("途经:");
                                for (int i = 0; i < addedWaypoints.size(); i++) {
                                    strBuf.append(addedWaypoints.get(i).name);
                                    if (i < addedWaypoints.size() - 1) {
                                        strBuf.append("、");
                                    }
                                }
                            } else {
                                strBuf.append("添加途经点");
                            }

                            mMapHeaderView.setVisibility(View.VISIBLE);
                            mMapHeaderView.setLeftVisibility(View.GONE);
                            hideSearchTipView();
                            if (poiViewStub != null)
                                poiViewStub.setVisibility(View.GONE);
                            addressLayout.setVisibility(View.GONE);
                            centerView.setVisibility(View.GONE);
                            resetLocView.setVisibility(View.GONE);
                            // Every new result starts with the first route selected, matching
                            // showPathList(0) below.
                            selectNaviPathId = 0;
                            calculationViewStub.setVisibility(View.VISIBLE);
                            // The stub is inflated first so calResultView exists before it
                            // receives the values.
                            initCalculationViewStub();
                            calResultView.setCalculValue(listResultData, strBuf.toString(), isSelectedNewEnergy);
                            if (onwaySearchResultViewStub!=null)
                                onwaySearchResultViewStub.setVisibility(View.GONE);

                            // The panel height is only known after layout, so the map's bottom
                            // margin is computed in a posted runnable.
                            calResultView.calculationLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    int px = px10;
                                    if (!isHorizontal) {
                                        // In portrait, the margin is the result panel height plus
                                        // the consumption tips and px10 when new-energy routing is
                                        // on; in landscape it is just px10.
                                        px = calResultView.calculationLayout.getHeight() + (isSelectedNewEnergy ? (calResultView.consumeTipsView.getHeight() + px10) : 0);
                                    }
                                    updateSpvStatus(View.VISIBLE, px);
                                }
                            });
                            // Only now, with routes shown, does the screen enter the "planned"
                            // state.
                            naviStatus = 2;
                            refreshRouteIv.setVisibility(View.VISIBLE);
                            long t2 = System.currentTimeMillis();
                            Log.e(TAG, "算路结果处理耗时：" + (t2 - t));

                            mLgMapNavi.setGuideCameraVisable(true);
                            showPathList(0);
                            Log.e(TAG, "showPathList：" + (System.currentTimeMillis() - t2));
                            return;
                        }
                        // Reached only when the engine reports success but returns no paths.
                        toast("未获取到对应导航路线，请重试！");
                    }
                });

            }

            // Handles a failed calculation; as with success, failures of requests not from this
            // screen or a refresh are ignored.
            @Override
            public void onCalculateRouteFailure(final IxladexMapCalcRouteResult ixladexMapCalcRouteResult) {
                Log.e(TAG, "code: " + ixladexMapCalcRouteResult.getErrorCode() + " msg: " + ixladexMapCalcRouteResult.getErrorDescription());
                if (!isFromSelf && !isFromRefresh) {
                    return;
                }
                dismissProgressDialog();
                if (calculationTimer != null)
                    calculationTimer.cancel();

                // For calculationType 2, location moves are allowed again after a failure.
                if (calculationType == 2) {
                    canMoveLoc = true;
                }

                // A refresh that fails during navigation brings the guide panels back, because the
                // refresh hid them.
                if (isFromRefresh && naviStatus == 3) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            naviGuideRefreshViewStub.setVisibility(View.GONE);
                            estimateLayout.setVisibility(View.VISIBLE);
                            guideLayout.setVisibility(View.VISIBLE);
                        }
                    });
                }

                // Both flags are cleared before the error branches, so the next engine callback is
                // treated as a reroute unless a new request sets them.
                isFromSelf = false;
                isFromRefresh = false;
                // This error code gets its own message depending on state (planned or navigating)
                // and skips the bottom-margin update below.
                if (ixladexMapCalcRouteResult.getErrorCode() == 2415919109L) {
                    if (naviStatus == 2) {
                        toast("重算路径与当前一致，请稍后再试!");
                    } else if (naviStatus == 3) {
                        toast("当前为最优路线");
                    }
                    return;
                }
                if (ixladexMapCalcRouteResult.getErrorCode() == 2147483655L) {
                    toast("距离过短，建议步行前往");
                } else {
                    toast(ixladexMapCalcRouteResult.getErrorDescription());
                }

                // The map's bottom margin is restored: px65 with the panel hidden while
                // navigating, otherwise the result panel height as in onCalculateRouteSuccess;
                // views that do not exist count as height 0.
                runOnUiThread(() -> {
                    if (naviStatus == 3)
                        updateSpvStatus(View.GONE, px65);
                    else {
                        int px = px10;
                        if (!isHorizontal) {
                            int calHeight = calResultView != null ? calResultView.calculationLayout.getHeight() : 0;
                            int tipsHeight = calResultView != null ? calResultView.consumeTipsView.getHeight() : 0;
                            px = calHeight + (isSelectedNewEnergy ? (tipsHeight + px10) : 0);
                        }

                        updateSpvStatus(View.VISIBLE, px);
                    }
                });
            }

            @Override
            public void onCalculateRouteSuccess(int[] ints) {

            }

            @Override
            public void onCalculateRouteFailure(int i) {

            }

            @Override
            public void onArrivedWayPoint(int i) {

            }

            @Override
            public void onGpsOpenStatus(boolean b) {

            }

            // Main guidance update during navigation: fills distance, next road, turn icon, near
            // prompts and arrival info, and keeps the driven distance and top speed up to date.
            @Override
            public void onNaviInfoUpdate(final NaviInfo naviInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (naviInfo != null) {
                            Log.e("Lg", "onNaviInfoUpdate----------------------------" + naviStatus);
                            int nSegRemainDist = naviInfo.getSegRemainDistance();
                            String aoiTip = naviInfo.mAoiTip;
                            // An area tip replaces the distance number and leaves the unit empty.
                            if (!TextUtils.isEmpty(aoiTip)) {
                                distenceText = aoiTip;
                                distanceUnitText = "";
                            } else {
                                // 1000 m and more are shown in kilometers through
                                // unitTotalLengthText, e.g. 2350 becomes the format applied to
                                // 2.35; 1 to 999 m are shown as meters; 0 or less shows nowText.
                                if (nSegRemainDist >= 1000) {
                                    distenceText = String.format(unitTotalLengthText, nSegRemainDist / 1000f);
                                    distanceUnitText = kilometertText;
                                } else if (nSegRemainDist > 0) {
                                    distenceText = String.valueOf(nSegRemainDist);
                                    distanceUnitText = meterText;
                                } else {
                                    distenceText = nowText;
                                    distanceUnitText = "";
                                }
                            }

                            // The close-up panel may not be inflated yet, so it is written only
                            // when it exists.
                            if (crossUnitTv != null) {
                                crossUnitTv.setText(distanceUnitText);
                                crossDistanceTv.setText(distenceText);
                            }
                            guideUnitTv.setText(distanceUnitText);
                            guideDistanceTv.setText(distenceText);
                            guideUnitTv.requestLayout();
                            guideDistanceTv.requestLayout();
                            guideUnitTv.invalidate();

                            currentRoadName = naviInfo.getCurrentRoadName();
                            if (isPauseNavi) {
                                pauseTv.setText("继续导航");
                            } else {
                                pauseTv.setText(TextUtils.isEmpty(currentRoadName) ? "当前道路" : currentRoadName);
                            }

                            // Stored for the over-speed check, where a level above 2 lowers the
                            // camera distance for the animation from 1000 to 100.
                            roadLinkLevel = naviInfo.m_lLinkLevel;//获取下一条道路的道路级别
                            // An empty next road name is shown as "无名道路".
                            roadNameText = TextUtils.isEmpty(naviInfo.getNextRoadName()) ? "无名道路" : naviInfo.getNextRoadName();//获取下一条道路名称
                            enterVisibility = TextUtils.isEmpty(naviInfo.getGBoardText()) ? View.GONE : View.VISIBLE;

                            nextActionText = naviInfo.getNextAction();//获取走出当前拐点，前往下一个拐点方式的描述
                            boardText = naviInfo.getGBoardText();
                            if (crossRoadNameTv != null) {
                                crossRoadNameTv.setText(roadNameText);
                                crossGoTextTv.setText(nextActionText);
                                crossEnterExitTv.setText(boardText);
                                crossEnterExitTv.setVisibility(enterVisibility);
                            }

                            if (!TextUtils.isEmpty(naviInfo.mAoiTip)) {
                                guideRoadNameTv.setVisibility(View.GONE);
                                guideeGoTextTv.setVisibility(View.GONE);
                            } else {
                                guideRoadNameTv.setVisibility(View.VISIBLE);
                                guideeGoTextTv.setVisibility(View.VISIBLE);
                            }
                            guideRoadNameTv.setText(roadNameText);
                            guideeGoTextTv.setText(nextActionText);
                            guideEnterExitTv.setText(boardText);
                            guideEnterExitTv.setVisibility(enterVisibility);


                            String roaDirPath = naviInfo.getIconBitmapFilePath();
                            String aoiTipIconPath = naviInfo.mAoiTipIconPath;
                            // The area tip icon, when present, replaces the turn icon.
                            if (!TextUtils.isEmpty(aoiTipIconPath)) {
                                roaDirPath = aoiTipIconPath;
                            }
                            if (!TextUtils.isEmpty(roaDirPath)) {
                                // A file is decoded only when the path differs from what the guide
                                // panel or the close-up panel last showed, so the same icon is not
                                // decoded on every update.
                                if (!TextUtils.equals(lastRoadDirPath, roaDirPath) || !TextUtils.equals(lastCrossRoadDirPath, roaDirPath)) {
                                    Bitmap bm = BitmapFactory.decodeFile(roaDirPath);
                                    if (bm != null) {
                                        guideTurnTipView.setIconBitmap(bm);
                                        // The cached path is updated only after a successful
                                        // decode, so a failed file is tried again on the next
                                        // update.
                                        lastRoadDirPath = roaDirPath;
                                        if (crossTurnTipView != null) {
                                            crossTurnTipView.setIconBitmap(bm);
                                            lastCrossRoadDirPath = roaDirPath;
                                        }
                                    }
                                }
                            }

                            // Near guidance is left alone during route overview.
                            if (!isOverView) {
                                //近提示
                                if (!TextUtils.isEmpty(naviInfo.getNearPrompt())) {
                                    nearPromptTv.setText(naviInfo.getNearPrompt());
                                    nearPromptTv.setVisibility(View.VISIBLE);
                                    nearLineView.setVisibility(View.VISIBLE);
                                } else {
                                    nearPromptTv.setVisibility(View.GONE);
                                    nearLineView.setVisibility(View.GONE);
                                }

                                String nearManeuver = naviInfo.getNearManeuver();
                                // The near turn icon is decoded when the path changes or the view
                                // is hidden; the path is remembered even if decoding fails.
                                if (!TextUtils.isEmpty(nearManeuver) && (nearManeuverNv.getVisibility() != View.VISIBLE || !TextUtils.equals(nearRoadDirPath, nearManeuver))) {
                                    Bitmap bm = BitmapFactory.decodeFile(nearManeuver);
                                    if (bm != null) {
                                        nearManeuverNv.setIconBitmap(bm);
                                    }
                                    nearRoadDirPath = nearManeuver;
                                    nearManeuverNv.setVisibility(View.VISIBLE);
                                } else if (TextUtils.isEmpty(nearManeuver)) {
                                    nearRoadDirPath = null;
                                    nearManeuverNv.setVisibility(View.GONE);
                                }

                                if (!TextUtils.isEmpty(naviInfo.getNearAction())) {
                                    nearActionRoadTv.setText(naviInfo.getNearAction() + naviInfo.getNearRoadName());
                                    nearActionRoadTv.setVisibility(View.VISIBLE);
                                } else {
                                    nearActionRoadTv.setVisibility(View.GONE);
                                }
                            }

                            estimateDistanceTv.setText(naviInfo.m_strRemainDistance);
                            estimateTimeConsumingTv.setText(naviInfo.m_strRemainTime);
                            String aoiSubPath = naviInfo.mAoiSubTipIconPath;
                            if (!TextUtils.isEmpty(aoiSubPath)) {
                                // The sub icon is decoded only when its path changes; clearing
                                // lastAoiSubPath in the else branch makes it load again when the
                                // tip returns.
                                if (!TextUtils.equals(lastAoiSubPath, aoiSubPath)) {
                                    Bitmap bm = BitmapFactory.decodeFile(aoiSubPath);
                                    estimateTimeIv.setImageBitmap(bm);
                                    lastAoiSubPath = aoiSubPath;
                                }
                                estimateTimeTv.setText(naviInfo.mAoiSubTip);
                                estimateDistanceTv.setVisibility(View.GONE);
                                estimateTimeConsumingTv.setVisibility(View.GONE);
                            } else {
                                estimateTimeTv.setText(naviInfo.m_strArrivalTime);
                                estimateTimeIv.setImageResource(R.drawable.clock);
                                estimateDistanceTv.setVisibility(View.VISIBLE);
                                estimateTimeConsumingTv.setVisibility(View.VISIBLE);
                                lastAoiSubPath = null;
                            }

                            long t2 = System.currentTimeMillis();
                            float dis = naviInfo.getIRemainDistance();
                            // Only a shrinking remaining distance counts. Speed is meters times
                            // 1000 over milliseconds, i.e. m/s: 50 m in 2000 ms gives 25, shown as
                            // 90 km/h at the end.
                            if (lastLength > dis) {
                                int speeTemp = (int) ((lastLength - dis) * 1000 / (t2 - lastTime));
                                if (speeTemp > highestSpeed) {
                                    highestSpeed = speeTemp;
                                }
                                passedLength = passedLength + (lastLength - dis);
                            }
                            // Stored every time, also when the distance grew after a reroute, so
                            // the next difference starts from the current value.
                            lastLength = dis;
                            lastTime = t2;
                            Log.e(TAG, "剩余路程：" + lastLength + "m  已走过路程:" + passedLength + "m");
                            // While a junction close-up is shown, its hide callback decides when
                            // these panels come back.
                            if (!isShowCross) {
                                guideLayout.setVisibility(View.VISIBLE);
                                estimateLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

            }

            @Override
            public void updateCameraInfo(IxladexMapNaviCameraInfo[] ixladexMapNaviCameraInfo) {
                Log.e(TAG, "updateCameraInfo....");
            }

            @Override
            public void updateIntervalCameraInfo(IxladexMapNaviCameraInfo end, IxladexMapNaviCameraInfo begin, int cameraSpeed) {
                Log.e(TAG, "updateIntervalCameraInfo....");
            }

            @Override
            public void onServiceAreaUpdate(IxladexMapServiceAreaInfo[] ixladexMapServiceAreaInfos) {

            }

            @Override
            public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

            }

            @Override
            public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

            }

            @Override
            public void onPlayRing(int i) {

            }

            @Override
            public void notifyParallelRoad(int i) {

            }

            @Override
            public void OnUpdateTrafficFacility(IxladexMapNaviTrafficFacilityInfo ixladexMapNaviTrafficFacilityInfo) {

            }

            @Override
            public void OnUpdateTrafficFacility(IxladexMapNaviTrafficFacilityInfo[] ixladexMapNaviTrafficFacilityInfos) {

            }

            @Override
            public void onReCalculateRouteForYaw() {

            }

            @Override
            public void onReCalculateRouteForTrafficJam() {

            }

            // Sets the base for the speed and distance math: start time and the full length of the
            // current route.
            @Override
            public void onStartNavi(int i) {
                startNaviTime = System.currentTimeMillis();
                lastTime = startNaviTime;
                lastLength = mLgMapNavi.getNaviPath().getAllLength();
                Log.e(TAG, "onStartNavi:" + lastLength);
            }

            @Override
            public void onTrafficStatusUpdate() {

            }

            @Override
            public void onLocationChange(IxladexMapNaviLocation ixladexMapNaviLocation) {

            }

            @Override
            public void onGetNavigationText(int i, String s) {

            }

            @Override
            public void onGetNavigationText(String s) {

            }

            // Ends emulated navigation: state goes to 4 at once, then the summary is shown and the
            // navigation UI, timers and popups are torn down.
            @Override
            public void onEndEmulatorNavi() {
                Log.e(TAG, "onEndEmulatorNavi");
                naviStatus = 4;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        long t = System.currentTimeMillis() - startNaviTime;
                        // Elapsed seconds formatted as hh:mm:ss with zero padding; 3725 s gives
                        // "01:02:05".
                        int duration = (int) (t / 1000);
                        StringBuilder time = new StringBuilder();
                        int hour = duration / 3600;
                        if (hour < 10) {
                            time.append("0");
                        }
                        time.append(hour);
                        time.append(":");
                        int minute = duration % 3600 / 60;
                        if (minute < 10) {
                            time.append("0");
                        }
                        time.append(minute);
                        time.append(":");
                        int second = duration % 60;
                        if (second < 10) {
                            time.append("0");
                        }

                        // The end stub is inflated before its text views are filled.
                        naviEndViewStub.setVisibility(View.VISIBLE);
                        initNaviEndViewStub();
                        time.append(second);
                        totalTimeTv.setText(time.toString());
                        Log.e(TAG, "最高时速:" + String.valueOf((int) (highestSpeed * 3.6f)));
                        highestSpeedTv.setText(String.valueOf((int) (highestSpeed * 3.6f)));
                        // Average speed is driven meters over elapsed seconds times 3.6 for km/h;
                        // 18000 m in 900 s gives 72.
                        averageSpeedTv.setText(String.valueOf((int) (passedLength * 1.0f / duration * 3.6f)));

                        showNaviCrossVisibility(View.GONE);

                        guideLayout.setVisibility(View.GONE);
                        estimateLayout.setVisibility(View.GONE);


                        exitBtn.setVisibility(View.GONE);
                        moreBtn.setVisibility(View.GONE);
                        overviewLayout.setVisibility(View.GONE);
                        fixedLayout.setVisibility(View.GONE);
                        carSpeedLayout.setVisibility(View.GONE);
                        pauseLayout.setVisibility(View.GONE);
                        // Total length is shown in kilometers, passedLength being in meters.
                        totalLengthTv.setText(getString(R.string.text_unit_total_length, passedLength / 1000));
                        trafficPb.setVisibility(View.INVISIBLE);
                        conciseStatusLayout.setVisibility(View.GONE);
                        showNaviStatusBarVisibility(View.GONE);

                        if (mLgMapNavi != null) {
                            mLgMapNavi.stopNavi();
                        }
                        exitOverviewTimer.cancel();
                        resumeFixedOverviewTimer.cancel();
                        updateSpvStatus(View.GONE, px65);
                        if (mLgMapNavi != null) {
                            HashMap<Integer, IxladexMapNaviPath> paths = mLgMapNavi.getNaviPaths();
                            if (paths != null && paths.size() > 0) {
                                mLgMapNavi.setGuideCameraVisable(false);
                                // The route selected before navigation is shown in overview,
                                // falling back to the first route if that index no longer exists.
                                if (paths.size() > selectNaviPathId) {
                                    showPathOverview(paths.get(selectNaviPathId));
                                } else
                                    showPathOverview(paths.get(0));
                            }

                            mLgMapNavi.setTurnArrowVisable(false);
                        }


                        if (morePopupWindow != null && morePopupWindow.isShowing()) {
                            morePopupWindow.dismiss();
                        }

                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        resetOverView();


                        if (seedingAnimDrawable != null) {
                            seedingAnimDrawable.stop();
                            seedingAnimDrawable = null;
                        }
                        seedingAnimView.setVisibility(View.GONE);

                        // Navigation counters are reset last, after the summary has already read
                        // them.
                        resetNaviData();
                    }
                });
            }

            @Override
            public void onArriveDestination() {

            }

            @Override
            public void onGpsSignalWeak(boolean b) {

            }

            @Override
            public void onNaviRouteNotify(IxladexMapNaviRouteNotifyData ixladexMapNaviRouteNotifyData) {

            }

            @Override
            public void onIxladexUpdateCarSpeed(long carSpeed, long limitSpeed, long cameraDistance) {

            }

            @Override
            public void onIxladexHideIntervalCamera() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNaviInterSpeedVisibility(View.GONE);
                    }
                });
            }

            // Interval camera update: colors, background and texts switch between normal and
            // over-limit, then the panel replaces the speed view.
            @Override
            public void onIxladexUpdateIntervalCamera(final int remianDist, final long lLimitSpeed, final int movingAvgSpped, final int carSpeed, final int nType) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "onIxladexUpdateIntervalCamera..................." + remianDist + "      " + lLimitSpeed + "   " + movingAvgSpped);
                        // Hidden first and shown again at the end, so the panel is only visible
                        // once all its texts are filled; early returns leave it hidden.
                        showNaviInterSpeedVisibility(View.INVISIBLE);
                        // Nothing is shown for a negative speed, outside navigation, or while
                        // paused.
                        if (carSpeed < 0 || naviStatus != 3 || isPauseNavi)
                            return;
                        // Over limit means the moving average, not the current speed, is above the
                        // limit.
                        if (movingAvgSpped > lLimitSpeed) {
                            currentCarSpeedTv.setTextColor(speedOverColor);
                            currentCarSpeedUnitTv.setTextColor(speedOverColor);

                            intervalCamerSpeedTv.setTextColor(whiteNoNightColor);
                            intervalCamerSpeedUnitTv.setTextColor(whiteNoNightColor);

                            velocitySpeedTv.setTextColor(whiteNoNightColor);
                            velocitySpeedDescTv.setTextColor(whiteNoNightColor);

                            remaindDistanceTv.setTextColor(whiteNoNightColor);
                            remaindDistanceDescTv.setTextColor(whiteNoNightColor);
                            // The background is set only when it changes, to avoid reloading the
                            // drawable on every update.
                            if (lastSpeedLimtBg != R.drawable.interval_camera_overspeed) {
                                lastSpeedLimtBg = R.drawable.interval_camera_overspeed;
                                intervalCamerLayout.setBackgroundResource(lastSpeedLimtBg);
                            }

                            // As with the point camera, the animation needs more than 10% over: a
                            // limit of 80 needs an average above 88.
                            if (movingAvgSpped > lLimitSpeed * 1.1) {
                                seedingAnimDrawable = (AnimationDrawable) seedingAnimView.getBackground();
                                seedingAnimDrawable.start();
                                seedingAnimView.setVisibility(View.VISIBLE);
                            } else {
                                if (seedingAnimDrawable != null) {
                                    seedingAnimDrawable.stop();
                                    seedingAnimDrawable = null;
                                }
                                seedingAnimView.setVisibility(View.GONE);
                            }
                        } else {
                            currentCarSpeedTv.setTextColor(speedNormalColor);
                            currentCarSpeedUnitTv.setTextColor(speedNormalColor);

                            intervalCamerSpeedTv.setTextColor(blackNoNightColor);
                            intervalCamerSpeedUnitTv.setTextColor(blackNoNightColor);

                            velocitySpeedTv.setTextColor(blackNoNightColor);
                            velocitySpeedDescTv.setTextColor(blackNoNightColor);

                            remaindDistanceTv.setTextColor(blackNoNightColor);
                            remaindDistanceDescTv.setTextColor(blackNoNightColor);
                            if (lastSpeedLimtBg != R.drawable.interval_camera_normal) {
                                lastSpeedLimtBg = R.drawable.interval_camera_normal;
                                intervalCamerLayout.setBackgroundResource(lastSpeedLimtBg);
                            }

                            if (seedingAnimDrawable != null) {
                                seedingAnimDrawable.stop();
                                seedingAnimDrawable = null;
                            }
                            seedingAnimView.setVisibility(View.GONE);
                        }

                        // Type 12 shows "--" for the current speed, matching the location type
                        // check in the speed callbacks.
                        currentCarSpeedTv.setText(nType == 12 ? "--" : String.valueOf(carSpeed));
                        intervalCamerSpeedTv.setText(String.valueOf(movingAvgSpped));
                        velocitySpeedTv.setText(String.valueOf(lLimitSpeed));

                        // 1000 m and more are shown in kilometers, e.g. 1500 becomes 1.5 with the
                        // km unit text.
                        if (remianDist >= 1000) {
                            remaindDistanceTv.setText(getString(R.string.text_unit_total_length, (float) remianDist / 1000));
                            remaindDistanceDescTv.setText(getString(R.string.text_remain_dis_unit_km));
                        } else {
                            remaindDistanceTv.setText(String.valueOf(remianDist));
                            remaindDistanceDescTv.setText(getString(R.string.text_remain_dis_unit_m));
                        }

                        constraintSet = new ConstraintSet();
                        constraintSet.clone(rootLayout);
                        // In portrait, a panel that is not on screen yet is anchored under the
                        // arrival panel before it is shown.
                        if (!isHorizontal && intervalCamerLayout.getVisibility() == View.GONE) {
                            constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.TOP, estimateLayout.getId(), ConstraintSet.BOTTOM, px12);
                            constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, px20);
                        }
                        constraintSet.applyTo(rootLayout);

                        showNaviInterSpeedVisibility(View.VISIBLE);
                        // The plain speed view gives way to this panel; onIxladexUpdateNaviSpeed
                        // keeps it hidden while the panel is visible.
                        carSpeedLayout.setVisibility(View.INVISIBLE);
                    }
                });

            }

            @Override
            public void onIxladexShowIntervalCamera(int remianDist, long lLimitSpeed, int movingAvgSpped, int carSpeed, int nType) {

            }

            // Service area update: shows up to two stops ahead, the nearest in the near view and
            // the second in the other view.
            @Override
            public void onIxladexUpdateSAPA(final NaviFacility[] poi_arr, final int nType) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "onIxladexUpdateSAPA..." + nType);
                        // Hidden while paused or while the close-up panel is visible.
                        if ((isPauseNavi) || (crossLayout != null && crossLayout.getVisibility() == View.VISIBLE)) {
                            naviServiceViewStub.setVisibility(View.GONE);
                            return;
                        }
                        naviServiceViewStub.setVisibility(View.VISIBLE);
                        initNaviServiceViewStub();
                        // Both views start hidden and are shown only when their entry exists, so
                        // an empty or null array leaves the area blank.
                        serviceStationNearView.setVisibility(View.GONE);
                        serviceStationView.setVisibility(View.GONE);
                        if (poi_arr != null && poi_arr.length > 0) {
                            int length = poi_arr.length;
                            NaviFacility facility = poi_arr[0];
                            float remainDis = facility.m_iRemainDistance;
                            // 1000 and more are shown divided by 1000 with the km unit, e.g. 2500
                            // gives 2.5; below that the value is shown as is with the meter unit.
                            serviceStationNearView.setServiceDistanceText(String.valueOf(distanceDf.format(remainDis >= 1000f ? remainDis / 1000f : remainDis)));
                            serviceStationNearView.setServiceDistanceUnitText(remainDis >= 1000f ? kmUnitText : mUnitText);
                            serviceStationNearView.setServiceNameText(facility.m_strName);
                            // Type 3 uses the toll background, with the icon only in landscape;
                            // type 4 uses the service background; any other type keeps the
                            // previous background.
                            if (facility.m_eType == 3) {
                                serviceStationNearView.setServiceIconVisibility(isHorizontal ? View.VISIBLE : View.GONE);
                                serviceStationNearView.setBackgroundResource(R.drawable.bg_tollgate);
                            } else if (facility.m_eType == 4) {
                                serviceStationNearView.setServiceIconVisibility(View.GONE);
                                serviceStationNearView.setBackgroundResource(R.drawable.bg_service);
                            }
                            serviceStationNearView.setServiceIconGroup(facility.getSapaDetailType());
                            serviceStationNearView.setVisibility(View.VISIBLE);
                            ssLayout.setBackgroundResource(R.color.color_transparent);
                            // The outer layout takes the second stop's background, while the
                            // second view itself stays transparent.
                            if (length > 1) {
                                NaviFacility facility02 = poi_arr[1];
                                int serviceBg = R.color.color_transparent;
                                float remainDis02 = facility02.m_iRemainDistance;
                                serviceStationView.setServiceDistanceText(String.valueOf(remainDis02 >= 1000f ? distanceDf.format(remainDis02 / 1000f) : distanceDf.format(remainDis02)));
                                serviceStationView.setServiceDistanceUnitText(remainDis02 >= 1000f ? kmUnitText : mUnitText);
                                serviceStationView.setServiceNameText(facility02.m_strName);
                                if (facility02.m_eType == 3) {
                                    serviceStationView.setServiceIconVisibility(isHorizontal ? View.VISIBLE : View.GONE);
                                    serviceBg = R.drawable.bg_tollgate_near;
                                } else if (facility02.m_eType == 4) {
                                    serviceStationView.setServiceIconVisibility(View.GONE);
                                    serviceBg = R.drawable.bg_service_near;
                                }
                                serviceStationView.setVisibility(View.VISIBLE);
                                serviceStationView.setServiceIconGroup(facility02.getSapaDetailType());
                                serviceStationView.setBackgroundResource(R.color.color_transparent);
                                ssLayout.setBackgroundResource(serviceBg);
                            }
                            initNaviServiceViewStub();
                        }
                    }
                });
            }

            // Navigation speed display; a null or negative speed is dropped before posting to the
            // UI thread.
            @Override
            public void onIxladexUpdateNaviSpeed(final NaviSpeed naviSpeed) {
                Log.e(TAG, "onIxladexUpdateNaviSpeed...........");
                if (naviSpeed == null || naviSpeed.mCarSpeed < 0) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final View carSpeedRl = carSpeedLayout;
                        final TextView carSpeedTv = LgMapActivity.this.carSpeedTv;
                        final TextView carSpeedUnitTv = LgMapActivity.this.carSpeedUnitTv;

                        if (null == carSpeedRl) {
                            return;
                        }

                        // The speed view is hidden outside navigation, while paused, or while the
                        // interval camera panel is visible.
                        if (naviStatus != 3 || isPauseNavi || (intervalCamerLayout != null && intervalCamerLayout.getVisibility() == View.VISIBLE)) {
                            carSpeedRl.setVisibility(View.INVISIBLE);
                            return;
                        }

                        if (naviSpeed.mLocType == 12L) {
                            carSpeedTv.setText("--");
                            if (lastSpeedBg != R.drawable.car_speed_normal) {
                                lastSpeedBg = R.drawable.car_speed_normal;
                            }

                            carSpeedTv.setTextColor(speedNormalColor);
                            carSpeedUnitTv.setTextColor(speedNormalColor);
                            if (seedingAnimDrawable != null) {
                                seedingAnimDrawable.stop();
                                seedingAnimDrawable = null;
                            }
                            seedingAnimView.setVisibility(View.GONE);
                        } else {
                            // Same units and thresholds as the cruise speed handler: shown speed
                            // times 1000 is compared with the limit, and the animation starts
                            // above 110% near a camera.
                            int nCarSpeed = (int) (Math.floor(naviSpeed.mCarSpeed / 1000L));
                            long limit = naviSpeed.mCameraLimitSpeed;
                            long cameraDis = naviSpeed.mCameraDistance;
                            carSpeedTv.setText(String.valueOf(nCarSpeed));
                            if ((nCarSpeed * 1000 > limit) && limit > 0) {

                                if (lastSpeedBg != R.drawable.car_speed_over) {
                                    lastSpeedBg = R.drawable.car_speed_over;
                                }
                                carSpeedTv.setTextColor(speedOverColor);
                                carSpeedUnitTv.setTextColor(speedOverColor);
                                if ((nCarSpeed * 1000) > limit * 1.1
                                        && cameraDis <= (roadLinkLevel > 2 ? 100 : 1000)) {
                                    seedingAnimDrawable = (AnimationDrawable) seedingAnimView.getBackground();
                                    seedingAnimDrawable.start();
                                    seedingAnimView.setVisibility(View.VISIBLE);
                                } else {
                                    if (seedingAnimDrawable != null) {
                                        seedingAnimDrawable.stop();
                                        seedingAnimDrawable = null;
                                    }
                                    seedingAnimView.setVisibility(View.GONE);
                                }
                            } else {
                                if (lastSpeedBg != R.drawable.car_speed_normal) {
                                    lastSpeedBg = R.drawable.car_speed_normal;
                                }
                                carSpeedTv.setTextColor(speedNormalColor);
                                carSpeedUnitTv.setTextColor(speedNormalColor);
                                if (seedingAnimDrawable != null) {
                                    seedingAnimDrawable.stop();
                                    seedingAnimDrawable = null;
                                }
                                seedingAnimView.setVisibility(View.GONE);
                            }
                        }
                        carSpeedRl.setBackgroundResource(lastSpeedBg);
                        carSpeedRl.setVisibility(View.VISIBLE);
                    }
                });
            }

            // The engine asks for a camera icon as bytes; with a distance text the icon and text
            // are drawn together, otherwise only the icon is scaled. It returns null when the path
            // is empty or drawing fails.
            @Override
            public byte[] onIxladexGetGuideCameraNormalImage(String iconPath, int iImgWidth, int iImgHeight, String strDis) {
                Bitmap bitmap = null;
                Log.e(TAG, "onIxladexGetGuideCameraNormalImage1--------- " + iconPath + "  ----iImgWidth: " + iImgWidth + "   iImgHeight: " + iImgHeight + "  " + strDis);

                if (!TextUtils.isEmpty(iconPath)) {
                    if (!TextUtils.isEmpty(strDis)) {
                        bitmap = PictureUtil.drawOneBitmap(getApplicationContext(), iconPath, iImgWidth, iImgHeight, 0, 0, strDis, "");
                    } else {
                        bitmap = PictureUtil.getBitmap(iconPath, iImgWidth, iImgHeight);
                    }

                    if (bitmap != null) {
                        return PictureUtil.bitmap2Bytes(bitmap);
                    }
                }

                return null;
            }

            @Override
            public byte[] onIxladexGetGuideCameraActiveImage(String iconPath, int iImgWidth, int iImgHeight, int iDirection, String strDis) {
                Bitmap bitmap = null;
                Log.e(TAG, "onIxladexGetGuideCameraActiveImage2--------- " + iconPath + "  ----iImgWidth: " + iImgWidth + "   iImgHeight: " + iImgHeight + "  iDirection：" + iDirection + "  " + strDis);

                if (!TextUtils.isEmpty(iconPath)) {
                    if (!TextUtils.isEmpty(strDis)) {
                        // Same as the normal image, but passing the direction and the value 1
                        // where the normal image passes 0.
                        bitmap = PictureUtil.drawOneBitmap(getApplicationContext(), iconPath, iImgWidth, iImgHeight, iDirection, 1, strDis, "");
                    } else {
                        bitmap = PictureUtil.getBitmap(iconPath, iImgWidth, iImgHeight);
                    }

                    if (bitmap != null) {
                        return PictureUtil.bitmap2Bytes(bitmap);
                    }
                }


                return null;
            }

            // Chooses the image from the layers present: front and back together, then front only,
            // then back only; text is drawn only when strText1 is not empty. No image gives null.
            @Override
            public byte[] onIxladexGetGuideCameraActiveImage(String strFrontImg, String strBackImg, int iImgWidth, int iImgHeight, int iDirection, String strText1, String strText2) {
                Bitmap bitmap = null;

                Log.e(TAG, "onIxladexGetGuideCameraActiveImage3--------- " + strFrontImg + "  strBackImg:" + strBackImg + "  ----iImgWidth: " + iImgWidth + "   iImgHeight: " + iImgHeight + "  iDirection：" + iDirection + "  strText:" + strText1 + " strText1:" + strText2);

                if (!TextUtils.isEmpty(strFrontImg) && !TextUtils.isEmpty(strBackImg)) {//双层
                    bitmap = PictureUtil.drawTwoBitmap(getApplicationContext(), strFrontImg, strBackImg, iImgWidth, iImgHeight, iDirection, strText1, strText2);
                    if (bitmap != null) {
                        return PictureUtil.bitmap2Bytes(bitmap);
                    }
                } else if (!TextUtils.isEmpty(strFrontImg)) { //单层
                    if (!TextUtils.isEmpty(strText1)) {
                        bitmap = PictureUtil.drawOneBitmap(getApplicationContext(), strFrontImg, iImgWidth, iImgHeight, iDirection, 0, strText1, strText2);
                    } else {
                        bitmap = PictureUtil.getBitmap(strFrontImg, iImgWidth, iImgHeight);
                    }

                    if (bitmap != null) {
                        return PictureUtil.bitmap2Bytes(bitmap);
                    }
                } else if (!TextUtils.isEmpty(strBackImg)) {//一个后图层，一个文字
                    if (!TextUtils.isEmpty(strText1)) {
                        bitmap = PictureUtil.drawOneBitmap(getApplicationContext(), strBackImg, iImgWidth, iImgHeight, iDirection, 0, strText1, strText2);
                    } else {
                        bitmap = PictureUtil.getBitmap(strBackImg, iImgWidth, iImgHeight);
                    }

                    if (bitmap != null) {
                        return PictureUtil.bitmap2Bytes(bitmap);
                    }
                }
                return null;
            }

            // Three layers are drawn only when all three paths are present; otherwise it falls
            // back to the front or back image alone, as in the two-layer version.
            @Override
            public byte[] onIxladexGetGuideCameraActiveImage(String strFrontImg, String strFrontImg02, String strBackImg, int iImgWidth, int iImgHeight, int iDirection, String strText1, String s4, String s5) {
                Bitmap bitmap = null;

                Log.e(TAG, "onIxladexGetGuideCameraActiveImage4--------- " + strFrontImg + "   strFrontImg02:" + strFrontImg02 + "  strBackImg:" + strBackImg + "  ----iImgWidth: " + iImgWidth + "   iImgHeight: " + iImgHeight + " iDirection:" + iDirection + "  strText:" + strText1 + " s4:" + s4 + " s5:" + s5);

                if (!TextUtils.isEmpty(strFrontImg) && !TextUtils.isEmpty(strFrontImg02) && !TextUtils.isEmpty(strBackImg)) { //三层

                    bitmap = PictureUtil.drawThreeBitmap(getApplicationContext(), strFrontImg, strFrontImg02, strBackImg, iImgWidth, iImgHeight, iDirection, strText1, s4, s5);

                    if (bitmap != null) {
                        return PictureUtil.bitmap2Bytes(bitmap);
                    }
                } else if (!TextUtils.isEmpty(strFrontImg)) {
                    if (!TextUtils.isEmpty(strText1)) {
                        bitmap = PictureUtil.drawOneBitmap(getApplicationContext(), strFrontImg, iImgWidth, iImgHeight, iDirection, 0, strText1, s4);
                    } else {
                        bitmap = PictureUtil.getBitmap(strFrontImg, iImgWidth, iImgHeight);
                    }

                    if (bitmap != null) {
                        return PictureUtil.bitmap2Bytes(bitmap);
                    }
                } else if (!TextUtils.isEmpty(strBackImg)) {
                    if (!TextUtils.isEmpty(strText1)) {
                        bitmap = PictureUtil.drawOneBitmap(getApplicationContext(), strBackImg, iImgWidth, iImgHeight, iDirection, 0, strText1, s4);
                    } else {
                        bitmap = PictureUtil.getBitmap(strBackImg, iImgWidth, iImgHeight);
                    }

                    if (bitmap != null) {
                        return PictureUtil.bitmap2Bytes(bitmap);
                    }
                }
                return null;
            }

            // A congestion image is drawn only when a background path exists; the single event
            // passes an empty event text.
            @Override
            public byte[] onIxladexGetGuideRouteSingleCongestionEventImage(SingleCongestionEventImageParam param) {
                Bitmap bitmap;
                Log.e(TAG, "onIxladexGetGuideRouteSingleCongestionEventImage--------- " + param.mBackImg + "   strSplitImg:" + param.mSplitImg + "  ----iImgWidth: " + param.mImgWidth + "   iImgHeight: " + param.mImgHeight + "  " + param.mAffectLen);
                if (!TextUtils.isEmpty(param.mBackImg)) {
                    bitmap = PictureUtil.drawDoubleDeckBitmap(getApplicationContext(), param.mSplitImg, param.mBackImg, param.mImgWidth, param.mImgHeight, param.mDirection, param.mCostTime, param.mAffectLen, "");
                    if (bitmap != null) {
                        return PictureUtil.bitmap2Bytes(bitmap);
                    }
                }
                return null;
            }

            @Override
            public byte[] onIxladexGetGuideRouteDoubleCongestionEventImage(DoubleCongestionEventImageParam param) {
                Bitmap bitmap;
                Log.e(TAG, "onIxladexGetGuideRouteDoubleCongestionEventImage--------- " + param.mBackImg + "   strFrontImg02:" + param.mSplitImg + "  ----iImgWidth: " + param.mImgWidth + "   iImgHeight: " + param.mImgHeight + " iDirection:" + param.mDirection + "  strCostTime:" + param.mCostTime + " strAffectLen:" + param.mAffectLen + "  strEvent:" + param.mEvent);
                if (!TextUtils.isEmpty(param.mBackImg)) {
                    bitmap = PictureUtil.drawDoubleDeckBitmap(getApplicationContext(), param.mSplitImg, param.mBackImg, param.mImgWidth, param.mImgHeight, param.mDirection, param.mCostTime, param.mAffectLen, param.mEvent);
                    if (bitmap != null) {
                        return PictureUtil.bitmap2Bytes(bitmap);
                    }
                }
                return null;
            }

            @Override
            public byte[] onIxladexGetGuideRouteStartPathPointEntranceExitImage(RouteStartPathPointEntranceExitImageParam param) {
                Bitmap bitmap;
                Log.e(TAG, "onIxladexGetGuideRouteStartPathPointEntranceExitImage--------- " + param.mBackImg + "  ----iImgWidth: " + param.mImgWidth + "   iImgHeight: " + param.mImgHeight + " iDirection:" + param.mDirection + "  mEntranceExitName:" + param.mEntranceExitName);
                // Drawn without checking the background path; a null bitmap leads to a null
                // return.
                bitmap = PictureUtil.drawStartPointEntranceExitBitmap(getApplicationContext(), param.mBackImg, param.mImgWidth, param.mImgHeight, param.mDirection, 1, param.mEntranceExitName);
                if (bitmap != null) {
                    return PictureUtil.bitmap2Bytes(bitmap);
                }
                return null;
            }

            @Override
            public byte[] onIxladexGetGuideRouteViaChargeStationImage(RoadViaChargeStationParam param) {
                Bitmap bitmap = null;
                Log.e(TAG, "onIxladexGetGuideRouteViaChargeStationImage....." +
                        "strFrontImg:" + param.strFrontImg +
                        " strBackImg:" + param.strBackImg +
                        " strText1:" + param.strText1 +
                        " strText2:" + param.strText2 +
                        "  ----iImgWidth: " + param.iImgWidth + "   iImgHeight: " + param.iImgHeight + " iDirection:" + param.iDirection);

                // The charge station image is built from the layout R.layout.view_route_via_charge
                // with both image paths and texts.
                bitmap = PictureUtil.drawChargeBitmap(getApplicationContext(), R.layout.view_route_via_charge, param.strFrontImg, param.strBackImg, param.iImgWidth, param.iImgHeight, param.iDirection, param.strText1, param.strText2);

                if (bitmap != null) {
                    return PictureUtil.bitmap2Bytes(bitmap);
                }

                return null;
            }

            // Feeds the traffic bar during navigation only; updates outside state 3 or with a null
            // array are dropped.
            @Override
            public void onUpdateRouteTrafficInfo(final RouteTrafficInfo[] routeInfos) {
                Log.e(TAG, "onUpdateRouteTrafficInfo....." + (routeInfos == null ? 0 : routeInfos.length));
                if (routeInfos != null && naviStatus == 3) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            trafficInfoArray = routeInfos;
                            int allLength = 0;
                            long curLength = 0;
                            // The bar length is the sum of all segment lengths; the segment with
                            // status 6 gives curLength, and the remaining length passed in is the
                            // total minus it. Example: segments 3000, 2000 and a status-6 segment
                            // of 500 give total 5500 and remaining 5000.
                            for (RouteTrafficInfo info : routeInfos) {
                                allLength += info.mLength;
                                if (info.mTrafficStatus == 6) {
                                    curLength = info.mLength;
                                }
                            }
                            Log.e(TAG, "光柱图--allLength:" + allLength + " remindLength:" + (allLength - curLength));
                            trafficPb.update(allLength, (int) (allLength - curLength), trafficInfoArray);
                            // The bar is visible only when enabled and not paused; INVISIBLE keeps
                            // its space in the layout.
                            trafficPb.setVisibility(isShowTrafficBar && !isPauseNavi ? View.VISIBLE : View.INVISIBLE);
                        }
                    });
                }
            }
        });
    }
}
