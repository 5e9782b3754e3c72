package com.tallavan.map.ui.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.ixladex.api.impl.LocParallelRoad;
import com.ixladex.api.impl.RouteTrafficInfo;
import com.ixladex.api.maps.DayNightListener;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapView;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.IxladexMapNaviView;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.api.navi.view.NextTurnTipView;
import com.ixladex.api.search.SearchPoiDetailResult;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.AntiShake;
import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.map.LgDriveWayView;
import com.tallavan.map.map.LgZoomInIntersectionView;
import com.tallavan.map.map.ScaleView;
import com.tallavan.map.map.ZoomView;
import com.tallavan.map.model.AddressSearchData;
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
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.utils.StatusBarUtils;
import com.tallavan.map.utils.os.CountDownThreadTimer;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Main map screen. It picks a landscape or portrait layout once in onCreate, binds views, then
 * wires the map, navigation, timers and day/night handling in initMapData. Many views sit behind
 * ViewStubs, and each has a hasInit flag, so a stub is inflated only on first use.
 */
public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener, GestureDetector.OnGestureListener, MapViewListener, ResponseCallBack {
    private static final String TAG = "LgMapActivity";

    TextView addWaypointTipsTv;
    TextView addWaypointTitleTv;
    View addressLayout;
    TextView addressView;
    private AlphaAnimation alphaAniHide;
    public double alt;
    TextView averageSpeedMsgTv;
    TextView averageSpeedTv;
    View backLayout;
    BatteryChargingListView batteryChargingListView;
    BatterySettingView batterySettingView;
    private int blackNoNightColor;
    private String boardText;
    ImageView bridgeChangeIv;
    CalculationView calResultView;
    private int calculateFrom;
    private int calculationSource;
    private CountDownThreadTimer calculationTimer;
    private int calculationType;
    ViewStub calculationViewStub;
    private int canAddWaypointNum;
    private double carAnchorHeight;
    private float carSpeed;
    View carSpeedLayout;
    TextView carSpeedTv;
    TextView carSpeedUnitTv;
    ImageView centerView;
    ViewStub chargingListViewStub;
    View conciseStatusLayout;
    public double confidence;
    private ConstraintSet constraintSet;
    ConstraintLayout contentContainer;
    long createTime;
    TextView crossDistanceTv;
    TextView crossEnterExitTv;
    TextView crossGoTextTv;
    View crossLayout;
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
    public double currLatitude;
    public double currLongitude;
    private String currRouteLikeSelectedStr;
    public double currentAngle;
    TextView currentCarSpeedTv;
    TextView currentCarSpeedUnitTv;
    private String currentRoadName;
    private TextView currentWaypointTv;
    private float currentZoom;
    private CountDownThreadTimer delayTimer;
    GestureDetector detector;
    private Display display;
    private String distanceKMUnitText;
    private String distanceMUnitText;
    private String distanceUnitText;
    private String distenceText;
    View driveWayLayout;
    LgDriveWayView driveWayView;
    LinearLayout endLayout;
    TextView endNaviTitleTv;
    private int enterVisibility;
    TextView estimateDistanceTv;
    View estimateLayout;
    TextView estimateTimeConsumingTv;
    ImageView estimateTimeIv;
    TextView estimateTimeTv;
    View exitBtn;
    private CountDownThreadTimer exitOverviewTimer;
    LinearLayout fixedLayout;
    FrameLayout frameLayout;
    View guideDistanceLayout;
    TextView guideDistanceTv;
    TextView guideEnterExitTv;
    View guideLayout;
    View guideRefreshLayout;
    TextView guideRoadNameTv;
    NextTurnTipView guideTurnTipView;
    TextView guideUnitTv;
    TextView guideeGoTextTv;
    private boolean hasExitImmersive;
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
    boolean hasLoaded;
    private int highestSpeed;
    TextView highestSpeedTv;
    private long initTime;
    View intervalCamerLayout;
    TextView intervalCamerSpeedTv;
    TextView intervalCamerSpeedUnitTv;
    private boolean isFixedOverview;
    private boolean isFromRefresh;
    private boolean isFromSelf;
    boolean isFromSetting;
    private boolean isHorizontal;
    private boolean isOverView;
    private boolean isRouteLikeChoseShow;
    private boolean isSelectedNewEnergy;
    private boolean isShowAddressLayout;
    private boolean isShowCross;
    private boolean isShowLaneInfo;
    private boolean isShowRadio;
    private boolean isShowTrafficBar;
    private boolean isStartCruise;
    private boolean isStartNavi;
    public boolean ismatchpos;
    private String kilometertText;
    private String kmUnitText;
    private IxladexMap ixladexMap;
    private Marker ixladexTieMarker;
    private String lastAoiSubPath;
    private int lastBridgeBg;
    private String lastCrossRoadDirPath;
    private float lastLength;
    private int lastMainRoadBg;
    private int lastRadio;
    private long lastRadioTime;
    private String lastRoadDirPath;
    private int lastSpeedBg;
    private int lastSpeedLimtBg;
    private long lastTime;
    private int lessThan15DurationTime;
    public long linkid;
    View loadingView;
    public int locTag;
    private Fragment mCurFragment;
    private LocParallelRoad mHWRoad;
    private IxladexMapNavi mLgMapNavi;
    AutoMapHeaderView mMapHeaderView;
    MapView mMapView;
    private LocParallelRoad mRoad;
    private SearchPoiDetailResult mSearchPoiDetailResult;
    private AddressSearchData mSearchPoiDetailResultData;
    View mSupendPartitionView;
    private String mUnitText;
    ImageView mainRoadsChangeIv;
    MaxHeightScrollView maxHeightScrollView;
    private MessageReceiver messageReceiver;
    private String meterText;
    Button moreBtn;
    private NaviMoreSettingPopupWindow morePopupWindow;
    private int moreThan15DurationTime;
    ImageView myLocClearIv;
    View myLocLayout;
    TextView myLocTv;
    TextView naviConciseTimeTv;
    ViewStub naviCrossViewStub;
    ViewStub naviEndViewStub;
    GPSStateView naviGpsIv;
    ViewStub naviGuideRefreshViewStub;
    ImageView naviHomeIv;
    ViewStub naviInterSpeedViewStub;
    ViewStub naviServiceViewStub;
    public int naviStatus;
    ViewStub naviStatusViewStub;
    TextView naviTimeTv;
    private CountDownThreadTimer naviTouchTimer;
    public int naviType;
    ViewStub naviViewStub;
    WifiStateView naviWifiView;
    TextView nearActionRoadTv;
    View nearLineView;
    NextTurnTipView nearManeuverNv;
    TextView nearPromptTv;
    private String nearRoadDirPath;
    private String nextActionText;
    NightWifiStateView nightNaviWifiView;
    NightWifiStateView nightWifiStatusView;
    private String nowText;
    OnWayResultView onWaySearchResView;
    OnWayView onWaySearchView;
    ViewStub onwaySearchResultViewStub;
    ViewStub onwaySearchViewStub;
    LinearLayout overviewLayout;
    TextView overviewView;
    private float passedLength;
    View pauseLayout;
    TextView pauseTv;
    PoiDetailView poiDetailView;
    private Marker poiEndMarker;
    ViewStub poiViewStub;
    private Point pointSize;
    private TopStatusPopupWindow popupWindow;
    public double precision;
    IxladexMapNaviView previewView;
    private int px10;
    private int px12;
    private int px16;
    private int px20;
    private int px40;
    private int px5;
    private int px65;
    View radioLayout;
    TextView radioTv;
    ViewStub radioViewStub;
    ImageView refreshRouteIv;
    TextView remaindDistanceDescTv;
    TextView remaindDistanceTv;
    TextView resetLocTv;
    View resetLocView;
    private CountDownThreadTimer resumeFixedOverviewTimer;
    private long roadLinkLevel;
    private String roadNameText;
    ConstraintLayout rootContainer;
    ConstraintLayout rootLayout;
    private NaviLatLng routeEndLatLng;
    private NaviLatLng routeNaviLatLng;
    ScaleView scaleView;
    private CountDownThreadTimer scrollTimer;
    SearchView searchViewGroup;
    ViewStub searchViewStub;
    AnimationDrawable seedingAnimDrawable;
    View seedingAnimView;
    private int selectNaviPathId;
    ServiceStationView serviceStationNearView;
    ServiceStationView serviceStationView;
    private int speedNormalColor;
    private int speedOverColor;
    LinearLayout ssLayout;
    private long startNaviTime;
    private float startNaviZoom;
    private double statusBarHeight;
    View statusLayout;
    public int tag;
    private String targetAddr;
    private AddressSearchData targetAddressdData;
    private LatLng targetLatLng;
    ImageView targetLocClearIv;
    View targetLocLayout;
    TextView targetLocTv;
    private AddressSearchData tempRouteEndData;
    private AddressSearchData tempRouteStartData;
    TextView totalLengthMsgTv;
    TextView totalLengthTv;
    TextView totalLengthUnitTv;
    TextView totalTimeMsgTv;
    TextView totalTimeTv;
    private RouteTrafficInfo[] trafficInfoArray;
    TrafficProgressBar trafficPb;
    private String unitTotalLengthText;
    ViewStub updateBatteryViewStub;
    private UpdateScaleHandler updateScaleHandler;
    TextView velocitySpeedDescTv;
    TextView velocitySpeedTv;
    View viewContainer;
    ImageView waypointAddIv;
    ImageView waypointCloseIv;
    TextView waypointCompleteTv;
    View waypointContainer;
    View waypointDataContainer;
    LinearLayout waypointLocContainer;
    SearchView waypointSearchViewGroup;
    ViewStub waypointSearchViewStub;
    ViewStub waypointViewStub;
    private int whiteNoNightColor;
    WifiStateView wifiStatusView;
    LgZoomInIntersectionView zmView;
    ZoomView zoomView;

    /**
     * This handler is created with the activity on the main thread, so anything posted to it runs
     * on the UI thread.
     */
    private final Handler mHandler = new Handler();
    private final List<AddressSearchData> mSearchData = new ArrayList<>();
    private final List<IxladexMapNaviPath> mNaviPathList = new ArrayList<>();
    /**
     * These fields hold the latest grabbed route sample. All start at zero until a sample arrives.
     */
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
    private boolean isPauseNavi = false;
    private boolean canMoveLoc = true;
    private boolean noAction = true;
    public boolean isDay = true;
    /**
     * Formats distances to one decimal place, for example 3.46 becomes "3.5".
     */
    private DecimalFormat distanceDf = new DecimalFormat("0.0");
    private boolean listenForChanges = true;
    private AntiShake antiShake = new AntiShake();
    /**
     * Insertion order is kept, so iteration follows the order in which views were added.
     */
    private LinkedHashMap<Integer, View> conditions = new LinkedHashMap<>();
    private List<AddressSearchData> addedWaypoints = new ArrayList<>();
    private int waypointLocItemId = 0;
    private UserFragment userFragment = new UserFragment();
    private SettingFragment settingFragment = new SettingFragment();
    /**
     * The lane view's offset from the side starts at 10.
     */
    private float laneDistanceFromSide = 10.0f;
    private long firstTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved position is read before super.onCreate so the coordinates are already set when
        // the base class and later init steps run. Only the latitude key is checked. If the
        // longitude key were missing, getDouble would return 0.0 for it.
        if (savedInstanceState != null && savedInstanceState.containsKey("CURRENT_LAT_KEY")) {//恢复保存的经纬度
            currLatitude = savedInstanceState.getDouble("CURRENT_LAT_KEY");
            currLongitude = savedInstanceState.getDouble("CURRENT_LNG_KEY");
        }
        // This must stay after the restore above and before setContentView.
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
        Log.e(TAG, "LgMap onCreate");
        // The orientation at creation time decides the layout. Landscape uses a separate layout on
        // devices whose brand is "qti". The matching setRequestedOrientation call then locks the
        // screen to that orientation, so the inflated layout and isHorizontal keep matching the
        // display.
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
        // The timer is reset so the focus log measures only from after inflation, not the whole
        // onCreate.
        createTime = System.currentTimeMillis();
        // Binding must follow setContentView; before it, every bound view field is null.
        // initMapData reads mMapView right away, so it must come after this call.
        ButterKnife.bind(this);
        StatusBarUtils.enableTranslucentStatusBar(this);
        alphaAnimation();
        initMapData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This fires on every focus change, not just the first. Later values measure from the last
        // reset of createTime.
        Log.e(TAG, "map activity show time:" + (System.currentTimeMillis() - createTime));
    }

    void initMapData() {
        ixladexMap = mMapView.getMap();
        ixladexMap.addDayNightListener(new DayNightListener() {
            @Override
            public void onDay() {
                Log.e(TAG, "onDay----------");
                // The map may call these listeners off the main thread. The UI work and the
                // application-wide mode change are therefore posted to the UI thread. Mode 1 is
                // day and mode 2 is night.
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
        // A navigation setup failure is logged and reported, not rethrown, so the screen still
        // opens. After a failure, mLgMapNavi may be null, or it may be set without a map view.
        try {
            mLgMapNavi = IxladexMapNavi.getInstance(getApplicationContext());
            mLgMapNavi.setMapView(mMapView);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
            CrashReport.postCatchedException(e);
        }
        Log.e(TAG, "耗时：" + (System.currentTimeMillis() - createTime));
        // TimeRunnable gets the activity directly and is posted to the main-thread handler.
        mHandler.post(new TimeRunnable(this));
        // The null check keeps a single scale handler if this method runs again. Its first message
        // arrives after 500 ms. The handler ignores the message code and always calls updateScale.
        if (updateScaleHandler == null) {
            updateScaleHandler = new UpdateScaleHandler(this);
            updateScaleHandler.sendEmptyMessageDelayed(1, 500);
        }
        detector = new GestureDetector(this, this);

        initResources();

        initLocation();

        initListener();

        // delayTimer is only assigned by initTimer, so starting it before this call would fail on
        // a null field.
        initTimer();

        delayTimer.start();

        // The day/night switch is applied after the listeners and timers exist, because the mode
        // change may touch them.
        setMapDayNightMode(ShareStoreHelper.getInt(this, "MODE_DAY_NIGHT_SWITCH"));

        // Live traffic is on unless the user has stored false.
        ixladexMap.setMapTMC(ShareStoreHelper.getBoolean(this, "TRAFFIC_SWITCH_KEY", true));
        // The display, point and status bar height are kept for later size and layout
        // calculations. pointSize is only allocated here, not filled in.
        display = this.getWindowManager().getDefaultDisplay();
        pointSize = new Point();
        statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
    }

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
     * Applies a day/night mode sent by broadcast. isFromSetting is set before the mode is applied
     * so the change can be told apart from an automatic one. If the extra is absent, nothing
     * happens. If the value is unreadable, it falls back to 0.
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
     * The class is static and holds the activity through a weak reference, so pending messages do
     * not keep a closed activity alive. Messages that arrive after the activity is collected or
     * finishing are dropped.
     */
    private static class UpdateScaleHandler extends Handler {
        private final WeakReference<LgMapActivity> mWeakReference;

        public UpdateScaleHandler(LgMapActivity activity) {
            // With no Looper argument, the handler binds to the looper of the thread that
            // constructs it. initMapData creates it on the UI thread, so updateScale runs there.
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

}
