package com.tallavan.map.ui.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.IxladexMapUtils;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.maps.model.CameraPosition;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.tallavan.map.R;
import com.tallavan.map.common_util.ScreenUtils;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.search.SearchFactory;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.utils.os.CountDownThreadTimer;
import java.util.HashMap;

public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener,
        GestureDetector.OnGestureListener, MapViewListener, ResponseCallBack {
    private static final String TAG;
    public int naviStatus;
    private boolean noAction = true;
    public double currLatitude, currLongitude;
    public int locTag;
    private boolean canMoveLoc = true;
    private IxladexMap ixladexMap;
    private MessageReceiver messageReceiver;
    View pauseLayout;
    LinearLayout overviewLayout, fixedLayout;
    ImageView bridgeChangeIv, mainRoadsChangeIv;
    View exitBtn;
    Button moreBtn;
    private String distanceMUnitText;
    private String distanceKMUnitText;
    private String mUnitText;
    private String kmUnitText;
    private String kilometertText;
    private String unitTotalLengthText;
    private String meterText;
    private String nowText;
    private int px5;
    private int px10;
    private int px12;
    private int px16;
    private int px20;
    private int px40;
    private int px65;
    private int speedNormalColor;
    private int speedOverColor;
    private int whiteNoNightColor;
    private int blackNoNightColor;
    // 计时器
    private CountDownThreadTimer scrollTimer;
    private CountDownThreadTimer delayTimer;
    private CountDownThreadTimer naviTouchTimer;
    private CountDownThreadTimer resumeFixedOverviewTimer;
    private CountDownThreadTimer exitOverviewTimer;
    private CountDownThreadTimer calculationTimer;
    private LatLng targetLatLng;
    private int selectNaviPathId;
    private IxladexMapNavi mLgMapNavi;

    /**
     * Listener wiring only; every view field used here must already be bound or this throws a
     * NullPointerException.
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

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                if (intent.hasExtra("MODE_DAY_NIGHT")) {
                    // Set before applying the mode so setMapDayNightMode can tell this change came
                    // from settings.
                    isFromSetting = true;
                    // A broadcast lacking an int value yields 0, which is passed on as the mode.
                    int select = intent.getIntExtra("MODE_DAY_NIGHT", 0);
                    setMapDayNightMode(select);
                }
            }
        }
    }

    /**
     * Colours and strings are loaded together, so this must run after the activity has a context
     * and before any code reads these fields.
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
        // Converted to pixels once here so layout code does not repeat the dp conversion; values
        // follow the current screen density.
        px5 = ScreenUtils.dp2Px(this, 5.0F);
        px10 = ScreenUtils.dp2Px(this, 10.0F);
        px12 = ScreenUtils.dp2Px(this, 12.0F);
        px16 = ScreenUtils.dp2Px(this, 16.0F);
        px20 = ScreenUtils.dp2Px(this, 20.0F);
        px40 = ScreenUtils.dp2Px(this, 40.0F);
        px65 = ScreenUtils.dp2Px(this, 65.0F);
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SEND_SETTING_MODE_MSG");
        messageReceiver = new MessageReceiver();
        // The receiver is kept in a field so it can be unregistered later; it only listens for
        // ACTION_SEND_SETTING_MODE_MSG.
        registerReceiver(messageReceiver, intentFilter);
    }

    private void initTimer() {
        // 延迟拖动计时器
        scrollTimer = new CountDownThreadTimer(800, 800) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "scrollTimer");
                // Each timer cancels itself first in onFinish, so a single start gives a single
                // run of the callback.
                cancel();
                CameraPosition cameraPosition = ixladexMap.getCameraPosition();
                // The search runs only while naviStatus is 0 and canMoveLoc is set; a null camera
                // position skips it.
                if (cameraPosition != null && canMoveLoc && naviStatus == 0) {
                    double lat = cameraPosition.target.latitude;
                    double lon = cameraPosition.target.longitude;
                    double distance = IxladexMapUtils.calculateLineDistance(new LatLng(currLatitude, currLongitude), new LatLng(lat, lon));
                    // Only pans that move the camera centre more than 20 (in the units
                    // calculateLineDistance returns) from the last known position trigger a
                    // nearest-point search; smaller drags are ignored so jitter does not cause
                    // searches.
                    if (distance > 20) {
                        // Stored before the search is issued so the response callback can refer to
                        // the point that was actually queried.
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
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                cancel();
                dismissProgressDialog();
                // Reached only if the timer is not cancelled within 12 s, so the caller must
                // cancel it once route calculation returns.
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
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                cancel();
                Log.e(TAG, "naviTouchTimer:" + canMoveLoc);
                // After 8 s without touch, naviStatus 3 resumes navigation and marks noAction
                // again; naviStatus 0 with canMoveLoc recentres on the current location; any other
                // status does nothing.
                if (naviStatus == 3) {
                    noAction = true;
                    resumeNavi();
                } else if (naviStatus == 0 && canMoveLoc) {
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
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                cancel();
                // Keeps restarting itself every 500 ms until a usable fix arrives: (0,0) is
                // treated as no location yet, and locTag 14 or 9 also count as not ready. This
                // retries without limit if no fix ever comes.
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
                // When 5 s run out, overViewMap is called again, returning the map to the
                // overview.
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
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                cancel();
                Log.e(TAG, "恢复固定全览");
                if (mLgMapNavi != null) {
                    HashMap<Integer, IxladexMapNaviPath> pathHashMap = mLgMapNavi.getNaviPaths();
                    // A null or empty path map leaves the view unchanged.
                    if (pathHashMap != null && pathHashMap.size() > 0) {
                        // HashMap keys are Integers, so the size check only protects against an id
                        // past the end when keys run 0..n-1; otherwise get may return null, which
                        // is passed to showPathOverview as is.
                        if (pathHashMap.size() > selectNaviPathId) {
                            showPathOverview(pathHashMap.get(selectNaviPathId));
                        } else {
                            // Falls back to the path with key 0 when the remembered id is not
                            // below the map size.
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
}
