package com.tallavan.map.ui.map;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapView;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.mapengine.CalcRouteExInfo;
import com.ixladex.mapengine.CalcRoutePoint;
import com.ixladex.mapengine.CalcRoutePointInfo;
import com.ixladex.mapengine.CalcRouteVehicleInfo;
import com.ixladex.mapengine.ElecInfoConfig;
import com.ixladex.mapengine.NewEnergyType;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.AntiShake;
import com.tallavan.map.common_util.JsonUtil;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.model.BatteryChargingInfo;
import com.tallavan.map.model.CarInfo;
import com.tallavan.map.ui.user.SettingFragment;
import com.tallavan.map.ui.user.UserFragment;
import com.tallavan.map.ui.widget.TopStatusPopupWindow;
import com.tallavan.map.ui.widget.search.SearchView;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.utils.InputMethodUtils;
import com.tallavan.map.utils.os.CountDownThreadTimer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener,
        GestureDetector.OnGestureListener, MapViewListener, ResponseCallBack {

    private static final String TAG;
    private double statusBarHeight;

    MapView mMapView;
    AutoMapHeaderView mMapHeaderView;
    View mSupendPartitionView;

    ViewStub searchViewStub;
    ViewStub naviViewStub;
    ViewStub calculationViewStub;

    SearchView searchViewGroup;
    FrameLayout frameLayout;

    View resetLocView;
    View addressLayout;
    ImageView centerView;
    private IxladexMap ixladexMap;
    private IxladexMapNavi mLgMapNavi;
    private boolean isHorizontal;                //屏幕是否横屏
    private int selectNaviPathId;                //选择路径id
    public int naviStatus;
    private int calculateFrom;
    private int px65;

    private Fragment mCurFragment;
    private UserFragment userFragment = new UserFragment();
    private SettingFragment settingFragment = new SettingFragment();
    public boolean isDay = true;
    private double carAnchorHeight;               //车标锚点高度
    private int whiteNoNightColor;
    private int blackNoNightColor;
    private float carSpeed;                        //当前车速
    private String currentRoadName;               //当前道路名字
    public double currentAngle;                    //当前角度
    public int locTag;
    public long linkid;
    public boolean ismatchpos;
    public double alt;
    public double confidence;
    public double precision;
    public int tag;

    public double currLatitude;
    public double currLongitude;

    private long startNaviTime;
    private long lastTime;
    private float startNaviZoom;

    private CountDownThreadTimer naviTouchTimer;
    private CountDownThreadTimer calculationTimer;
    private CountDownThreadTimer delayTimer;
    public int naviType;                           //驾车类型，1实车导航，2模拟导航
    private float lastLength;                     //路线总长度
    private float passedLength;                   //已经行驶的路程
    private long initTime;                        //导航开始出始化时间
    private boolean isOverView;                    //是否在全览模式
    public long grabRouteLinkId = 0;
    public float grabRouteConfidence = 0f;

    private boolean isFromSelf;
    private boolean isFromRefresh;

    private boolean canMoveLoc = true;
    /**
     * views
     */
    ImageView refreshRouteIv;
    View exitBtn;
    LinearLayout overviewLayout;
    TextView overviewView;
    View pauseLayout;
    TextView pauseTv;
    Button moreBtn;
    View conciseStatusLayout;
    private boolean noAction = true;
    private float laneDistanceFromSide = 10;

    private NaviLatLng routeNaviLatLng;
    private NaviLatLng routeEndLatLng;
    private TopStatusPopupWindow popupWindow;
    /*
     * 是否选择了新能源信息
     * */
    private boolean isSelectedNewEnergy;
    private boolean isShowAddressLayout;
    private boolean isShowTrafficBar;
    private AntiShake antiShake = new AntiShake();

    @Override
    public void onUserClick() {
        if (userFragment == null) {
            userFragment = new UserFragment();
        }
        // The traffic bar flag is re-read on entry so changes made in settings take effect.
        isShowTrafficBar = ShareStoreHelper.getBoolean(this, "TRAFFIC_BAR_KEY", true);
        userFragment.setAttachActivity(this);
        switchFragment(userFragment);
        mMapView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void goBackFromUser() {
        // Assumes a fragment was already shown through switchFragment; with none, hide receives
        // null.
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

    public void goBackFromSetting() {
        // During navigation, leaving settings returns straight to the map and resumes guidance;
        // otherwise it goes back to the user page and re-applies the car-up setting.
        if (naviStatus == 3) {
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

    private void switchFragment(Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (mCurFragment != null) {
            transaction.hide(mCurFragment);
        }
        // A fragment is added to the container the first time and only shown afterwards; a null
        // target goes to show(null).
        if (to != null && !to.isAdded()) {
            transaction.add(R.id.fragment_container, to, to.getClass().getName());
        } else {
            transaction.show(to);
        }

        transaction.commit();
        // The current fragment is tracked so the next switch or back action can hide it.
        mCurFragment = to;
    }

    @Override
    public void onSearchClick() {
        showSearchTipView();
        hideMapView();
        // Remembers whether the address panel was showing so it can be restored after search
        // closes.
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

    @Override
    public void onHomeClick() {
        startCruiseBackgroundVoice();
        // Sends the app to the home screen while the cruise voice keeps running in the background.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addCategory(Intent.CATEGORY_DEFAULT);
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    private void showSearchTipView() {
        resetLocView.setVisibility(View.GONE);
        searchViewStub.setVisibility(View.VISIBLE);
        // The search stub is made visible before init so its views exist when initSearchViewStub
        // looks them up.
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

    private void hideMapView() {
        // In landscape only the left part of the header is hidden; in portrait the whole header
        // and the suspend partition go.
        if (isHorizontal) {
            mMapHeaderView.setLeftVisibility(View.GONE);
        } else {
            mMapHeaderView.setVisibility(View.GONE);
            mSupendPartitionView.setVisibility(View.GONE);
        }
        centerView.setVisibility(View.GONE);
        // Blocks location moves while search covers the map; showMapView allows them again.
        canMoveLoc = false;
    }

    private void showMapView() {
        mMapView.setVisibility(View.VISIBLE);
        mMapHeaderView.setVisibility(View.VISIBLE);
        mSupendPartitionView.setVisibility(View.VISIBLE);
        canMoveLoc = true;
    }

    private void showTopStatusWindow() {
        popupWindow = new TopStatusPopupWindow(this, isDay);
        popupWindow.setOnItemClickListener(new TopStatusPopupWindow.OnItemClickListener() {
            @Override
            public void setCarUpModeClick() {
                if (ixladexMap != null) {
                    boolean isCarUp = ShareStoreHelper.getBoolean(LgMapActivity.this, "CAR_UP_MODE_KEY", false);
                    setCarUpModeAndRotate(!isCarUp);
                    // The map is switched first, then the new car-up state is stored; nothing
                    // changes when the map is not ready.
                    ShareStoreHelper.putBoolean(LgMapActivity.this, "CAR_UP_MODE_KEY", !isCarUp);
                }
            }

            @Override
            public void setTrafficSwitch() {
                if (ixladexMap != null) {
                    boolean trafficSwitch = ShareStoreHelper.getBoolean(LgMapActivity.this, "TRAFFIC_SWITCH_KEY", true);
                    // Traffic display is flipped from the stored value, which defaults to on.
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
                // When the popup closes outside status 2, the navi touch timer restarts from a
                // full countdown.
                if (naviTouchTimer != null && naviStatus != 2) {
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
        // Repeated taps within the anti-shake window are ignored so navigation is not started
        // twice.
        if (antiShake.check()) return;
        // Starting navigation while a route refresh is running is refused so guidance does not
        // start on a path that is about to be replaced.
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
        if (antiShake.check()) return;
        if (isFromRefresh) {
            toast("路线刷新中，请稍后!");
            return;
        }
        gotoNavi(2);
    }

    public void gotoNavi(int type) {
        this.naviType = type;
        // Real navigation cancels the pending delay timer so it cannot fire once driving guidance
        // has begun.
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
        HashMap<Integer, IxladexMapNaviPath> posList = mLgMapNavi.getNaviPaths();
        lastLength = 0;
        passedLength = 0;
        // The path map is keyed by path id, and the size check only guards against an obviously
        // too-small map; if the selected id is absent, get returns null and getAllLength throws.
        if (null != posList && posList.size() > this.selectNaviPathId) {
            IxladexMapNaviPath path = posList.get(this.selectNaviPathId);
            lastLength = path.getAllLength();
        }
        // Navigation defaults to car-up when nothing is stored, while the popup toggle and the
        // return from settings default to north-up (false).
        boolean isCarUp = ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", true);
        boolean isOpenAnchor = ShareStoreHelper.getBoolean(this, "AUTO_SCALE_STATUS_KEY", true);
        mLgMapNavi.setTurnArrowVisable(true);
        // Detailed broadcast maps to play style 0 and concise to 1; detailed is the default.
        mLgMapNavi.setPlayStyle(ShareStoreHelper.getBoolean(this, "DETAILED_BROADCASE", true) ? 0 : 1);
        // Landscape puts the car anchor at 0.7 horizontally and 0.66 vertically; portrait uses 0.5
        // and 0.75.
        mLgMapNavi.startNavi(naviType, selectNaviPathId, isHorizontal ? 0.7 : 0.5, isHorizontal ? 0.66 : 0.75, isCarUp, isOpenAnchor);

        // Anchor height in pixels below the status bar; for example a 1080 px portrait screen with
        // a 60 px status bar gives 1080 × 0.75 − 60 = 750.
        carAnchorHeight = LgAutoApplication.getInstance().getScreenHeight() * (isHorizontal ? 0.66 : 0.75) - statusBarHeight;
        mLgMapNavi.SetLevelAnchorY(0.4);
        // Status 3 means navigating; goBackFromSetting resumes navigation only in this state.
        naviStatus = 3;
        enterImmersiveState();

        lastTime = startNaviTime = System.currentTimeMillis();
        overviewView.setText(R.string.text_overview);
        isOverView = false;
        // The zoom at start is kept so later views can return to it after overview or touch.
        startNaviZoom = ixladexMap.getCameraPosition().zoom;
        Log.d(TAG, "startNaviZoom: " + startNaviZoom);
        gotoOrResumeNaviUiSet();

        // Simulation speed is applied only for mock navigation (type 2), after startNavi.
        if (type == 2) {
            mLgMapNavi.setSimulateNaviSpeedMode(ShareStoreHelper.getInt(this, "CAR_MODE_SPEED_KEY"));
        }

    }

    private void gotoOrResumeNaviUiSet() {
        // The concise status strip shows only while the lane distance from the side is positive;
        // the field starts at 10.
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
        // Falls back to the generic "current road" label until a road name is known.
        pauseTv.setText(TextUtils.isEmpty(currentRoadName) ? "当前道路" : currentRoadName);
    }

    private void startCalculateDriveRoute(double specifiedLatitude, double specifiedLongitude, double departLatitude, double departLongitude, int calculateFrom, String id, String name, String type_code) {
        this.calculateFrom = calculateFrom;
        // Rejects the request when either the arrival point or the destination point exactly
        // equals the current position; comparison is exact double equality, so a point a tiny
        // distance away still passes.
        if ((specifiedLatitude == currLatitude && specifiedLongitude == currLongitude) || (departLatitude == currLatitude && departLongitude == currLongitude)) {
            toast("起终点位置相同，请检查");
            return;
        }
        List<NaviLatLng> from = new ArrayList<>();
        // A zero latitude or longitude is treated as "no fix yet", so the start falls back to the
        // stored map position; if that is also null the route starts from the zero coordinates.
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
        // Matched-position details are copied onto the start point only when the last location was
        // road-matched; otherwise the start carries plain coordinates.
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
        // The arrival point becomes a waypoint only when both its coordinates are non-zero; a zero
        // in either one means no separate arrival point was given.
        if (specifiedLatitude != 0 && specifiedLongitude != 0) {
            NaviLatLng naviLatLng = new NaviLatLng(specifiedLatitude, specifiedLongitude);
            waypoints.add(naviLatLng);
            this.routeNaviLatLng = naviLatLng;
        }
        showProgressDialog("路线规划中...");
        // Restarting the timer gives each route request a fresh timeout window; if no timer was
        // created, no timeout runs.
        if (calculationTimer != null) {
            calculationTimer.cancel();
            calculationTimer.start();
        }
        Log.e(TAG, "startLat:" + currLatitude + " startLng:" + currLongitude + " endLat:" + specifiedLatitude + "  endLng:" + specifiedLongitude);
        // Marks this calculation as started from this screen so the route result can be told apart
        // from other calculations.
        isFromSelf = true;
        String routeLike = ShareStoreHelper.getString(this, "ROUTE_LIKE_SELECTED");
        int routeLikeInt = 0;
        if (!TextUtils.isEmpty(routeLike)) {
            routeLikeInt = getRouteLike(routeLike);
        }

        ArrayList<CalcRoutePointInfo> m_mapCenterList = new ArrayList<>();

        CalcRoutePointInfo curinfo = new CalcRoutePointInfo();
        // The start entry always uses point type 3 and carries the live GPS state (angle, speed,
        // grabbed link and confidence) so the engine can snap the start to the current road.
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
        // Only from-types 0 (picked point) and 1 (POI with arrival point) add a destination entry;
        // any other value leaves the list holding just the start, so the route request has no end
        // point.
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

        // Vehicle and energy settings must be pushed to the navi engine before the route request,
        // since calculateDriveRoute reads the current configuration.
        setCalculateCarInfo();
        mLgMapNavi.calculateDriveRoute(m_mapCenterList, routeLikeInt);
        canMoveLoc = false;
    }

    private void setCalculateCarInfo() {
        String carInfo = ShareStoreHelper.getString(this, "CAR_INFO_KEY");
        ElecInfoConfig elecInfoConfig = new ElecInfoConfig();
        CalcRouteVehicleInfo calcRouteVehicleInfo = new CalcRouteVehicleInfo();
        // Stored car data is applied only when a new-energy option is selected; otherwise the
        // vehicle info keeps its defaults and only the AC status is set.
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
                // The single stored consumption value fills all four consumption fields, so the
                // engine sees the same average for overall, current, after-charge and last-trip
                // use.
                calcRouteVehicleInfo.nAvgEC = carInfoObj.energyConsumption;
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
        // New-energy routing is on only when the application reports a new-energy vehicle and the
        // user has selected new-energy info; either one false selects the non-new-energy mode.
        mLgMapNavi.enableNewEnergy(LgAutoApplication.getInstance().isNewEnergy() && isSelectedNewEnergy ? NewEnergyType.NewEnergy : NewEnergyType.NonNewEnergy);
    }
}
