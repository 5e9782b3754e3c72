package com.tallavan.map.ui.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.maps.model.MarkerOptions;
import com.ixladex.api.navi.IxladexMapNavi;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.DateUtil;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.map.LgDriveWayView;
import com.tallavan.map.ui.widget.BatteryChargingListView;
import com.tallavan.map.ui.widget.BatterySettingView;
import com.tallavan.map.ui.widget.MaxHeightScrollView;
import com.tallavan.map.ui.widget.search.CalculationView;
import com.tallavan.map.ui.widget.search.OnWayResultView;
import com.tallavan.map.ui.widget.search.OnWayView;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;

import java.lang.ref.WeakReference;

public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener,
        GestureDetector.OnGestureListener, MapViewListener,ResponseCallBack {

    private static final String TAG = LgMapActivity.class.getSimpleName();

    private final Handler mHandler = new Handler();
    private IxladexMapNavi mLgMapNavi;
    private int whiteNoNightColor;
    private int blackNoNightColor;
    AutoMapHeaderView mMapHeaderView;

    public boolean isDay = true;

    private boolean isHorizontal;

    /**---------------  巡航   -----------------*/
    View cruiseDriveWayLayout;
    LgDriveWayView cruiseDriveWayView;
    View cruiseCarSpeedLayout;
    TextView cruiseCarSpeedTv;
    TextView cruiseCarSpeedUnitTv;
    TextView cruiseRoadTv;
    TextView cruiseCongestionTv;
    ImageView cruiseCarUpModeIv;
    ImageView cruiseVoiceIv;
    boolean hasInitCruiseViewStub;

    /**
     * Each init*ViewStub method looks up its views once, guarded by its flag. Callers may invoke
     * it repeatedly, and the day or night styling is applied only at first init from the isDay
     * value at that moment.
     */
    void initCruiseViewStub() {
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

            // Car-up mode defaults to true when never saved. The selected state mirrors the
            // preference so the click handler can simply invert it.
            boolean isCarUpMode = ShareStoreHelper.getBoolean(this,
                    "CAR_UP_MODE_KEY", true);
            cruiseCarUpModeIv.setSelected(isCarUpMode);
            cruiseCarUpModeIv.setBackgroundResource(isCarUpMode ?
                    R.drawable.icon_cruise_car_up:R.drawable.icon_cruise_map_north);

            cruiseCarUpModeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state comes from the view's selected flag. The icon, the map
                    // rotation and the stored preference are all updated from that one value so
                    // they stay consistent.
                    boolean isSelect = !v.isSelected();
                    cruiseCarUpModeIv.setBackgroundResource(isSelect ?
                            R.drawable.icon_cruise_car_up:R.drawable.icon_cruise_map_north);
                    v.setSelected(isSelect);
                    setCarUpModeAndRotate(isSelect);
                    ShareStoreHelper.putBoolean(LgMapActivity.this,"CAR_UP_MODE_KEY", isSelect);
                }
            });

            // The voice state lives on the application object, not in preferences, so it survives
            // only for the process lifetime.
            boolean isVoiceOn = LgAutoApplication.getInstance().isCruiseVoice;
            cruiseVoiceIv.setSelected(isVoiceOn);
            cruiseVoiceIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelect = !v.isSelected();
                    // If navigation has not been created yet, the UI state and the flag still
                    // toggle without touching TTS.
                    if (mLgMapNavi!=null){
                        mLgMapNavi.enableTTS(isSelect);
                    }
                    v.setSelected(isSelect);
                    LgAutoApplication.getInstance().isCruiseVoice = isSelect;

                    cruiseVoiceIv.setBackgroundResource(isSelect ?
                            R.drawable.icon_cruise_voice_open:R.drawable.icon_cruise_voice_close);
                }
            });

            // The "NoNight" colours are fixed values picked by isDay here, not resolved by the
            // theme. Day uses a white background with black text, and night the reverse.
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
    boolean hasInitCalculationViewStub;
    CalculationView calResultView;

    void initCalculationViewStub(){
        if (!hasInitCalculationViewStub){
            calResultView = findViewById(R.id.pv_calculation_result);
            if (isDay){
                calResultView.setDayMode();
            }else {
                calResultView.setNightMode();
            }
            // Data setup runs after the day or night mode is set, so it renders with the final
            // style.
            initCalculationData();
            hasInitCalculationViewStub = true;
        }
    }

    /**--------------  计算结束   ----------------*/


    /**-------------  搜索沿线开始   -------------*/
    boolean hasInitOnwaySearchViewStub;
    OnWayView onWaySearchView;

    void initOnwaySearchViewStub(){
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

    boolean hasInitOnwaySearchResultViewStub;
    OnWayResultView onWaySearchResView;

    void initOnwaySearchResultViewStub(){
        if (!hasInitOnwaySearchResultViewStub){
            onWaySearchResView = findViewById(R.id.view_on_way_search_result);
            initOnWaySearchResListener();
            hasInitOnwaySearchResultViewStub = true;
        }
    }
    /**-------------  搜索沿线结束   -------------*/

    /** ----------- 充电弹框开始  ----------- */
    boolean hasInitChargingListViewStub;
    BatteryChargingListView batteryChargingListView;

    void initChargingListViewStub(){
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

    boolean hasInitUpdateBatteryViewStub;
    BatterySettingView batterySettingView;

    void initUpdateBatteryViewStub(){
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
    boolean hasInitWaypointViewStub;
    View waypointContainer;
    View waypointDataContainer;
    ImageView waypointCloseIv;
    TextView addWaypointTitleTv;
    ImageView myLocClearIv;
    View myLocLayout;
    TextView myLocTv;
    ImageView targetLocClearIv;
    TextView targetLocTv;
    View targetLocLayout;
    ImageView waypointAddIv;
    TextView addWaypointTipsTv;
    LinearLayout waypointLocContainer;
    MaxHeightScrollView maxHeightScrollView;
    TextView waypointCompleteTv;

    void initWaypointViewStub(){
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

            // In horizontal layout the close button uses the circular icon. Otherwise it uses the
            // plain close icon, chosen per day or night.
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
    View loadingView;
    private AlphaAnimation alphaAniHide;

    /**
     * Fades the loading view from fully opaque to transparent over 500 ms. At the end it is set to
     * GONE so it no longer takes touches or layout space.
     */
    private void alphaAnimation() {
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
        poiEndMarker = addMarker(latitude,longitude, MarkerOptions.IxladexMarkerType.ixladexEnd);
        moveToMapCenter(latitude,longitude,15);
    }
    private Marker poiEndMarker;

    /**
     * The post is skipped in horizontal layout or for a null view. The 500 ms delay lets layout
     * settle so getY() reflects the view's placed position.
     */
    private void updateAnchorY(View view){
        if (isHorizontal) return;
        if (view == null) return;
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The anchor is the view's top as a fraction of carAnchorHeight. For example, y =
                // 600 with a height of 1200 gives 0.5. A zero height would yield infinity or NaN.
                double levelAnchorY = view.getY()/carAnchorHeight;
                mLgMapNavi.SetLevelAnchorY(levelAnchorY);
            }
        },500);
    }

    private double carAnchorHeight;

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
     * A long press on home is treated as the app going to the background during cruise.
     */
    @Override
    public void onHomeLongPressed() {
        super.onHomeLongPressed();
        Log.e(TAG, "onHomeLongPressed");
        startCruiseBackgroundVoice();
    }

    boolean isFromSetting;

    /**
     * Only intents carrying "MODE_DAY_NIGHT" are acted on. isFromSetting is raised before the mode
     * is applied so that setMapDayNightMode can see the change came from settings. A missing value
     * falls back to 0.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent==null) return;
            if (intent.hasExtra("MODE_DAY_NIGHT")){
                isFromSetting = true;
                setMapDayNightMode(intent.getIntExtra("MODE_DAY_NIGHT", 0));
            }
        }
    }

    /**
     * Background voice is adjusted only while cruising. TTS is switched off only when the
     * background-broadcast preference is explicitly false, since it defaults to true.
     */
    private void startCruiseBackgroundVoice(){
        if (!isStartCruise) return;
        if (!ShareStoreHelper.getBoolean(this, "AUTO_CRUISE_BACKGROUND_BROADCAST_KEY", true)&&
                mLgMapNavi!=null){
            mLgMapNavi.enableTTS(false);
        }
    }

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
    public void onTrafficSwitch(boolean arg0) {
    }

    @Override
    public void onMapPitchChanged(int arg0, float arg1) {
    }

    @Override
    public void oncAddressOneClick() {
    }

    public int naviStatus;
    TextView naviTimeTv;
    TextView naviConciseTimeTv;

    /**
     * Posts to this handler trigger updateScale. The weak reference and the finishing check stop
     * messages delivered after close from touching a dead activity.
     */
    private static class UpdateScaleHandler extends Handler{
        private final WeakReference<LgMapActivity> mWeakReference;

        public UpdateScaleHandler(LgMapActivity activity) {
            this.mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LgMapActivity activity = mWeakReference.get();
            if (activity!=null && !activity.isFinishing()){
                activity.updateScale();
            }
        }
    }

    /**
     * Runs once per second as a clock and auto-cruise timer. It holds the activity weakly so the
     * queued runnable does not keep a finished activity in memory.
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
                // Status 3 is the only state in which the navigation time views are refreshed.
                if (activity.naviStatus == 3){
                    if (activity.naviTimeTv!=null){
                        activity.naviTimeTv.setText(hourAndMinute);
                    }
                    activity.naviConciseTimeTv.setText(hourAndMinute);
                }

                // Auto cruise is counted only when naviStatus is 0, the "AUTO_CRUISE_KEY"
                // preference is on (default true) and no cruise is running. In any other state
                // both counters are reset, so counting restarts from zero.
                if (activity.naviStatus == 0 &&
                        ShareStoreHelper.getBoolean(activity, "AUTO_CRUISE_KEY", true)&&
                        !activity.isStartCruise){
                    // carSpeed is in m/s, compare in km/h
                    double speedKmh = activity.carSpeed*3.6;
                    // The counters measure consecutive seconds on one side of 15 km/h. Crossing
                    // the threshold zeroes the other counter, so short bursts never add up.
                    if (speedKmh>=15)
                    {
                        activity.moreThan15DurationTime++;
                        activity.lessThan15DurationTime = 0;
                    }else {
                        activity.moreThan15DurationTime = 0;
                        activity.lessThan15DurationTime++;
                    }
                    // Cruise starts after at least 10 consecutive ticks (about 10 s) at 15 km/h or
                    // more, and only while noAction is still true.
                    if(activity.noAction && activity.moreThan15DurationTime>=10)
                    {
                        activity.startCruise();
                    }else {
                        int lessDuration = activity.lessThan15DurationTime;
                    }
                }else {
                    activity.moreThan15DurationTime = 0;
                    activity.lessThan15DurationTime = 0;
                }

                // Clearing every pending callback and message on the shared handler before
                // reposting keeps exactly one tick queued, even if run() is entered twice. It also
                // drops anything else posted to mHandler, so other delayed work must not rely on
                // this handler.
                Handler mHandler = activity.mHandler;
                mHandler.removeCallbacksAndMessages(null);
                // Rescheduling happens only while the activity is alive and not finishing. Once it
                // finishes, the loop stops on its own and no timer outlives the screen.
                mHandler.postDelayed(this,1000);
            }
        }
    }

    private float carSpeed;
    private boolean isStartCruise;
    private boolean noAction = true;

    /**
     * These count seconds, one increment per TimeRunnable tick.
     */
    private int moreThan15DurationTime;
    private int lessThan15DurationTime;

}
