package com.tallavan.map.ui.map;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.ixladex.api.maps.CameraUpdateFactory;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.maps.model.CameraPosition;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.maps.model.MarkerOptions;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.utils.CityCode;
import com.ixladex.mapengine.ClickPoiInfo;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.AntiShake;
import com.tallavan.map.common_util.NetWorkUtils;
import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.common_util.ScreenUtils;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.search.SearchFactory;
import com.tallavan.map.ui.user.SettingFragment;
import com.tallavan.map.ui.user.UserFragment;
import com.tallavan.map.ui.widget.search.PoiDetailView;
import com.tallavan.map.ui.widget.search.SearchView;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.utils.os.CountDownThreadTimer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener,
        GestureDetector.OnGestureListener, MapViewListener, ResponseCallBack {
  private static final String TAG = LgMapActivity.class.getSimpleName();
  View addressLayout;
  ImageView centerView;
  ViewStub cruiseStub;
  FrameLayout frameLayout;
  AutoMapHeaderView mMapHeaderView;
  PoiDetailView poiDetailView;
  ViewStub poiViewStub;
  TextView radioTv;
  View resetLocView;
  SearchView searchViewGroup;
  AnimationDrawable seedingAnimDrawable;
  View seedingAnimView;
  private IxladexMapNavi mLgMapNavi;
  private int lastRadio;
  private long lastRadioTime;
  private boolean isShowRadio;
  private UpdateScaleHandler updateScaleHandler;
  private boolean isStartCruise;
  private float currentZoom;
  private IxladexMap ixladexMap;
  private Marker poiEndMarker;
  private String targetAddr;
private boolean isHorizontal;
private long initTime;
private boolean hasExitImmersive;
 public int naviStatus;
  public double currentAngle;
  public double currLatitude;
  public double currLongitude;
  private CountDownThreadTimer naviTouchTimer;
private boolean canMoveLoc = true;
  private AddressSearchData mSearchPoiDetailResultData;
  private UserFragment userFragment = new UserFragment();
  private SettingFragment settingFragment = new SettingFragment();
  private int calculationType;
  private AntiShake antiShake = new AntiShake();

  @Override
  public void onMapLevelChanged(int maxZoomLevel, int minZoomLevel) {
    Log.e(TAG, "onMapLevelChanged......." + minZoomLevel);
    if (isStartCruise) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          updateScale();
        }
      });
    }
  }

  @Override
  public void OnMapFrameRadio(int i, final int radio) {
    if (isShowRadio) {
      // Throttles frame-rate updates to at most one per 250 ms, and only redraws the label when
      // the value differs from the last one shown. Both checks run on the calling thread; only
      // setText is posted to the UI thread.
      if (System.currentTimeMillis() - lastRadioTime >= 250) {
        lastRadioTime = System.currentTimeMillis();
        if (lastRadio != radio) {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              radioTv.setText(String.valueOf(radio));
            }
          });
          // lastRadio is updated here, before the posted setText has run, so a repeat of the same
          // value is dropped even while the earlier update is still queued.
          lastRadio = radio;
        }
      }
    }
  }

  @Override
  public void onClickLabel(final ClickPoiInfo clickPoiInfo) {
    Log.e(TAG, "onClickLabel:" + naviStatus);
    if (clickPoiInfo != null) {
      // Label taps are handled only in status 0 or 1 and while the search panel is not visible; in
      // other statuses the tap is ignored.
      if (naviStatus == 0 || naviStatus == 1) {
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
                          // The previous detail marker is removed by rebuilding options from its
                          // stored lat/lng and end type, so this works only if removeMarker
                          // matches markers by those values.
                          if (mSearchPoiDetailResultData != null) {
                            //移除上一次的标记
                            removeMarker(mSearchPoiDetailResultData.lat, mSearchPoiDetailResultData.lng, MarkerOptions.IxladexMarkerType.ixladexEnd);
                          }
                          dismissProgressDialog();
                          if (addressSearaches != null && addressSearaches.size() > 0) {
                            // Only the first result is used. searchType 6 marks this detail as
                            // coming from a map label tap; onClickBlank checks for 6 before it
                            // closes the panel.
                            mSearchPoiDetailResultData = addressSearaches.get(0);
                            mSearchPoiDetailResultData.searchType = 6;
                            mSearchPoiDetailResultData.clickPoiLat = clickPoiInfo.m_dLat;
                            mSearchPoiDetailResultData.clickPoiLng = clickPoiInfo.m_dLon;
                            mMapHeaderView.setVisibility(View.VISIBLE);
                            mMapHeaderView.setLeftVisibility(View.GONE);
                            poiViewStub.setVisibility(View.VISIBLE);
                            initPoiViewStub();
                            poiDetailView.setPoiValue(mSearchPoiDetailResultData);
                            // The touch timer is cancelled before naviStatus becomes 1, so it
                            // cannot fire while the POI detail panel is open.
                            if (naviTouchTimer != null) {
                              naviTouchTimer.cancel();
                            }
                            naviStatus = 1;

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

  @Override
  public void onClickBlank(float screenX, float screenY) {
    Log.e(TAG, "onClickBlank..." + screenX + ":" + screenY);
    //设置自动回到定位点
    if (naviStatus == 0 || naviStatus == 1) {
      // A blank tap closes the panel only when the shown detail came from a label tap (searchType
      // 6). Details opened in other ways stay open.
      if (mSearchPoiDetailResultData != null && mSearchPoiDetailResultData.searchType == 6) {
        if (searchViewGroup == null || searchViewGroup.getVisibility() != View.VISIBLE) {
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              poiViewStub.setVisibility(View.GONE);
              mMapHeaderView.setVisibility(View.VISIBLE);
              mMapHeaderView.setLeftVisibility(View.VISIBLE);
              // Returns to status 0 and clears the stored detail, so the next blank tap does
              // nothing until a label is tapped again.
              naviStatus = 0;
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
   * Callback for the activity's own ResponseCallBack role; a null result leaves the shown address
   * unchanged.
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

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Navigation resumes only for request 1001 with result 2001 and non-null data. Any other
    // combination is ignored.
    if (requestCode == 1001) {
      if (data != null) {
        if (resultCode == 2001) {
          resumeNavi();
        }
      }
    }
  }

  public void naviStatusClick(View view) {
    // antiShake.check returning true means a repeated click on the same view id, which is dropped.
    if (antiShake.check(view.getId())) {
      return;
    }
    showTopStatusWindow();
  }

  public void naviHomeClick() {
    onHomeClick();
  }

  /**
   * Holds the activity weakly so a delayed message cannot keep a finished activity alive. It also
   * skips updateScale once the activity is finishing. Every message runs updateScale, whatever its
   * what value.
   */
  private static class UpdateScaleHandler extends Handler {
    private final WeakReference<LgMapActivity> mWeakReference;

    public UpdateScaleHandler(LgMapActivity lgMapActivity) {
      mWeakReference = new WeakReference<>(lgMapActivity);
    }

    @Override
    public void handleMessage(Message msg) {
      LgMapActivity lgMapActivity = mWeakReference.get();
      if (lgMapActivity != null) {
        if (!lgMapActivity.isFinishing()) {
          lgMapActivity.updateScale();
        }
      }
    }
  }

  private void resumeZoomScale() {
    Log.e(TAG, "resumeZoomScale:" + currentZoom);
    ixladexMap.moveCamera(CameraUpdateFactory.zoomTo(currentZoom));
    updateScale();
  }

  private void startCruise() {
    if (!isStartCruise) {
      if (mLgMapNavi != null) {
        // Cruise does not start while frameLayout is visible. A null frameLayout counts as not
        // visible.
        if (frameLayout == null || !(frameLayout.getVisibility() == View.VISIBLE)) {
          boolean isCarUpMode = ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", true);
          boolean isAutoScale = ShareStoreHelper.getBoolean(this, "AUTO_SCALE_STATUS_KEY", true);
          // Centre anchor 0.5/0.5. The device flag is 1 only when the brand equals "qti", and the
          // offline flag is 1 when there is no network. Car-up and auto-scale default to true
          // here.
          isStartCruise = mLgMapNavi.startCruise(0.5, 0.5, isCarUpMode, isAutoScale, TextUtils.equals(PhoneUtil.getDeviceBrand(), "qti") ? 1 : 0,
              !NetWorkUtils.isNetworkConnected(getApplicationContext()) ? 1 : 0);
          Log.e(TAG, "启动巡航:" + isStartCruise);
          // If the engine refuses to start, isStartCruise stays false and none of the UI below is
          // changed, so a later call will retry.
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
            // Rescales after 500 ms, giving the camera time to settle; the scale is refreshed once
            // by the handler.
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

  private void stopCruise() {
    // Does nothing unless cruise was started, so repeated calls are harmless.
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
    // The car-up default here is false, while startCruise and enterImmersiveState default to true.
    // With no stored value, stopping cruise therefore turns north-up.
    boolean isCarUpMode = ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", false);
    setCarUpModeAndRotate(isCarUpMode);
    mMapHeaderView.setLeftVisibility(View.VISIBLE);
    cruiseStub.setVisibility(View.GONE);
    // The seeding animation is stopped and released only when both the drawable and its view
    // exist; otherwise it is left untouched.
    if (seedingAnimDrawable != null) {
      if (seedingAnimView != null) {
        seedingAnimDrawable.stop();
        seedingAnimDrawable = null;
        seedingAnimView.setVisibility(View.GONE);
      }
    }
  }

  private void enterImmersiveState() {
    boolean isCarUpMode = ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", true);
    boolean isAutoScale = ShareStoreHelper.getBoolean(this, "AUTO_SCALE_STATUS_KEY", true);
    if (ixladexMap != null) {
      ixladexMap.enterImmersiveState(isCarUpMode, isAutoScale);
      // The flag is cleared only when a map exists, so without a map any earlier exit state is
      // kept.
      hasExitImmersive = false;
    }
  }

  private void setCarUpModeAndRotate(boolean isMode) {
    if (ixladexMap != null) {
      ixladexMap.setCarUpMode(isMode);
      if (isMode) {
        // In car-up mode the map is rotated by the negated heading so the vehicle points up. For
        // example, a heading of 90 rotates the map to -90 over 300 ms around the current position.
        ixladexMap.rotateTo(currentAngle * -1, 300, currLongitude, currLatitude);
      } else {
        ixladexMap.rotateTo(0, 300, currLongitude, currLatitude);
      }
    }
  }

  private void showPathOverview(IxladexMapNaviPath routePath) {
    if (routePath != null) {
      // Fits the whole route bounding box with the default bottom padding (0 means use
      // paddingBottomSize).
      showPathOverview(routePath.getMinLat(), routePath.getMinLon(), routePath.getMaxLat(), routePath.getMaxLon(), 0);
    }
  }

  private void showPathOverview(double minLat, double minLon, double maxLat, double maxLon, int bottomPadding) {
    // The time of the last overview is recorded in initTime.
    initTime = System.currentTimeMillis();
    int screenWidth = LgAutoApplication.getInstance().getScreenWidth();
    int screenHeight = LgAutoApplication.getInstance().getScreenHeight();
    int paddingSize = ScreenUtils.dp2Px(this, 40);
    int paddingLeftRightSize = ScreenUtils.dp2Px(this, 60);
    int paddingLeftRightInfoSize = ScreenUtils.dp2Px(this, 80);
    int paddingTopSize = ScreenUtils.dp2Px(this, 90);
    int paddingBottomSize = ScreenUtils.dp2Px(this, 290);
    // The preview box is given as left, right, top, bottom in pixels. In landscape with status 3
    // the left edge is 30% of the width, for example 576 px on a 1920 px screen, and the top and
    // bottom are inset by one fifth of the height.
    if (isHorizontal) {
      if (naviStatus == 3) {
        ixladexMap.showRoutePreview(minLon, minLat, maxLon, maxLat, (screenWidth * 0.3), (screenWidth - (paddingSize)),
                (screenHeight / 5), (screenHeight - (screenHeight / 5)), true);
      } else {
        ixladexMap.showRoutePreview(minLon, minLat, maxLon, maxLat, paddingBottomSize, screenWidth - (paddingSize),
                paddingSize, screenHeight - (paddingSize), true);
      }
    } else {
      if (naviStatus == 3) {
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
   * Only records the target name and sets calculationType to 1; no route is calculated here.
   */
  private void calculationRouteClick(AddressSearchData addressSearchData) {
    targetAddr = addressSearchData.name;
    calculationType = 1;
}

  private Marker addMarker(double lat, double lng, MarkerOptions.IxladexMarkerType type) {
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(new LatLng(lat, lng));
    markerOptions.ixladexType(type);
    Marker setMark = ixladexMap.addMarker(markerOptions);
    return setMark;
  }

  /**
   * Builds a new options object with the same position and type rather than using a stored Marker,
   * so removal depends on the map matching by those values.
   */
  private void removeMarker(double lat, double lng, MarkerOptions.IxladexMarkerType type) {
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(new LatLng(lat, lng));
    markerOptions.ixladexType(type);
    ixladexMap.removeMarker(markerOptions);
  }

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
    // The zoom is applied at once before the animation, so the animated move runs at the target
    // level. The CameraPosition fixes bearing 0 and tilt 90.
    ixladexMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    CameraPosition mapStatus =
        new CameraPosition(new LatLng(lat, lon), zoom, 0, 90);
    ixladexMap.animateCamera(CameraUpdateFactory.newCameraPosition(mapStatus, duration));
  }

  private void sendDayNightModeMsg() {
    Intent intent = new Intent();
    intent.setAction("ACTION_SEND_RESULT_MODE_MSG");
    // The broadcast goes out first; each fragment is then updated only if it is currently added.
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

}
