/*
 * Runs the car map screen as one Android activity. It covers a free map that can start cruise on
 * its own, address search and POI detail, route planning with waypoints, along-route and charging
 * searches, real or emulated turn-by-turn navigation, and an end-of-trip summary. The int
 * naviStatus is the shared state that most handlers test before they act. The location fields
 * written by the location listener feed every route request. Engine and search callbacks mostly
 * post their view work with runOnUiThread. Panels sit behind ViewStubs that init methods build on
 * first use, so code that shows a panel makes its stub visible and calls its init before touching
 * its views. CountDownThreadTimers and a one-second TimeRunnable drive the delayed behaviour: an
 * address lookup after a drag, a return after touches, leaving overview, and starting cruise after
 * sustained speed.
 */
package com.tallavan.map.ui.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.ixladex.api.impl.DoubleCongestionEventImageParam;
import com.ixladex.api.impl.LocParallelRoad;
import com.ixladex.api.impl.LocParallelRoadInfo;
import com.ixladex.api.impl.NaviSpeed;
import com.ixladex.api.impl.RoadViaChargeStationParam;
import com.ixladex.api.impl.RouteStartPathPointEntranceExitImageParam;
import com.ixladex.api.impl.RouteTrafficInfo;
import com.ixladex.api.impl.SingleCongestionEventImageParam;
import com.ixladex.api.maps.CameraUpdateFactory;
import com.ixladex.api.maps.DayNightListener;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.IxladexMapUtils;
import com.ixladex.api.maps.MapTimeStyle;
import com.ixladex.api.maps.MapView;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.maps.model.CameraPosition;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.maps.model.MarkerOptions;
import com.ixladex.api.navi.GuideRouteClickListener;
import com.ixladex.api.navi.IxladexMapCruiseListener;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.IxladexMapNaviListener;
import com.ixladex.api.navi.IxladexMapNaviView;
import com.ixladex.api.navi.LocationChangeListener;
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
import com.ixladex.api.search.SearchPoiDetailResult;
import com.ixladex.api.search.alongway.result.SearchAlongWayItem;
import com.ixladex.api.utils.CityCode;
import com.ixladex.mapengine.CalcRouteExInfo;
import com.ixladex.mapengine.CalcRoutePoint;
import com.ixladex.mapengine.CalcRoutePointInfo;
import com.ixladex.mapengine.CalcRouteVehicleInfo;
import com.ixladex.mapengine.ClickPoiInfo;
import com.ixladex.mapengine.ElecInfoConfig;
import com.ixladex.mapengine.NewEnergyType;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.AntiShake;
import com.tallavan.map.common_util.DateUtil;
import com.tallavan.map.common_util.JsonUtil;
import com.tallavan.map.common_util.NetWorkUtils;
import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.common_util.PictureUtil;
import com.tallavan.map.common_util.ScreenUtils;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.map.LgDriveWayView;
import com.tallavan.map.map.LgZoomInIntersectionView;
import com.tallavan.map.map.ScaleView;
import com.tallavan.map.map.ZoomView;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.model.BatteryChargingInfo;
import com.tallavan.map.model.CalculationChargePoint;
import com.tallavan.map.model.CalculationPathTips;
import com.tallavan.map.model.CalculationResultData;
import com.tallavan.map.model.CarInfo;
import com.tallavan.map.model.Constant;
import com.tallavan.map.search.SearchFactory;
import com.tallavan.map.service.ServiceManager;
import com.tallavan.map.ui.navi.TrafficProgressBar;
import com.tallavan.map.ui.user.SettingFragment;
import com.tallavan.map.ui.user.UserFragment;
import com.tallavan.map.ui.widget.BatteryChargingListView;
import com.tallavan.map.ui.widget.BatterySettingView;
import com.tallavan.map.ui.widget.GPSStateView;
import com.tallavan.map.ui.widget.MaxHeightScrollView;
import com.tallavan.map.ui.widget.NaviMoreSettingPopupWindow;
import com.tallavan.map.ui.widget.NightWifiStateView;
import com.tallavan.map.ui.widget.ServiceStationView;
import com.tallavan.map.ui.widget.TopStatusPopupWindow;
import com.tallavan.map.ui.widget.WifiStateView;
import com.tallavan.map.ui.widget.search.CalculationView;
import com.tallavan.map.ui.widget.search.OnWayResultView;
import com.tallavan.map.ui.widget.search.OnWayView;
import com.tallavan.map.ui.widget.search.PoiDetailView;
import com.tallavan.map.ui.widget.search.SearchView;
import com.tallavan.map.ui.widget.search.callback.CalculationCallBack;
import com.tallavan.map.ui.widget.search.callback.ISearchBackCallBack;
import com.tallavan.map.ui.widget.search.callback.OnBatterySettingCallBack;
import com.tallavan.map.ui.widget.search.callback.OnChargingListCallBack;
import com.tallavan.map.ui.widget.search.callback.OnWaySearchCallBack;
import com.tallavan.map.ui.widget.search.callback.OnWaySearchResCallBack;
import com.tallavan.map.ui.widget.search.callback.PoiCallBack;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.ui.widget.search.callback.SearchCallBack;
import com.tallavan.map.utils.DeviceUtils;
import com.tallavan.map.utils.InputMethodUtils;
import com.tallavan.map.utils.KeyboardUtils;
import com.tallavan.map.utils.StatusBarUtils;
import com.tallavan.map.utils.StringFormatUtil;
import com.tallavan.map.utils.os.CountDownThreadTimer;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Main map screen. It picks a landscape or portrait layout once in onCreate, binds views, then
 * wires the map, navigation, timers and day/night handling in initMapData. Many views sit behind
 * ViewStubs, and each has a hasInit flag, so a stub is inflated only on first use.
 *
 * Map screen activity that drives route planning, navigation and cruise display; it listens to map
 * header clicks, gestures, map view events and search responses, and all engine callbacks below
 * hop to the UI thread before touching views.
 *
 * Map screen that plans driving routes. It holds up to canAddWaypointNum editable waypoint rows
 * keyed by id in conditions, then turns the start, the waypoints and the end into route points for
 * mLgMapNavi.
 *
 * Screen controller for the map: it switches between the free map, search, POI detail, route
 * calculation, waypoint and charging panels by toggling their ViewStubs. Each panel's back action
 * must restore the panel it came from and reset naviStatus.
 *
 * Holds the map screen's panels and builds each one lazily. Every init method is guarded by its
 * own hasInit flag, so calling it again does nothing. Day or night styling is applied only once,
 * at init, from the value of isDay at that moment. Flipping isDay later does not restyle panels
 * that are already built.
 */
