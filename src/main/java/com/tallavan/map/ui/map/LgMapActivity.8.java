package com.tallavan.map.ui.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapTimeStyle;
import com.ixladex.api.maps.MapView;
import com.ixladex.api.maps.MapViewListener;
import com.tallavan.map.R;
import com.tallavan.map.common_util.ScreenUtils;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.map.ScaleView;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.ui.widget.MaxHeightScrollView;
import com.tallavan.map.ui.widget.NightWifiStateView;
import com.tallavan.map.ui.widget.WifiStateView;
import com.tallavan.map.ui.widget.search.CalculationView;
import com.tallavan.map.ui.widget.search.OnWayResultView;
import com.tallavan.map.ui.widget.search.OnWayView;
import com.tallavan.map.ui.widget.search.PoiDetailView;
import com.tallavan.map.ui.widget.search.SearchView;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.utils.StatusBarUtils;
import com.tallavan.map.utils.os.CountDownThreadTimer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener,
    GestureDetector.OnGestureListener, MapViewListener, ResponseCallBack {

  private static final String TAG = LgMapActivity.class.getSimpleName();
  private final Handler mHandler = new Handler();
  private IxladexMap ixladexMap;
  private boolean isHorizontal;
  private boolean isSelectedNewEnergy;
  private int px10;
  private int canAddWaypointNum;
  private int whiteNoNightColor;
  private int blackNoNightColor;
  private UpdateScaleHandler updateScaleHandler;
  private LinkedHashMap<Integer, View> conditions = new LinkedHashMap<>();
  private List<AddressSearchData> addedWaypoints = new ArrayList<>();
  private AddressSearchData tempRouteStartData, tempRouteEndData;
  private MessageReceiver messageReceiver;
  private CountDownThreadTimer naviTouchTimer, scrollTimer, calculationTimer, delayTimer;

  ConstraintLayout rootContainer;
  AutoMapHeaderView mMapHeaderView;
  MapView mMapView;
  ScaleView scaleView;
  MaxHeightScrollView maxHeightScrollView;
  SearchView searchViewGroup;
  SearchView waypointSearchViewGroup;
  PoiDetailView poiDetailView;
  CalculationView calResultView;
  OnWayView onWaySearchView;
  OnWayResultView onWaySearchResView;
  WifiStateView wifiStatusView;
  WifiStateView naviWifiView;
  NightWifiStateView nightWifiStatusView;
  NightWifiStateView nightNaviWifiView;
  ViewStub calculationViewStub;
  ViewStub waypointSearchViewStub;
  ViewStub waypointViewStub;
  LinearLayout endLayout;
  LinearLayout waypointLocContainer;
  View addressLayout;
  View conciseStatusLayout;
  View myLocLayout;
  View resetLocView;
  View statusLayout;
  View targetLocLayout;
  View waypointDataContainer;
  ImageView myLocClearIv;
  ImageView naviHomeIv;
  ImageView targetLocClearIv;
  ImageView waypointCloseIv;
  TextView addWaypointTipsTv;
  TextView addWaypointTitleTv;
  TextView addressView;
  TextView averageSpeedMsgTv;
  TextView averageSpeedTv;
  TextView cruiseRoadTv;
  TextView endNaviTitleTv;
  TextView myLocTv;
  TextView naviConciseTimeTv;
  TextView naviTimeTv;
  TextView pauseTv;
  TextView resetLocTv;
  TextView targetLocTv;
  TextView totalLengthMsgTv;
  TextView totalLengthTv;
  TextView totalLengthUnitTv;
  TextView totalTimeMsgTv;
  TextView totalTimeTv;

  /**
   * 再按一次退出程序
   */
  private long firstTime = 0;

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    long secondTime = System.currentTimeMillis();
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Back counts as "exit" only when the previous press was under 2000 ms ago; otherwise the
      // press only records its time, so two presses 1500 ms apart exit and two presses 2500 ms
      // apart only show the toast again. firstTime starts at 0, so the first press after launch
      // can never exit.
      if (secondTime - firstTime < 2000) {
        finish();
        // finish() alone would leave the process running; System.exit(0) ends it right after, so
        // nothing after this point in the back-press path runs.
        System.exit(0);
      } else {
        toast("再按一次退出朗歌地图");
        firstTime = System.currentTimeMillis();
      }
      // Back is always consumed here, so the base class never sees it; any other key goes to the
      // base class.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onDestroy() {
    // Teardown follows the base class call. Every timer is cancelled and nulled so a pending tick
    // cannot reach this activity after it is gone, and each null check lets onDestroy run when a
    // timer was never created.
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

    // A null token removes every pending callback and message on these handlers, not just a chosen
    // kind.
    mHandler.removeCallbacksAndMessages(null);
    if (updateScaleHandler != null) {
      updateScaleHandler.removeCallbacksAndMessages(null);
    }

    // The receiver is nulled after unregistering so the check above skips a second unregister call
    // for the same instance.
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
    // The allowance is reset to 16 on every entry to this flow, whatever was counted before.
    this.canAddWaypointNum = 16;
    if (this.conditions != null) {
      this.conditions.clear();
    }
    // A null or empty waypoint list takes the search path; a list with at least one entry opens
    // the plan view rebuilt from that list.
    if (this.addedWaypoints != null && this.addedWaypoints.size() > 0) {
      // 已经添加过途经点 进入方案页面

      // 展示路线方案View
      this.waypointViewStub.setVisibility(View.VISIBLE);
      initWaypointViewStub();
      if(isHorizontal){
        // The list is capped lower in landscape (100 dp) than in portrait (250 dp).
        this.maxHeightScrollView.setMaxHeight(ScreenUtils.dp2Px(this, 100f));
      } else {
        this.maxHeightScrollView.setMaxHeight(ScreenUtils.dp2Px(this, 250f));
      }
      // 清空途经点视图
      this.waypointLocContainer.removeAllViews();

      // 名称
      if (this.tempRouteStartData != null) {
        // With no start set the row shows the current position label; with no end set it shows a
        // placeholder label.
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
      // The calculation panel shows only in portrait on this path and is always hidden on the
      // search path.
      this.calculationViewStub.setVisibility(isHorizontal?View.GONE:View.VISIBLE);
      this.updateAddWayPintTips();

      for (AddressSearchData data : this.addedWaypoints) {
        this.addNewWaypoint(data);
      }
    } else {
      // 没有添加过任何途经点 进入到选择页面
      this.calculationViewStub.setVisibility(View.GONE);
      // The search stub is likewise made visible before it is set up, and the search field is
      // cleared before use.
      this.waypointSearchViewStub.setVisibility(View.VISIBLE);
      initWaypointSearchViewStub();
      this.waypointSearchViewGroup.setEditText("");
      this.waypointSearchViewGroup.setHint("输入途经点");
      this.waypointSearchViewGroup.setVisibility(0, 1, true);
    }
    this.updateSpvStatus(8, this.px10);
  }

  /**
   * Both branches set the same views to opposite styles, so a view added to one branch needs its
   * counterpart in the other. Views that may not be created yet are null-checked; rootContainer,
   * mMapHeaderView, resetLocView, addressLayout, wifiStatusView, nightWifiStatusView and scaleView
   * are used without a check and must already exist.
   */
  private void changeDayNigthMode(boolean isDay) {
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
      // The day and night status views sit side by side and one of each pair is always hidden, so
      // the pair must be switched together.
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
        // The close icon depends on orientation as well as on the mode.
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
        // This view also takes the current new-energy selection in night mode, unlike its day
        // call.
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

    // The status bar text color follows the same isDay flag as the rest of the screen.
    StatusBarUtils.setStatusBarTextColor(this, isDay);
  }

  /**
   * Mode 2 forces day and 3 forces night; any other value, including the 0 used when an intent has
   * no value, falls back to auto. Nothing happens once the map is released.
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

  public class MessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Intents without the MODE_DAY_NIGHT extra are ignored; isFromSetting is set before the mode
      // is applied.
      if (intent != null && intent.hasExtra("MODE_DAY_NIGHT")) {
        LgMapActivity.this.isFromSetting = true;
        int mode = intent.getIntExtra("MODE_DAY_NIGHT", 0);
        setMapDayNightMode(mode);
      }
    }
  }

  /**
   * Each preference label maps to a single-bit value (1, 2, 4, 8, 16, 32); an unknown label gives
   * 0. The switch on a String throws on null, so callers must pass a non-null label.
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
   * Static with a weak reference, so a queued message does not keep a destroyed activity alive;
   * once the activity is collected or finishing, the message is dropped.
   */
  private static class UpdateScaleHandler extends Handler {

    private final WeakReference<LgMapActivity> mWeakReference;

    public UpdateScaleHandler(LgMapActivity context) {
      mWeakReference = new WeakReference<>(context);
    }

    @Override
    public void handleMessage(Message msg) {
      LgMapActivity context = mWeakReference.get();
      if (context != null && !context.isFinishing()) {
        context.updateScale();
      }
    }
  }
}