public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener, GestureDetector.OnGestureListener, MapViewListener, ResponseCallBack {
    private static final String TAG = "LgMapActivity";

    TextView addWaypointTipsTv;
    TextView addWaypointTitleTv;
    View addressLayout;
    TextView addressView;
    /**
     * Fade from fully opaque to transparent over 500 ms, started on loadingView by alphaAnimation.
     * When it ends the loading view is set to GONE so it no longer covers the map.
     */
    private AlphaAnimation alphaAniHide;
    /**
     * Altitude from the latest location callback. It is always sent as m_fAlt in the GPS start
     * entry of a route request, and it is copied onto the start NaviLatLng only when ismatchpos is
     * true.
     */
    public double alt;
    TextView averageSpeedMsgTv;
    TextView averageSpeedTv;
    View backLayout;
    BatteryChargingListView batteryChargingListView;
    BatterySettingView batterySettingView;
    /**
     * Both no-night colors are resolved once in initResources. Black is used for text on light
     * backgrounds and white for text on dark ones. They must be loaded before any panel init
     * method applies day or night styling, or the text color would be 0.
     */
    private int blackNoNightColor;
    /**
     * Board text, next action, road name and distance strings are cached by onNaviInfoUpdate. This
     * lets showCross fill the cross panel right after inflating it, before the next info update
     * arrives. resetNaviData clears them all to empty strings.
     */
    private String boardText;
    ImageView bridgeChangeIv;
    CalculationView calResultView;
    /**
     * Point source passed to the last eight-argument startCalculateDriveRoute call: 0 for a point
     * picked by dragging the map, 1 for a search or POI result. onNewEnergyCalculate and the
     * battery completion reuse it when they recalculate to targetAddressdData.
     */
    private int calculateFrom;
    /**
     * Which screen started the current calculation, one of the Constant CALCULATION_SOURCE values.
     * The result panel's back action switches on it to reopen that screen: the moved map, the
     * search list or the POI detail.
     */
    private int calculationSource;
    private CountDownThreadTimer calculationTimer;//检索定时器
    /**
     * Set to 1 after a search or POI calculation and to 2 after a moved-map calculation from
     * gotoSearch. onCalculateRouteFailure re-enables map dragging (canMoveLoc) only for 2, because
     * starting the calculation had disabled it.
     */
    private int calculationType;
    //算路结果view and 路点列表view
    ViewStub calculationViewStub;
    /**
     * 还可以添加的途径点
     */
    private int canAddWaypointNum;
    /**
     * Set in gotoNavi as the screen height times the navigation anchor ratio, minus the status bar
     * height. updateAnchorY divides a view's y position by it to get the level anchor ratio for
     * the engine.
     */
    private double carAnchorHeight;               //车标锚点高度
    /**
     * Speed from the location callback. TimeRunnable multiplies it by 3.6 before comparing in
     * km/h, so it is handled as meters per second. Each route request also sends it as m_fSpeed in
     * the GPS start entry.
     */
    private float carSpeed;                        //当前车速
    View carSpeedLayout;
    TextView carSpeedTv;
    TextView carSpeedUnitTv;
    ImageView centerView;
    ViewStub chargingListViewStub;
    View conciseStatusLayout;
    /**
     * Match details from the location callback (precision, alt, tag, confidence, linkid). They are
     * copied onto the start point only when ismatchpos is true, and precision also goes into every
     * GPS start entry.
     */
    public double confidence;
    /**
     * Scratch ConstraintSet, rebuilt by cloning rootLayout or contentContainer before every layout
     * change and applied at once. Each user replaces it, so nothing carries over between calls.
     */
    private ConstraintSet constraintSet;
    ConstraintLayout contentContainer;
    /**
     * Start time for the timing logs. onCreate resets it after inflation, so the later logs in
     * onWindowFocusChanged and onResume measure from view binding rather than from creation.
     */
    long createTime;
    TextView crossDistanceTv;
    TextView crossEnterExitTv;
    TextView crossGoTextTv;
    View crossLayout;           /*路口动图*/
    TextView crossRoadNameTv;
    NextTurnTipView crossTurnTipView;
    TextView crossUnitTv;
    View cruiseCarSpeedLayout;
    TextView cruiseCarSpeedTv;
    TextView cruiseCarSpeedUnitTv;
    ImageView cruiseCarUpModeIv;
    TextView cruiseCongestionTv;
    View cruiseDriveWayLayout;
    LgDriveWayView cruiseDriveWayView;
    TextView cruiseRoadTv;
    ViewStub cruiseStub;
    ImageView cruiseVoiceIv;
    //当前地图中心点坐标
    /**
     * 当前实时位置纬度
     */
    public double currLatitude;
    /**
     * 当前实时位置经度
     */
    public double currLongitude;
    /**
     * Route preference string captured at pause time. resumeNavi compares it with the current
     * stored value and calls refreshRoute when the user changed the preference while navigation
     * was paused, for example in the setting screen.
     */
    private String currRouteLikeSelectedStr;
    /**
     * 当前方向角
     */
    public double currentAngle;                    //当前角度
    TextView currentCarSpeedTv;
    TextView currentCarSpeedUnitTv;
    private String currentRoadName;               //当前道路名字
    /**
     * 可以是我的位置，也可以是终点，也可以是添加的途经点
     */
    private TextView currentWaypointTv;
    /**
     * Zoom to return to. pauseNavi stores the zoom of the first pause and resumeZoomScale restores
     * it. showPathList also samples it 500 ms after a preview, and route clicks refit the preview
     * only when the live zoom no longer matches it.
     */
    private float currentZoom;
    /**
     * Polls for the first usable fix after start and again after exiting navigation, then centers
     * the camera once through resetLocation. Real navigation and any map touch cancel it so it
     * cannot move the camera under the user.
     */
    private CountDownThreadTimer delayTimer;
    //检测拖动事件
    GestureDetector detector;
    /**
     * Default display and a reusable Point. showLaneInfo fills the Point with the screen size to
     * measure the lane view before it has been laid out.
     */
    private Display display;
    private String distanceKMUnitText;
    private String distanceMUnitText;
    private String distanceUnitText;
    private String distenceText;
    View driveWayLayout;        /* 车道线*/
    LgDriveWayView driveWayView;
    LinearLayout endLayout;
    TextView endNaviTitleTv;
    /**
     * Visibility for the board-text views: GONE when the board text is empty and VISIBLE
     * otherwise. resetNaviData writes 8, the value of View.GONE.
     */
    private int enterVisibility;
    TextView estimateDistanceTv;//剩余多少公里
    /* 到达时间distance布局*/
    View estimateLayout;//到达信息布局
    TextView estimateTimeConsumingTv;//耗时多久
    ImageView estimateTimeIv;
    TextView estimateTimeTv;//到达时间
    View exitBtn;
    private CountDownThreadTimer exitOverviewTimer;//退出路线预览定时器
    LinearLayout fixedLayout;
    FrameLayout frameLayout;
    View guideDistanceLayout;
    TextView guideDistanceTv;//引导距离
    TextView guideEnterExitTv;//驶入XXX高速
    View guideLayout;//引导布局
    View guideRefreshLayout;    /* 偏航刷新路径提示*/
    TextView guideRoadNameTv;//引导道路名称
    /**
     * 转向箭头
     **/
    NextTurnTipView guideTurnTipView;//转向提示
    TextView guideUnitTv;//距离单位
    TextView guideeGoTextTv;//引导前进文字 前进、沿高速
    /**
     * Holds the result of the last exitImmersiveState call on the map. While it is true, showCross
     * skips drawing the cross image, so a user moving the map is not covered by it.
     * enterImmersiveState sets it back to false.
     */
    private boolean hasExitImmersive;//是否取消沉浸式
    /**
     * One flag per lazily built panel. Each init method checks and then sets its own flag, so the
     * view lookup, styling and listener setup for that panel run at most once per activity
     * instance.
     */
    boolean hasInitCalculationViewStub;
    boolean hasInitChargingListViewStub;
    boolean hasInitCruiseViewStub;
    boolean hasInitNaviCrossViewStub;
    boolean hasInitNaviEndViewStub;
    boolean hasInitNaviInterSpeedViewStub;
    boolean hasInitNaviServiceViewStub;
    boolean hasInitNaviStatusViewStub;
    boolean hasInitNaviViewStub;
    boolean hasInitOnwaySearchResultViewStub;
    boolean hasInitOnwaySearchViewStub;
    boolean hasInitPoiViewStub;
    boolean hasInitRadioViewStub;
    boolean hasInitSearchViewStub;
    boolean hasInitUpdateBatteryViewStub;
    boolean hasInitWaypointSearchViewStub;
    boolean hasInitWaypointViewStub;
    /**
     * Set on the first onMapLoaded callback and never cleared.
     */
    boolean hasLoaded;
    /**
     * Highest per-update speed seen during navigation, in meters per second as computed in
     * onNaviInfoUpdate. The end screen multiplies it by 3.6 to show km/h.
     */
    private int highestSpeed;
    TextView highestSpeedTv;
    /**
     * Time of the last navigation start or preview fit. gotoNavi and showPathOverview write it.
     */
    private long initTime;                        //导航开始出始化时间
    View intervalCamerLayout;
    TextView intervalCamerSpeedTv;//区间测速速度
    TextView intervalCamerSpeedUnitTv;//区间测速速度单位
    /**
     * After the fixed button is pressed in overview, the auto-exit timer stops. Touches then
     * restart resumeFixedOverviewTimer instead, which refits the route rather than leaving
     * overview. resetOverView and leaving overview clear it.
     */
    private boolean isFixedOverview;//是否点击固定路线预览按钮
    /**
     * True from refreshRoute until the engine answers. It blocks navigation clicks and a second
     * refresh. While it is set, a route result updates the running navigation instead of opening
     * the result panel.
     */
    private boolean isFromRefresh;
    /**
     * Set by each startCalculateDriveRoute and cleared when a result is handled. Route results
     * that have neither this flag nor isFromRefresh set are treated as calculations this screen
     * did not request, and only lastLength is updated from them.
     */
    private boolean isFromSelf;//是否是本页面发起的算路
    boolean isFromSetting;
    //屏幕是否横屏
    //是否有横竖屏区分
    private boolean isHorizontal;//是否横屏
    //是否在全览模式
    private boolean isOverView;//是否是路线预览
    private boolean isRouteLikeChoseShow;
    /*
     * 是否选择了新能源信息
     * */
    private boolean isSelectedNewEnergy;//新能源算路
    private boolean isShowAddressLayout;
    /**
     * True while a raster or model cross image is shown. resumeNavi re-shows the cross when it is
     * set, and onNaviInfoUpdate leaves the guide panels hidden while it is set.
     */
    private boolean isShowCross;//是否在路口放大图
    private boolean isShowLaneInfo;//是否显示车道信息
    private boolean isShowRadio;
    /**
     * Traffic bar preference, reloaded in onResume, onUserClick and goBackFromSetting. The bar is
     * shown only when this is true and navigation is not paused.
     */
    private boolean isShowTrafficBar;
    /**
     * Result of the last startCruise call. The cruise callbacks, the zoom buttons and
     * onMapLevelChanged check it, and stopCruise and moveToPOI clear it.
     */
    private boolean isStartCruise;//是否开始巡航
    private boolean isStartNavi;
    /**
     * Whether the latest fix is map-matched. Only then are precision, alt, tag, confidence and
     * linkid copied onto the start point of a route.
     */
    public boolean ismatchpos;
    private String kilometertText;
    private String kmUnitText;
    //地图对象
    //1、地图基本类操作 eg:移动 缩放 设置 指南针、缩放工具条 缩放监听
    private IxladexMap ixladexMap;
    /**
     * Marker for the along-route item last tapped. It is removed when another route is chosen or
     * when the along-route result panel is closed.
     */
    private Marker ixladexTieMarker;
    private String lastAoiSubPath;//到达信息途经点子图标
    /**
     * Last drawable set on bridgeChangeIv and mainRoadsChangeIv. The image resource is set again
     * only when an update asks for a different drawable, so repeated updates do not reload it.
     */
    private int lastBridgeBg;
    private String lastCrossRoadDirPath;
    /**
     * Holds the remaining distance from the previous navigation update. onNaviInfoUpdate subtracts
     * the new remaining distance from it and adds the drop to passedLength.
     */
    private float lastLength;                     //路线总长度
    private int lastMainRoadBg;
    /**
     * Last frame value shown. OnMapFrameRadio changes the text only when the value differs from
     * this.
     */
    private int lastRadio;
    /**
     * Time of the last frame value check. OnMapFrameRadio checks at most once every 250 ms.
     */
    private long lastRadioTime;
    private String lastRoadDirPath;
    /**
     * Drawable last chosen for the speed bubble. The speed handlers pick it in their branches and
     * apply it once at the end of each update.
     */
    private int lastSpeedBg;
    /**
     * Background last set on intervalCamerLayout. The resource is reassigned only when switching
     * between the normal and over-speed backgrounds.
     */
    private int lastSpeedLimtBg;
    /**
     * Time of the previous navigation distance update. It is the start of the interval used to
     * derive the per-update speed.
     */
    private long lastTime;
    /**
     * Consecutive TimeRunnable ticks below 15 km/h. Its partner moreThan15DurationTime counts
     * ticks at or above that speed, and ten such ticks while idle start cruise.
     */
    private int lessThan15DurationTime;
    public long linkid;
    View loadingView;
    /**
     * Location tag from the latest fix. delayTimer keeps waiting while it is 14 or 9, and route
     * requests send it as m_nflag in the GPS start entry.
     */
    public int locTag;
    /**
     * Fragment currently shown in fragment_container. goBackFromUser and goBackFromSetting hide it
     * before showing the map again.
     */
    private Fragment mCurFragment;
    /**
     * Parallel roads from the last onParallelRoadUpdate. bridgeChange switches to mHWRoad and
     * mainRoadChange switches to mRoad; without an update both stay null and the buttons do
     * nothing.
     */
    private LocParallelRoad mHWRoad;
    //导航
    private IxladexMapNavi mLgMapNavi;
    AutoMapHeaderView mMapHeaderView;
    MapView mMapView;
    private LocParallelRoad mRoad;
    private SearchPoiDetailResult mSearchPoiDetailResult;
    /**
     * Detail of the POI currently shown, from a label tap or a search item. Its searchType tells
     * the back and blank-tap handlers which screen to restore, and its coordinates let the
     * previous end marker be removed.
     */
    private AddressSearchData mSearchPoiDetailResultData;
    View mSupendPartitionView;
    private String mUnitText;
    ImageView mainRoadsChangeIv;
    MaxHeightScrollView maxHeightScrollView;
    /**
     * Receiver for day/night changes made in the setting screen. It is registered in initReceiver
     * and unregistered in onDestroy.
     */
    private MessageReceiver messageReceiver;
    private String meterText;
    Button moreBtn;//设置按钮
    private NaviMoreSettingPopupWindow morePopupWindow;//更多设置插页窗
    private int moreThan15DurationTime;
    ImageView myLocClearIv;
    View myLocLayout;
    TextView myLocTv;
    TextView naviConciseTimeTv;
    ViewStub naviCrossViewStub; //路口
    ViewStub naviEndViewStub;   /*导航结束*/
    GPSStateView naviGpsIv;
    ViewStub naviGuideRefreshViewStub;//转向面板刷新路径
    ImageView naviHomeIv;
    ViewStub naviInterSpeedViewStub;    /* 区间测速*/
    //下一个服务区  休息站
    ViewStub naviServiceViewStub;/*  服务区 */
    /**
     * The screen logic keys off these values: 2 means routes are planned and shown for choice, 3
     * means navigation is running and blocks route switching and via-point editing, and 4 is set
     * when emulated navigation ends.
     */
    //当前导航状态 默认为自由地图
    public int naviStatus;//导航状态  2-->路径规划完成 3-->开始导航 4-->结束导航
    ViewStub naviStatusViewStub;    /*导航状态信息*/
    TextView naviTimeTv;
    private CountDownThreadTimer naviTouchTimer;
    public int naviType;                           //驾车类型，1实车导航，2模拟导航
    ViewStub naviViewStub;
    WifiStateView naviWifiView;
    TextView nearActionRoadTv;//近动作+道路名
    View nearLineView;     /* 将到达机动动作的提示*/
    NextTurnTipView nearManeuverNv;//近引导道路转向标
    TextView nearPromptTv;//近提示
    private String nearRoadDirPath;//近引导道路转向图标
    private String nextActionText;
    NightWifiStateView nightNaviWifiView;
    NightWifiStateView nightWifiStatusView;
    private String nowText;
    OnWayResultView onWaySearchResView;
    OnWayView onWaySearchView;
    ViewStub onwaySearchResultViewStub;
    ViewStub onwaySearchViewStub;
    LinearLayout overviewLayout;//全览按钮布局
    TextView overviewView;
    /**
     * Running total of meters driven during navigation, used for the total length and average
     * speed on the end screen.
     */
    //已经行驶的路程
    private float passedLength;//已走过的距离
    View pauseLayout;
    TextView pauseTv;
    /**
     * POI详情
     */
    PoiDetailView poiDetailView;
    //point选中标记
    private Marker poiEndMarker;
    ViewStub poiViewStub;
    private Point pointSize;
    private TopStatusPopupWindow popupWindow;//cornerMark
    public double precision;
    IxladexMapNaviView previewView;
    /**
     * Pixel sizes for the dp margins used most often. They are computed once in initResources with
     * ScreenUtils.dp2Px, so the constraint code can use plain ints.
     */
    private int px10;
    private int px12;
    private int px16;
    private int px20;
    private int px40;
    private int px5;
    private int px65;
    View radioLayout;
    /**
     * 当前电台
     */
    TextView radioTv;
    ViewStub radioViewStub;
    /**
     * views
     */
    ImageView refreshRouteIv;//刷新路线按钮
    TextView remaindDistanceDescTv;//区间测速剩余里程公里
    TextView remaindDistanceTv;//区间测速剩余里程
    TextView resetLocTv;
    View resetLocView;//重置定位按钮
    private CountDownThreadTimer resumeFixedOverviewTimer;//恢复固定路线定时
    /**
     * Link level from the last navigation update. The speed handlers allow a camera distance of
     * 100 when it is above 2 and 1000 otherwise. resetNaviData sets it to 0.
     */
    private long roadLinkLevel;
    private String roadNameText;
    ConstraintLayout rootContainer;
    /**
     * 导航面板
     */
    ConstraintLayout rootLayout;
    /**
     * End point of the current route. getEndPoint falls back to it when no custom end is set, and
     * onReissueCalculate checks it to know that a destination exists.
     */
    private NaviLatLng routeEndLatLng;
    /**
     * Arrival point, set when the destination was given non-zero arrival coordinates.
     */
    private NaviLatLng routeNaviLatLng;
    ScaleView scaleView;
    // 计时器
    private CountDownThreadTimer scrollTimer;
    /**
     * 搜索面板
     */
    SearchView searchViewGroup;
    ViewStub searchViewStub;
    /**
     * The over-speed animation currently running. Every path that hides seedingAnimView stops the
     * animation and sets this to null first, so a later start takes a fresh drawable.
     */
    AnimationDrawable seedingAnimDrawable;
    View seedingAnimView;//超速播种动画view
    //选择路径id
    //NaviPath选中下标
    private int selectNaviPathId;//多个导航路径Id
    /* 高速 - 最近服务区 */
    ServiceStationView serviceStationNearView;//休息站icon
    /* 高速 - 服务区 */
    ServiceStationView serviceStationView;//下一个休息站icon
    private int speedNormalColor;
    private int speedOverColor;
    LinearLayout ssLayout;//休息站布局
    /**
     * When navigation started. The end screen computes the trip duration from it.
     */
    private long startNaviTime;
    /**
     * Camera zoom read right after startNavi. Leaving overview zooms back to it.
     */
    private float startNaviZoom;
    /**
     * Status bar height in pixels. gotoNavi subtracts it when computing carAnchorHeight.
     */
    private double statusBarHeight;
    View statusLayout;
    public int tag;
    /**
     * Name of the last search or POI destination. waypointTargetLocClick prefills the end field
     * with it when no custom end exists.
     */
    private String targetAddr;
    //地图选定位置
    private AddressSearchData targetAddressdData;
    /**
     * Camera target picked by dragging. scrollTimer sets it when the center is more than 20 m from
     * the car. gotoSearch routes to it, and address searches are centered on it; resetLocation
     * clears it.
     */
    private LatLng targetLatLng;
    ImageView targetLocClearIv;
    View targetLocLayout;
    TextView targetLocTv;
    /**
     * Custom start and end chosen in the waypoint panel. null means the current location as the
     * start and routeEndLatLng as the end.
     */
    private AddressSearchData tempRouteEndData;
    private AddressSearchData tempRouteStartData;
    TextView totalLengthMsgTv;
    TextView totalLengthTv;
    TextView totalLengthUnitTv;
    TextView totalTimeMsgTv;
    TextView totalTimeTv;
    //驾车路线交通状况
    private RouteTrafficInfo[] trafficInfoArray;
    TrafficProgressBar trafficPb;//交通光柱图
    private String unitTotalLengthText;
    ViewStub updateBatteryViewStub;
    /**
     * Posts delayed scale refreshes. Any message it receives makes it call updateScale.
     */
    private UpdateScaleHandler updateScaleHandler;
    TextView velocitySpeedDescTv;//区间测速限速描述
    TextView velocitySpeedTv;//区间测速限速
    View viewContainer;
    ImageView waypointAddIv;
    ImageView waypointCloseIv;
    TextView waypointCompleteTv;
    View waypointContainer;
    View waypointDataContainer;
    LinearLayout waypointLocContainer;
    /**
     * 增加途径点搜索
     */
    SearchView waypointSearchViewGroup;
    ViewStub waypointSearchViewStub;
    ViewStub waypointViewStub;
    private int whiteNoNightColor;
    WifiStateView wifiStatusView;
    LgZoomInIntersectionView zmView;//放大路口图
    ZoomView zoomView;//放大缩小view

    /**
     * Runs TimeRunnable. onDestroy clears its queue, which ends the one-second loop.
     */
    private final Handler mHandler = new Handler();
    private final List<AddressSearchData> mSearchData = new ArrayList<>();
    private final List<IxladexMapNaviPath> mNaviPathList = new ArrayList<>();
    /**
     * These fields hold the latest grabbed route sample. All start at zero until a sample arrives.
     */
    //击打点当前的值
    public double grabRouteLon = 0.0;
    public double grabRouteLat = 0.0;
    public long grabRouteTimestamp = 0L;
    public float grabRouteSpeed = 0.0f;
    public float grabRouteAngle = 0.0f;
    public float grabRoutePrecision = 0.0f;
    public float grabRouteAlt = 0.0f;
    public long grabRouteLinkId = 0L;
    public int grabRouteFlag = 0;
    public float grabRouteConfidence = 0.0f;
    //记录当前导航是否手动暂停导航
    private boolean isPauseNavi = false;//是否暂停导航
    /**
     * Gates drag handling. Only while it is true do scrolls show the center marker and the timers
     * look up addresses or recenter. Search and route calculation set it to false; showMapView and
     * some back actions set it to true again.
     */
    private boolean canMoveLoc = true;//是否可以定位
    /**
     * True while the user has not touched or zoomed the map. TimeRunnable starts cruise only while
     * it is true. resetLocation, exitNavi and the touch timer's resume set it back to true.
     */
    private boolean noAction = true;
    //设置为true是白天，false是夜晚
    public boolean isDay = true;
    /**
     * Formats service-area distances with one decimal, for example 2.5 for 2500 m shown in km and
     * 800.0 for 800 m shown in meters.
     */
    private DecimalFormat distanceDf = new DecimalFormat("0.0");
    /**
     * 是否监听输入变化
     */
    private boolean listenForChanges = true;
    /**
     * Debounce shared by the click handlers. check returns true for a click that comes too soon
     * after the previous one, and that click is dropped.
     */
    private AntiShake antiShake = new AntiShake();
    /**
     * Waypoint rows keyed by their creation id, in insertion order. That order gives the row
     * numbers and the order in which addWaypointComplete sends the waypoints to the engine.
     */
    private LinkedHashMap<Integer, View> conditions = new LinkedHashMap<>();
    /**
     * 添加的途经点
     */
    //记录途经点列表
    private List<AddressSearchData> addedWaypoints = new ArrayList<>();
    /**
     * Next waypoint row id. It is only ever incremented, so ids are not reused within one activity
     * instance and a stale id can never hit a newer row.
     */
    private int waypointLocItemId = 0;
    /**
     * User and setting fragments are created up front. They are attached on first show through
     * switchFragment and recreated there if they are null.
     */
    private UserFragment userFragment = new UserFragment();
    private SettingFragment settingFragment = new SettingFragment();
    /**
     * Free width left beside the lane view in the top row, computed in showLaneInfo. When it is
     * positive, the concise status and speed bubble fit next to the lanes. 10 is the reset value
     * written by hideLaneInfo and resetNaviData.
     */
    private float laneDistanceFromSide = 10.0f;
    /**
     * 再按一次退出程序
     */
    private long firstTime = 0L;

    /**
     * Restores the saved coordinates before calling the superclass, then picks the layout for the
     * current orientation and locks the screen to it. It binds views and finally runs initMapData,
     * which needs the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("CURRENT_LAT_KEY")) {//恢复保存的经纬度
            currLatitude = savedInstanceState.getDouble("CURRENT_LAT_KEY");
            currLongitude = savedInstanceState.getDouble("CURRENT_LNG_KEY");
        }
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
        Log.e(TAG, "LgMap onCreate");
        // One device brand string gets its own landscape layout; portrait always uses the vertical
        // layout.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isHorizontal = true;
            setContentView(TextUtils.equals(PhoneUtil.getDeviceBrand(), "qti") ? R.layout.activity_lg_map_qti1 : R.layout.activity_lg_map1);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            isHorizontal = false;
            setContentView(R.layout.activity_lg_map_vertical1);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Log.e(TAG, "inflate  map view time:" + (System.currentTimeMillis() - createTime));
        // Restart the clock so the next timing logs cover binding and setup rather than inflation.
        createTime = System.currentTimeMillis();
        // Binding must follow setContentView, because it looks up views in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtils.enableTranslucentStatusBar(this);
        alphaAnimation();
        initMapData();
    }

    /**
     * Logs the time from the reset in onCreate to the first focus change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.e(TAG, "map activity show time:" + (System.currentTimeMillis() - createTime));
    }

    /**
     * Connects the map and the navigation engine and starts the periodic work. The engine instance
     * is created inside a try, so a failure is logged and reported through CrashReport instead of
     * being thrown from onCreate. initResources runs before the timers and listeners that use its
     * pixel values. delayTimer is started only after initTimer has created it.
     */
    void initMapData() {
        ixladexMap = mMapView.getMap();
        // The map reports day and night switches off the UI thread. Each switch is posted to it
        // and then stores mode 1 (day) or 2 (night) in the application, updates isDay, broadcasts
        // the change to other screens and restyles the panels already built.
        ixladexMap.addDayNightListener(new DayNightListener() {
            @Override
            public void onDay() {
                Log.e(TAG, "onDay----------");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LgAutoApplication.getInstance().setDayNightMode(1);
                        isDay = true;
                        sendDayNightModeMsg();
                        changeDayNigthMode(true);
                    }
                });

            }

            @Override
            public void onNight() {
                Log.e(TAG, "onNight----------");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LgAutoApplication.getInstance().setDayNightMode(2);
                        isDay = false;
                        sendDayNightModeMsg();
                        changeDayNigthMode(false);
                    }
                });

            }
        });
        try {
            mLgMapNavi = IxladexMapNavi.getInstance(getApplicationContext());
            mLgMapNavi.setMapView(mMapView);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            CrashReport.postCatchedException(e);
        }
        Log.e(TAG, "耗时：" + (System.currentTimeMillis() - createTime));
        // Starts the clock and auto-cruise loop; TimeRunnable reschedules itself every second.
        mHandler.post(new TimeRunnable(this));
        // Created only once; the first scale refresh runs 500 ms after setup.
        if (updateScaleHandler == null) {
            updateScaleHandler = new UpdateScaleHandler(this);
            updateScaleHandler.sendEmptyMessageDelayed(1, 500);
        }
        detector = new GestureDetector(this, this);

        initResources();

        initLocation();

        initListener();

        initReceiver();

        initTimer();

        // Poll for the first fix, then center the camera on it.
        delayTimer.start();

        // A stored mode of 2 forces day, 3 forces night, and anything else lets the map switch
        // automatically.
        setMapDayNightMode(ShareStoreHelper.getInt(this, "MODE_DAY_NIGHT_SWITCH"));

        // The traffic overlay follows the stored switch, which defaults to on.
        ixladexMap.setMapTMC(ShareStoreHelper.getBoolean(this, "TRAFFIC_SWITCH_KEY", true));
        display = this.getWindowManager().getDefaultDisplay();
        pointSize = new Point();
        // gotoNavi needs the status bar height later to compute carAnchorHeight.
        statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
    }

    /**
     * Thin wrappers called from the panel init methods. Each sets listeners on a panel whose view
     * has already been found.
     */
    void initSearchData() {
        initSearchViewListener();
    }

    void initPoiData() {
        initSearchPoiViewListener();
    }

    void initCalculationData() {
        initCalcuListener();
    }

    /**
     * Receives ACTION_SEND_SETTING_MODE_MSG from the setting screen. An intent without the
     * MODE_DAY_NIGHT extra is ignored. An extra that cannot be read as an int gives 0, which
     * setMapDayNightMode treats as automatic.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.hasExtra("MODE_DAY_NIGHT")) {
                    isFromSetting = true;
                    setMapDayNightMode(intent.getIntExtra("MODE_DAY_NIGHT", 0));
                }
            }
        }
    }

    /**
     * Holds the activity weakly, so pending delayed scale messages do not keep a destroyed
     * activity alive. Every message, whatever its what value, calls updateScale unless the
     * activity is gone or finishing.
     */
    private static class UpdateScaleHandler extends Handler {
        private final WeakReference<LgMapActivity> mWeakReference;

        public UpdateScaleHandler(LgMapActivity activity) {
            super();
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LgMapActivity activity = mWeakReference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.updateScale();
            }
        }
    }

    /**
     * Wires the navigation panel buttons. initNaviViewStub calls this once, because these views
     * exist only after that panel has been found.
     */
    void initNaviData() {
        // 退出导航
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitNavi();
            }
        });

        // 更多
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreClick();
            }
        });

        // 暂停或继续
        pauseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeStatus();
            }
        });

        // 全览
        overviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overViewMap();
            }
        });

        // 固定
        fixedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fixedViewMap();
            }
        });

        // 桥梁切换
        bridgeChangeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bridgeChange();
            }
        });

        // 选择主辅路
        mainRoadsChangeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainRoadChange();
            }
        });
    }

    /**
     * Caches colors, unit strings and dp-to-px sizes once. Other code reads these fields instead
     * of resolving resources on each update.
     */
    private void initResources() {
        speedNormalColor = getColor(com.tallavan.map.ui.R.color.color_286DF3);
        speedOverColor = getColor(com.tallavan.map.ui.R.color.color_F35757);
        whiteNoNightColor = getColor(R.color.color_white_no_night);
        blackNoNightColor = getColor(R.color.color_black_no_night);
        distanceMUnitText = getString(R.string.text_distance_m_unit);
        distanceKMUnitText = getString(R.string.text_distance_km_unit);
        mUnitText = getString(R.string.text_m);
        kmUnitText = getString(R.string.text_km);
        kilometertText = getString(R.string.text_kilometer);
        unitTotalLengthText = getString(R.string.text_unit_total_length);
        meterText = getString(R.string.text_meter);
        nowText = getString(R.string.text_now);
        px5 = ScreenUtils.dp2Px(this, 5.0F);
        px10 = ScreenUtils.dp2Px(this, 10.0F);
        px12 = ScreenUtils.dp2Px(this, 12.0F);
        px16 = ScreenUtils.dp2Px(this, 16.0F);
        px20 = ScreenUtils.dp2Px(this, 20.0F);
        px40 = ScreenUtils.dp2Px(this, 40.0F);
        px65 = ScreenUtils.dp2Px(this, 65.0F);
    }

    /**
     * Listens for day/night changes from the setting screen; onDestroy unregisters the receiver.
     */
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SEND_SETTING_MODE_MSG");
        messageReceiver = new MessageReceiver();
        registerReceiver(messageReceiver, intentFilter);
    }

    /**
     * Creates the six countdown timers. Each onFinish cancels its own timer before acting. Callers
     * restart a timer with cancel followed by start, so every run starts from the full duration.
     */
    private void initTimer() {
        // 延迟拖动计时器
        scrollTimer = new CountDownThreadTimer(800, 800) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "scrollTimer");
                cancel();
                // 800 ms after the last single-finger scroll in the free map, the camera target is
                // looked up if it is more than 20 m from the car. For example, a 15 m drag does
                // nothing, while a 50 m drag stores targetLatLng and asks searchNearest for the
                // address, whose reply arrives in this activity's onSuccess.
                CameraPosition cameraPosition = ixladexMap.getCameraPosition();
                if (cameraPosition != null && canMoveLoc && naviStatus == Constant.NAVI_STAUS_NONE) {
                    double lat = cameraPosition.target.latitude;
                    double lon = cameraPosition.target.longitude;
                    double distance = IxladexMapUtils.calculateLineDistance(new LatLng(currLatitude, currLongitude), new LatLng(lat, lon));
                    if (distance > 20) {
                        targetLatLng = cameraPosition.target;
                        SearchFactory.getInstance().searchNearest(lat, lon, LgMapActivity.this);
                    }
                }
            }

            @Override
            public void onCancel() {
                cancel();
            }
        };

        //算路计时器
        calculationTimer = new CountDownThreadTimer(12000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                cancel();
                dismissProgressDialog();
                toast("算路失败，请重试！");
            }

            @Override
            public void onCancel() {
                cancel();
            }
        };

        // 触摸后恢复计时器
        naviTouchTimer = new CountDownThreadTimer(8000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                cancel();
                Log.e(TAG, "naviTouchTimer:" + canMoveLoc);
                if (naviStatus == Constant.NAVI_STAUS_GOING) {
                    noAction = true;
                    resumeNavi();
                } else if (naviStatus == Constant.NAVI_STAUS_NONE && canMoveLoc) {
                    resetLocation();
                }
            }

            @Override
            public void onCancel() {
                cancel();
            }
        };

        // 获取到定位的时间计时
        delayTimer = new CountDownThreadTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                cancel();
                if ((currLatitude == 0 && currLongitude == 0) || locTag == 14 || locTag == 9) {
                    start();
                } else {
                    resetLocation();
                }
            }

            @Override
            public void onCancel() {
                cancel();
            }
        };

        // 全览计时
        exitOverviewTimer = new CountDownThreadTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                cancel();
                Log.d(TAG, "exitOverviewTimer");
                overViewMap();
            }

            @Override
            public void onCancel() {
                cancel();
            }
        };

        // 回到固定全览
        resumeFixedOverviewTimer = new CountDownThreadTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                cancel();
                Log.e(TAG, "恢复固定全览");
                if (mLgMapNavi != null) {
                    HashMap<Integer, IxladexMapNaviPath> pathHashMap = mLgMapNavi.getNaviPaths();
                    if (pathHashMap != null && pathHashMap.size() > 0) {
                        if (pathHashMap.size() > selectNaviPathId) {
                            showPathOverview(pathHashMap.get(selectNaviPathId));
                        } else {
                            showPathOverview(pathHashMap.get(0));
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                cancel();
            }
        };
    }

    /**
     * Registers the map, header, zoom, touch and engine listeners. The engine listeners below are
     * called off the UI thread, so most of them post their view work with runOnUiThread.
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

        // Every touch on viewContainer counts as user action. mapTouch pauses navigation or stops
        // cruise before the gesture detector sees the event, and the detector's return value
        // decides whether the touch is consumed.
        viewContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e(TAG, "onTouch--view:" + v + "event:" + event.toString());
                mapTouch();
                return detector.onTouchEvent(event);
            }
        });

        mLgMapNavi.addGuideRouteClickListener(new GuideRouteClickListener() {
            @Override
            public void onGuideRouteClick(int index) {
                //点击路线切换负责状态
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Route switching is ignored while navigating. Otherwise the tapped index
                        // becomes the selection in the result list, the along-route list when it
                        // exists, and the engine.
                        if (naviStatus == Constant.NAVI_STAUS_GOING) {
                            return;
                        }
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
                // Via-point taps open a confirm dialog only for indexes inside addedWaypoints and
                // outside navigation. Deleting removes the entry and recalculates from
                // getStartPoint to getEndPoint through the points that remain.
                if (addedWaypoints != null && addedWaypoints.size() > iViaPointIndex) {
                    if (naviStatus == Constant.NAVI_STAUS_GOING)
                        return;
                    final AddressSearchData data = addedWaypoints.get(iViaPointIndex);
                    alert("途经点", data.name, data.address, "删除途经点", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDialog();
                            LgMapActivity.this.addedWaypoints.remove(iViaPointIndex);
                            // Each remaining waypoint is rebuilt as a POI point (from 1) with its
                            // arrival coordinates, in list order.
                            List<NaviLatLng> endPoints = new ArrayList<>();
                            if (addedWaypoints != null && addedWaypoints.size() > 0) {
                                for (AddressSearchData item : addedWaypoints) {
                                    //添加多路径染色的途经点
                                    NaviLatLng viaPoint = new NaviLatLng(item.lat, item.lng);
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
        // Cruise callbacks update the cruise panel, which exists only after initCruiseViewStub, so
        // each view is null-checked before use.
        mLgMapNavi.addIxladexMapCruiseListener(new IxladexMapCruiseListener() {
            @Override
            public void onCruiseInfoUpdate(final NaviInfo naviInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ignored during navigation, where the navigation listener owns the
                        // display; a null info is also dropped.
                        if (naviStatus == Constant.NAVI_STAUS_GOING)
                            return;
                        if (naviInfo == null)
                            return;

                        if (cruiseRoadTv != null) {
                            String strRoadName = naviInfo.getCurrentRoadName();
                            cruiseRoadTv.setText(TextUtils.isEmpty(strRoadName) ? "当前道路" : strRoadName);
                        }

                        if (cruiseCongestionTv != null) {
                            // A congestion name is shown only when the segment distance is exactly
                            // 0 and the name is not empty; otherwise the line is hidden.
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

            // Speed bubble in the cruise panel. It returns early until the cruise panel has been
            // built.
            @Override
            public void onIxladexUpdateNaviSpeed(final NaviSpeed naviSpeed) {
                Log.e(TAG, "Cruise onIxladexUpdateNaviSpeed");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final View carSpeedRl = cruiseCarSpeedLayout;
                        final TextView carSpeedTv = cruiseCarSpeedTv;
                        final TextView carSpeedUnitTv = cruiseCarSpeedUnitTv;

                        if (null == carSpeedRl) {
                            return;
                        }

                        // Location type 12 shows a dash in normal colors and stops any over-speed
                        // animation.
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
                            // mCarSpeed is divided by 1000 with long division before floor, and
                            // the limit is compared against the speed times 1000, so both sides
                            // use mCarSpeed's unit. For example, 65400 gives 65; with a limit of
                            // 60000, the test 65000 > 60000 marks over-speed. A limit of 0 never
                            // marks it.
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
                                // The animation starts above 110 percent of the limit while the
                                // camera is close: within 100 on links above level 2, otherwise
                                // within 1000. With a limit of 60000 and a speed of 70, 70000 >
                                // 66000 and a camera at 800 on level 1 start it; at 65 it does not
                                // start, since 65000 is below 66000.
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
                        // The bubble background is applied once here, from the lastSpeedBg chosen
                        // by the branches above.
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
                        // Lane views are shown only during cruise and after the cruise panel is
                        // built.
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
        // Navigation callbacks: cross and lane images, route results, guidance text, speed,
        // interval cameras, service areas, traffic, and requests from the engine for rendered
        // images.
        mLgMapNavi.addIxladexMapNaviListener(new IxladexMapNaviListener() {
            @Override
            public void onInitNaviSuccess() {

            }

            @Override
            public void onInitNaviFailure() {

            }

            // Raster cross image: the arrow is drawn centered over the cross image into a new
            // bitmap. This is skipped while immersive mode is exited, that is while the user is
            // moving the map.
            @Override
            public void showCross(final IxladexMapNaviCross ixladexMapNaviCross) {//放大图
                Log.e(TAG, "showCross");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hasExitImmersive)
                            return;
                        // Inflates the cross panel on first use and re-anchors the layout, so the
                        // cross views used below are not null.
                        showCrossView();
                        Bitmap bitmap = BitmapFactory.decodeByteArray(ixladexMapNaviCross.m_pArrowDataBuf, 0, ixladexMapNaviCross.m_pArrowDataBuf.length);
                        Bitmap crossBitmap = BitmapFactory.decodeByteArray(ixladexMapNaviCross.m_pDataBuf, 0, ixladexMapNaviCross.m_pDataBuf.length);
                        if (bitmap != null && crossBitmap != null) {
                            // Centering example: a 400x300 cross with a 200x100 arrow draws the
                            // arrow at (100, 100). If either image fails to decode, the cross
                            // image alone is shown, and it may itself be null.
                            Bitmap dest = Bitmap.createBitmap(crossBitmap.getWidth(), crossBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(dest);

                            canvas.drawBitmap(crossBitmap, 0, 0, null);
                            canvas.drawBitmap(bitmap, (crossBitmap.getWidth() - bitmap.getWidth()) / 2.0f, (crossBitmap.getHeight() - bitmap.getHeight()) / 2.0f, null);

                            canvas.save();
                            canvas.restore();
                            // The arrow bitmap is no longer needed once it has been drawn into
                            // dest.
                            bitmap.recycle();
                            zmView.setIntersectionBitMap(dest);
                        } else {
                            zmView.setIntersectionBitMap(crossBitmap);
                        }

                        // The cached turn icon and texts fill the freshly shown panel without
                        // waiting for the next info update.
                        Bitmap bm = BitmapFactory.decodeFile(lastRoadDirPath);
                        if (bm != null) {
                            crossTurnTipView.setIconBitmap(bm);
                        }

                        crossUnitTv.setText(distanceUnitText);
                        crossDistanceTv.setText(distenceText);
                        crossRoadNameTv.setText(roadNameText);
                        crossGoTextTv.setText(nextActionText);
                        crossEnterExitTv.setText(boardText);
                        crossEnterExitTv.setVisibility(enterVisibility);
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

            // Model cross: hides the guide, estimate, overview and fixed views, and moves the
            // lanes to follow the cross panel; in landscape the exit button moves too.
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
                        constraintSet = new ConstraintSet();
                        constraintSet.clone(rootLayout);
                        // Landscape puts the lanes and the exit button to the right of the cross.
                        // Portrait puts the lanes and the speed bubble below it.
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

            // Reverses showModeCross. The guide panels return, and the lanes, exit button, speed
            // bubble and interval panel are anchored back to the guide and estimate panels.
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
                        // The fixed button is offered only in an overview that is not already
                        // fixed.
                        if (isOverView && !isFixedOverview) {
                            fixedLayout.setVisibility(View.VISIBLE);
                        }
                        constraintSet = new ConstraintSet();
                        constraintSet.clone(rootLayout);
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

            @Override
            public void showLaneInfo(IxladexMapLaneInfo[] laneInfoList, byte[] backgroundColor, byte[] recommandColor) {
                Log.e(TAG, "showLaneInfo------");
            }

            // Shows the lane image and decides whether the speed bubble and concise status fit in
            // the top row beside it.
            @Override
            public void showLaneInfo(final IxladexMapLaneInfo ixladexMapLaneInfo) {
                Log.e(TAG, "LaneInfo------show----------" + ixladexMapLaneInfo.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isShowLaneInfo = true;
                        driveWayView.loadDriveWayBitmap(ixladexMapLaneInfo);
                        driveWayView.setVisibility(View.VISIBLE);
                        // Measuring against the display size gives the lane view a width before it
                        // has been laid out.
                        if (display != null) {
                            display.getSize(pointSize);
                            driveWayView.measure(pointSize.x, pointSize.y);
                        }
                        int measureWidth = driveWayView.getMeasuredWidth();
                        int conciseWidth = conciseStatusLayout.getWidth();
                        // Free width = screen width - (speed bubble right edge + concise status
                        // width + 20 dp + lane width + 5 dp). For example, 1920 - (600 + 150 + 200
                        // + 40 + 700 + 10) = 220, which is above 0, so the row fits. A negative
                        // result moves the bubble below the lanes.
                        laneDistanceFromSide = LgAutoApplication.getInstance().getScreenWidth() - (carSpeedLayout.getX() + carSpeedLayout.getWidth() + conciseWidth + px20 + measureWidth + px5);
                        constraintSet = new ConstraintSet();
                        constraintSet.clone(rootLayout);
                        if (laneDistanceFromSide > 0) {
                            if (isHorizontal) {
                                constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, px12);
                                constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, guideLayout.getId(), ConstraintSet.RIGHT, 0);

                                if (intervalCamerLayout != null) {
                                    constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, px12);
                                    constraintSet.connect(intervalCamerLayout.getId(), ConstraintSet.LEFT, guideLayout.getId(), ConstraintSet.RIGHT, 0);
                                }
                            } else {
                                // In portrait the bubble goes under the cross panel when it is
                                // visible, else under the estimate panel.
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

                        // In portrait the lanes sit level with the bottom of a visible cross
                        // panel, or below the estimate panel otherwise.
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
                        // The concise status is shown only when the row has room, and the full
                        // status bar is hidden.
                        conciseStatusLayout.setVisibility(laneDistanceFromSide > 0 ? View.VISIBLE : View.INVISIBLE);
                        showNaviStatusBarVisibility(View.INVISIBLE);

                        // The bubble has moved, so the engine's level anchor is updated from its
                        // new position.
                        updateAnchorY(carSpeedLayout);
                    }
                });
            }

            // Resets the free width to a positive 10 so the concise status shows again. The bubble
            // and interval panel are re-anchored to the top row, or under the estimate or cross
            // panel in portrait.
            @Override
            public void hideLaneInfo() {
                Log.e(TAG, "LaneInfo------hide-----------");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        laneDistanceFromSide = 10;
                        isShowLaneInfo = false;
                        driveWayView.setVisibility(View.INVISIBLE);
                        constraintSet = new ConstraintSet();
                        constraintSet.clone(rootLayout);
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

            // Route success. A result this screen did not request only sets lastLength from the
            // first path's length, so distance accounting continues against the new route.
            @Override
            public void onCalculateRouteSuccess(IxladexMapCalcRouteResult ixladexMapCalcRouteResult) {
                if (!isFromSelf && !isFromRefresh) {
                    HashMap<Integer, IxladexMapNaviPath> paths = mLgMapNavi.getNaviPaths();
                    if (paths != null && paths.size() > 0) {
                        IxladexMapNaviPath path = paths.get(0);
                        lastLength = path.getAllLength();
                    }

                    Log.e(TAG, "onCalculateRouteSuccess 偏航");
                    return;
                }

                // For a requested result: cancel the timeout, then either update a running
                // navigation after a refresh or fill the result panel.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        long t = System.currentTimeMillis();
                        if (calculationTimer != null) {
                            calculationTimer.cancel();
                        }

                        HashMap<Integer, IxladexMapNaviPath> paths = mLgMapNavi.getNaviPaths();
                        if (paths != null && paths.size() > 0) {
                            // A refresh during navigation hides the refresh hint and restores the
                            // guide panels. It then clears isOverView, so overViewMap enters
                            // overview on the new route; the result panel is not opened.
                            if (isFromRefresh) {
                                isFromRefresh = false;
                                if (naviGuideRefreshViewStub != null)
                                    naviGuideRefreshViewStub.setVisibility(View.GONE);
                                if (naviStatus == Constant.NAVI_STAUS_GOING) {
                                    estimateLayout.setVisibility(View.VISIBLE);
                                    guideLayout.setVisibility(View.VISIBLE);
                                    isOverView = false;
                                    overViewMap();
                                    return;
                                }
                            }
                            isFromSelf = false;
                            List<CalculationResultData> listResultData = new ArrayList<>();
                            Collection<IxladexMapNaviPath> collection = paths.values();
                            // Builds one CalculationResultData per path, in the map's value order,
                            // copying its tips, charge points and totals.
                            for (IxladexMapNaviPath path : collection) {
                                CalculationResultData data = new CalculationResultData();
                                List<PathTips> routeTips = path.getRouteTips();
                                if (routeTips != null && routeTips.size() > 0) {
                                    List<CalculationPathTips> calculationTips = new ArrayList<>();
                                    for (PathTips tips : routeTips) {
                                        CalculationPathTips calculationTip = new CalculationPathTips();
                                        calculationTip.trTipDesc = tips.m_strTipDesc;
                                        calculationTip.nTipType = tips.m_nTipType;
                                        calculationTip.eSceneType = tips.m_eSceneType;
                                        calculationTips.add(calculationTip);
                                    }
                                    data.pathTips = calculationTips;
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

                            // Subtitle for the result panel. With waypoints it is the 途经: prefix
                            // followed by their names joined with 、, so A and B give 途经:A、B.
                            // Without waypoints it is a prompt to add one.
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

                            // Switches the screen to route choice. The header shows without its
                            // left part; the search, POI, address, center and reset views are
                            // hidden; the result panel is shown.
                            mMapHeaderView.setVisibility(View.VISIBLE);
                            mMapHeaderView.setLeftVisibility(View.GONE);
                            hideSearchTipView();
                            if (poiViewStub != null)
                                poiViewStub.setVisibility(View.GONE);
                            addressLayout.setVisibility(View.GONE);
                            centerView.setVisibility(View.GONE);
                            resetLocView.setVisibility(View.GONE);
                            // The first path is preselected, matching showPathList below.
                            selectNaviPathId = 0;
                            calculationViewStub.setVisibility(View.VISIBLE);
                            initCalculationViewStub();
                            calResultView.setCalculValue(listResultData, strBuf.toString(), isSelectedNewEnergy);
                            if (onwaySearchResultViewStub!=null)
                                onwaySearchResultViewStub.setVisibility(View.GONE);

                            // Runs after layout so the heights are known. The portrait bottom
                            // offset is the panel height plus, for new energy, the tips height and
                            // 10 dp, as in 300 + 80 + 20 = 400 px. Landscape uses 10 dp.
                            calResultView.calculationLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    int px = px10;
                                    if (!isHorizontal) {
                                        px = calResultView.calculationLayout.getHeight() + (isSelectedNewEnergy ? (calResultView.consumeTipsView.getHeight() + px10) : 0);
                                    }
                                    updateSpvStatus(View.VISIBLE, px);
                                }
                            });
                            // Routes are ready for choice. Several handlers check this state, for
                            // example the touch timer restart.
                            naviStatus = Constant.NAVI_STAUS_READY;
                            refreshRouteIv.setVisibility(View.VISIBLE);
                            long t2 = System.currentTimeMillis();
                            Log.e(TAG, "算路结果处理耗时：" + (t2 - t));

                            // Shows guide cameras along the candidate routes, then fits all paths
                            // with the default padding.
                            mLgMapNavi.setGuideCameraVisable(true);
                            showPathList(0);
                            Log.e(TAG, "showPathList：" + (System.currentTimeMillis() - t2));
                            return;
                        }
                        toast("未获取到对应导航路线，请重试！");
                    }
                });

            }

            // Route failure. Failures this screen did not request are ignored. Requested ones
            // dismiss the dialog, cancel the timeout and clear both request flags.
            @Override
            public void onCalculateRouteFailure(final IxladexMapCalcRouteResult ixladexMapCalcRouteResult) {
                Log.e(TAG, "code: " + ixladexMapCalcRouteResult.getErrorCode() + " msg: " + ixladexMapCalcRouteResult.getErrorDescription());
                if (!isFromSelf && !isFromRefresh) {
                    return;
                }
                dismissProgressDialog();
                if (calculationTimer != null)
                    calculationTimer.cancel();

                // Moved-map calculations had disabled dragging; it is enabled again so the user
                // can pick another point.
                if (calculationType == 2) {
                    canMoveLoc = true;
                }

                // A failed refresh during navigation puts the guide panels back.
                if (isFromRefresh && naviStatus == Constant.NAVI_STAUS_GOING) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            naviGuideRefreshViewStub.setVisibility(View.GONE);
                            estimateLayout.setVisibility(View.VISIBLE);
                            guideLayout.setVisibility(View.VISIBLE);
                        }
                    });
                }

                isFromSelf = false;
                isFromRefresh = false;
                // For this error code the method shows a toast chosen by state (ready or
                // navigating) and returns without restoring the floating bar.
                if (ixladexMapCalcRouteResult.getErrorCode() == 2415919109L) {
                    if (naviStatus == Constant.NAVI_STAUS_READY) {
                        toast("重算路径与当前一致，请稍后再试!");
                    } else if (naviStatus == Constant.NAVI_STAUS_GOING) {
                        toast("当前为最优路线");
                    }
                    return;
                }
                // One error code gets a fixed message; every other code shows the engine's
                // description.
                if (ixladexMapCalcRouteResult.getErrorCode() == 2147483655L) {
                    toast("距离过短，建议步行前往");
                } else {
                    toast(ixladexMapCalcRouteResult.getErrorDescription());
                }

                // Restores the floating bar. During navigation it is hidden with a 65 dp offset;
                // otherwise it sits above the result panel as in the success case. The heights
                // fall back to 0 when that panel was never built.
                runOnUiThread(() -> {
                    if (naviStatus == Constant.NAVI_STAUS_GOING)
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
            public void onCalculateRouteSuccess(int[] routeIds) {

            }

            @Override
            public void onCalculateRouteFailure(int errorInfo) {

            }

            @Override
            public void onArrivedWayPoint(int waypointIndex) {

            }

            @Override
            public void onGpsOpenStatus(boolean enabled) {

            }

            // Turn-by-turn update. It computes the distance text, caches texts for the cross
            // panel, updates the guide and near-guidance views and the estimate panel, and adds to
            // the driven-distance statistics.
            @Override
            public void onNaviInfoUpdate(final NaviInfo naviInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (naviInfo != null) {
                            Log.e("Lg", "onNaviInfoUpdate----------------------------" + naviStatus);
                            int nSegRemainDist = naviInfo.getSegRemainDistance();
                            String aoiTip = naviInfo.mAoiTip;
                            // An AOI tip replaces the distance entirely and has no unit.
                            if (!TextUtils.isEmpty(aoiTip)) {
                                distenceText = aoiTip;
                                distanceUnitText = "";
                            } else {
                                // Distance format: 2350 m gives the km format applied to 2.35; 420
                                // gives 420 with the meter unit; 0 or less gives the now text with
                                // no unit.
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

                            // The cross views exist only after the cross panel has been inflated.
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
                            // While paused, the pause button keeps its resume label instead of the
                            // road name.
                            if (isPauseNavi) {
                                pauseTv.setText("继续导航");
                            } else {
                                pauseTv.setText(TextUtils.isEmpty(currentRoadName) ? "当前道路" : currentRoadName);
                            }

                            // These values are cached for the speed thresholds and for showCross.
                            roadLinkLevel = naviInfo.m_lLinkLevel;//获取下一条道路的道路级别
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

                            // With an AOI tip the road name and action lines are hidden, leaving
                            // only the tip.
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


                            // When present, the AOI icon replaces the turn icon.
                            String roaDirPath = naviInfo.getIconBitmapFilePath();
                            String aoiTipIconPath = naviInfo.mAoiTipIconPath;
                            if (!TextUtils.isEmpty(aoiTipIconPath)) {
                                roaDirPath = aoiTipIconPath;
                            }
                            if (!TextUtils.isEmpty(roaDirPath)) {
                                // The file is decoded only when its path differs from either
                                // cache. The cross cache is written only once the cross panel
                                // exists, so the first cross after inflation still receives the
                                // icon.
                                if (!TextUtils.equals(lastRoadDirPath, roaDirPath) || !TextUtils.equals(lastCrossRoadDirPath, roaDirPath)) {
                                    Bitmap bm = BitmapFactory.decodeFile(roaDirPath);
                                    if (bm != null) {
                                        guideTurnTipView.setIconBitmap(bm);
                                        lastRoadDirPath = roaDirPath;
                                        if (crossTurnTipView != null) {
                                            crossTurnTipView.setIconBitmap(bm);
                                            lastCrossRoadDirPath = roaDirPath;
                                        }
                                    }
                                }
                            }

                            // Near guidance is skipped in overview, where overViewMap has hidden
                            // those views.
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
                                // The near icon is decoded when it becomes visible or its path
                                // changes; an empty path hides it and clears the cache.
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
                            // An AOI sub tip replaces the arrival time and its clock icon, and
                            // hides the distance and duration. lastAoiSubPath also tells
                            // overViewMap whether to restore those views on exit.
                            String aoiSubPath = naviInfo.mAoiSubTipIconPath;
                            if (!TextUtils.isEmpty(aoiSubPath)) {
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

                            // Statistics. When the remaining distance drops, the drop is added to
                            // passedLength and a speed is derived as the drop times 1000 over the
                            // elapsed ms. Going from 5000 to 4970 m in 1000 ms gives 30 m/s, which
                            // is kept in highestSpeed if larger. A rise, as after a reroute, adds
                            // nothing.
                            long t2 = System.currentTimeMillis();
                            float dis = naviInfo.getIRemainDistance();
                            if (lastLength > dis) {
                                int speeTemp = (int) ((lastLength - dis) * 1000 / (t2 - lastTime));
                                if (speeTemp > highestSpeed) {
                                    highestSpeed = speeTemp;
                                }
                                passedLength = passedLength + (lastLength - dis);
                            }
                            lastLength = dis;
                            lastTime = t2;
                            Log.e(TAG, "剩余路程：" + lastLength + "m  已走过路程:" + passedLength + "m");
                            // The guide panels reappear after an update unless a cross image
                            // covers them.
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
            public void onPlayRing(int soundId) {

            }

            @Override
            public void notifyParallelRoad(int parallelRoadType) {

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

            // Start of navigation: the timing and the remaining distance restart from the engine's
            // current path.
            @Override
            public void onStartNavi(int type) {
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
            public void onGetNavigationText(int type, String text) {

            }

            @Override
            public void onGetNavigationText(String text) {

            }

            // End of emulated navigation. The state becomes END at once, before the summary is
            // built on the UI thread.
            @Override
            public void onEndEmulatorNavi() {
                Log.e(TAG, "onEndEmulatorNavi");
                naviStatus = Constant.NAVI_STAUS_END;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        long t = System.currentTimeMillis() - startNaviTime;
                        int duration = (int) (t / 1000);
                        StringBuilder time = new StringBuilder();
                        // Formats the duration as HH:MM:SS with zero padding, so 3725 s gives
                        // 01:02:05. The seconds are appended after the end panel has been set up
                        // below.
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

                        // Making the end stub visible inflates it, and its views are found before
                        // anything is written to them.
                        naviEndViewStub.setVisibility(View.VISIBLE);
                        initNaviEndViewStub();
                        time.append(second);
                        totalTimeTv.setText(time.toString());
                        Log.e(TAG, "最高时速:" + String.valueOf((int) (highestSpeed * 3.6f)));
                        // highestSpeed is in m/s, so 30 becomes 108 km/h. The average is
                        // passedLength over whole seconds times 3.6, so 12000 m in 900 s gives 48.
                        highestSpeedTv.setText(String.valueOf((int) (highestSpeed * 3.6f)));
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
                        // Total length in km from passedLength, using the same format resource as
                        // the distances.
                        totalLengthTv.setText(getString(R.string.text_unit_total_length, passedLength / 1000));
                        trafficPb.setVisibility(View.INVISIBLE);
                        conciseStatusLayout.setVisibility(View.GONE);
                        showNaviStatusBarVisibility(View.GONE);

                        // Navigation stops, and the camera shows the selected path, or path 0 as a
                        // fallback, without guide cameras or turn arrows.
                        if (mLgMapNavi != null) {
                            mLgMapNavi.stopNavi();
                        }
                        // The overview timers are cancelled so they cannot act on the end screen.
                        exitOverviewTimer.cancel();
                        resumeFixedOverviewTimer.cancel();
                        updateSpvStatus(View.GONE, px65);
                        if (mLgMapNavi != null) {
                            HashMap<Integer, IxladexMapNaviPath> paths = mLgMapNavi.getNaviPaths();
                            if (paths != null && paths.size() > 0) {
                                mLgMapNavi.setGuideCameraVisable(false);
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
                        // The overview state and layout are reset before resetNaviData clears the
                        // rest.
                        resetOverView();


                        if (seedingAnimDrawable != null) {
                            seedingAnimDrawable.stop();
                            seedingAnimDrawable = null;
                        }
                        seedingAnimView.setVisibility(View.GONE);

                        resetNaviData();
                    }
                });
            }

            @Override
            public void onArriveDestination() {

            }

            @Override
            public void onGpsSignalWeak(boolean weak) {

            }

            @Override
            public void onNaviRouteNotify(IxladexMapNaviRouteNotifyData ixladexMapNaviRouteNotifyData) {

            }

            @Override
            public void onIxladexUpdateCarSpeed(long carSpeed, long limitSpeed, long cameraDistance) {

            }

            // Hides the interval-camera panel; before the panel's first inflation this does
            // nothing.
            @Override
            public void onIxladexHideIntervalCamera() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNaviInterSpeedVisibility(View.GONE);
                    }
                });
            }

            // Interval-camera update. The panel is shown in place of the plain speed bubble.
            @Override
            public void onIxladexUpdateIntervalCamera(final int remianDist, final long lLimitSpeed, final int movingAvgSpped, final int carSpeed, final int nType) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "onIxladexUpdateIntervalCamera..................." + remianDist + "      " + lLimitSpeed + "   " + movingAvgSpped);
                        // Setting INVISIBLE inflates the panel on first use, so its views exist,
                        // without showing stale values. The early return leaves it hidden for a
                        // negative speed, a paused navigation, or any state other than navigating.
                        showNaviInterSpeedVisibility(View.INVISIBLE);
                        if (carSpeed < 0 || naviStatus != Constant.NAVI_STAUS_GOING || isPauseNavi)
                            return;
                        // An average above the limit switches the panel to over-speed colors.
                        // Above 110 percent of the limit the animation also starts; for example, a
                        // limit of 100 and an average of 111.
                        if (movingAvgSpped > lLimitSpeed) {
                            currentCarSpeedTv.setTextColor(speedOverColor);
                            currentCarSpeedUnitTv.setTextColor(speedOverColor);

                            intervalCamerSpeedTv.setTextColor(whiteNoNightColor);
                            intervalCamerSpeedUnitTv.setTextColor(whiteNoNightColor);

                            velocitySpeedTv.setTextColor(whiteNoNightColor);
                            velocitySpeedDescTv.setTextColor(whiteNoNightColor);

                            remaindDistanceTv.setTextColor(whiteNoNightColor);
                            remaindDistanceDescTv.setTextColor(whiteNoNightColor);
                            if (lastSpeedLimtBg != R.drawable.interval_camera_overspeed) {
                                lastSpeedLimtBg = R.drawable.interval_camera_overspeed;
                                intervalCamerLayout.setBackgroundResource(lastSpeedLimtBg);
                            }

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

                        // Type 12 shows a dash for the current speed.
                        currentCarSpeedTv.setText(nType == 12 ? "--" : String.valueOf(carSpeed));
                        intervalCamerSpeedTv.setText(String.valueOf(movingAvgSpped));
                        velocitySpeedTv.setText(String.valueOf(lLimitSpeed));

                        // Remaining distance: 1500 gives 1.5 through the km format with the km
                        // label; 800 stays in meters.
                        if (remianDist >= 1000) {
                            remaindDistanceTv.setText(getString(R.string.text_unit_total_length, (float) remianDist / 1000));
                            remaindDistanceDescTv.setText(getString(R.string.text_remain_dis_unit_km));
                        } else {
                            remaindDistanceTv.setText(String.valueOf(remianDist));
                            remaindDistanceDescTv.setText(getString(R.string.text_remain_dis_unit_m));
                        }

                        // In portrait, the panel is anchored under the estimate panel only when
                        // its visibility is GONE.
                        constraintSet = new ConstraintSet();
                        constraintSet.clone(rootLayout);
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

            // Service and toll facilities ahead. At most the first two entries of the array are
            // shown, the first in the near view.
            @Override
            public void onIxladexUpdateSAPA(final NaviFacility[] poi_arr, final int nType) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "onIxladexUpdateSAPA..." + nType);
                        // Hidden while paused or while a cross image covers the area.
                        if ((isPauseNavi) || (crossLayout != null && crossLayout.getVisibility() == View.VISIBLE)) {
                            naviServiceViewStub.setVisibility(View.GONE);
                            return;
                        }
                        naviServiceViewStub.setVisibility(View.VISIBLE);
                        initNaviServiceViewStub();
                        // Both entries start hidden, so an empty or null list leaves the panel
                        // blank.
                        serviceStationNearView.setVisibility(View.GONE);
                        serviceStationView.setVisibility(View.GONE);
                        if (poi_arr != null && poi_arr.length > 0) {
                            int length = poi_arr.length;
                            NaviFacility facility = poi_arr[0];
                            float remainDis = facility.m_iRemainDistance;
                            // Distances of 1000 or more are shown in km with one decimal (2500 as
                            // 2.5); smaller ones in meters (800 as 800.0).
                            serviceStationNearView.setServiceDistanceText(String.valueOf(distanceDf.format(remainDis >= 1000f ? remainDis / 1000f : remainDis)));
                            serviceStationNearView.setServiceDistanceUnitText(remainDis >= 1000f ? kmUnitText : mUnitText);
                            serviceStationNearView.setServiceNameText(facility.m_strName);
                            // Types 3 and 4 choose the bg_tollgate or bg_service background. Other
                            // types keep whatever background the view had before.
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
                            // When there is a second facility, the outer layout takes that
                            // facility's near background and the second view itself turns
                            // transparent.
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
                            // The flag was already set above, so this call does nothing.
                            initNaviServiceViewStub();
                        }
                    }
                });
            }

            // Speed bubble for navigation, with the same thresholds as the cruise handler.
            @Override
            public void onIxladexUpdateNaviSpeed(final NaviSpeed naviSpeed) {
                Log.e(TAG, "onIxladexUpdateNaviSpeed...........");
                // Null or negative speeds are dropped before anything is posted.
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

                        // The bubble stays hidden when not navigating, when paused, or while the
                        // interval panel is visible.
                        if (naviStatus != Constant.NAVI_STAUS_GOING || isPauseNavi || (intervalCamerLayout != null && intervalCamerLayout.getVisibility() == View.VISIBLE)) {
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

            // The engine asks for guide-camera icons as image bytes. With a distance text the icon
            // is drawn with that text; otherwise it is only scaled. An empty path or a failed
            // bitmap returns null.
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

            // Active variant: it passes the direction and draws with mode 1, where the normal
            // variant passes 0.
            @Override
            public byte[] onIxladexGetGuideCameraActiveImage(String iconPath, int iImgWidth, int iImgHeight, int iDirection, String strDis) {
                Bitmap bitmap = null;
                Log.e(TAG, "onIxladexGetGuideCameraActiveImage2--------- " + iconPath + "  ----iImgWidth: " + iImgWidth + "   iImgHeight: " + iImgHeight + "  iDirection：" + iDirection + "  " + strDis);

                if (!TextUtils.isEmpty(iconPath)) {
                    if (!TextUtils.isEmpty(strDis)) {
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

            // Picks a drawing by which layers exist. Both images draw two layers. Front only or
            // back only draws one layer, with the text when text is present and as a plain scaled
            // image otherwise. No image returns null.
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

            // Three layers are drawn only when all three images exist. Otherwise it falls back to
            // a single front or back layer, as in the two-layer version.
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

            // Congestion event images are drawn only when there is a back image; the single
            // variant passes an empty event text.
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
                // Drawn without first checking the back image path.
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

                // Via charging station images are drawn from a dedicated layout resource.
                bitmap = PictureUtil.drawChargeBitmap(getApplicationContext(), R.layout.view_route_via_charge, param.strFrontImg, param.strBackImg, param.iImgWidth, param.iImgHeight, param.iDirection, param.strText1, param.strText2);

                if (bitmap != null) {
                    return PictureUtil.bitmap2Bytes(bitmap);
                }

                return null;
            }

            @Override
            public void onUpdateRouteTrafficInfo(final RouteTrafficInfo[] routeInfos) {
                Log.e(TAG, "onUpdateRouteTrafficInfo....." + (routeInfos == null ? 0 : routeInfos.length));
                // Traffic segments for the bar; they are acted on only during navigation.
                if (routeInfos != null && naviStatus == Constant.NAVI_STAUS_GOING) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            trafficInfoArray = routeInfos;
                            int allLength = 0;
                            long curLength = 0;
                            // allLength is the sum of all segment lengths, and curLength is the
                            // length of the last segment with status 6. Segments of 1000, 2000
                            // (status 6) and 1500 give 4500 in total and 2500 passed to the bar as
                            // the second value.
                            for (RouteTrafficInfo info : routeInfos) {
                                allLength += info.mLength;
                                if (info.mTrafficStatus == 6) {
                                    curLength = info.mLength;
                                }
                            }
                            Log.e(TAG, "光柱图--allLength:" + allLength + " remindLength:" + (allLength - curLength));
                            trafficPb.update(allLength, (int) (allLength - curLength), trafficInfoArray);
                            // Shown only when the setting allows it and navigation is not paused.
                            trafficPb.setVisibility(isShowTrafficBar && !isPauseNavi ? View.VISIBLE : View.INVISIBLE);
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens the user screen over the map. It reloads the traffic bar setting, shows the fragment
     * and hides the map view.
     */
    @Override
    public void onUserClick() {
        if (userFragment == null) {
            userFragment = new UserFragment();
        }
        isShowTrafficBar = ShareStoreHelper.getBoolean(this, "TRAFFIC_BAR_KEY", true);
        userFragment.setAttachActivity(this);
        switchFragment(userFragment);
        mMapView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the current fragment and shows the map again.
     */
    public void goBackFromUser() {
        getSupportFragmentManager().beginTransaction().hide(mCurFragment).commit();
        frameLayout.setVisibility(View.GONE);
        mMapView.setVisibility(View.VISIBLE);
    }

    public void goToSetting() {
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
        }
        settingFragment.setAttachActivity(this);
        switchFragment(settingFragment);
        mMapView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * During navigation, returns straight to the map and resumes guidance. Otherwise goes back to
     * the user screen and applies the stored car-up mode.
     */
    public void goBackFromSetting() {
        if (naviStatus == Constant.NAVI_STAUS_GOING) {
            getSupportFragmentManager().beginTransaction().hide(mCurFragment).commit();
            frameLayout.setVisibility(View.GONE);
            mMapView.setVisibility(View.VISIBLE);
            isShowTrafficBar = ShareStoreHelper.getBoolean(this, "TRAFFIC_BAR_KEY", true);
            resumeNavi();
        } else {
            onUserClick();
            setCarUpModeAndRotate(ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", false));
        }
    }

    /**
     * Hides the current fragment, then adds the target once under its class name, or shows it if
     * it is already added, and records it as current.
     */
    private void switchFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (mCurFragment != null) {
            transaction.hide(mCurFragment);
        }
        if (to != null && !to.isAdded()) {
            transaction.add(R.id.fragment_container, to, to.getClass().getName());
        } else {
            transaction.show(to);
        }

        transaction.commit();
        mCurFragment = to;
    }

    /**
     * Header search: shows the search panel, hides the map controls, remembers whether the address
     * bar was visible, marks user action and stops cruise.
     */
    @Override
    public void onSearchClick() {
        showSearchTipView();
        hideMapView();
        isShowAddressLayout = addressLayout.getVisibility() == View.VISIBLE;
        addressLayout.setVisibility(View.GONE);
        noAction = false;
        stopCruise();
    }

    @Override
    public void onWifiGpsClick() {
        //wifi定位、gps定位弹窗
        showTopStatusWindow();
    }

    /**
     * Home button: may mute cruise voice, then launches the home screen as a new task.
     */
    @Override
    public void onHomeClick() {
        startCruiseBackgroundVoice();
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    /**
     * Makes the search stub visible and builds the panel on first use. initSearchData then runs
     * again and sets the same listeners once more. Finally the input is cleared and focused.
     */
    private void showSearchTipView() {
        resetLocView.setVisibility(View.GONE);
        searchViewStub.setVisibility(View.VISIBLE);
        initSearchViewStub();
        initSearchData();
        searchViewGroup.setVisibility(View.VISIBLE);
        searchViewGroup.setEditText("");
        searchViewGroup.showInput();
    }

    private void hideSearchTipView() {
        InputMethodUtils.hideInput(this);
        searchViewStub.setVisibility(View.GONE);
        if (searchViewGroup != null)
            searchViewGroup.setVisibility(View.GONE);
    }

    /**
     * Landscape keeps the header but hides its left part; portrait hides the header and the
     * floating bar. canMoveLoc is cleared so scrolls and timers stop acting on the map.
     */
    private void hideMapView() {
        if (isHorizontal) {
            mMapHeaderView.setLeftVisibility(View.GONE);
        } else {
            mMapHeaderView.setVisibility(View.GONE);
            mSupendPartitionView.setVisibility(View.GONE);
        }
        centerView.setVisibility(View.GONE);
        canMoveLoc = false;
    }

    private void showMapView() {
        mMapView.setVisibility(View.VISIBLE);
        mMapHeaderView.setVisibility(View.VISIBLE);
        mSupendPartitionView.setVisibility(View.VISIBLE);
        canMoveLoc = true;
    }

    /**
     * Builds a new status popup each time, with the current theme. Its toggles flip the stored
     * settings and apply them at once. Its close restarts the touch timer except while routes are
     * ready.
     */
    private void showTopStatusWindow() {
        popupWindow = new TopStatusPopupWindow(this, isDay);
        popupWindow.setOnItemClickListener(new TopStatusPopupWindow.OnItemClickListener() {
            @Override
            public void setCarUpModeClick() {
                if (ixladexMap != null) {
                    boolean isCarUp = ShareStoreHelper.getBoolean(LgMapActivity.this, "CAR_UP_MODE_KEY", false);
                    setCarUpModeAndRotate(!isCarUp);
                    ShareStoreHelper.putBoolean(LgMapActivity.this, "CAR_UP_MODE_KEY", !isCarUp);
                }
            }

            @Override
            public void setTrafficSwitch() {
                if (ixladexMap != null) {
                    boolean trafficSwitch = ShareStoreHelper.getBoolean(LgMapActivity.this, "TRAFFIC_SWITCH_KEY", true);
                    ixladexMap.setMapTMC(!trafficSwitch);
                    ShareStoreHelper.putBoolean(LgMapActivity.this, "TRAFFIC_SWITCH_KEY", !trafficSwitch);
                }
            }

            @Override
            public void setPlayStyle(int playStyle) {
                if (mLgMapNavi != null) {
                    mLgMapNavi.setPlayStyle(playStyle);
                }
            }

            @Override
            public void close() {
                if (naviTouchTimer != null && naviStatus != Constant.NAVI_STAUS_READY) {
                    naviTouchTimer.cancel();
                    naviTouchTimer.start();
                }
            }
        });
        popupWindow.showAtLocation(mMapHeaderView, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
    }

    /**
     * 真车导航
     */
    public void clickNavi() {
        // Real navigation, blocked while a refresh is pending.
        if (antiShake.check()) return;
        if (isFromRefresh) {
            toast("路线刷新中，请稍后!");
            return;
        }
        gotoNavi(1);
    }

    /**
     * 模拟导航
     */
    public void clickMockNavi() {
        // Emulated navigation, with the same checks as clickNavi.
        if (antiShake.check()) return;
        if (isFromRefresh) {
            toast("路线刷新中，请稍后!");
            return;
        }
        gotoNavi(2);
    }

    /**
     * Starts navigation on the selected path. It swaps the result panel for the navigation panel,
     * resets the distance statistics, starts the engine with the stored settings and enters
     * immersive mode. type 1 is real driving and 2 is emulated.
     */
    public void gotoNavi(int type) {
        this.naviType = type;
        // Real navigation cancels the fix poll, so the poll cannot recenter the camera during
        // guidance.
        if (naviType == 1 && delayTimer != null) {
            delayTimer.cancel();
        }
        calculationViewStub.setVisibility(View.GONE);
        naviViewStub.setVisibility(View.VISIBLE);
        initNaviViewStub();
        mMapHeaderView.setVisibility(View.GONE);
        mSupendPartitionView.setVisibility(View.GONE);
        resetLocView.setVisibility(View.GONE);
        centerView.setVisibility(View.GONE);
        overviewLayout.setVisibility(View.VISIBLE);
        pauseLayout.setVisibility(View.VISIBLE);

        stopCruise();
        initTime = System.currentTimeMillis();
        // lastLength starts at the selected path's total length, so the first update counts the
        // distance already driven.
        HashMap<Integer, IxladexMapNaviPath> posList = mLgMapNavi.getNaviPaths();
        lastLength = 0;
        passedLength = 0;
        if (null != posList && posList.size() > this.selectNaviPathId) {
            IxladexMapNaviPath path = posList.get(this.selectNaviPathId);
            lastLength = path.getAllLength();
        }
        // Car-up and auto scale both default to true here.
        boolean isCarUp = ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", true);
        boolean isOpenAnchor = ShareStoreHelper.getBoolean(this, "AUTO_SCALE_STATUS_KEY", true);
        mLgMapNavi.setTurnArrowVisable(true);
        mLgMapNavi.setPlayStyle(ShareStoreHelper.getBoolean(this, "DETAILED_BROADCASE", true) ? 0 : 1);
        // The anchor ratios are 0.7 and 0.66 in landscape and 0.5 and 0.75 in portrait, the same
        // pair overViewMap restores when leaving overview.
        mLgMapNavi.startNavi(naviType, selectNaviPathId, isHorizontal ? 0.7 : 0.5, isHorizontal ? 0.66 : 0.75, isCarUp, isOpenAnchor);

        // Anchor height in pixels: on a 1000 px portrait screen with a 50 px status bar, 1000 x
        // 0.75 - 50 = 700.
        carAnchorHeight = LgAutoApplication.getInstance().getScreenHeight() * (isHorizontal ? 0.66 : 0.75) - statusBarHeight;
        // Initial level anchor; updateAnchorY later replaces it from the speed bubble's position.
        mLgMapNavi.SetLevelAnchorY(0.4);
        naviStatus = Constant.NAVI_STAUS_GOING;
        enterImmersiveState();

        lastTime = startNaviTime = System.currentTimeMillis();
        overviewView.setText(R.string.text_overview);
        isOverView = false;
        // The zoom to return to when leaving overview.
        startNaviZoom = ixladexMap.getCameraPosition().zoom;
        Log.d(TAG, "startNaviZoom: " + startNaviZoom);
        gotoOrResumeNaviUiSet();

        // Emulated driving uses the stored speed mode.
        if (type == 2) {
            mLgMapNavi.setSimulateNaviSpeedMode(ShareStoreHelper.getInt(this, "CAR_MODE_SPEED_KEY"));
        }

    }

    /**
     * Layout shared by starting and resuming navigation: the concise status if it fits, no full
     * status bar, bottom controls hidden, and the pause button themed and showing the road name.
     */
    private void gotoOrResumeNaviUiSet() {
        conciseStatusLayout.setVisibility(laneDistanceFromSide > 0 ? View.VISIBLE : View.INVISIBLE);
        showNaviStatusBarVisibility(View.GONE);
        updateSpvStatus(View.GONE, px65);
        exitBtn.setVisibility(View.GONE);
        moreBtn.setVisibility(View.GONE);
        refreshRouteIv.setVisibility(View.GONE);
        if (isDay) {
            pauseTv.setTextColor(blackNoNightColor);
            pauseTv.setBackgroundResource(R.drawable.bg_white_no_night_10_corners);
        } else {
            pauseTv.setTextColor(whiteNoNightColor);
            pauseTv.setBackgroundResource(R.drawable.bg_light_black_10_corners);
        }
        pauseTv.setText(TextUtils.isEmpty(currentRoadName) ? "当前道路" : currentRoadName);
    }

    /**
     * Plans from the current position to one destination. The specified pair is the arrival point
     * and the depart pair is the displayed point. calculateFrom is 0 for a picked point and 1 for
     * a POI.
     */
    private void startCalculateDriveRoute(double specifiedLatitude, double specifiedLongitude, double departLatitude, double departLongitude, int calculateFrom, String id, String name, String type_code) {
        this.calculateFrom = calculateFrom;
        // A destination equal to the current coordinates in either pair is rejected, for example
        // when the car is exactly at the picked point.
        if ((specifiedLatitude == currLatitude && specifiedLongitude == currLongitude) || (departLatitude == currLatitude && departLongitude == currLongitude)) {
            toast("起终点位置相同，请检查");
            return;
        }
        List<NaviLatLng> from = new ArrayList<>();
        // Without a fix, the map's stored position becomes the start.
        if (currLatitude == 0 || currLongitude == 0) {
            if (null != ixladexMap) {
                NaviLatLng naviLatLng = ixladexMap.getStoragePosition();
                if (naviLatLng != null) {
                    currLatitude = naviLatLng.getLatitude();
                    currLongitude = naviLatLng.getLongitude();
                }
            }
        }
        NaviLatLng fromLatLng = new NaviLatLng(currLatitude, currLongitude);
        // Match details are copied only for map-matched fixes.
        if (ismatchpos) {
            fromLatLng.setFrom(0);
            fromLatLng.setPrecision(precision);
            fromLatLng.setAlt(alt);
            fromLatLng.setTag(tag);
            fromLatLng.setIsMatchPos(ismatchpos);
            fromLatLng.setConfidence(confidence);
            fromLatLng.setLinkid(linkid);
        }
        from.add(fromLatLng);
        List<NaviLatLng> waypoints = new ArrayList<>();
        List<NaviLatLng> to = new ArrayList<>();
        NaviLatLng toParkingPoints = new NaviLatLng(departLatitude, departLongitude);
        toParkingPoints.setFrom(calculateFrom);
        toParkingPoints.setId(id);
        toParkingPoints.setName(name);
        toParkingPoints.setType_code(type_code);
        toParkingPoints.setPoi_arrive_longitude(specifiedLongitude);
        toParkingPoints.setPoi_arrive_latitude(specifiedLatitude);
        to.add(toParkingPoints);
        this.routeEndLatLng = toParkingPoints;
        // Arrival coordinates other than 0 are remembered in routeNaviLatLng.
        if (specifiedLatitude != 0 && specifiedLongitude != 0) {
            NaviLatLng naviLatLng = new NaviLatLng(specifiedLatitude, specifiedLongitude);
            waypoints.add(naviLatLng);
            this.routeNaviLatLng = naviLatLng;
        }
        showProgressDialog("路线规划中...");
        if (calculationTimer != null) {
            calculationTimer.cancel();
            calculationTimer.start();
        }
        Log.e(TAG, "startLat:" + currLatitude + " startLng:" + currLongitude + " endLat:" + specifiedLatitude + "  endLng:" + specifiedLongitude);
        // Marks the coming result as requested by this screen.
        isFromSelf = true;
        String routeLike = ShareStoreHelper.getString(this, "ROUTE_LIKE_SELECTED");
        int routeLikeInt = 0;
        if (!TextUtils.isEmpty(routeLike)) {
            routeLikeInt = getRouteLike(routeLike);
        }

        ArrayList<CalcRoutePointInfo> m_mapCenterList = new ArrayList<>();

        // The start is always a GPS entry (type 3) carrying the heading, speed, altitude, link,
        // flag, precision and confidence of the latest fix.
        CalcRoutePointInfo curinfo = new CalcRoutePointInfo();
        curinfo.m_unPointFromType = 3;
        curinfo.m_gps.m_lat = fromLatLng.getLatitude();
        curinfo.m_gps.m_lon = fromLatLng.getLongitude();
        curinfo.m_gps.m_fAngle = (float) currentAngle;
        curinfo.m_gps.m_fSpeed = carSpeed;
        curinfo.m_gps.m_fAlt = (float) alt;
        curinfo.m_gps.m_nLinkId = grabRouteLinkId;
        curinfo.m_gps.m_nflag = locTag;
        curinfo.m_gps.m_fPrecision = (float) precision;
        curinfo.m_gps.m_confidence = grabRouteConfidence;
        curinfo.m_gps.m_timestamp = System.currentTimeMillis();
        m_mapCenterList.add(curinfo);

        CalcRoutePointInfo calcinfo = new CalcRoutePointInfo();
        calcinfo.m_unPointFromType = toParkingPoints.getFrom();
        // Type 0 sends the picked coordinates; type 1 sends a POI with its show and arrival
        // points. Any other value leaves the destination out of the request.
        if (calcinfo.m_unPointFromType == 0) {
            calcinfo.m_pick.m_lat = toParkingPoints.getLatitude();
            calcinfo.m_pick.m_lon = toParkingPoints.getLongitude();
            m_mapCenterList.add(calcinfo);
        } else if (calcinfo.m_unPointFromType == 1) {
            calcinfo.m_poi.m_poi_show.m_lat = toParkingPoints.getLatitude();
            calcinfo.m_poi.m_poi_show.m_lon = toParkingPoints.getLongitude();
            calcinfo.m_poi.m_id = toParkingPoints.getId();
            calcinfo.m_poi.m_name = toParkingPoints.getName();
            calcinfo.m_poi.m_type_code = toParkingPoints.getType_code();
            CalcRoutePoint calcRoutePoint = new CalcRoutePoint();
            calcRoutePoint.m_lat = toParkingPoints.getPoi_arrive_latitude();
            calcRoutePoint.m_lon = toParkingPoints.getPoi_arrive_longitude();
            calcinfo.m_poi.m_poi_arrive.add(calcRoutePoint);
            m_mapCenterList.add(calcinfo);
        }

        // Vehicle and battery settings go to the engine before the request.
        setCalculateCarInfo();
        mLgMapNavi.calculateDriveRoute(m_mapCenterList, routeLikeInt);
        // Dragging is disabled while routes are being planned.
        canMoveLoc = false;
    }

    /**
     * Sends vehicle and battery data. The vehicle data is parsed from stored JSON only when new
     * energy is selected; the AC status is always sent. New energy is enabled only when the
     * application reports new-energy support and the user has selected it.
     */
    private void setCalculateCarInfo() {
        String carInfo = ShareStoreHelper.getString(this, "CAR_INFO_KEY");
        ElecInfoConfig elecInfoConfig = new ElecInfoConfig();
        CalcRouteVehicleInfo calcRouteVehicleInfo = new CalcRouteVehicleInfo();
        if (!TextUtils.isEmpty(carInfo) && isSelectedNewEnergy) {
            CarInfo carInfoObj = JsonUtil.parseString(carInfo, CarInfo.class);
            if (carInfoObj != null) {
                calcRouteVehicleInfo.strVehicleNumber = carInfoObj.carNum;
                calcRouteVehicleInfo.nPowerType = carInfoObj.powerType;
                calcRouteVehicleInfo.nVehicleType = carInfoObj.carType;
                calcRouteVehicleInfo.nVehicleWeight = carInfoObj.carWeight;
                calcRouteVehicleInfo.nFullEndurance = carInfoObj.fullBatteryLife;
                calcRouteVehicleInfo.nFullPower = carInfoObj.fullCharge;
                calcRouteVehicleInfo.nRestEndurance = carInfoObj.remainingBatteryLife;
                calcRouteVehicleInfo.nAvgEC = carInfoObj.energyConsumption;
                // The single consumption value fills all four consumption fields.
                calcRouteVehicleInfo.nConsumption = carInfoObj.energyConsumption;
                calcRouteVehicleInfo.nAvgECAfterCharge = carInfoObj.energyConsumption;
                calcRouteVehicleInfo.nAvgECLastTrip = carInfoObj.energyConsumption;
                Log.e("Lg","发起算路:"+carInfo);
            }
        }
        calcRouteVehicleInfo.nACStatus = ShareStoreHelper.getInt(this, "AC_STATUS_KEY");
        elecInfoConfig.vehicleInfo = calcRouteVehicleInfo;
        CalcRouteExInfo calcRouteExInfo = new CalcRouteExInfo();
        String batterStation = ShareStoreHelper.getString(this, "BATTERY_STATION_IFNO_KEY");
        if (!TextUtils.isEmpty(batterStation) && isSelectedNewEnergy) {
            BatteryChargingInfo batterObjInfo = JsonUtil.parseString(batterStation, BatteryChargingInfo.class);
            if (batterObjInfo != null) {
                calcRouteExInfo.nStartChargePercent = batterObjInfo.startChargePercent;
                calcRouteExInfo.nEndChargePercent = batterObjInfo.endChargePercent;
            }
        }
        elecInfoConfig.exInfo = calcRouteExInfo;
        mLgMapNavi.setElecInfoConfig(elecInfoConfig);
        mLgMapNavi.enableNewEnergy(LgAutoApplication.getInstance().isNewEnergy() && isSelectedNewEnergy ? NewEnergyType.NewEnergy : NewEnergyType.NonNewEnergy);
    }

    /**
     * Fits all candidate paths. The argument is passed on as the bottom padding to
     * showPathOverview, and 0 selects the default padding.
     */
    private void showPathList(int selectNaviPathId) {

        double minLat, minLng, maxLat, maxLng;
        maxLat = maxLng = minLat = minLng = 0;
        HashMap<Integer, IxladexMapNaviPath> pathMap = mLgMapNavi.getNaviPaths();

        int curPathId = 0;
        if (pathMap != null
                && pathMap.size() > 0) {


            // The bounding box starts from path key 0 for the minimums and from 0 for the
            // maximums, then grows over all paths: ranges 30.1-30.5 and 30.0-30.4 give 30.0-30.5.
            minLat = pathMap.get(curPathId).getMinLat();
            minLng = pathMap.get(curPathId).getMinLon();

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
        if (mLgMapNavi != null) {
            // Any earlier preview is left before the new one is shown.
            ixladexMap.exitRoutePreview();
        }

        showPathOverview(minLat, minLng, maxLat, maxLng, selectNaviPathId);

        // Route choice is shown north-up.
        setCarUpModeAndRotate(false);
        // The zoom is read 500 ms after the fit. Route clicks compare it with the live zoom to
        // tell whether the user has zoomed since.
        scaleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentZoom = ixladexMap.getCameraPosition().zoom;

            }
        }, 500);

        // Stops the touch timer so it does not recenter the camera over the preview.
        if (naviTouchTimer != null) {
            naviTouchTimer.cancel();
        }
    }

    /**
     * Shows the address found for the map center. The address bar and reset button follow the
     * center marker, so a reply that arrives after the marker was hidden stays hidden.
     */
    private void setAdress(String adr) {


        addressView.setText(adr);
        addressLayout.setVisibility(centerView.getVisibility());
        resetLocView.setVisibility(centerView.getVisibility());
    }

    /**
     * Copies every field of each fix into the activity. Only fields are written here, so there is
     * no UI-thread hop; parallel-road updates do post to the UI thread.
     */
    private void initLocation() {
        if (null != mLgMapNavi) {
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

                    // The parallel-road buttons appear only during navigation that is not paused.
                    // Flags 1 and 2 pick the two icons, and any other value hides the button. The
                    // roads are stored for the switch buttons.
                    if (naviStatus == Constant.NAVI_STAUS_GOING && locParallelRoadInfo != null) {

                        if (isPauseNavi) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mRoad = locParallelRoadInfo.mRoad;
                                mHWRoad = locParallelRoadInfo.mHWRoad;
                                if (locParallelRoadInfo.mFlag == 1) {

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

    /**
     * Routes to the dragged map center. The arrival coordinates stay 0, so no arrival point is
     * added, and the point is sent as type 0. Nothing happens when there is no dragged target.
     */
    public void gotoSearch() {

        if (antiShake.check()) {//是否频繁点击
            return;
        }
        if (targetLatLng != null) {
            calculationSource = Constant.CALCULATION_SOURCE_MOVE_MAP;
            targetAddressdData = new AddressSearchData();

            targetAddressdData.naviLat = 0;
            targetAddressdData.naviLng = 0;
            targetAddressdData.lat = targetLatLng.latitude;
            targetAddressdData.lng = targetLatLng.longitude;

            startCalculateDriveRoute(targetAddressdData.naviLat, targetAddressdData.naviLng, targetAddressdData.lat, targetAddressdData.lng, 0, targetAddressdData.poiId, targetAddressdData.name, targetAddressdData.typeCode);

            calculationType = 2;
            return;
        }


    }

    /**
     * Returns the camera to the car. Zoom 16 and bearing 0 are set at once, then the camera
     * animates to the fix over 350 ms; without a fix a toast is shown instead. It then clears the
     * dragged target, stops the touch timer, reapplies car-up and refreshes the scale and zoom
     * buttons.
     */
    public void resetLocation() {

        resetLocView.setVisibility(View.GONE);
        centerView.setVisibility(View.GONE);
        addressLayout.setVisibility(View.GONE);


        //重置定位位置为当前位置
        ixladexMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        ixladexMap.moveCamera(CameraUpdateFactory.changeBearing(0));
        if (currLatitude == 0 || currLongitude == 0) {

            //定位异常容错处理
            toast("定位异常，请检查网络或重启应用后重试！");
        } else {

            CameraPosition cameraPosition = new CameraPosition(new LatLng(currLatitude, currLongitude), 16, 0, 0);
            ixladexMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition, 350));
        }
        // Clearing the target and setting noAction lets auto cruise start again.
        targetLatLng = null;
        //重置自动退出导航UI定时器
        noAction = true;
        if (naviTouchTimer != null) {
            naviTouchTimer.cancel();

        }

        setCarUpModeAndRotate(ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", false));
        if (updateScaleHandler != null) {
            updateScaleHandler.sendEmptyMessageDelayed(1, 500L);

        }
        zoomView.setZoomOutEnabled(true);
        zoomView.setZoomInEnabled(true);

    }

    /**
     * A scroll in the free map with any pointer count except two shows the center marker and
     * restarts the 800 ms address timer; two-finger gestures are left to zooming. It returns false
     * so the map still handles the scroll.
     */
    @Override
    public boolean onScroll(MotionEvent motionEventFirst, MotionEvent motionEvent, float v, float v1) {


        int count = motionEvent.getPointerCount();
        Log.e(TAG, "onScroll:" + "-" + count);
        if (canMoveLoc) {

            //非导航状态可以移动地图
            if (naviStatus == Constant.NAVI_STAUS_NONE && count != 2) {


                centerView.setVisibility(View.VISIBLE);
                if (scrollTimer != null) {
                    scrollTimer.cancel();
                    scrollTimer.start();
                }
                addressLayout.setVisibility(View.GONE);
                resetLocView.setVisibility(View.VISIBLE);

            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);

    }

    /**
     * Sees every touch before the views. A two-finger release, or an ACTION_DOWN accepted by
     * DeviceUtils.isFastDoubleClick, updates the zoom buttons and schedules a scale refresh.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.d(TAG, ev.toString());
        int action = ev.getAction();
        int actionMasked = action & MotionEvent.ACTION_MASK;

        int index = ev.getPointerCount();
        if ((actionMasked == MotionEvent.ACTION_POINTER_UP && 2 == index)
                || (ev.getAction() == MotionEvent.ACTION_DOWN && DeviceUtils.isFastDoubleClick())) {
            if (null != updateScaleHandler) {
                // The zoom is truncated, so 17.6 is tested against the limits as 17.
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

        if (detector != null)
            detector.onTouchEvent(ev);


        // On finger up, the touch timer restarts except while routes are ready. In overview, the
        // matching overview timer restarts, but only during navigation.
        if (ev.getAction() == MotionEvent.ACTION_UP) {

            if (naviTouchTimer != null && naviStatus != Constant.NAVI_STAUS_READY) {

                //手动操作，取消定时器，恢复记时
                naviTouchTimer.cancel();
                naviTouchTimer.start();

            }

            if (isOverView) {
                //手动操作地图计时器
                if (isFixedOverview) {

                    resumeFixedOverviewTimer.cancel();
                    if (naviStatus == Constant.NAVI_STAUS_GOING) {
                        resumeFixedOverviewTimer.start();
                    }

                } else {

                    exitOverviewTimer.cancel();
                    if (naviStatus == Constant.NAVI_STAUS_GOING) {
                        exitOverviewTimer.start();
                    }

                }


            }
        }


        //有触摸操作时，取消倒计时
        if (null != calResultView) {
            // Any touch stops the result panel countdown.
            calResultView.cancelCountDown();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 退出导航
     */
    public void exitNavi() {
        // Clears the routes and the preview and stops the engine. Then every navigation view
        // returns to the free-map state, the fix poll restarts, waypoints are cleared and the
        // navigation data is reset.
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


        // naviType 0 means no navigation.
        naviType = 0;
        naviStatus = Constant.NAVI_STAUS_NONE;
        //关闭导航模式下的状态栏自定义视图
        naviEndViewStub.setVisibility(View.GONE);

        naviServiceViewStub.setVisibility(View.GONE);
        showNaviInterSpeedVisibility(View.GONE);
        carSpeedLayout.setVisibility(View.GONE);

        //导航状态中的路名和动作控件
        naviViewStub.setVisibility(View.GONE);

        refreshRouteIv.setVisibility(View.GONE);
        trafficPb.setVisibility(View.INVISIBLE);
        trafficInfoArray = null;


        showMapView();
        mMapHeaderView.setLeftVisibility(View.VISIBLE);


        isPauseNavi = false;
        noAction = true;

        // Polls again so the camera recenters on the car.
        if (delayTimer != null) {
            delayTimer.start();
        }
        updateSpvStatus(View.VISIBLE, px10);

        if (addedWaypoints != null) {
            addedWaypoints.clear();
        }
        resetNaviData();
    }

    /**
     * Hides navigation-only views and clears per-route state and cached guidance text. exitNavi
     * and the end of emulated navigation both use it.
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
        // 8 is View.GONE.
        enterVisibility = 8;


        if (naviGuideRefreshViewStub != null) {
            naviGuideRefreshViewStub.setVisibility(View.GONE);
        }
        if (seedingAnimDrawable != null && seedingAnimView != null) {
            seedingAnimDrawable.stop();
            seedingAnimDrawable = null;
            seedingAnimView.setVisibility(View.GONE);

        }
        mSearchPoiDetailResultData = null;
        lastAoiSubPath = null;
    }

    /**
     * Opens the more-settings popup. Its setting item pauses navigation before opening the setting
     * screen.
     */
    public void moreClick() {
        if (antiShake.check()) {
            return;
        }
        // The width is 0 in landscape and the full screen width in portrait.
        morePopupWindow = new NaviMoreSettingPopupWindow(this, isHorizontal ? 0 : LgAutoApplication.getInstance().getScreenWidth(), 0, isDay);
        morePopupWindow.setOnItemClickListener(new NaviMoreSettingPopupWindow.OnItemClickListener() {
            @Override
            public void gotoSetting() {
                morePopupWindow.dismiss();
                if (naviTouchTimer != null) {
                    naviTouchTimer.cancel();
                }
                pauseNavi();
                goToSetting();
            }
        });
        if (isHorizontal) {
            morePopupWindow.showAtLocation(mMapHeaderView, Gravity.CENTER_VERTICAL | Gravity.LEFT, ScreenUtils.dp2Px(this, 20), 0);
        } else {
            morePopupWindow.showAtLocation(mMapHeaderView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    // 恢复或暂停导航
    protected void changeStatus() {
        // Toggles pause only during navigation. A manual resume passes true, so a fixed overview
        // is handled as well.
        if (antiShake.check()) {
            return;
        }
        if (naviStatus == Constant.NAVI_STAUS_GOING) {
            if (isPauseNavi) {
                resumeNavi(true);
            } else {
                // Exiting immersive mode lets the user move the map while paused.
                hasExitImmersive = ixladexMap.exitImmersiveState();
                pauseNavi();
            }
        }
    }

    // 导航路况总览
    protected void overViewMap() {
        // Toggles overview. Entering narrows the guide panels to 30 percent width, hides secondary
        // text, centers the anchor, fits the selected path and starts the 5 s auto-exit. Leaving
        // restores 40 percent width, the navigation anchor and the start zoom, and clears the
        // pause and fixed states.
        if (!isOverView) {
            isOverView = true;
            overviewView.setText(R.string.text_exit_overview);
            fixedLayout.setVisibility(View.VISIBLE);
            // The pause button stays visible only if navigation is already paused.
            if (!isPauseNavi) {
                pauseLayout.setVisibility(View.GONE);
            }
            hasExitImmersive = ixladexMap.exitImmersiveState();
            // 总览模式把UI调整下
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
            constraintSet.connect(guideLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(guideLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ScreenUtils.dp2Px(this, 12));
            constraintSet.constrainPercentWidth(guideLayout.getId(), 0.3f);

            constraintSet.connect(estimateLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(estimateLayout.getId(), ConstraintSet.TOP, guideLayout.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.constrainPercentWidth(estimateLayout.getId(), 0.3f);
            constraintSet.applyTo(rootLayout);

            guideDistanceTv.setTextSize(24);
            guideUnitTv.setTextSize(14);
            estimateTimeConsumingTv.setVisibility(View.GONE);
            estimateDistanceTv.setVisibility(View.GONE);
            guideeGoTextTv.setVisibility(View.GONE);
            guideRoadNameTv.setVisibility(View.GONE);
            nearLineView.setVisibility(View.GONE);
            nearPromptTv.setVisibility(View.GONE);
            nearManeuverNv.setVisibility(View.GONE);
            nearActionRoadTv.setVisibility(View.GONE);
            // The turn icon shrinks to 26 dp in overview and goes back to 50 dp on exit.
            RelativeLayout.LayoutParams tlp = (RelativeLayout.LayoutParams) guideTurnTipView.getLayoutParams();
            tlp.width = tlp.height = ScreenUtils.dp2Px(this, 26);
            guideTurnTipView.setLayoutParams(tlp);

            ixladexMap.setAnchor(0.5f, 0.5f);
            HashMap<Integer, IxladexMapNaviPath> naviPathHashMap = mLgMapNavi.getNaviPaths();
            if (naviPathHashMap != null && naviPathHashMap.size() > 0) {
                if (naviPathHashMap.size() > selectNaviPathId) {
                    IxladexMapNaviPath path = naviPathHashMap.get(selectNaviPathId);
                    // 计算路线展示
                    showPathOverview(path);
                } else {
                    IxladexMapNaviPath path = naviPathHashMap.get(0);
                    // 计算路线展示
                    showPathOverview(path);
                }
            }
            // 启动退出总览模式计时器
            exitOverviewTimer.cancel();
            exitOverviewTimer.start();
        } else {
            isOverView = false;
            // Leaving overview: these anchors match the ones passed to startNavi.
            ixladexMap.setAnchor(isHorizontal ? 0.7F : 0.5F, isHorizontal ? 0.66F : 0.75F);
            enterImmersiveState();
            if (ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", false)) {
                setCarUpModeAndRotate(true);
            }
            pauseLayout.setVisibility(View.VISIBLE);
            // 退出总览模式把UI调整回原来的方式
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
            constraintSet.connect(guideLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(guideLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ScreenUtils.dp2Px(this, 12));
            constraintSet.constrainPercentWidth(guideLayout.getId(), 0.4f);
            constraintSet.connect(estimateLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(estimateLayout.getId(), ConstraintSet.TOP, guideLayout.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.constrainPercentWidth(estimateLayout.getId(), 0.4f);
            guideDistanceTv.setTextSize(36);
            guideUnitTv.setTextSize(24);
            // The secondary text comes back only when there is no AOI sub tip, which keeps it
            // hidden.
            if (TextUtils.isEmpty(lastAoiSubPath)) {
                estimateTimeConsumingTv.setVisibility(View.VISIBLE);
                estimateDistanceTv.setVisibility(View.VISIBLE);
                guideeGoTextTv.setVisibility(View.VISIBLE);
                guideRoadNameTv.setVisibility(View.VISIBLE);
            }
            RelativeLayout.LayoutParams tlp = (RelativeLayout.LayoutParams) guideTurnTipView.getLayoutParams();
            tlp.width = tlp.height = ScreenUtils.dp2Px(this, 50);
            guideTurnTipView.setLayoutParams(tlp);
            constraintSet.applyTo(rootLayout);
            // 业务恢复
            overviewView.setText(R.string.text_overview);
            fixedLayout.setVisibility(View.GONE);
            ixladexMap.moveCamera(CameraUpdateFactory.zoomTo(startNaviZoom));
            if (updateScaleHandler != null) {
                updateScaleHandler.sendEmptyMessageDelayed(1, 500);
            }
            zoomView.setZoomOutEnabled(true);
            zoomView.setZoomInEnabled(true);
            exitOverviewTimer.cancel();
            // Leaving overview also ends fixed mode and pause.
            isFixedOverview = false;
            isPauseNavi = false;
            gotoOrResumeNaviUiSet();
            // 停掉定时器，不自动退出
            resumeFixedOverviewTimer.cancel();
            if (naviTouchTimer != null) {
                naviTouchTimer.cancel();
            }
            if (isShowLaneInfo) {
                driveWayView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps overview instead of exiting automatically. The fit is redone now, and after touches by
     * resumeFixedOverviewTimer.
     */
    protected void fixedViewMap() {
        isFixedOverview = true;
        fixedLayout.setVisibility(View.GONE);
        exitOverviewTimer.cancel();
        if (mLgMapNavi != null) {
            HashMap<Integer, IxladexMapNaviPath> naviPathHashMap = mLgMapNavi.getNaviPaths();
            if (naviPathHashMap != null && naviPathHashMap.size() > 0) {
                if (naviPathHashMap.size() > selectNaviPathId) {
                    IxladexMapNaviPath path = naviPathHashMap.get(selectNaviPathId);
                    showPathOverview(path);
                } else {
                    IxladexMapNaviPath path = naviPathHashMap.get(0);
                    showPathOverview(path);
                }
            }
        }
    }

    /**
     * Updates the scale text and enables the zoom buttons according to the truncated zoom.
     */
    private void updateScale() {
        scaleView.setScaleText(getScaleText());
        scaleView.setVisibility(View.VISIBLE);
        float count = (int) ixladexMap.getCameraPosition().zoom;
        if (count >= ixladexMap.getMaxZoomLevel()) {
            zoomView.setZoomInEnabled(false);
        } else if (count <= ixladexMap.getMinZoomLevel()) {
            zoomView.setZoomOutEnabled(false);
        } else {
            zoomView.setZoomOutEnabled(true);
            zoomView.setZoomInEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume......time:" + (System.currentTimeMillis() - createTime));
        /**
         * 导航态下取消锁屏
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Settings may have changed while the screen was away, so they are reloaded.
        isShowTrafficBar = ShareStoreHelper.getBoolean(this, "TRAFFIC_BAR_KEY", true);
        isShowRadio = ShareStoreHelper.getBoolean(this, "RADIO_BTN_KEY");
        if (isShowRadio) {
            radioViewStub.setVisibility(View.VISIBLE);
            initRadioViewStub();
        } else {
            radioViewStub.setVisibility(View.GONE);
        }
        // The location service is started on every resume.
        ServiceManager.startLocationService(this);
        if (isStartCruise) {
            if (mLgMapNavi != null) {
                mLgMapNavi.enableTTS(LgAutoApplication.getInstance().isCruiseVoice);
            }
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause....");
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Only the flag changes; the layout chosen in onCreate stays in place.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isHorizontal = true;
        } else {
            isHorizontal = false;
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Zooms out one step when above the minimum. After any manual zoom, cruise turns off its
     * dynamic level changes.
     */
    public void zoomOut() {
        if (ixladexMap.getCameraPosition().zoom > ixladexMap.getMinZoomLevel()) {
            ixladexMap.moveCamera(CameraUpdateFactory.zoomOut());
            zoomView.setZoomInEnabled(true);
        }
        if (ixladexMap.getCameraPosition().zoom <= ixladexMap.getMinZoomLevel()) {
            zoomView.setZoomOutEnabled(false);
        }
        noAction = false;
        updateScale();
        if (isStartCruise) {
            if (mLgMapNavi != null) {
                mLgMapNavi.openDynamicLevel(false, 1);
            }
        }

    }

    /**
     * Zooms in one step when below the maximum, mirroring zoomOut.
     */
    public void zoomIn() {
        if (ixladexMap.getCameraPosition().zoom < ixladexMap.getMaxZoomLevel()) {
            ixladexMap.moveCamera(CameraUpdateFactory.zoomIn());
            zoomView.setZoomOutEnabled(true);
        }
        if (ixladexMap.getCameraPosition().zoom >= ixladexMap.getMaxZoomLevel()) {
            zoomView.setZoomInEnabled(false);
        }
        noAction = false;
        updateScale();
        if (isStartCruise) {
            if (mLgMapNavi != null) {
                mLgMapNavi.openDynamicLevel(false, 1);
            }
        }
    }

    /**
     * The user touched the map: marks user action, leaves immersive mode, pauses navigation or
     * stops cruise, and stops the fix poll.
     */
    private void mapTouch() {
        Log.e(TAG, "touch");
        noAction = false;
        hasExitImmersive = ixladexMap.exitImmersiveState();
        if (naviStatus == Constant.NAVI_STAUS_GOING) {
            pauseNavi();
        } else {
            stopCruise();
        }
        if (delayTimer != null) {
            delayTimer.cancel();
        }
    }

    /**
     * Switches navigation to paused: resume label, controls visible, guidance overlays hidden.
     */
    private void pauseNavi() {
        if (crossLayout != null && crossLayout.getVisibility() == View.VISIBLE) {
            hideCrossLayout();
        }
        String text = "继续导航";
        pauseTv.setText(text);
        pauseTv.setTextColor(whiteNoNightColor);
        pauseTv.setBackgroundResource(R.drawable.bg_blue_10_corners);
        pauseLayout.setVisibility(View.VISIBLE);
        exitBtn.setVisibility(View.VISIBLE);
        moreBtn.setVisibility(View.VISIBLE);
        // Route refresh is offered only for real navigation.
        refreshRouteIv.setVisibility(naviType == 1 ? View.VISIBLE : View.GONE);
        updateScale();
        updateSpvStatus(View.VISIBLE, px65);
        conciseStatusLayout.setVisibility(View.INVISIBLE);
        showNaviStatusBarVisibility(View.VISIBLE);
        driveWayView.setVisibility(View.GONE);
        carSpeedLayout.setVisibility(View.GONE);
        showNaviInterSpeedVisibility(View.GONE);
        trafficPb.setVisibility(View.INVISIBLE);
        naviServiceViewStub.setVisibility(View.GONE);
        mainRoadsChangeIv.setVisibility(View.GONE);
        bridgeChangeIv.setVisibility(View.GONE);
        // 暂停的时候记录下被暂停时的缩放的级别
        currentZoom = isPauseNavi ? currentZoom : ixladexMap.getCameraPosition().zoom;
        // The zoom from the first pause is kept across repeated pauses, and the route preference
        // is captured for comparison on resume.
        currRouteLikeSelectedStr = ShareStoreHelper.getString(this, "ROUTE_LIKE_SELECTED");
        isPauseNavi = true;
    }

    private void resumeNavi() {
        resumeNavi(false);
    }

    /**
     * Resumes guidance. Outside overview it re-enters immersive mode with the stored car-up and
     * auto-scale settings and restores the paused zoom. In overview, overViewMap toggles overview
     * off, so an automatic resume leaves a normal overview and a manual resume also leaves a fixed
     * one.
     */
    private void resumeNavi(boolean isManualResume) {
        isPauseNavi = false;
        if (morePopupWindow != null && morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        gotoOrResumeNaviUiSet();
        if (!isOverView) {
            enterImmersiveState();
            setCarUpModeAndRotate(ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", true));
            boolean autoScaleShow = ShareStoreHelper.getBoolean(this, "AUTO_SCALE_STATUS_KEY", true);
            mLgMapNavi.openDynamicLevel(autoScaleShow, 0);
            pauseLayout.setVisibility(View.VISIBLE);
            resumeZoomScale();
        } else {
            if (!isFixedOverview || isManualResume) {
                overViewMap();
            }
        }
        // A changed route preference triggers a refresh; an empty snapshot skips the check.
        String currentChosenStyle = ShareStoreHelper.getString(this, "ROUTE_LIKE_SELECTED");
        if (!TextUtils.equals(currentChosenStyle, currRouteLikeSelectedStr) && !TextUtils.isEmpty(currRouteLikeSelectedStr)) {
            // 如果走法有变化 刷新路线
            refreshRoute();
        }
        if (isShowCross) {
            showCrossView();
        }
        if (isShowLaneInfo) {
            driveWayView.setVisibility(View.VISIBLE);
        }
        if (naviTouchTimer != null) {
            naviTouchTimer.cancel();
        }
    }

    /**
     * Shows the cross panel and anchors the lanes, bubble and status views to it. The guide,
     * estimate, overview, service and fixed views are hidden.
     */
    private void showCrossView() {
        showNaviCrossVisibility(View.VISIBLE);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        if (isHorizontal) {
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, crossLayout.getId(), ConstraintSet.RIGHT, 0);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, 0);
            constraintSet.connect(exitBtn.getId(), ConstraintSet.LEFT, crossLayout.getId(), ConstraintSet.RIGHT, px12);
            constraintSet.connect(exitBtn.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, px12);
        } else {
            constraintSet.clear(driveWayLayout.getId(), ConstraintSet.TOP);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.BOTTOM, crossLayout.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, crossLayout.getId(), ConstraintSet.BOTTOM, px16);
            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, px20);
            if (statusLayout != null) {
                constraintSet.connect(statusLayout.getId(), ConstraintSet.TOP, crossLayout.getId(), ConstraintSet.BOTTOM, px16);
                constraintSet.connect(statusLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, px20);
            }
            constraintSet.connect(conciseStatusLayout.getId(), ConstraintSet.TOP, crossLayout.getId(), ConstraintSet.BOTTOM, px16);
            constraintSet.connect(conciseStatusLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, px20);
        }
        constraintSet.applyTo(rootLayout);
        guideLayout.setVisibility(View.INVISIBLE);
        estimateLayout.setVisibility(View.GONE);
        overviewLayout.setVisibility(View.GONE);
        naviServiceViewStub.setVisibility(View.GONE);
        fixedLayout.setVisibility(View.GONE);
        updateAnchorY(carSpeedLayout);
    }

    /**
     * onKeyDown below handles the back key itself and returns true.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onMapLoaded() {
        if (!hasLoaded) {
            hasLoaded = true;
        }
    }

    @Override
    public void onMapLevelChanged(int oldLevel, int curLevel) {
        Log.e(TAG, "onMapLevelChanged......." + curLevel);
        if (isStartCruise) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateScale();
                }
            });
        }
    }

    /**
     * Frame value display, updated at most once per 250 ms and only on change. With lastRadio at
     * 30, a 30 after 300 ms does nothing, while a 28 posts the new text.
     */
    @Override
    public void OnMapFrameRadio(int frameRate, final int radio) {
        if (isShowRadio) {
            if (System.currentTimeMillis() - lastRadioTime >= 250) {
                lastRadioTime = System.currentTimeMillis();
                if (lastRadio != radio) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            radioTv.setText(String.valueOf(radio));
                        }
                    });
                    lastRadio = radio;
                }
            }
        }
    }

    /**
     * A map label tap, in the free map or POI detail state and when the search panel is not shown,
     * centers on the label, looks up its details and shows the POI panel.
     */
    @Override
    public void onClickLabel(final ClickPoiInfo clickPoiInfo) {
        Log.e(TAG, "onClickLabel:" + naviStatus);
        if (clickPoiInfo != null) {
            if (naviStatus == Constant.NAVI_STAUS_NONE || naviStatus == Constant.NAVI_STAUS_BEFORE_READY) {
                if (searchViewGroup == null || searchViewGroup.getVisibility() != View.VISIBLE) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resetLocView.setVisibility(View.GONE);
                            centerView.setVisibility(View.GONE);
                            addressLayout.setVisibility(View.GONE);
                            moveToMapCenter(clickPoiInfo.m_dLat, clickPoiInfo.m_dLon, 16, 350f);
                            showProgressDialog("搜索中...");
                            ArrayList<String> arrayList = new ArrayList<>();
                            arrayList.add(clickPoiInfo.m_strId);
                            SearchFactory.getInstance().searchPoiDetail(arrayList, new CityCode().getCityCode(clickPoiInfo.m_dLon, clickPoiInfo.m_dLat), "", "base",
                                    new ResponseCallBack<List<AddressSearchData>>() {
                                        @Override
                                        public void onSuccess(final List<AddressSearchData> addressSearaches) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The previous detail's end marker is removed before
                                                    // the new detail replaces it.
                                                    if (mSearchPoiDetailResultData != null) {
                                                        //移除上一次的标记
                                                        removeMarker(mSearchPoiDetailResultData.lat, mSearchPoiDetailResultData.lng, MarkerOptions.IxladexMarkerType.ixladexEnd);
                                                    }
                                                    dismissProgressDialog();
                                                    if (addressSearaches != null && addressSearaches.size() > 0) {
                                                        mSearchPoiDetailResultData = addressSearaches.get(0);
                                                        mSearchPoiDetailResultData.searchType = SearchView.SEARCH_TYPE_CLICK_POI;
                                                        mSearchPoiDetailResultData.clickPoiLat = clickPoiInfo.m_dLat;
                                                        mSearchPoiDetailResultData.clickPoiLng = clickPoiInfo.m_dLon;
                                                        mMapHeaderView.setVisibility(View.VISIBLE);
                                                        mMapHeaderView.setLeftVisibility(View.GONE);
                                                        poiViewStub.setVisibility(View.VISIBLE);
                                                        initPoiViewStub();
                                                        poiDetailView.setPoiValue(mSearchPoiDetailResultData);
                                                        if (naviTouchTimer != null) {
                                                            naviTouchTimer.cancel();
                                                        }
                                                        // POI detail state; a blank tap or back returns the
                                                        // screen to NONE.
                                                        naviStatus = Constant.NAVI_STAUS_BEFORE_READY;

                                                    } else {
                                                        toast("暂未查询到数据!");
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(int code, final String msg) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dismissProgressDialog();
                                                    toast(msg);
                                                }
                                            });
                                        }
                                    });
                        }
                    });
                }
            }
        }

    }

    /**
     * A blank tap closes a POI panel that was opened by a label tap and returns to the free map.
     */
    @Override
    public void onClickBlank(float screenX, float screenY) {
        Log.e(TAG, "onClickBlank..." + screenX + ":" + screenY);
        //设置自动回到定位点
        if (naviStatus == Constant.NAVI_STAUS_NONE || naviStatus == Constant.NAVI_STAUS_BEFORE_READY) {
            if (mSearchPoiDetailResultData != null && mSearchPoiDetailResultData.searchType == SearchView.SEARCH_TYPE_CLICK_POI) {
                if (searchViewGroup == null || searchViewGroup.getVisibility() != View.VISIBLE) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            poiViewStub.setVisibility(View.GONE);
                            mMapHeaderView.setVisibility(View.VISIBLE);
                            mMapHeaderView.setLeftVisibility(View.VISIBLE);
                            naviStatus = Constant.NAVI_STAUS_NONE;
                            mSearchPoiDetailResultData = null;
                            if (poiEndMarker != null) {
                                ixladexMap.removeMarker(poiEndMarker.getOptions());
                                poiEndMarker = null;
                            }
                            resetLocView.setVisibility(View.VISIBLE);
                            canMoveLoc = true;
                        }
                    });
                }
            }

        }
    }

    /**
     * Address reply for the lookup started by scrollTimer; the value is formatted into the address
     * string.
     */
    @Override
    public void onSuccess(final Object o) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //设置地址信息
                if (o != null) {
                    setAdress(String.format(getString(R.string.move_map_location_addr), o));
                }
            }
        });
    }

    @Override
    public void onFailure(int code, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast(msg);
            }
        });
    }

    /**
     * Resumes navigation when the setting screen returns the scale result together with data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.SETTING_REQUEST_CODE) {
            if (data != null) {
                if (resultCode == Constant.SETTING_SCALE_RESULT_CODE) {
                    resumeNavi();
                }
            }
        }
    }

    /**
     * Debounced per view id.
     */
    public void naviStatusClick(View view) {
        if (antiShake.check(view.getId())) {
            return;
        }
        showTopStatusWindow();
    }

    public void naviHomeClick() {
        onHomeClick();
    }

    /**
     * Restores the zoom stored at pause.
     */
    private void resumeZoomScale() {
        Log.e(TAG, "resumeZoomScale:" + currentZoom);
        ixladexMap.moveCamera(CameraUpdateFactory.zoomTo(currentZoom));
        updateScale();
    }

    /**
     * Starts cruise when the user screen is not covering the map. The engine's return value
     * decides success. On success, guide cameras and voice are set and the cruise panel is shown.
     */
    private void startCruise() {
        if (!isStartCruise) {
            if (mLgMapNavi != null) {
                if (frameLayout == null || !(frameLayout.getVisibility() == View.VISIBLE)) {
                    boolean isCarUpMode = ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", true);
                    boolean isAutoScale = ShareStoreHelper.getBoolean(this, "AUTO_SCALE_STATUS_KEY", true);
                    // The device brand flag and an offline flag are passed as 1 or 0.
                    isStartCruise = mLgMapNavi.startCruise(0.5, 0.5, isCarUpMode, isAutoScale, TextUtils.equals(PhoneUtil.getDeviceBrand(), "qti") ? 1 : 0,
                            !NetWorkUtils.isNetworkConnected(getApplicationContext()) ? 1 : 0);
                    Log.e(TAG, "启动巡航:" + isStartCruise);
                    if (!isStartCruise) {
                        return;
                    }
                    //设置巡航指示工具的显示状态
                    mLgMapNavi.setGuideCameraVisable(true);
                    //设置巡航语音
                    mLgMapNavi.enableTTS(LgAutoApplication.getInstance().isCruiseVoice);
                    resetLocView.setVisibility(View.GONE);
                    centerView.setVisibility(View.GONE);
                    addressLayout.setVisibility(View.GONE);
                    if (updateScaleHandler != null) {
                        updateScaleHandler.sendEmptyMessageDelayed(1, 500);
                    }
                    mMapHeaderView.setVisibility(View.VISIBLE);
                    mMapHeaderView.setLeftVisibility(View.GONE);
                    cruiseStub.setVisibility(View.VISIBLE);
                    initCruiseViewStub();
                }
            }
        }

    }

    /**
     * Stops cruise and clears its routes, restores the stored car-up mode and the header, hides
     * the cruise panel and stops the animation.
     */
    private void stopCruise() {
        if (!isStartCruise) {
            return;
        }
        if (mLgMapNavi != null) {
              mLgMapNavi.stopCruise();
            mLgMapNavi.cleanDisplayRoutes();
            mLgMapNavi.setGuideCameraVisable(false);
        }
        isStartCruise = false;
        if (updateScaleHandler != null) {
            updateScaleHandler.sendEmptyMessageDelayed(1, 500);
        }
        boolean isCarUpMode = ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", false);
        setCarUpModeAndRotate(isCarUpMode);
        mMapHeaderView.setLeftVisibility(View.VISIBLE);
        cruiseStub.setVisibility(View.GONE);
        if (seedingAnimDrawable != null) {
            if (seedingAnimView != null) {
                seedingAnimDrawable.stop();
                seedingAnimDrawable = null;
                seedingAnimView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Re-enters immersive mode with the stored settings, both defaulting to true.
     */
    private void enterImmersiveState() {
        boolean isCarUpMode = ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", true);
        boolean isAutoScale = ShareStoreHelper.getBoolean(this, "AUTO_SCALE_STATUS_KEY", true);
        if (ixladexMap != null) {
            ixladexMap.enterImmersiveState(isCarUpMode, isAutoScale);
            hasExitImmersive = false;
        }
    }

    /**
     * Car-up rotates the map to the negative heading around the car over 300 ms, so a heading of
     * 90 gives -90. North-up rotates to 0.
     */
    private void setCarUpModeAndRotate(boolean isMode) {
        if (ixladexMap != null) {
            ixladexMap.setCarUpMode(isMode);
            if (isMode) {
                ixladexMap.rotateTo(currentAngle * -1, 300, currLongitude, currLatitude);
            } else {
                ixladexMap.rotateTo(0, 300, currLongitude, currLatitude);
            }
        }
    }

    private void showPathOverview(IxladexMapNaviPath routePath) {
        if (routePath != null) {
            showPathOverview(routePath.getMinLat(), routePath.getMinLon(), routePath.getMaxLat(), routePath.getMaxLon(), 0);
        }
    }

    /**
     * Fits a box on screen. Navigating in landscape uses from 30 percent of the width to 40 dp
     * from the right edge, and the middle three fifths of the height: on a 1920x720 screen the
     * height runs from 144 to 576. Other cases use fixed dp paddings; portrait outside navigation
     * uses bottomPadding when it is not 0, else 290 dp.
     */
    private void showPathOverview(double minLat, double minLon, double maxLat, double maxLon, int bottomPadding) {
        initTime = System.currentTimeMillis();
        int screenWidth = LgAutoApplication.getInstance().getScreenWidth();
        int screenHeight = LgAutoApplication.getInstance().getScreenHeight();
        int paddingSize = ScreenUtils.dp2Px(this, 40);
        int paddingLeftRightSize = ScreenUtils.dp2Px(this, 60);
        int paddingLeftRightInfoSize = ScreenUtils.dp2Px(this, 80);
        int paddingTopSize = ScreenUtils.dp2Px(this, 90);
        int paddingBottomSize = ScreenUtils.dp2Px(this, 290);
        if (isHorizontal) {
            if (naviStatus == Constant.NAVI_STAUS_GOING) {
                ixladexMap.showRoutePreview(minLon, minLat, maxLon, maxLat, (screenWidth * 0.3), (screenWidth - (paddingSize)),
                                (screenHeight / 5), (screenHeight - (screenHeight / 5)), true);
            } else {
                ixladexMap.showRoutePreview(minLon, minLat, maxLon, maxLat, paddingBottomSize, screenWidth - (paddingSize),
                                paddingSize, screenHeight - (paddingSize), true);
            }
        } else {
            if (naviStatus == Constant.NAVI_STAUS_GOING) {
                ixladexMap.showRoutePreview(minLon, minLat, maxLon, maxLat, paddingSize, (screenWidth - (paddingLeftRightInfoSize)),
                        ScreenUtils.dp2Px(this, 100), screenHeight - (paddingLeftRightInfoSize), true);
            } else {
                ixladexMap.showRoutePreview(minLon, minLat, maxLon, maxLat, paddingLeftRightSize, screenWidth - (paddingLeftRightSize),
                        paddingTopSize, screenHeight - (bottomPadding != 0 ? bottomPadding : paddingBottomSize), true);
            }
        }
        if (updateScaleHandler != null) {
            updateScaleHandler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /**
     * Remembers the destination name and marks the calculation as a search or POI one.
     */
    private void calculationRouteClick(AddressSearchData addressSearchData) {
        targetAddr = addressSearchData.name;
        calculationType = 1;
}

    /**
     * Adds a typed marker and returns it so it can be removed later.
     */
    private Marker addMarker(double lat, double lng, MarkerOptions.IxladexMarkerType type) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(lat, lng));
        markerOptions.ixladexType(type);
        Marker setMark = ixladexMap.addMarker(markerOptions);
        return setMark;
    }

    /**
     * Removes a marker matched by position and type.
     */
    private void removeMarker(double lat, double lng, MarkerOptions.IxladexMarkerType type) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(lat, lng));
        markerOptions.ixladexType(type);
        ixladexMap.removeMarker(markerOptions);
    }

    /**
     * The overloads default to currentZoom and 300 ms.
     */
    private void moveToMapCenter(double lat, double lon) {
        moveToMapCenter(lat, lon, currentZoom);
    }

    private void moveToMapCenter(double lat, double lon, float zoom) {
        moveToMapCenter(lat, lon, zoom, 300f);
    }

    /**
     * 地图中心点移动
     *
     * @param zoom        动画放大级别
     * @param duration    持续时间
     */
    private void moveToMapCenter(double lat, double lon, float zoom, float duration) {
        // The zoom is set at once, then the camera animates to the position.
        ixladexMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        CameraPosition mapStatus =
                new CameraPosition(new LatLng(lat, lon), zoom, 0, 90);
        ixladexMap.animateCamera(CameraUpdateFactory.newCameraPosition(mapStatus, duration));
    }

    /**
     * Broadcasts the mode change and restyles the user and setting fragments if they are attached.
     */
    private void sendDayNightModeMsg() {
        Intent intent = new Intent();
        intent.setAction("ACTION_SEND_RESULT_MODE_MSG");
        sendBroadcast(intent);
        if (userFragment != null) {
            if (userFragment.isAdded()) {
                userFragment.setDayNightMode();
            }
        }
        //  设置界面
        if (settingFragment != null) {
            if (settingFragment.isAdded()) {
                settingFragment.setDayNightMode();
            }
        }
    }

    /**
     * Back key: a second press within 2 s finishes the activity and exits the process, and the
     * first press shows a toast. Presses at 0 and 1500 ms exit; presses at 0 and 2500 ms only show
     * the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (secondTime - firstTime < 2000) {
                finish();
                System.exit(0);
            } else {
                toast("再按一次退出朗歌地图");
                firstTime = System.currentTimeMillis();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops four timers, cruise, both handler queues and the receiver. Clearing mHandler ends the
     * TimeRunnable loop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");

        if (this.naviTouchTimer != null) {
            this.naviTouchTimer.cancel();
            this.naviTouchTimer = null;
        }

        if (this.scrollTimer != null) {
            this.scrollTimer.cancel();
            this.scrollTimer = null;
        }

        if (this.calculationTimer != null) {
            this.calculationTimer.cancel();
            this.calculationTimer = null;
        }

        if (this.delayTimer != null) {
            this.delayTimer.cancel();
            this.delayTimer = null;
        }

        stopCruise();

        mHandler.removeCallbacksAndMessages(null);
        if (updateScaleHandler != null) {
            updateScaleHandler.removeCallbacksAndMessages(null);
        }

        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
            messageReceiver = null;
        }

        // The map references are dropped last, after the timers, handlers and receiver that could
        // still reach them are stopped; setMapDayNightMode returns early once ixladexMap is null.
        mMapView = null;
        ixladexMap = null;
    }

    /**
     * 添加途经点流程
     */
    private void waypointClick() {
        // Opens waypoint editing with a limit of 16. When waypoints are saved, rows are rebuilt
        // from them; otherwise the waypoint search opens directly.
        this.canAddWaypointNum = 16;
        if (this.conditions != null) {
            this.conditions.clear();
        }
        if (this.addedWaypoints != null && this.addedWaypoints.size() > 0) {
            // 已经添加过途经点 进入方案页面

            // 展示路线方案View
            this.waypointViewStub.setVisibility(View.VISIBLE);
            initWaypointViewStub();
            // The row list is capped at 100 dp in landscape and 250 dp in portrait.
            if(isHorizontal){
                this.maxHeightScrollView.setMaxHeight(ScreenUtils.dp2Px(this, 100f));
            } else {
                this.maxHeightScrollView.setMaxHeight(ScreenUtils.dp2Px(this, 250f));
            }
            // 清空途经点视图
            this.waypointLocContainer.removeAllViews();

            // 名称
            if (this.tempRouteStartData != null) {
                this.myLocTv.setText(this.tempRouteStartData.name);
            } else {
                this.myLocTv.setText("我的位置");
            }
            this.myLocLayout.setVisibility(View.VISIBLE);

            if (this.tempRouteEndData != null) {
                this.targetLocTv.setText(this.tempRouteEndData.name);
            } else {
                this.targetLocTv.setText("终点位置信息");
            }
            this.targetLocLayout.setVisibility(View.VISIBLE);
            // Portrait keeps the result panel visible below the rows.
            this.calculationViewStub.setVisibility(isHorizontal?View.GONE:View.VISIBLE);
            this.updateAddWayPintTips();

            // Each row uses one slot, so 3 saved waypoints leave 13.
            for (AddressSearchData data : this.addedWaypoints) {
                this.addNewWaypoint(data);
            }
        } else {
            // 没有添加过任何途经点 进入到选择页面
            this.calculationViewStub.setVisibility(View.GONE);
            this.waypointSearchViewStub.setVisibility(View.VISIBLE);
            initWaypointSearchViewStub();
            this.waypointSearchViewGroup.setEditText("");
            this.waypointSearchViewGroup.setHint("输入途经点");
            this.waypointSearchViewGroup.setVisibility(View.VISIBLE, SearchView.SEARCH_TYPE_WAYPOINT, true);
        }
        // The floating bar is hidden while editing.
        this.updateSpvStatus(View.GONE, this.px10);
    }

    private void changeDayNigthMode(boolean isDay) {
        // Restyles the header, map controls and every panel built so far. Panels not yet built are
        // skipped, and their init methods apply the theme from isDay when they run.
        if (isDay) {
            // 日间模式
            rootContainer.setBackgroundResource(com.tallavan.map.ui.R.color.color_app_bg_day);
            mMapHeaderView.setmLeftLayoutBg(R.drawable.bg_white_5_corners);
            mMapHeaderView.setmRighLayoutBg(R.drawable.bg_white_5_corners);
            mMapHeaderView.setTimeTextColor(blackNoNightColor);
            mMapHeaderView.getmEtSearch().setTextColor(blackNoNightColor);
            mMapHeaderView.getmEtSearch().setHintTextColor(getColor(R.color.color_666666));
            // 现在覆盖的视图
            if (searchViewGroup != null) {
                searchViewGroup.setDayMode();
            }
            if (waypointSearchViewGroup != null) {
                waypointSearchViewGroup.setDayMode();
            }
            if (poiDetailView != null) {
                poiDetailView.setDayMode();
            }
            if(calResultView != null){
                calResultView.setDayMode();
            }
            if(onWaySearchView != null){
                onWaySearchView.setDayMode();
            }
            if(onWaySearchResView != null){
                onWaySearchResView.setDayMode();
            }
            if (pauseTv != null) {
                pauseTv.setBackgroundResource(R.drawable.bg_white_no_night_10_corners);
                pauseTv.setTextColor(blackNoNightColor);
            }
            if (endLayout != null) {
                endLayout.setBackgroundResource(R.drawable.bg_white_no_night_10_corners);
                endNaviTitleTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_DE000000));
                totalLengthTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_DD000000));
                totalTimeTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_DD000000));
                averageSpeedTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_DD000000));
                totalLengthUnitTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_DD000000));
                totalLengthMsgTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_60000000));
                totalTimeMsgTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_60000000));
                averageSpeedMsgTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_60000000));
            }
            resetLocView.setBackgroundResource(R.drawable.bg_white_corners_selector);
            resetLocTv.setTextColor(blackNoNightColor);
            addressLayout.setBackgroundResource(R.drawable.bg_white_5_corners);
            addressView.setTextColor(blackNoNightColor);
            mMapHeaderView.setHomeImg(R.drawable.icon_home_black);
            wifiStatusView.setWifiVisibility(View.VISIBLE);
            nightWifiStatusView.setWifiVisibility(View.GONE);
            mMapHeaderView.setHeaderUserIcon(R.drawable.icon_user);
            scaleView.setDayNightMode(true);

            if (statusLayout != null) {
                statusLayout.setBackgroundResource(R.drawable.bg_white_5_corners);
                naviTimeTv.setTextColor(blackNoNightColor);
                naviWifiView.setWifiVisibility(View.VISIBLE);
                nightNaviWifiView.setWifiVisibility(View.GONE);
                naviHomeIv.setImageResource(R.drawable.icon_home_black);
            }
            if (conciseStatusLayout != null) {
                conciseStatusLayout.setBackgroundResource(R.drawable.bg_white_5_corners);
                naviConciseTimeTv.setTextColor(blackNoNightColor);
            }

            // 途经点
            if (waypointDataContainer != null) {
                waypointDataContainer.setBackgroundColor(whiteNoNightColor);
                myLocTv.setTextColor(blackNoNightColor);
                targetLocTv.setTextColor(blackNoNightColor);
                addWaypointTipsTv.setTextColor(blackNoNightColor);
                addWaypointTitleTv.setTextColor(blackNoNightColor);
                waypointCloseIv.setImageResource(isHorizontal ? com.tallavan.map.ui.R.drawable.ic_circular_close : R.drawable.ic_close);
                myLocLayout.setBackgroundResource(R.drawable.bg_lighter_gray_10_corners);
                targetLocLayout.setBackgroundResource(R.drawable.bg_lighter_gray_10_corners);
                targetLocClearIv.setImageResource(R.drawable.operation_title_close_normal);
                myLocClearIv.setImageResource(R.drawable.operation_title_close_normal);
            }

            if (cruiseRoadTv != null) {
                cruiseRoadTv.setBackgroundResource(R.drawable.bg_white_no_night_10_corners);
                cruiseRoadTv.setTextColor(blackNoNightColor);
            }
        } else {
            // 暗黑模式
            rootContainer.setBackgroundResource(com.tallavan.map.ui.R.color.color_app_bg_night);
            mMapHeaderView.setmLeftLayoutBg(R.drawable.bg_light_black_5_corners);
            mMapHeaderView.setmRighLayoutBg(R.drawable.bg_light_black_5_corners);
            mMapHeaderView.setTimeTextColor(whiteNoNightColor);
            mMapHeaderView.getmEtSearch().setTextColor(whiteNoNightColor);
            mMapHeaderView.getmEtSearch().setHintTextColor(whiteNoNightColor);
            if (searchViewGroup != null) {
                searchViewGroup.setNightMode();
            }
            if (waypointSearchViewGroup != null) {
                waypointSearchViewGroup.setNightMode();
            }
            if (poiDetailView != null) {
                poiDetailView.setNightMode();
            }
            if(calResultView != null){
                calResultView.setNightMode();
            }
            if(onWaySearchView != null){
                onWaySearchView.setNightMode();
            }
            if(onWaySearchResView != null){
                onWaySearchResView.setNightMode(this.isSelectedNewEnergy);
            }
            addressLayout.setBackgroundResource(R.drawable.bg_light_black_5_corners);
            addressView.setTextColor(whiteNoNightColor);
            resetLocView.setBackgroundResource(R.drawable.bg_light_black_5_corners);
            resetLocTv.setTextColor(whiteNoNightColor);
            mMapHeaderView.setHomeImg(R.drawable.ic_home_white);
            wifiStatusView.setWifiVisibility(View.GONE);
            nightWifiStatusView.setWifiVisibility(View.VISIBLE);
            mMapHeaderView.setHeaderUserIcon(R.drawable.icon_user_night);
            scaleView.setDayNightMode(false);
            if (pauseTv != null) {
                pauseTv.setBackgroundResource(R.drawable.bg_light_black_10_corners);
                pauseTv.setTextColor(whiteNoNightColor);
            }
            if (endLayout != null) {
                endLayout.setBackgroundResource(R.drawable.bg_light_black_10_corners);
                endNaviTitleTv.setTextColor(whiteNoNightColor);
                totalLengthTv.setTextColor(whiteNoNightColor);
                totalTimeTv.setTextColor(whiteNoNightColor);
                averageSpeedTv.setTextColor(whiteNoNightColor);
                totalLengthUnitTv.setTextColor(whiteNoNightColor);
                totalLengthMsgTv.setTextColor(whiteNoNightColor);
                totalTimeMsgTv.setTextColor(whiteNoNightColor);
                averageSpeedMsgTv.setTextColor(whiteNoNightColor);
            }
            if (statusLayout != null) {
                statusLayout.setBackgroundResource(R.drawable.bg_light_black_5_corners);
                naviTimeTv.setTextColor(whiteNoNightColor);
                naviWifiView.setWifiVisibility(View.GONE);
                nightNaviWifiView.setWifiVisibility(View.VISIBLE);
                naviHomeIv.setImageResource(R.drawable.ic_home_white);
            }
            if (conciseStatusLayout != null) {
                conciseStatusLayout.setBackgroundResource(R.drawable.bg_light_black_5_corners);
                naviConciseTimeTv.setTextColor(whiteNoNightColor);
            }
            if (waypointDataContainer != null) {
                waypointDataContainer.setBackgroundColor(blackNoNightColor);
                myLocTv.setTextColor(whiteNoNightColor);
                targetLocTv.setTextColor(whiteNoNightColor);
                addWaypointTipsTv.setTextColor(whiteNoNightColor);
                addWaypointTitleTv.setTextColor(whiteNoNightColor);
                waypointCloseIv.setImageResource(isHorizontal ? R.drawable.icon_circular_close_black : R.drawable.ic_close_white2);
                myLocLayout.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_black_10_corners);
                targetLocLayout.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_black_10_corners);
                targetLocClearIv.setImageResource(R.drawable.operation_title_close_normal_white);
                myLocClearIv.setImageResource(R.drawable.operation_title_close_normal_white);
            }

            if (cruiseRoadTv != null) {
                cruiseRoadTv.setBackgroundResource(R.drawable.bg_light_black_10_corners);
                cruiseRoadTv.setTextColor(whiteNoNightColor);
            }
        }

        StatusBarUtils.setStatusBarTextColor(this, isDay);
    }

    /**
     * Mode 2 is day, 3 is night, anything else is automatic. The call is ignored after onDestroy
     * has dropped the map.
     */
    public void setMapDayNightMode(int schedGuideMode) {
        if (ixladexMap == null) {
            return;
        }
        Log.e(TAG, "setMapDayNightMode:" + schedGuideMode);
        switch (schedGuideMode){
            case 2:
                ixladexMap.setMapTimeStyle(MapTimeStyle.MAP_TIME_STYLE_DAY);
                break;
            case 3:
                ixladexMap.setMapTimeStyle(MapTimeStyle.MAP_TIME_STYLE_NIGHT);
                break;
            default:
                ixladexMap.setMapTimeStyle(MapTimeStyle.MAP_TIME_STYLE_AUTO);
                break;
        }
    }

    /**
     * Maps the stored preference label to the engine's flag. Unknown labels give 0; for example
     * 躲避拥堵 gives 4.
     */
    private int getRouteLike(String routePref) {
        switch (routePref) {
            case "时间最短":
                return 2;
            case "距离最短":
                return 1;
            case "高速优先":
                return 8;
            case "少收费":
                return 32;
            case "不走高速":
                return 16;
            case "躲避拥堵":
                return 4;
            default:
                break;
        }
        return 0;
    }

    /**
     * Adds one editable waypoint row: it is themed, numbered, given clear and edit handlers, and
     * uses one slot. Nothing happens when no slots remain.
     */
    private void addNewWaypoint(AddressSearchData data) {
        if (canAddWaypointNum <= 0) return;
        View waypointLocItem = LayoutInflater.from(this).inflate(R.layout.calculation_waypoint_loc_item, null, false);
        ImageView closeIv = waypointLocItem.findViewById(R.id.iv_search_waypoint_loc_clear);
        TextView waypointLocTv = waypointLocItem.findViewById(R.id.et_search_waypoint_loc);
        View waypointLayout = waypointLocItem.findViewById(R.id.ll_new_waypoint);

        if (isDay){
            waypointLayout.setBackgroundResource(R.drawable.bg_lighter_gray_10_corners);
            closeIv.setImageResource(R.drawable.operation_title_close_normal);
            waypointLocTv.setTextColor(getColor(R.color.color_black_no_night));
        } else {
            waypointLayout.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_black_10_corners);
            closeIv.setImageResource(R.drawable.operation_title_close_normal_white);
            waypointLocTv.setTextColor(getColor(R.color.color_white_no_night));
        }

        // The row's id is stored on its clear icon, so the handler can find the row in conditions.
        closeIv.setTag(waypointLocItemId);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    final int viewId = (int) v.getTag();
                    final View view = conditions.get(viewId);
                    if (view != null) {
                        if (view.getTag() != null){
                            final AddressSearchData tagObj = (AddressSearchData) view.getTag();
                            boolean isShouldAlert = false;
                            // A row whose data matches a saved waypoint by exact coordinates is
                            // removed after confirmation. Other rows with data are removed at
                            // once.
                            if (addedWaypoints != null && addedWaypoints.size() > 0) {
                                for (final AddressSearchData waypoint : addedWaypoints) {
                                    if (waypoint.lat == tagObj.lat && waypoint.lng == tagObj.lng) {
                                        isShouldAlert = true;
                                    }
                                }
                            }
                            if (isShouldAlert) {
                                alert("途经点", tagObj.name, tagObj.address, "删除途经点", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deleteWaypoint(viewId, view);
                                        dismissDialog();
                                    }
                                }, "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDialog();
                                    }
                                }, false);
                            } else {
                                deleteWaypoint(viewId, view);
                            }
                        }
                    }
            }
        });
        // Tapping the row text opens the waypoint search prefilled with it. The text view is
        // remembered so the search result edits this row.
        waypointLocTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String part = "";
                if (v instanceof TextView) {
                    TextView waypointTv = (TextView) v;
                    part = waypointTv.getText().toString();
                    currentWaypointTv = waypointTv;
                }

                waypointViewStub.setVisibility(View.GONE);
                calculationViewStub.setVisibility(View.GONE);
                waypointSearchViewStub.setVisibility(View.VISIBLE);
                initWaypointSearchViewStub();
                waypointSearchViewGroup.setVisibility(View.VISIBLE, SearchView.SEARCH_TYPE_WAYPOINT_EXIST, true);
                waypointSearchViewGroup.setEditText(part);
            }
        });
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(0, ScreenUtils.dp2Px(this, 10.0F), 0, 0);
        waypointLocItem.setLayoutParams(titleParams);
        // Prefilled rows carry their data as the view tag, which addWaypointComplete reads.
        if (data != null) {
            listenForChanges = false;
            waypointLocTv.setText(data.name);
            listenForChanges = true;
            waypointLocItem.setTag(data);
        }
        conditions.put(waypointLocItemId, waypointLocItem);

        // With two or more rows the numbers run from 1 to n in insertion order; a single row shows
        // no number.
        if (conditions != null && conditions.size() > 1) {
            int index = 1;
            for (Map.Entry<Integer, View> entry : conditions.entrySet()) {
                View valueObj = entry.getValue();
                ((TextView) valueObj.findViewById(R.id.tv_waypoint_loc_num)).setText(String.valueOf(index));
                index = index + 1;
            }
        } else {
            ((TextView) waypointLocItem.findViewById(R.id.tv_waypoint_loc_num)).setText("");
        }

        waypointLocContainer.addView(waypointLocItem);
        myLocClearIv.setVisibility(View.VISIBLE);
        targetLocClearIv.setVisibility(View.VISIBLE);
        waypointLocItemId = waypointLocItemId + 1;
        canAddWaypointNum = canAddWaypointNum - 1;
        updateAddWayPintTips();
        if (canAddWaypointNum <= 0) {
            waypointAddIv.setImageResource(R.drawable.icon_round_add_disabled);
        }
    }

    /**
     * Replaces the data on the first row whose current name equals originName.
     */
    public void modifyExistingWayPoint(String originName, AddressSearchData data) {
        for (Map.Entry<Integer, View> entry : conditions.entrySet()) {
            View valueObj = entry.getValue();
            AddressSearchData tagObj = (AddressSearchData) valueObj.getTag();
            if (tagObj.name.equals(originName)) {
                valueObj.setTag(data);
                break;
            }
        }
    }

    /**
     * Opens the waypoint search for a new row, unless no slots remain.
     */
    public void addWaypoint() {
        if (antiShake.check()) return;
        if (canAddWaypointNum <= 0) return;
        currentWaypointTv = null;
        waypointViewStub.setVisibility(View.GONE);
        calculationViewStub.setVisibility(View.GONE);
        waypointSearchViewStub.setVisibility(View.VISIBLE);
        initWaypointSearchViewStub();
        waypointSearchViewGroup.setVisibility(View.VISIBLE, SearchView.SEARCH_TYPE_WAYPOINT_EXIST, true);
        waypointSearchViewGroup.setEditText("");
        waypointSearchViewGroup.setHint("输入途经点");
    }

    /**
     * Shows the remaining slot count, highlighted in blue.
     */
    void updateAddWayPintTips() {
        String allTips = String.format(getString(R.string.text_waypoint_add_tips), canAddWaypointNum);
        SpannableString spannableString = StringFormatUtil.getHighLightKeyWord(getColor(R.color.color_blue), allTips, String.valueOf(canAddWaypointNum));
        addWaypointTipsTv.setText(spannableString);
    }

    /**
     * Leaves editing without changing addedWaypoints. The rows are removed from the container, and
     * the next waypointClick rebuilds them.
     */
    public void closeAddWaypoint() {
        currentWaypointTv = null;
        waypointViewStub.setVisibility(View.GONE);

        calculationViewStub.setVisibility(View.VISIBLE);
        mSupendPartitionView.setVisibility(View.VISIBLE);
        updateSpvStatus(View.VISIBLE, isHorizontal ? px10 : calResultView.calculationLayout.getHeight() + px10);
        myLocClearIv.setVisibility(View.VISIBLE);
        myLocLayout.setVisibility(View.VISIBLE);

        targetLocClearIv.setVisibility(View.VISIBLE);
        targetLocLayout.setVisibility(View.VISIBLE);
        if (waypointLocContainer != null) {
            waypointLocContainer.removeAllViews();
        }
    }

    /**
     * Rebuilds addedWaypoints from the row tags in order, dropping rows without data and rows
     * whose coordinates exactly repeat an earlier row, then recalculates. Rows A, B, A give A, B.
     */
    public void addWaypointComplete() {
        waypointViewStub.setVisibility(View.GONE);
        if (waypointLocContainer != null) {
            waypointLocContainer.removeAllViews();
        }
        currentWaypointTv = null;
        List<NaviLatLng> waypoints = new ArrayList<>();
        if (addedWaypoints == null) addedWaypoints = new ArrayList<>();
        addedWaypoints.clear();
        if(conditions != null && conditions.size() > 0) {
            for (Map.Entry<Integer, View> entry : conditions.entrySet()) {
                View valueObj = entry.getValue();
                Object tagValue = valueObj.getTag();
                if(tagValue != null && tagValue instanceof AddressSearchData) {
                    AddressSearchData data = (AddressSearchData) tagValue;
                    NaviLatLng latLng = new NaviLatLng(data.lat, data.lng);
                    boolean isExist = false;
                    for(NaviLatLng point : waypoints){
                        if(point.getLatitude() == data.lat && point.getLongitude() == data.lng){
                            isExist = true;
                            break;
                        }
                    }
                    if(!isExist) {
                        latLng.setFrom(1);
                        latLng.setName(data.name);
                        latLng.setId(data.poiId);
                        latLng.setType_code(data.typeCode);
                        latLng.setPoi_arrive_latitude(data.naviLat);
                        latLng.setPoi_arrive_longitude(data.naviLng);
                        waypoints.add(latLng);
                        addedWaypoints.add(data);
                    }
                }
            }
        }
        startCalculateDriveRoute(getStartPoint(), waypoints, getEndPoint());
    }

    /**
     * Start point: a custom start as a POI point, or otherwise the current fix. When the fix is 0,
     * the map's stored position is used.
     */
    private List<NaviLatLng> getStartPoint() {
        List<NaviLatLng> startPoint = new ArrayList<>();
        if(tempRouteStartData != null) {
            NaviLatLng startLat = new NaviLatLng(tempRouteStartData.lat, tempRouteStartData.lng);
            startLat.setFrom(1);
            startLat.setId(tempRouteStartData.poiId);
            startLat.setName(tempRouteStartData.name);
            startLat.setType_code(tempRouteStartData.typeCode);
            startLat.setPoi_arrive_latitude(tempRouteStartData.naviLat);
            startLat.setPoi_arrive_longitude(tempRouteStartData.naviLng);
            startPoint.add(startLat);
        } else {
            NaviLatLng startLat = null;
            if(currLatitude == 0 || currLongitude == 0){
                NaviLatLng latLng = null;
                if(ixladexMap != null){
                    latLng = ixladexMap.getStoragePosition();
                    if(latLng != null){
                        currLatitude = latLng.getLatitude();
                        currLongitude = latLng.getLongitude();
                    }
                }
            }
            startLat = new NaviLatLng(currLatitude, currLongitude);
            if (ismatchpos) {
                startLat.setFrom(0);
                startLat.setPrecision(precision);
                startLat.setAlt(alt);
                startLat.setTag(tag);
                startLat.setIsMatchPos(ismatchpos);
                startLat.setConfidence(confidence);
                startLat.setLinkid(linkid);
            }
            startPoint.add(startLat);
        }
        return startPoint;
    }

    /**
     * A single end point from coordinates, also stored as routeEndLatLng.
     */
    private List<NaviLatLng> getEndPoint(double lat, double lng) {
        List<NaviLatLng> endPoint = new ArrayList<>();
        NaviLatLng endLat = new NaviLatLng(lat, lng);
        endPoint.add(endLat);
        routeEndLatLng = endLat;
        return endPoint;
    }

    /**
     * End point: a custom end as a POI point, else routeEndLatLng. When that is null the list
     * holds one null, which the route request skips.
     */
    private List<NaviLatLng> getEndPoint() {
        List<NaviLatLng> endPoint = new ArrayList<>();
        if(tempRouteEndData != null) {
            NaviLatLng endLat = new NaviLatLng(tempRouteEndData.lat, tempRouteEndData.lng);
            endLat.setFrom(1);
            endLat.setId(tempRouteEndData.poiId);
            endLat.setName(tempRouteEndData.name);
            endLat.setType_code(tempRouteEndData.typeCode);
            endLat.setPoi_arrive_longitude(tempRouteEndData.naviLng);
            endLat.setPoi_arrive_latitude(tempRouteEndData.naviLat);
            endPoint.add(endLat);
            routeEndLatLng = endLat;
        } else {
            endPoint.add(routeEndLatLng);
        }
        return endPoint;
    }

    /**
     * Multi-point request. Every start entry is sent as a GPS entry with the live fix details,
     * whatever its own from value. Waypoints and then ends follow in list order, skipping nulls.
     */
    private void startCalculateDriveRoute(List<NaviLatLng> fromLatLng, List<NaviLatLng> waypointLatLngs, List<NaviLatLng> toLatLng) {
        showProgressDialog("路线规划中...");
        if(calculationTimer != null) { // 倒计时重置
            calculationTimer.cancel();
            calculationTimer.start();
        }
        isFromSelf = true;
        String likeStr = ShareStoreHelper.getString(LgMapActivity.this, "ROUTE_LIKE_SELECTED");
        int like = 0;
        if (!TextUtils.isEmpty(likeStr)) {
            like = getRouteLike(likeStr);
        }

        List<NaviLatLng> from = new ArrayList<>();
        NaviLatLng routeNaviLatLng = this.routeNaviLatLng;
        if (routeNaviLatLng != null && routeNaviLatLng.getLatitude() != 0.0 && routeNaviLatLng.getLongitude() != 0.0) {
            from.add(routeNaviLatLng);
        }
        ArrayList<CalcRoutePointInfo> points=new ArrayList();
        for (NaviLatLng itemFrom : fromLatLng) {
            CalcRoutePointInfo pointInfo=new CalcRoutePointInfo();
            pointInfo.m_unPointFromType = 3;
            pointInfo.m_gps.m_lat = itemFrom.getLatitude();
            pointInfo.m_gps.m_lon = itemFrom.getLongitude();
            pointInfo.m_gps.m_fAngle = (float) currentAngle;
            pointInfo.m_gps.m_fSpeed = carSpeed;
            pointInfo.m_gps.m_fAlt = (float) alt;
            pointInfo.m_gps.m_nLinkId = grabRouteLinkId;
            pointInfo.m_gps.m_nflag = locTag;
            pointInfo.m_gps.m_fPrecision = (float) precision;
            pointInfo.m_gps.m_confidence = grabRouteConfidence;
            pointInfo.m_gps.m_timestamp = System.currentTimeMillis();
            points.add(pointInfo);
        }

        if (waypointLatLngs != null && waypointLatLngs.size() > 0) {
            for (NaviLatLng itemFrom : waypointLatLngs) {
                if(itemFrom == null){
                    continue;
                }
                CalcRoutePointInfo pointInfo=new CalcRoutePointInfo();
                pointInfo.m_unPointFromType = itemFrom.getFrom();
                // Type 0 sends the pick coordinates and type 1 the show and arrival points. The
                // id, name and type code are copied for every entry.
                if (pointInfo.m_unPointFromType == 0) {
                    pointInfo.m_pick.m_lat = itemFrom.getLatitude();
                    pointInfo.m_pick.m_lon = itemFrom.getLongitude();
                } else if (pointInfo.m_unPointFromType == 1) {
                    pointInfo.m_poi.m_poi_show.m_lat = itemFrom.getLatitude();
                    pointInfo.m_poi.m_poi_show.m_lon = itemFrom.getLongitude();
                    CalcRoutePoint m = new CalcRoutePoint();
                    m.m_lat = itemFrom.getPoi_arrive_latitude();
                    m.m_lon = itemFrom.getPoi_arrive_longitude();
                    pointInfo.m_poi.m_poi_arrive.add(m);
                }
                pointInfo.m_poi.m_type_code = itemFrom.getType_code();
                pointInfo.m_poi.m_id = itemFrom.getId();
                pointInfo.m_poi.m_name = itemFrom.getName();
                points.add(pointInfo);
            }
        }

        if (toLatLng != null && toLatLng.size() > 0) {
            for (NaviLatLng itemFrom : toLatLng) {
                if(itemFrom == null){
                    continue;
                }
                CalcRoutePointInfo pointInfo=new CalcRoutePointInfo();
                pointInfo.m_unPointFromType = itemFrom.getFrom();
                if (pointInfo.m_unPointFromType == 0) {
                    pointInfo.m_pick.m_lat = itemFrom.getLatitude();
                    pointInfo.m_pick.m_lon = itemFrom.getLongitude();
                } else if (pointInfo.m_unPointFromType == 1) {
                    pointInfo.m_poi.m_poi_show.m_lat = itemFrom.getLatitude();
                    pointInfo.m_poi.m_poi_show.m_lon = itemFrom.getLongitude();
                    CalcRoutePoint m = new CalcRoutePoint();
                    m.m_lat = itemFrom.getPoi_arrive_latitude();
                    m.m_lon = itemFrom.getPoi_arrive_longitude();
                    pointInfo.m_poi.m_poi_arrive.add(m);
                }
                pointInfo.m_poi.m_type_code = itemFrom.getType_code();
                pointInfo.m_poi.m_id = itemFrom.getId();
                pointInfo.m_poi.m_name = itemFrom.getName();
                points.add(pointInfo);
            }
        }

        setCalculateCarInfo();
        mLgMapNavi.calculateDriveRoute(points, like);
        canMoveLoc = false; // 禁止选取当前位置
    }

    /**
     * Scale text from the map resolution at the truncated zoom. Values of 1000 or more switch to
     * the km format, so 2500 shows as 2.
     */
    private String getScaleText() {
        float zoom = ixladexMap.getCameraPosition().zoom;
        float dataResolution = ixladexMap.getDataResolution((int) zoom);

        // 比例尺单位
        String formatStr = getString(R.string.text_scale_metre);
        if (dataResolution >= 1000) {
            dataResolution = dataResolution / 1000;
            formatStr = getString(R.string.text_scale);
        }
        String scaleText = String.format(formatStr, (int) dataResolution);
        return scaleText;
    }

    //更新悬浮栏的状态
    private void updateSpvStatus(int visibility, int calculationHeight) {
        // When visible, the floating bar is anchored calculationHeight above the bottom. The radio
        // panel uses the same height, or 20 dp when the bar is hidden.
        if(contentContainer == null || mSupendPartitionView == null) return;
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentContainer);
        if (visibility == View.VISIBLE) {
            constraintSet.connect(mSupendPartitionView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, px10);
            constraintSet.connect(mSupendPartitionView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, calculationHeight);
        }
        if(radioLayout != null) {
            constraintSet.connect(radioLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, px20);
            constraintSet.connect(radioLayout.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, visibility == View.VISIBLE ? calculationHeight : px20);
        }
        constraintSet.applyTo(contentContainer);
        mSupendPartitionView.setVisibility(visibility);
    }

    /**
     * 刷新路线指令
     */
    public void refreshRoute() {
        // Asks the engine to plan again with the current preference. Only one refresh runs at a
        // time. During navigation a hint replaces the guide panels until the result arrives.
        if(isFromRefresh){
            toast("路线刷新中，请稍后!");
            return;
        }
        toast("正在重新规划路径，请稍后!");
        isFromRefresh = true;
        String likeStr = ShareStoreHelper.getString(LgMapActivity.this, "ROUTE_LIKE_SELECTED");
        int like = 0;
        if (!TextUtils.isEmpty(likeStr)) like = getRouteLike(likeStr);
        mLgMapNavi.refreshDriveRoute(like);
        if (naviStatus == Constant.NAVI_STAUS_GOING) {
            naviGuideRefreshViewStub.setVisibility(View.VISIBLE);
            estimateLayout.setVisibility(View.INVISIBLE);
            guideLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies a waypoint search result according to its type: a custom start, a custom end, an
     * edit of the remembered row, or a new row.
     */
    void addWaypointFromSearch(AddressSearchData data) {
        hideSearchTipView();
        waypointViewStub.setVisibility(View.VISIBLE);
        initWaypointViewStub();

        switch (data.searchType) {
            case SearchView.SEARCH_TYPE_WAYPOINT_MY:
                myLocTv.setText(data.name);
                tempRouteStartData = data;
                break;

            case SearchView.SEARCH_TYPE_WAYPOINT_TARGET:
            {
                targetLocTv.setText(data.name);
                tempRouteEndData = data;
            }
            break;

            case SearchView.SEARCH_TYPE_WAYPOINT:
            case SearchView.SEARCH_TYPE_WAYPOINT_EXIST: {

                // Editing a row also replaces the tag on the row matched by its old name.
                if (currentWaypointTv != null) {
                    if (currentWaypointTv instanceof TextView) {
                        modifyExistingWayPoint(currentWaypointTv.getText().toString(), data);
                    }

                    currentWaypointTv.setTag(data);
                    currentWaypointTv.setText(data.name);

                } else {
                    //这里添加waypoint
                    addNewWaypoint(data);
                }
            }
            break;
        }
        // The start and end labels are refreshed from the custom data or from the defaults.
        if (tempRouteStartData != null) {
            myLocTv.setText(tempRouteStartData.name);
        } else {
            myLocTv.setText("我的位置");
        }
        myLocLayout.setVisibility(View.VISIBLE);
        if (tempRouteEndData != null) {
            targetLocTv.setText(tempRouteEndData.name);
        } else {
            targetLocTv.setText("终点位置信息");
        }
        targetLocLayout.setVisibility(View.VISIBLE);
        waypointContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 第一行
     */
    public void waypointClearMyLoc() {
        // Promotes the first waypoint row to the start: its data becomes the custom start, and the
        // row is deleted. Nothing happens when there are no rows.
        if (antiShake.check()) {
            return;
        }

        if (conditions == null || conditions.size() <= 0) {
            return;
        } else {
            View first = conditions.entrySet().iterator().next().getValue();
            if (first == null) {
                return;
            }
            ImageView iv = first.findViewById(R.id.iv_search_waypoint_loc_clear);
            int id = (Integer) iv.getTag();
            if (conditions == null || conditions.size() <= 0) {
                if (iv != null) {
                    iv.setVisibility(View.INVISIBLE);
                }
                targetLocClearIv.setVisibility(View.INVISIBLE);
            }
            Object obj = first.getTag();
            if (obj != null && obj instanceof AddressSearchData) {
                tempRouteStartData = (AddressSearchData) obj;
                myLocTv.setText(tempRouteStartData.name);
            }
            deleteWaypoint(id, first);
        }
    }

    /**
     * 最后一行
     */
    public void waypointClearTargetLoc() {
        // Promotes the last waypoint row to the end, mirroring the start case.
        if (antiShake.check()) {
            return;
        }

        if (conditions == null || conditions.size() <= 0) {
            return;
        } else {
            Iterator<Map.Entry<Integer, View>> iterator = conditions.entrySet().iterator();
            Map.Entry<Integer, View> last = null;
            while (iterator.hasNext()) {
                last = iterator.next();
            }

            View lastAddressView = null;
            if (last != null) {
                lastAddressView = last.getValue();
            }
            if (lastAddressView == null) {
                return;
            }
            ImageView iv = lastAddressView.findViewById(R.id.iv_search_waypoint_loc_clear);
            int id = (Integer) iv.getTag();
            if (conditions == null || conditions.size() <= 0) {
                if (iv != null) {
                    iv.setVisibility(View.INVISIBLE);
                }
                myLocClearIv.setVisibility(View.INVISIBLE);
            }

            Object obj = lastAddressView.getTag();
            if (obj != null && obj instanceof AddressSearchData) {
                tempRouteEndData = (AddressSearchData) obj;
                targetLocTv.setText(tempRouteEndData.name);
            }
            deleteWaypoint(id, lastAddressView);
        }
    }

    /**
     * Opens the search for a custom start.
     */
    public void waypointMyLocClick() {
        if (antiShake.check()) {
            return;
        }
        currentWaypointTv = myLocTv;

        /**
         * 隐藏下老的选择列表，然后刷新新的下来
         */
        waypointViewStub.setVisibility(View.GONE);
        calculationViewStub.setVisibility(View.GONE);
        /**
         * 输入框显示
         */
        waypointSearchViewStub.setVisibility(View.VISIBLE);
        initWaypointSearchViewStub();
        waypointSearchViewGroup.setVisibility(View.VISIBLE, SearchView.SEARCH_TYPE_WAYPOINT_MY, true);
        waypointSearchViewGroup.setEditText("");
        waypointSearchViewGroup.setHint("输入起点位置");
    }

    /**
     * Opens the search for a custom end, prefilled with the current end name or with the last
     * destination name.
     */
    public void waypointTargetLocClick() {
        if (antiShake.check()) {
            return;
        }
        currentWaypointTv = targetLocTv;
        listenForChanges = true;
        waypointSearchViewGroup.setEditText(tempRouteEndData != null ? tempRouteEndData.name : targetAddr);
        waypointSearchViewGroup.setHint("输入终点位置" );

        /**
         * 隐藏下老的选择列表，然后刷新新的下来
         */
        waypointViewStub.setVisibility(View.GONE);
        calculationViewStub.setVisibility(View.GONE);
        //先进入输入界面
        waypointSearchViewStub.setVisibility(View.VISIBLE);
        initWaypointSearchViewStub();
        waypointSearchViewGroup.setVisibility(View.VISIBLE, SearchView.SEARCH_TYPE_WAYPOINT_TARGET, true);
    }

    /**
     * Renumbers the rows after a deletion: a single row has no number, otherwise 1 to n.
     */
    void updataWaypointNum() {
        if (conditions != null && conditions.size() > 0) {
            Iterator<Map.Entry<Integer, View>> it = conditions.entrySet().iterator();
            if (conditions.size() == 1) {
                TextView numTv = it.next().getValue().findViewById(R.id.tv_waypoint_loc_num);
                numTv.setText("");
            } else {
                int number = 1;
                while (it.hasNext()) {
                    TextView numTv = it.next().getValue().findViewById(R.id.tv_waypoint_loc_num);
                    String numStr = number + "";
                    numTv.setText(numStr);
                    number++;
                }
            }

        }
    }

    /**
     * Removes a row and frees its slot. 16 free slots means no rows are left, so the clear icons
     * hide; otherwise the add icon is enabled again.
     */
    void deleteWaypoint(int id, View view) {
        conditions.remove(id);
        waypointLocContainer.removeView(view);
        canAddWaypointNum++;
        if (canAddWaypointNum >= 16) {
            myLocClearIv.setVisibility(View.INVISIBLE);
            targetLocClearIv.setVisibility(View.INVISIBLE);
        } else if (canAddWaypointNum > 0) {
            waypointAddIv.setImageResource(R.drawable.icon_round_add);
        }
        updateAddWayPintTips();
        currentWaypointTv = null;

        /**
         * 重新计算一下序号
         */
        updataWaypointNum();
    }

    /**
     * Asks the engine to switch to mHWRoad; nothing happens before a parallel-road update has
     * arrived.
     */
    public void bridgeChange() {
        if (antiShake.check()) {
            return;
        }
        if (mLgMapNavi != null && mHWRoad != null) {
            toast("路线切换中，请稍后!" );
            mLgMapNavi.switchParallelRoad(mHWRoad);
        }
    }

    /**
     * Asks the engine to switch to mRoad; nothing happens before a parallel-road update has
     * arrived.
     */
    public void mainRoadChange() {

        if (antiShake.check()) {
            return;
        }
        if (mLgMapNavi != null && mRoad != null) {
            toast("路线切换中，请稍后!" );
            mLgMapNavi.switchParallelRoad(mRoad);
        }
    }

    /**
     * Hides the cross panel and returns the guide panels, the overview button and the anchors to
     * their normal places.
     */
    public void hideCrossLayout() {

        showNaviCrossVisibility(View.GONE);
        guideLayout.setVisibility(View.VISIBLE);
        estimateLayout.setVisibility(View.VISIBLE);
        exitBtn.setVisibility(View.GONE);
        moreBtn.setVisibility(View.GONE);
        overviewLayout.setVisibility(View.VISIBLE);
        if (isOverView && !isFixedOverview) {
            fixedLayout.setVisibility(View.VISIBLE);
        }

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        if (isHorizontal) {
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, guideLayout.getId(), ConstraintSet
                    .RIGHT, 0);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, 0);
            // 0 is ConstraintSet.PARENT_ID.
            constraintSet.connect(exitBtn.getId(), ConstraintSet.LEFT, 0, ConstraintSet.LEFT, px12);
            constraintSet.connect(exitBtn.getId(), ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, px12);
        } else {
            constraintSet.clear(driveWayLayout.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.TOP, estimateLayout.getId(), ConstraintSet
                    .BOTTOM, px16);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT, 0);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, 0, ConstraintSet.LEFT, 0);

            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, estimateLayout.getId(), ConstraintSet
                    .BOTTOM, px16);
            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, 0, ConstraintSet.LEFT, px20);

            if (statusLayout != null) {

                constraintSet.connect(statusLayout.getId(), ConstraintSet.TOP, estimateLayout.getId(), ConstraintSet
                        .BOTTOM, px16);
                constraintSet.connect(statusLayout.getId(), ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT, px20);
            }
            constraintSet.connect(conciseStatusLayout.getId(), ConstraintSet.TOP, estimateLayout.getId(), ConstraintSet
                    .BOTTOM, px16);
            constraintSet.connect(conciseStatusLayout.getId(), ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT, px20);
        }
        constraintSet.applyTo(rootLayout);
        updateAnchorY(carSpeedLayout);
    }

    public void addressGotoPoi() {
        if (antiShake.check()) {
            return;
        }

        if (targetLatLng == null) {
            return;
        }
    }

    /**
     * Leaves overview state, restores the 40 percent guide layout and the full text, and cancels
     * both overview timers.
     */
    private void resetOverView() {
        isOverView = false;
        isFixedOverview = false;
        fixedLayout.setVisibility(View.GONE);
        overviewView.setText(R.string.text_overview);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        constraintSet.connect(guideLayout.getId(), ConstraintSet.LEFT, 0, ConstraintSet.LEFT, 0);
        constraintSet.connect(guideLayout.getId(), ConstraintSet.TOP, 0, ConstraintSet.TOP, ScreenUtils.dp2Px(this, 12.0F));
        constraintSet.constrainPercentWidth(guideLayout.getId(), 0.4f);
        constraintSet.connect(estimateLayout.getId(), ConstraintSet.LEFT, 0, ConstraintSet.LEFT, 0);
        constraintSet.connect(estimateLayout.getId(), ConstraintSet.TOP, guideLayout.getId(), ConstraintSet.BOTTOM, 0);
        constraintSet.constrainPercentWidth(estimateLayout.getId(), 0.4f);
        guideDistanceTv.setTextSize(36);
        guideUnitTv.setTextSize(24);
        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) guideTurnTipView.getLayoutParams();
        iconParams.width = ScreenUtils.dp2Px(this, 50.0F);
        iconParams.height = iconParams.width;
        guideTurnTipView.setLayoutParams(iconParams);

        constraintSet.applyTo(rootLayout);

        estimateTimeConsumingTv.setVisibility(View.VISIBLE);
        estimateDistanceTv.setVisibility(View.VISIBLE);
        guideeGoTextTv.setVisibility(View.VISIBLE);
        guideRoadNameTv.setVisibility(View.VISIBLE);
        exitOverviewTimer.cancel();
        resumeFixedOverviewTimer.cancel();
    }

    /**
     * Search panel listeners: back, typed search, item click and direct route.
     */
    private void initSearchViewListener() {
        searchViewGroup.setBackListener(new ISearchBackCallBack() {
            @Override
            public void onBackAction() {
                // Back from search restores the map and clears markers, waypoints, the target and
                // the POI data. It then centers on the car and returns to the free state.
                hideSearchTipView();
                showMapView();
                //goto NormalStatus Title
                mMapHeaderView.setLeftVisibility(View.VISIBLE);
                updateSpvStatus(View.VISIBLE, px10);

                /**
                 * 清除地图上的marker图层
                 */
                ixladexMap.clear();
                // clear removed every marker, so the car marker is added again.
                addMarker(currLatitude, currLongitude, MarkerOptions.IxladexMarkerType.langeCar);//重新绘制car位置

                if (mSearchPoiDetailResultData != null) {
                    removeMarker(mSearchPoiDetailResultData.lat, mSearchPoiDetailResultData.lng,
                            MarkerOptions.IxladexMarkerType.ixladexEnd);//移除终点图标
                }

                moveToMapCenter(currLatitude, currLongitude, 16.0F);

                if (addedWaypoints != null) {
                    addedWaypoints.clear();
                }
                targetLatLng = null;
                mSearchPoiDetailResultData = null;
                naviStatus = Constant.NAVI_STAUS_NONE;

                if (updateScaleHandler != null) {
                    updateScaleHandler.sendEmptyMessageDelayed(1, 500);
                }

                //解锁放大、缩小的禁用状态
                zoomView.setZoomOutEnabled(true);
                zoomView.setZoomInEnabled(true);
            }

            @Override
            public void onBackActionForExist() {

            }
        });
        searchViewGroup.setSearchListener(new SearchCallBack() {
            @Override
            public void onSearchAciton(String key, ResponseCallBack responseCallBack) {

                // Searches around the dragged target when there is one, and around the car
                // otherwise.
                double lat = currLatitude;
                double lng = currLongitude;

                if (targetLatLng != null) {
                    lat = targetLatLng.latitude;
                    lng = targetLatLng.longitude;
                }

                SearchFactory.getInstance().searchAddress(key, currLatitude, currLongitude, lat, lng, responseCallBack);
            }

            @Override
            public void onSearchItemClick(AddressSearchData bean) {
                showProgressDialog("搜索中..." );
                KeyboardUtils.hideSoftInputFromWindow(LgMapActivity.this);
                ArrayList<String> poiList = new ArrayList<String>();
                poiList.add(bean.poiId);
                // Fetches base detail for the item's POI id and shows the POI panel.
                SearchFactory.getInstance().searchPoiDetail(poiList, bean.cityId, bean.distStr, "base", new ResponseCallBack<List<AddressSearchData>>() {

                    @Override
                    public void onSuccess(final List<AddressSearchData> dataList) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                if (dataList != null && dataList.size() > 0) {
                                    mSearchPoiDetailResultData = dataList.get(0);
                                    mSearchPoiDetailResultData.searchType = SearchView.SEARCH_TYPE_SEARCH_POI;
                                    mMapHeaderView.setVisibility(View.VISIBLE);
                                    mMapHeaderView.setLeftVisibility(View.GONE);

                                    hideSearchTipView();

                                    /**
                                     * 加载POI详情布局
                                     */
                                    poiViewStub.setVisibility(View.VISIBLE);
                                    initPoiViewStub();

                                    /**
                                     * 展示POI详情信息
                                     */
                                    poiDetailView.setPoiValue(mSearchPoiDetailResultData);

                                    /**
                                     * 地图移动到目标位置
                                     */
                                    moveToPOI(mSearchPoiDetailResultData.lat, mSearchPoiDetailResultData.lng);

                                    if (naviTouchTimer != null) {
                                        naviTouchTimer.cancel();
                                    }
                                    /**
                                     * poi详情页面展示状态
                                     */
                                    naviStatus = Constant.NAVI_STAUS_BEFORE_READY;
                                } else {
                                    toast("暂未查询到数据!" );
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, final String msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                toast(msg);
                            }
                        });
                    }
                });
            }

            @Override
            public void onSearchViewClick(final AddressSearchData addressdData) {
                KeyboardUtils.hideSoftInputFromWindow(LgMapActivity.this);

                // Items without coordinates are ignored.
                if (addressdData == null || (addressdData.lat == 0 && addressdData.lng == 0)) {
                    return;
                }
                targetAddressdData = addressdData;
                startCalculateDriveRoute(addressdData.naviLat, addressdData.naviLng, addressdData.lat, addressdData.lng,
                        1, addressdData.poiId, addressdData.name,
                        addressdData.typeCode);
                calculationRouteClick(addressdData);
                calculationSource = Constant.CALCULATION_SOURCE_SEARCH;
            }
        });
    }

    /**
     * POI panel: route to the POI, or go back to where the panel was opened from.
     */
    private void initSearchPoiViewListener() {
        poiDetailView.setPoiClickListener(new PoiCallBack() {
            @Override
            public void onPoiClickAciton(AddressSearchData data) {
                calculationSource = Constant.CALCULATION_SOURCE_POI;
                if (naviTouchTimer != null) {
                    naviTouchTimer.cancel();
                }
                targetAddressdData = data;
                startCalculateDriveRoute(data.naviLat, data.naviLng, data.lat, data.lng, 1, data.poiId, data.name, data.typeCode);
                calculationRouteClick(data);
            }

            @Override
            public void onBackAction(AddressSearchData data) {
                poiViewStub.setVisibility(View.GONE);
                // Back restores the search list for search POIs, or the map for label taps,
                // removing that tap's markers.
                if (data.searchType == SearchView.SEARCH_TYPE_SEARCH_POI) {
                    searchViewStub.setVisibility(View.VISIBLE);
                    if (searchViewGroup != null) {
                        searchViewGroup.setVisibility(View.VISIBLE);
                    }
                    mMapHeaderView.setVisibility(View.GONE);
                } else if (data.searchType == SearchView.SEARCH_TYPE_CLICK_POI) {
                    showMapView();
                    mMapHeaderView.setLeftVisibility(View.VISIBLE);
                    updateSpvStatus(View.VISIBLE, px10);
                    if (data.clickPoiLat != 0 && data.clickPoiLng != 0) {
                        removeMarker(data.clickPoiLat, data.clickPoiLng, MarkerOptions.IxladexMarkerType.langePoi);
                    }
                    if (data.lat != 0 && data.lng != 0) {
                        removeMarker(data.lat, data.lng, MarkerOptions.IxladexMarkerType.ixladexEnd);
                        poiEndMarker = null;
                    }
                    moveToMapCenter(currLatitude, currLongitude, 16f, 350);
                }
                naviStatus = Constant.NAVI_STAUS_NONE;
            }

        });
    }

    /**
     * 途经点搜索初始化
     */
    private void initWaypointSearchListener() {
        // Waypoint search listeners. Both item clicks and direct clicks apply the result through
        // addWaypointFromSearch.
        waypointSearchViewGroup.setSearchListener(new SearchCallBack() {
            @Override
            public void onSearchAciton(String address, ResponseCallBack callBack) {

                double latitude = currLatitude;
                double longitude = currLongitude;
                if (targetLatLng != null) {
                    latitude = targetLatLng.latitude;
                    longitude = targetLatLng.longitude;
                }
                SearchFactory.getInstance().searchAddress(address, currLatitude, currLongitude, latitude, longitude, callBack);
            }

            @Override
            public void onSearchItemClick(AddressSearchData addressData) {
                if (!isHorizontal) {
                    calculationViewStub.setVisibility(View.VISIBLE);
                }
                waypointSearchViewStub.setVisibility(View.GONE);
                addWaypointFromSearch(addressData);
            }

            @Override
            public void onSearchViewClick(AddressSearchData addressData) {
                if (!isHorizontal) {
                    calculationViewStub.setVisibility(View.VISIBLE);
                }
                waypointSearchViewStub.setVisibility(View.GONE);
                addWaypointFromSearch(addressData);
            }
        });
        // Back from a new waypoint returns to the route results; back from an existing waypoint
        // returns to the row list.
        waypointSearchViewGroup.setBackListener(new ISearchBackCallBack() {
            @Override
            public void onBackAction() {
                KeyboardUtils.hideSoftInputFromWindow(LgMapActivity.this);
                waypointSearchViewStub.setVisibility(View.GONE);
                calculationViewStub.setVisibility(View.VISIBLE);

                int calculationHeight = px10;
                if (!isHorizontal) {
                    calculationHeight = calResultView.calculationLayout.getHeight() + (isSelectedNewEnergy ? calResultView.consumeTipsView.getHeight() + px10 : 0);
                }
                updateSpvStatus(View.VISIBLE, calculationHeight);
            }

            @Override
            public void onBackActionForExist() {
                KeyboardUtils.hideSoftInputFromWindow(LgMapActivity.this);
                waypointSearchViewStub.setVisibility(View.GONE);
                calculationViewStub.setVisibility(isHorizontal ? View.GONE : View.VISIBLE);
                waypointViewStub.setVisibility(View.VISIBLE);
                int calculationHeight = px10;
                if (!isHorizontal) {
                    calculationHeight = calResultView.calculationLayout.getHeight() + (isSelectedNewEnergy ? calResultView.consumeTipsView.getHeight() + px10 : 0);
                }
                updateSpvStatus(View.VISIBLE, calculationHeight);
            }
        });
    }

    /**
     * init 路线规划结果ViewStub点击事件
     */
    private void initCalcuListener() {
        // Back from the route results reopens the screen that started the calculation, then clears
        // the routes, the preview and the route data.
        calResultView.setBackListener(() -> {
            switch (calculationSource) {
                case Constant.CALCULATION_SOURCE_MOVE_MAP:
                    showMapView();
                    mMapHeaderView.setLeftVisibility(View.VISIBLE);
                    updateSpvStatus(View.VISIBLE, px10);
                    addressLayout.setVisibility(View.VISIBLE);
                    centerView.setVisibility(View.VISIBLE);
                    resetLocView.setVisibility(View.VISIBLE);
                    if (naviTouchTimer != null) {
                        naviTouchTimer.cancel();
                        naviTouchTimer.start();
                    }
                    naviStatus = Constant.NAVI_STAUS_NONE;
                    break;
                case Constant.CALCULATION_SOURCE_SEARCH:
                    searchViewStub.setVisibility(View.VISIBLE);
                    if (searchViewGroup != null) {
                        searchViewGroup.setVisibility(View.VISIBLE);
                    }
                    updateSpvStatus(View.GONE, px10);
                    break;
                case Constant.CALCULATION_SOURCE_POI:
                    poiViewStub.setVisibility(View.VISIBLE);
                    //搜索poi详情
                    if (mSearchPoiDetailResultData != null) {
                        moveToPOI(mSearchPoiDetailResultData.lat, mSearchPoiDetailResultData.lng);
                    }
                    naviStatus = Constant.NAVI_STAUS_BEFORE_READY;
                    updateSpvStatus(View.GONE, px10);
                    break;
            }
            // The displayed routes are cleared and the preview is exited only when a navi instance
            // exists, because ixladexMap is used under the same guard.
            if (mLgMapNavi != null) {
                mLgMapNavi.cleanDisplayRoutes();
                ixladexMap.exitRoutePreview();
            }
            if (addedWaypoints != null) {
                addedWaypoints.clear();
            }
            tempRouteStartData = null;
            tempRouteEndData = null;
            routeEndLatLng = null;
            routeNaviLatLng = null;
            refreshRouteIv.setVisibility(View.GONE);
            calculationViewStub.setVisibility(View.GONE);
            selectNaviPathId = 0;
            isSelectedNewEnergy = false;
            targetAddressdData = null;
        });

        calResultView.setCalClickListener(new CalculationCallBack() {
            /**
             * 重新生成路线
             */
            @Override
            public void onReissueCalculate() {
                // Recalculates the same route with the saved waypoints; nothing happens when there
                // is no end point.
                if (routeEndLatLng == null) return;
                List<NaviLatLng> startWaypointList = new ArrayList<>();
                if (addedWaypoints != null && addedWaypoints.size() > 0) {
                    for (AddressSearchData addedWaypoint : addedWaypoints) {
                        NaviLatLng naviLatLng = new NaviLatLng(addedWaypoint.lat, addedWaypoint.lng);
                        naviLatLng.setFrom(1);
                        naviLatLng.setName(addedWaypoint.name);
                        naviLatLng.setId(addedWaypoint.poiId);
                        naviLatLng.setType_code(addedWaypoint.typeCode);
                        naviLatLng.setPoi_arrive_latitude(addedWaypoint.naviLat);
                        naviLatLng.setPoi_arrive_longitude(addedWaypoint.naviLng);
                        startWaypointList.add(naviLatLng);
                    }
                }

                startCalculateDriveRoute(getStartPoint(), startWaypointList, getEndPoint());
            }

            @Override
            public void onNaviClick() {
                LgMapActivity.this.clickNavi();
            }

            @Override
            public void onMockNaviClick() {
                LgMapActivity.this.clickMockNavi();
            }

            /**
             * 选择不同的路径规划
             */
            @Override
            public void onCalcuItemClick(View view, int position) {
                // Selects a path. The preview is refitted only if the user has zoomed since the
                // last fit.
                selectNaviPathId = position;
                calResultView.setCurSelectPosition(position);
                mLgMapNavi.setSelectedPathIndex(selectNaviPathId);
                if (currentZoom != ixladexMap.getCameraPosition().zoom) {
                    showPathList(0);
                }
            }

            @Override
            public void onAddWaypointClick() {
                waypointClick();
            }

            // Opens the along-route search; long paths show an extra option.
            @Override
            public void onWaySearchClick(CalculationResultData calculationResultData, boolean selectedEnergy, boolean isLongPath) {
                calculationViewStub.setVisibility(View.GONE);
                onwaySearchViewStub.setVisibility(View.VISIBLE);
                initOnwaySearchViewStub();

                onWaySearchView.setLongWayVisibility(isLongPath ? View.VISIBLE : View.GONE);
                //是否为纯电动车
                onWaySearchView.setSelectedNewEnergy(selectedEnergy);
                updateSpvStatus(View.GONE, px10);
            }

            // The new-energy toggle recalculates to the last destination, using the stored source.
            @Override
            public void onNewEnergyCalculate(boolean isSelectedNewEnergy) {
                LgMapActivity.this.isSelectedNewEnergy = isSelectedNewEnergy;
                if (targetAddressdData != null) {
                    startCalculateDriveRoute(targetAddressdData.naviLat, targetAddressdData.naviLng, targetAddressdData.lat, targetAddressdData.lng, calculateFrom, targetAddressdData.poiId, targetAddressdData.name, targetAddressdData.typeCode);
                }

            }

            /**
             * 获取充电站点
             */
            @Override
            public void onChargeListClick(CalculationResultData calculationResultData) {
                // Looks up deep details for the path's charge point ids and shows the charging
                // list.
                ArrayList<String> arrayList = new ArrayList<>();
                List<CalculationChargePoint> pathChargePoint = calculationResultData.pathChargePoint;
                if (pathChargePoint != null && pathChargePoint.size() > 0) {
                    for (CalculationChargePoint calculationChargePoint : pathChargePoint) {
                        arrayList.add(calculationChargePoint.strId);
                    }
                }
                showProgressDialog("搜索中...");
                SearchFactory.getInstance().searchPoiDetail(arrayList, new CityCode().getCityCode(currLongitude, currLatitude), "", "deep", new ResponseCallBack<List<AddressSearchData>>() {
                    @Override
                    public void onSuccess(List<AddressSearchData> dataList) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                if (dataList != null && dataList.size() > 0) {
                                    calculationViewStub.setVisibility(View.GONE);
                                    chargingListViewStub.setVisibility(View.VISIBLE);
                                    initChargingListViewStub();
                                    batteryChargingListView.setValue(calculationResultData, dataList);
                                    updateSpvStatus(View.GONE, px10);
                                } else {
                                    toast("暂未查询到数据!");
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                toast(msg);
                            }
                        });
                    }
                });
            }

            // Opens the battery settings.
            @Override
            public void onUpdateBatteryClick() {
                calculationViewStub.setVisibility(View.GONE);
                updateBatteryViewStub.setVisibility(View.VISIBLE);
                initUpdateBatteryViewStub();
                if (batterySettingView != null) {
                    batterySettingView.setValue();
                }
                updateSpvStatus(View.GONE, px10);
            }
        });
    }

    /**
     * Along-route search panel. Back returns to the route results. A search either reads the
     * path's own data or asks the search service.
     */
    private void initOnWaySearchListener() {
        //回退到算路结果界面
        onWaySearchView.setBackListener(() -> {
            onwaySearchViewStub.setVisibility(View.GONE);
            calculationViewStub.setVisibility(View.VISIBLE);
            updateSpvStatus(View.VISIBLE, isHorizontal ? px10 : (calResultView.calculationLayout.getHeight() + px10));
        });

        //条件触发查询(途经点列表)
        onWaySearchView.setOnWaySearchListener(new OnWaySearchCallBack() {
            @Override
            public void onSearchClick(CalculationResultData resultData, String hyperId, boolean isSelectedNewEnergy) {
                //隐藏算路结果view
                calculationViewStub.setVisibility(View.GONE);
                HashMap<Integer, IxladexMapNaviPath> naviPaths = mLgMapNavi.getNaviPaths();
                if (null == naviPaths) {
                    toast("暂未查询到数据!");
                    return;
                }
                IxladexMapNaviPath curPath = naviPaths.get(selectNaviPathId);
                if (null == curPath) {
                    toast("暂未查询到数据!");
                    return;
                }
                // These three category ids are answered from the selected path's own lists
                // (getPathSAPA, getPathPlace, getPathRoad); an empty list gives a toast.
                if (TextUtils.equals("180300", hyperId) || TextUtils.equals("7", hyperId) || TextUtils.equals("8", hyperId)) {
                    if (TextUtils.equals("180300", hyperId) && (null == curPath.getPathSAPA() || curPath.getPathSAPA().size() <= 0)) {
                        toast("暂未查询到数据!");
                        return;
                    }
                    if (TextUtils.equals("7", hyperId) && (null == curPath.getPathPlace() || curPath.getPathPlace().size() <= 0)) {
                        toast("暂未查询到数据!");
                        return;
                    }
                    if (TextUtils.equals("8", hyperId) && (null == curPath.getPathRoad() || curPath.getPathRoad().size() <= 0)) {
                        toast("暂未查询到数据!");
                        return;
                    }

                    // The path list is the map's values in order, indexed by selectNaviPathId.
                    List<IxladexMapNaviPath> pathList = new ArrayList<>(naviPaths.values());
                    if (pathList.size() <= selectNaviPathId) {
                        toast("暂未查询到数据!");
                        return;
                    }
                    onwaySearchResultViewStub.setVisibility(View.VISIBLE);
                    initOnwaySearchResultViewStub();
                    onWaySearchResView.setCalculValue(pathList, hyperId, selectNaviPathId, isSelectedNewEnergy);
                    onwaySearchViewStub.setVisibility(View.GONE);
                    if (isDay) {
                        onWaySearchResView.setDayMode();
                    } else {
                        onWaySearchResView.setNightMode(isSelectedNewEnergy);
                    }
                    // After layout, portrait refits the routes above the results, 20 dp above the
                    // list.
                    if (!isHorizontal) {
                        onWaySearchResView.post(new Runnable() {
                            @Override
                            public void run() {
                                showPathList(onWaySearchResView.getcontainerHeight() + px20);
                            }
                        });
                    }
                } else {
                    // Other categories call searchOnWay with every path's id.
                    showProgressDialog("搜索中...");
                    List<CalculationResultData> resultDataList = new ArrayList<>();
                    ArrayList<String> pathIdList = new ArrayList<>();
                    for (IxladexMapNaviPath path : naviPaths.values()) {
                        CalculationResultData data = new CalculationResultData();
                        data.allTime = path.getAllTime();
                        data.allLength = path.getAllLength();
                        data.lightCount = path.getLightCount();
                        data.labels = path.getLabels();
                        data.routeId = String.valueOf(path.getPathid());
                        resultDataList.add(data);
                        pathIdList.add(data.routeId);
                    }
                    SearchFactory.getInstance().searchOnWay(hyperId, currentAngle, pathIdList, new ResponseCallBack<List<SearchAlongWayItem>>() {
                        @Override
                        public void onSuccess(List<SearchAlongWayItem> naviPathList) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                    if (resultDataList != null && resultDataList.size() > selectNaviPathId) {
                                        onwaySearchResultViewStub.setVisibility(View.VISIBLE);
                                        initOnwaySearchResultViewStub();
                                        if (isDay) {
                                            onWaySearchResView.setDayMode();
                                        } else {
                                            onWaySearchResView.setNightMode(isSelectedNewEnergy);
                                        }
                                        onWaySearchResView.setCalculAndWayValue(resultDataList, naviPathList, hyperId, selectNaviPathId, isSelectedNewEnergy);
                                        if (!isHorizontal) {
                                            onWaySearchResView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showPathList(onWaySearchResView.getcontainerHeight() + px20);
                                                }
                                            });
                                        }
                                        onwaySearchViewStub.setVisibility(View.GONE);
                                    } else {
                                        toast("暂未查询到数据!");
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                    toast(msg);
                                }
                            });
                        }
                    });
                }
            }
        });

    }

    /**
     * Along-route results. Back restores the route results and removes the tie marker. Route and
     * item taps change the selection or mark a point, and adding a waypoint recalculates.
     */
    private void initOnWaySearchResListener() {
        onWaySearchResView.setBackListener(() -> {
            onwaySearchResultViewStub.setVisibility(View.GONE);
            calculationViewStub.setVisibility(View.VISIBLE);
            if (ixladexTieMarker != null) {
                ixladexMap.removeMarker(ixladexTieMarker.getOptions());
                ixladexTieMarker = null;
            }
            ixladexMap.setAnchor(0.5f, 0.5f);
            showPathList(0);
            updateSpvStatus(View.VISIBLE, isHorizontal ? px10 : (calResultView.calculationLayout.getHeight() + px10));
        });

        onWaySearchResView.setWayResListener(new OnWaySearchResCallBack() {
            //算路列表的点击事件
            @Override
            public void onRouteClick(View view, int position, String hyperId, ResponseCallBack callBack) {
                onWaySearchResView.setCurSelectPosition(position);
                mLgMapNavi.setSelectedPathIndex(position);
                // Refits when the user has zoomed since the last fit or a tie marker has moved the
                // view.
                if (currentZoom != ixladexMap.getCameraPosition().zoom || ixladexTieMarker != null) {
                    onWaySearchResView.post(new Runnable() {
                        @Override
                        public void run() {
                            showPathList(onWaySearchResView.getcontainerHeight() + px20);
                        }
                    });
                }
                //移除直线拖尾的marker
                if (ixladexTieMarker != null) {
                    ixladexMap.removeMarker(ixladexTieMarker.getOptions());
                    ixladexTieMarker = null;
                }
            }

            // Rebuilds all waypoints and appends the tapped point unless one already has exactly
            // its coordinates. Arrival coordinates that are not positive fall back to the tapped
            // point. Adding X to [A] sends A then X; adding A again sends only A.
            @Override
            public void onAddWaypoint(String name, double lat, double lng) {
                if (null == addedWaypoints) {
                    addedWaypoints = new ArrayList<>();
                }
                boolean mSuccessed = false;
                List<NaviLatLng> wavePoints = new ArrayList<>();
                if (addedWaypoints.size() > 0) {
                    for (AddressSearchData selectedWaypoint : addedWaypoints) {
                        NaviLatLng naviLatLng = new NaviLatLng(selectedWaypoint.lat, selectedWaypoint.lng);
                        naviLatLng.setFrom(1);
                        naviLatLng.setName(selectedWaypoint.name);
                        naviLatLng.setId(selectedWaypoint.poiId);
                        naviLatLng.setType_code(selectedWaypoint.typeCode);
                        if (selectedWaypoint.naviLat > 0) {
                            naviLatLng.setPoi_arrive_latitude(selectedWaypoint.naviLat);
                        } else {
                            naviLatLng.setPoi_arrive_latitude(lat);
                        }

                        if (selectedWaypoint.naviLng > 0) {
                            naviLatLng.setPoi_arrive_longitude(selectedWaypoint.naviLng);
                        } else {
                            naviLatLng.setPoi_arrive_longitude(lng);
                        }
                        wavePoints.add(naviLatLng);
                        if (lat == selectedWaypoint.lat && lng == selectedWaypoint.lng) {
                            mSuccessed = true;
                        }
                    }
                }
                if (!mSuccessed) {
                    AddressSearchData selectedWaypoint = new AddressSearchData();
                    selectedWaypoint.name = name;
                    selectedWaypoint.lat = lat;
                    selectedWaypoint.lng = lng;
                    NaviLatLng naviLatLng = new NaviLatLng(lat, lng);
                    naviLatLng.setFrom(1);
                    naviLatLng.setName(selectedWaypoint.name);
                    naviLatLng.setId(selectedWaypoint.poiId);
                    naviLatLng.setType_code(selectedWaypoint.typeCode);
                    if (selectedWaypoint.naviLat > 0) {
                        naviLatLng.setPoi_arrive_latitude(selectedWaypoint.naviLat);
                    } else {
                        selectedWaypoint.naviLat = lat;
                        naviLatLng.setPoi_arrive_latitude(lat);
                    }
                    if (selectedWaypoint.naviLng > 0) {
                        naviLatLng.setPoi_arrive_longitude(selectedWaypoint.naviLng);
                    } else {
                        selectedWaypoint.naviLng = lng;
                        naviLatLng.setPoi_arrive_longitude(lng);
                    }
                    addedWaypoints.add(selectedWaypoint);
                    wavePoints.add(naviLatLng);
                }
                startCalculateDriveRoute(getStartPoint(), wavePoints, getEndPoint());
            }

            //路点列表item点击回调
            @Override
            public void onWayItemClick(double lat, double lng) {
                // Zero coordinates are ignored.
                if (lat == 0 || lng == 0) {
                    return;
                }
                // Overwrites ixladexTieMarker without removing a previous one.
                ixladexTieMarker = addMarker(lat, lng, MarkerOptions.IxladexMarkerType.ixladexTie);
                // In portrait the anchor moves up so the point stays above the results.
                if (!isHorizontal) {
                    ixladexMap.setAnchor(0.5f, 0.3f);
                }
                moveToMapCenter(lat, lng, currentZoom);
            }
        });
    }

    /**
     * Battery settings. Back returns to the results; completion recalculates to the last
     * destination.
     */
    private void initBatterySettingListener() {
        batterySettingView.setBackListener(() -> {
            updateBatteryViewStub.setVisibility(View.GONE);
            calculationViewStub.setVisibility(View.VISIBLE);
        });

        batterySettingView.setBatterySettingListener(new OnBatterySettingCallBack() {
            @Override
            public void onCompleteClick() {
                //回退到算路结果界面
                updateBatteryViewStub.setVisibility(View.GONE);
                calculationViewStub.setVisibility(View.VISIBLE);
                //完成之后重新算路
                if (targetAddressdData != null) {
                    startCalculateDriveRoute(targetAddressdData.naviLat, targetAddressdData.naviLng, targetAddressdData.lat, targetAddressdData.lng, calculateFrom, targetAddressdData.poiId, targetAddressdData.name, targetAddressdData.typeCode);
                }
            }
        });
    }

    private void initBatteryChargingListListener() {
        batteryChargingListView.setBackListener(() -> {
            chargingListViewStub.setVisibility(View.GONE);
            calculationViewStub.setVisibility(View.VISIBLE);
        });

        batteryChargingListView.setChargingListListener(new OnChargingListCallBack() {

            // Same waypoint merge as the along-route handler, done after returning to the results.
            @Override
            public void onAddWaypoint(String name, double lat, double lng) {
                chargingListViewStub.setVisibility(View.GONE);
                calculationViewStub.setVisibility(View.VISIBLE);
                if (null == addedWaypoints) {
                    addedWaypoints = new ArrayList<>();
                }
                boolean mSuccessed = false;
                List<NaviLatLng> wavePoints = new ArrayList<>();
                if (addedWaypoints.size() > 0) {
                    for (AddressSearchData selectedWaypoint : addedWaypoints) {
                        NaviLatLng naviLatLng = new NaviLatLng(selectedWaypoint.lat, selectedWaypoint.lng);
                        naviLatLng.setFrom(1);
                        naviLatLng.setName(selectedWaypoint.name);
                        naviLatLng.setId(selectedWaypoint.poiId);
                        naviLatLng.setType_code(selectedWaypoint.typeCode);
                        if (selectedWaypoint.naviLat > 0) {
                            naviLatLng.setPoi_arrive_latitude(selectedWaypoint.naviLat);
                        } else {
                            naviLatLng.setPoi_arrive_latitude(lat);
                        }

                        if (selectedWaypoint.naviLng > 0) {
                            naviLatLng.setPoi_arrive_longitude(selectedWaypoint.naviLng);
                        } else {
                            naviLatLng.setPoi_arrive_longitude(lng);
                        }
                        wavePoints.add(naviLatLng);
                        if (lat == selectedWaypoint.lat && lng == selectedWaypoint.lng) {
                            mSuccessed = true;
                        }
                    }
                }
                if (!mSuccessed) {
                    AddressSearchData selectedWaypoint = new AddressSearchData();
                    selectedWaypoint.name = name;
                    selectedWaypoint.lat = lat;
                    selectedWaypoint.lng = lng;
                    NaviLatLng naviLatLng = new NaviLatLng(lat, lng);
                    naviLatLng.setFrom(1);
                    naviLatLng.setName(selectedWaypoint.name);
                    naviLatLng.setId(selectedWaypoint.poiId);
                    naviLatLng.setType_code(selectedWaypoint.typeCode);
                    if (selectedWaypoint.naviLat > 0) {
                        naviLatLng.setPoi_arrive_latitude(selectedWaypoint.naviLat);
                    } else {
                        selectedWaypoint.naviLat = lat;
                        naviLatLng.setPoi_arrive_latitude(lat);
                    }
                    if (selectedWaypoint.naviLng > 0) {
                        naviLatLng.setPoi_arrive_longitude(selectedWaypoint.naviLng);
                    } else {
                        selectedWaypoint.naviLng = lng;
                        naviLatLng.setPoi_arrive_longitude(lng);
                    }
                    addedWaypoints.add(selectedWaypoint);
                    wavePoints.add(naviLatLng);
                }
                startCalculateDriveRoute(getStartPoint(), wavePoints, getEndPoint());
            }

            // Uses the charging station as the new destination.
            @Override
            public void onGotoHere(CalculationChargePoint point) {
                chargingListViewStub.setVisibility(View.GONE);
                calculationViewStub.setVisibility(View.VISIBLE);
                startCalculateDriveRoute(point.naviLat, point.naviLng, point.lat, point.lng, 1, point.strId, point.strName, point.typeCode);
            }

            // Opens the battery settings from the list.
            @Override
            public void onUpdateBattery() {
                chargingListViewStub.setVisibility(View.GONE);
                updateBatteryViewStub.setVisibility(View.VISIBLE);
                initUpdateBatteryViewStub();
                if (null != batterySettingView) {
                    batterySettingView.setValue();
                }
                updateSpvStatus(View.GONE, px10);
            }
        });
    }

    /**
     * Pairs with the restore at the start of onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putDouble("CURRENT_LAT_KEY", currLatitude);
        outState.putDouble("CURRENT_LNG_KEY", currLongitude);
        super.onSaveInstanceState(outState);
    }

    /**
     * Finds the navigation panel views once, after the stub has been made visible, then themes
     * them and wires their buttons. The nested stubs are only found here and are inflated on
     * demand.
     */
    void initNaviViewStub() {
        if (!hasInitNaviViewStub) {
            rootLayout = findViewById(R.id.navi_view);
            guideLayout = findViewById(R.id.guideLayout);
            guideTurnTipView = findViewById(R.id.guideTurnTipView);
            guideDistanceLayout = findViewById(R.id.guideDistanceLl);
            guideDistanceTv = findViewById(R.id.guideDistanceTv);
            guideUnitTv = findViewById(R.id.guideUnitTv);
            guideEnterExitTv = findViewById(R.id.guideEnterExitTv);
            guideeGoTextTv = findViewById(R.id.guideGoTextTv);
            guideRoadNameTv = findViewById(R.id.guideRoadNameTv);
            nearLineView = findViewById(R.id.view_near_line);
            nearPromptTv = findViewById(R.id.tv_near_prompt);
            nearManeuverNv = findViewById(R.id.nv_near_maneuver);
            nearActionRoadTv = findViewById(R.id.tv_near_action_road);
            estimateLayout = findViewById(R.id.estimateLayout);
            estimateTimeTv = findViewById(R.id.estimateTimeTv);
            estimateTimeConsumingTv = findViewById(R.id.estimateTimeConsumingTv);
            estimateDistanceTv = findViewById(R.id.estimateDistanceTv);
            exitBtn = findViewById(R.id.exitBtn);
            moreBtn = findViewById(R.id.moreBtn);
            overviewLayout = findViewById(R.id.overviewLayout);
            overviewView = findViewById(R.id.overviewTv);
            fixedLayout = findViewById(R.id.fixedLayout);
            bridgeChangeIv = findViewById(R.id.bridgeChangeIv);
            mainRoadsChangeIv = findViewById(R.id.mainRoadsChangeIv);
            driveWayLayout = findViewById(R.id.driveWayLayout);
            driveWayView = findViewById(R.id.driveWayView);
            pauseTv = findViewById(R.id.pauseTv);
            pauseLayout = findViewById(R.id.pauseLayout);
            carSpeedLayout = findViewById(R.id.carSpeedLayout);
            carSpeedTv = findViewById(R.id.carSpeedTv);
            carSpeedUnitTv = findViewById(R.id.carSpeedUnitTv);
            conciseStatusLayout = findViewById(R.id.concise_status_layout);
            naviConciseTimeTv = findViewById(R.id.tv_navi_concise_time);
            trafficPb = findViewById(R.id.trafficPb);
            estimateTimeIv = findViewById(R.id.estimateTimeIv);
            naviEndViewStub = findViewById(R.id.viewstub_navi_end_view);
            naviGuideRefreshViewStub = findViewById(R.id.viewstub_navi_guide_refresh_view);
            naviCrossViewStub = findViewById(R.id.viewstub_navi_cross_view);
            naviServiceViewStub = findViewById(R.id.viewstub_navi_service_view);
            naviInterSpeedViewStub = findViewById(R.id.viewstub_navi_interval_speed_view);
            naviStatusViewStub = findViewById(R.id.viewstub_navi_status_bar);


            if (isDay) {
                pauseTv.setBackgroundResource(R.drawable.bg_white_no_night_10_corners);
                pauseTv.setTextColor(blackNoNightColor);
                conciseStatusLayout.setBackgroundResource(R.drawable.bg_white_5_corners);
                naviConciseTimeTv.setTextColor(blackNoNightColor);
            } else {
                pauseTv.setBackgroundResource(R.drawable.bg_light_black_10_corners);
                pauseTv.setTextColor(whiteNoNightColor);
                conciseStatusLayout.setBackgroundResource(R.drawable.bg_light_black_5_corners);
                naviConciseTimeTv.setTextColor(whiteNoNightColor);
            }

            initNaviData();
            hasInitNaviViewStub = true;
        }
    }

    /**
     * 导航结束视图
     */
    void initNaviEndViewStub() {
        // Finds and themes the end panel; its back button exits navigation.
        if (!hasInitNaviEndViewStub) {
            endLayout = findViewById(R.id.endLayout);
            endNaviTitleTv = findViewById(R.id.tv_end_navi_title);
            previewView = findViewById(R.id.previewView);
            totalLengthTv = findViewById(R.id.totalLengthTv);
            totalLengthUnitTv = findViewById(R.id.totalLengthUnitTv);
            totalLengthMsgTv = findViewById(R.id.totalLengthMsgTv);
            totalTimeTv = findViewById(R.id.totalTimeTv);
            totalTimeMsgTv = findViewById(R.id.totalTimeMsgTv);
            highestSpeedTv = findViewById(R.id.highestSpeedTv); //最高限速
            averageSpeedTv = findViewById(R.id.averageSpeedTv);
            averageSpeedMsgTv = findViewById(R.id.averageSpeedMsgTv);
            backLayout = findViewById(R.id.backLayout);

            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitNavi();
                }
            });

            if (isDay) {
                endLayout.setBackgroundResource(R.drawable.bg_white_no_night_10_corners);
                endNaviTitleTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_DE000000));
                totalLengthTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_DD000000));
                totalTimeTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_DD000000));
                averageSpeedTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_DD000000));
                totalLengthUnitTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_DD000000));
                totalLengthMsgTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_60000000));
                totalTimeMsgTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_60000000));
                averageSpeedMsgTv.setTextColor(getColor(com.tallavan.map.ui.R.color.color_60000000));
            } else {
                endLayout.setBackgroundResource(R.drawable.bg_light_black_10_corners);
                endNaviTitleTv.setTextColor(whiteNoNightColor);
                totalLengthTv.setTextColor(whiteNoNightColor);
                totalTimeTv.setTextColor(whiteNoNightColor);
                averageSpeedTv.setTextColor(whiteNoNightColor);
                totalLengthUnitTv.setTextColor(whiteNoNightColor);
                totalLengthMsgTv.setTextColor(whiteNoNightColor);
                totalTimeMsgTv.setTextColor(whiteNoNightColor);
                averageSpeedMsgTv.setTextColor(whiteNoNightColor);
            }
            hasInitNaviEndViewStub = true;
        }
    }

    /**
     * 偏航刷新路径提示
     */
    void initNaviGuideRefreshViewStub() {
        guideRefreshLayout = findViewById(R.id.guideRefreshLayout);
    }

    /**
     * Inflates the cross panel only when it is being shown; hiding it before inflation does
     * nothing.
     */
    void showNaviCrossVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            initNaviCrossViewStub();
        }
        if (crossLayout != null) {
            crossLayout.setVisibility(visibility);
        }
    }

    /**
     * ViewStub.inflate may run only once, which the flag ensures. Tapping the cross hides it.
     */
    void initNaviCrossViewStub() {
        if (!hasInitNaviCrossViewStub) {
            naviCrossViewStub.inflate();
            crossLayout = findViewById(R.id.crossLayout);
            crossTurnTipView = findViewById(R.id.turnTipView);
            crossDistanceTv = findViewById(R.id.distanceTv);
            crossUnitTv = findViewById(R.id.unitTv);
            crossGoTextTv = findViewById(R.id.goTextTv);
            crossEnterExitTv = findViewById(R.id.enterExitTv);
            crossRoadNameTv = findViewById(R.id.roadNameTv);
            zmView = findViewById(R.id.zmView);
            crossLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideCrossLayout();
                }
            });
            hasInitNaviCrossViewStub = true;
        }
    }

    /**
     * Finds the service views; callers make the stub visible first.
     */
    void initNaviServiceViewStub() {
        if (!hasInitNaviServiceViewStub) {
            ssLayout = findViewById(R.id.ssLayout);
            serviceStationView = findViewById(R.id.view_service_station);
            serviceStationNearView = findViewById(R.id.view_service_station_near);
            hasInitNaviServiceViewStub = true;
        }
    }

    /**
     * 区间测速面板
     */
    void showNaviInterSpeedVisibility(int visibility) {
        // Any visibility other than GONE inflates the panel first.
        if (visibility != View.GONE) {
            initNaviInterSpeedViewStub();
        }
        if (intervalCamerLayout != null) {
            intervalCamerLayout.setVisibility(visibility);
        }
    }

    /**
     * The stub is inflated with inflate() and its views are found.
     */
    void initNaviInterSpeedViewStub() {
        if (!hasInitNaviInterSpeedViewStub) {
            guideLayout.invalidate();
            estimateLayout.invalidate();
            naviInterSpeedViewStub.inflate();
            intervalCamerLayout = findViewById(R.id.intervalCamerLayout);
            intervalCamerSpeedTv = findViewById(R.id.intervalCamerSpeedTv);
            currentCarSpeedTv = findViewById(R.id.currentCarSpeedTv);
            currentCarSpeedUnitTv = findViewById(R.id.currentCarSpeedUnitTv);
            intervalCamerSpeedUnitTv = findViewById(R.id.intervalCamerSpeedUnitTv);
            velocitySpeedTv = findViewById(R.id.velocitySpeedTv);//测速
            velocitySpeedDescTv = findViewById(R.id.velocitySpeedDescTv);
            remaindDistanceTv = findViewById(R.id.remaindDistanceTv);
            remaindDistanceDescTv = findViewById(R.id.remaindDistanceDescTv);


            hasInitNaviInterSpeedViewStub = true;
        }

    }

    /**
     * 导航状态栏面板
     */
    void showNaviStatusBarVisibility(int visibility) {
        // The status bar is inflated only when it is shown.
        if (visibility == View.VISIBLE) {
            initNaviStatusViewStub();
        }
        if (statusLayout != null) {
            statusLayout.setVisibility(visibility);
        }
    }

    /**
     * Every status item except home opens the status popup.
     */
    void initNaviStatusViewStub() {
        if (!hasInitNaviStatusViewStub) {
            naviStatusViewStub.inflate();
            statusLayout = findViewById(R.id.status_layout);
            naviWifiView = findViewById(R.id.iv_navi_wifi_status);
            naviWifiView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTopStatusWindow();
                }
            });
            nightNaviWifiView = findViewById(R.id.iv_navi_night_wifi_status);
            nightNaviWifiView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTopStatusWindow();
                }
            });
            naviTimeTv = findViewById(R.id.tv_navi_time);
            naviTimeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTopStatusWindow();
                }
            });
            naviGpsIv = findViewById(R.id.iv_navi_gps);
            naviGpsIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTopStatusWindow();
                }
            });
            naviHomeIv = findViewById(R.id.iv_navi_home);
            naviHomeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHomeClick();
                }
            });
            if (isDay) {
                statusLayout.setBackgroundResource(R.drawable.bg_white_5_corners);
                naviTimeTv.setTextColor(blackNoNightColor);
                naviWifiView.setWifiVisibility(View.VISIBLE);
                nightNaviWifiView.setWifiVisibility(View.GONE);
                naviHomeIv.setImageResource(R.drawable.icon_home_black);
            } else {
                statusLayout.setBackgroundResource(R.drawable.bg_light_black_5_corners);
                naviTimeTv.setTextColor(whiteNoNightColor);
                naviWifiView.setWifiVisibility(View.GONE);
                nightNaviWifiView.setWifiVisibility(View.VISIBLE);
                naviHomeIv.setImageResource(R.drawable.ic_home_white);
            }
            hasInitNaviStatusViewStub = true;
        }
    }

    /**
     * 初始化电台视图
     */
    void initRadioViewStub() {
        // Finds the radio views after onResume has made the stub visible.
        if (!hasInitRadioViewStub) {
            radioLayout = findViewById(R.id.ll_radio);
            radioTv = findViewById(R.id.radioTv);
            hasInitRadioViewStub = true;
        }
    }

    /**
     * 搜索视图
     */
    void initSearchViewStub() {
        // Found and themed once; its listeners come from initSearchData.
        if (!hasInitSearchViewStub) {
            searchViewGroup = findViewById(R.id.search_view_group);
            if (isDay) {
                searchViewGroup.setDayMode();
            } else {
                searchViewGroup.setNightMode();
            }
            initSearchData();
            hasInitSearchViewStub = true;
        }
    }

    void initWaypointSearchViewStub() {
        // The listeners are set after the flag.
        if (!hasInitWaypointSearchViewStub) {
            waypointSearchViewGroup = findViewById(R.id.waypoint_search_view_group);
            if (isDay) {
                waypointSearchViewGroup.setDayMode();
            } else {
                waypointSearchViewGroup.setNightMode();
            }
            hasInitWaypointSearchViewStub = true;
            initWaypointSearchListener();
        }
    }

    /**
     * POI详情
     */
    void initPoiViewStub() {
        // The POI panel is found, themed and given listeners once.
        if (!hasInitPoiViewStub) {
            poiDetailView = findViewById(R.id.pv_poi_detail);
            if (isDay) {
                poiDetailView.setDayMode();
            } else {
                poiDetailView.setNightMode();
            }
            initPoiData();
            hasInitPoiViewStub = true;
        }
    }

    /**---------------  巡航   -----------------*/

    void initCruiseViewStub() {
        // Cruise panel. Its car-up and voice toggles update the map or the voice and store the
        // choice.
        if (!hasInitCruiseViewStub){
            cruiseDriveWayLayout = findViewById(R.id.cruiseDriveWayLayout);
            cruiseDriveWayView = findViewById(R.id.cruiseDriveWayView);
            cruiseCarSpeedLayout = findViewById(R.id.cruiseCarSpeedLayout);
            cruiseCarSpeedTv = findViewById(R.id.cruiseCarSpeedTv);
            cruiseCarSpeedUnitTv = findViewById(R.id.cruiseCarSpeedUnitTv);
            cruiseRoadTv = findViewById(R.id.cruiseRoadTv);
            cruiseCongestionTv = findViewById(R.id.cruiseCongestionTv);
            cruiseCarUpModeIv = findViewById(R.id.iv_cruise_car_up_mode);
            cruiseVoiceIv = findViewById(R.id.iv_cruise_voice);

            boolean isCarUpMode = ShareStoreHelper.getBoolean(this,
                    "CAR_UP_MODE_KEY", true);
            cruiseCarUpModeIv.setSelected(isCarUpMode);
            cruiseCarUpModeIv.setBackgroundResource(isCarUpMode ?
                    R.drawable.icon_cruise_car_up:R.drawable.icon_cruise_map_north);

            cruiseCarUpModeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelect = !v.isSelected();
                    cruiseCarUpModeIv.setBackgroundResource(isSelect ?
                            R.drawable.icon_cruise_car_up:R.drawable.icon_cruise_map_north);
                    v.setSelected(isSelect);
                    setCarUpModeAndRotate(isSelect);
                    ShareStoreHelper.putBoolean(LgMapActivity.this,"CAR_UP_MODE_KEY", isSelect);
                }
            });

            // The voice icon background changes only on clicks.
            boolean isVoiceOn = LgAutoApplication.getInstance().isCruiseVoice;
            cruiseVoiceIv.setSelected(isVoiceOn);
            cruiseVoiceIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelect = !v.isSelected();
                    if (mLgMapNavi!=null){
                        mLgMapNavi.enableTTS(isSelect);
                    }
                    v.setSelected(isSelect);
                    LgAutoApplication.getInstance().isCruiseVoice = isSelect;

                    cruiseVoiceIv.setBackgroundResource(isSelect ?
                            R.drawable.icon_cruise_voice_open:R.drawable.icon_cruise_voice_close);
                }
            });

            if (isDay){
                cruiseRoadTv.setBackgroundResource(R.drawable.bg_white_no_night_10_corners);
                cruiseRoadTv.setTextColor(blackNoNightColor);
            }else{
                cruiseRoadTv.setBackgroundResource(R.drawable.bg_light_black_10_corners);
                cruiseRoadTv.setTextColor(whiteNoNightColor);
            }

            hasInitCruiseViewStub = true;
        }
    }

    /**--------------  计算开始   ----------------*/

    void initCalculationViewStub(){
        // Route results panel, found and themed once; its listeners come from initCalcuListener.
        if (!hasInitCalculationViewStub){
            calResultView = findViewById(R.id.pv_calculation_result);
            if (isDay){
                calResultView.setDayMode();
            }else {
                calResultView.setNightMode();
            }
            initCalculationData();
            hasInitCalculationViewStub = true;
        }
    }

    /**--------------  计算结束   ----------------*/

    /**-------------  搜索沿线开始   -------------*/

    void initOnwaySearchViewStub(){
        // Along-route search panel, found and themed once, with its listeners.
        if (!hasInitOnwaySearchViewStub){
            onWaySearchView = findViewById(R.id.view_on_way_search);
            if (isDay){
                onWaySearchView.setDayMode();
            }else {
                onWaySearchView.setNightMode();
            }
            initOnWaySearchListener();
            hasInitOnwaySearchViewStub = true;
        }
    }

    void initOnwaySearchResultViewStub(){
        // The along-route results panel gets its theme from the callers rather than here.
        if (!hasInitOnwaySearchResultViewStub){
            onWaySearchResView = findViewById(R.id.view_on_way_search_result);
            initOnWaySearchResListener();
            hasInitOnwaySearchResultViewStub = true;
        }
    }

    /**-------------  搜索沿线结束   -------------*/

    /** ----------- 充电弹框开始  ----------- */

    void initChargingListViewStub(){
        // Charging list panel, found and themed once, with its listeners.
        if (!hasInitChargingListViewStub){
            batteryChargingListView = findViewById(R.id.view_battery_charging_list);
            if (isDay){
                batteryChargingListView.setDayMode();
            }else {
                batteryChargingListView.setNightMode();
            }
            initBatteryChargingListListener();
            hasInitChargingListViewStub = true;
        }
    }

    void initUpdateBatteryViewStub(){
        // Battery settings panel, found and themed once, with its listeners.
        if (!hasInitUpdateBatteryViewStub){
            batterySettingView = findViewById(R.id.view_battery_setting);
            if (isDay){
                batterySettingView.setDayMode();
            }else {
                batterySettingView.setNightMode();
            }
            initBatterySettingListener();
            hasInitUpdateBatteryViewStub = true;
        }
    }

    /** ----------- 充电弹框结束  ----------- */

    /** ----------- 添加途经点开始 ---------------*/

    void initWaypointViewStub(){
        // Waypoint panel views: close, clear start, pick start, clear end, pick end, add and
        // complete.
        if (!hasInitWaypointViewStub){
            waypointContainer = findViewById(R.id.waypoint_container);
            waypointDataContainer = findViewById(R.id.ll_waypoint);
            waypointCloseIv = findViewById(R.id.iv_waypoint_close);
            waypointCloseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LgMapActivity.this.closeAddWaypoint();
                }
            });
            addWaypointTitleTv = findViewById(R.id.tv_waypoint_add_title);

            myLocClearIv = findViewById(R.id.iv_search_my_loc_clear);
            myLocClearIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LgMapActivity.this.waypointClearMyLoc();
                }
            });
            myLocLayout = findViewById(R.id.ll_search_my_loc);
            myLocLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LgMapActivity.this.waypointMyLocClick();
                }
            });
            myLocTv = findViewById(R.id.tv_search_my_loc);

            maxHeightScrollView = findViewById(R.id.sv_waypoint_loc);
            waypointLocContainer = findViewById(R.id.ll_waypoint_loc);

            targetLocClearIv = findViewById(R.id.iv_search_target_loc_clear);
            targetLocClearIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LgMapActivity.this.waypointClearTargetLoc();
                }
            });
            targetLocTv = findViewById(R.id.tv_search_target_loc);
            targetLocLayout = findViewById(R.id.ll_search_target_loc);
            targetLocLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LgMapActivity.this.waypointTargetLocClick();
                }
            });

            waypointAddIv = findViewById(R.id.iv_waypoint_add);
            waypointAddIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LgMapActivity.this.addWaypoint();
                }
            });
            addWaypointTipsTv = findViewById(R.id.tv_waypoint_add_tips);

            waypointCompleteTv = findViewById(R.id.iv_waypoint_complete);
            waypointCompleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LgMapActivity.this.addWaypointComplete();
                }
            });

            if (isDay){
                waypointDataContainer.setBackgroundColor(whiteNoNightColor);
                myLocTv.setTextColor(blackNoNightColor);
                targetLocTv.setTextColor(blackNoNightColor);
                addWaypointTipsTv.setTextColor(blackNoNightColor);
                addWaypointTitleTv.setTextColor(blackNoNightColor);
                waypointCloseIv.setImageResource(isHorizontal?
                        com.tallavan.map.ui.R.drawable.ic_circular_close:R.drawable.ic_close);

                myLocLayout.setBackgroundResource(R.drawable.bg_lighter_gray_10_corners);
                targetLocLayout.setBackgroundResource(R.drawable.bg_lighter_gray_10_corners);

                targetLocClearIv.setImageResource(R.drawable.operation_title_close_normal);
                myLocClearIv.setImageResource(R.drawable.operation_title_close_normal);
            }else {
                waypointDataContainer.setBackgroundColor(blackNoNightColor);
                myLocTv.setTextColor(whiteNoNightColor);
                targetLocTv.setTextColor(whiteNoNightColor);
                addWaypointTipsTv.setTextColor(whiteNoNightColor);
                addWaypointTitleTv.setTextColor(whiteNoNightColor);
                waypointCloseIv.setImageResource(isHorizontal?
                        R.drawable.icon_circular_close_black:R.drawable.ic_close_white2);

                myLocLayout.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_black_10_corners);
                targetLocLayout.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_black_10_corners);

                targetLocClearIv.setImageResource(R.drawable.operation_title_close_normal_white);
                myLocClearIv.setImageResource(R.drawable.operation_title_close_normal_white);
            }
            hasInitWaypointViewStub = true;
        }
    }

    /** ----------- 添加途经点结束 ---------------*/

    /**--------  加载动画 ---------- **/

    private void alphaAnimation() {
        // Fades the loading cover over 500 ms and hides it when the fade ends.
        alphaAniHide = new AlphaAnimation(1,0);
        alphaAniHide.setDuration(500);//动画持续时间 ms
        loadingView.startAnimation(alphaAniHide);
        alphaAniHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loadingView.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**--------  加载动画 ---------- **/

    /** Stops a running cruise, marks the POI as end point and centers the map on it. */
    private void moveToPOI(double latitude, double longitude){
        if (isStartCruise && mLgMapNavi != null){
            mLgMapNavi.stopCruise();
            isStartCruise = false;
        }
        // POIs are centered at zoom 15.
        poiEndMarker = addMarker(latitude,longitude, MarkerOptions.IxladexMarkerType.ixladexEnd);
        moveToMapCenter(latitude,longitude,15);
    }

    /**
     * Portrait only. After 500 ms it sets the engine's level anchor to the view's y position over
     * carAnchorHeight, for example 350 / 700 = 0.5.
     */
    private void updateAnchorY(View view){
        if (isHorizontal) return;
        if (view == null) return;
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                double levelAnchorY = view.getY()/carAnchorHeight;
                mLgMapNavi.SetLevelAnchorY(levelAnchorY);
            }
        },500);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onHomePressed() {
        super.onHomePressed();
        Log.e(TAG, "onHomePressed");
    }

    /**
     * A long home press mutes cruise voice when background voice is disabled.
     */
    @Override
    public void onHomeLongPressed() {
        super.onHomeLongPressed();
        Log.e(TAG, "onHomeLongPressed");
        startCruiseBackgroundVoice();
    }

    /**
     * Voice is turned off only during cruise and only when background voice is disabled.
     */
    private void startCruiseBackgroundVoice(){
        if (!isStartCruise) return;
        if (!ShareStoreHelper.getBoolean(this, "AUTO_CRUISE_BACKGROUND_BROADCAST_KEY", true)&&
                mLgMapNavi!=null){
            mLgMapNavi.enableTTS(false);
        }
    }

    /**
     * Only onScroll does work; the other gesture callbacks return false.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public void onTrafficSwitch(boolean isOpen) {
    }

    @Override
    public void onMapPitchChanged(int oldPitch, float curPitch) {
    }

    @Override
    public void oncAddressOneClick() {
    }

    /**
     * Runs once a second: the header clock, the navigation clocks while navigating, and the
     * auto-cruise counters in the idle free map.
     */
    private static class TimeRunnable implements Runnable{
        WeakReference<LgMapActivity> reference;
        public TimeRunnable(LgMapActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            LgMapActivity activity = reference.get();
            if (activity!=null && !activity.isFinishing()){
                long currentTimeMillis = System.currentTimeMillis();
                String hourAndMinute = DateUtil.getCurrentHourMinute(currentTimeMillis);
                activity.mMapHeaderView.setmIvTime(hourAndMinute);
                if (activity.naviStatus == Constant.NAVI_STAUS_GOING){
                    if (activity.naviTimeTv!=null){
                        activity.naviTimeTv.setText(hourAndMinute);
                    }
                    activity.naviConciseTimeTv.setText(hourAndMinute);
                }

                // Auto cruise runs only in the free state, with the setting on and cruise not
                // already running.
                if (activity.naviStatus == Constant.NAVI_STAUS_NONE &&
                        ShareStoreHelper.getBoolean(activity, "AUTO_CRUISE_KEY", true)&&
                        !activity.isStartCruise){
                    // carSpeed is in m/s, compare in km/h
                    double speedKmh = activity.carSpeed*3.6;
                    // 4.2 m/s is 15.12 km/h and counts. Ten consecutive counts with no user action
                    // start cruise.
                    if (speedKmh>=15)
                    {
                        activity.moreThan15DurationTime++;
                        activity.lessThan15DurationTime = 0;
                    }else {
                        activity.moreThan15DurationTime = 0;
                        activity.lessThan15DurationTime++;
                    }
                    if(activity.noAction && activity.moreThan15DurationTime>=10)
                    {
                        activity.startCruise();
                    }else {
                        int lessDuration = activity.lessThan15DurationTime;
                    }
                }else {
                    // Any other state resets both counters.
                    activity.moreThan15DurationTime = 0;
                    activity.lessThan15DurationTime = 0;
                }

                Handler mHandler = activity.mHandler;
                // Clearing the queue before posting again keeps a single one-second chain.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(this,1000);
            }
        }
    }

}
