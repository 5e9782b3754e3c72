package com.tallavan.map.ui.map;

import android.support.constraint.ConstraintLayout;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.navi.IxladexMapNaviView;
import com.ixladex.api.navi.view.NextTurnTipView;
import com.tallavan.map.R;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.map.LgDriveWayView;
import com.tallavan.map.map.LgZoomInIntersectionView;
import com.tallavan.map.ui.navi.TrafficProgressBar;
import com.tallavan.map.ui.widget.GPSStateView;
import com.tallavan.map.ui.widget.NightWifiStateView;
import com.tallavan.map.ui.widget.ServiceStationView;
import com.tallavan.map.ui.widget.WifiStateView;
import com.tallavan.map.ui.widget.search.PoiDetailView;
import com.tallavan.map.ui.widget.search.SearchView;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;

/**
 * Holds the map screen's panels and builds each one lazily. Every init method is guarded by its
 * own hasInit flag, so calling it again does nothing. Day or night styling is applied only once,
 * at init, from the value of isDay at that moment. Flipping isDay later does not restyle panels
 * that are already built.
 */
public class LgMapActivity extends BaseActivity
        implements AutoMapHeaderView.OnMapHeaderViewClickListener, GestureDetector.OnGestureListener,
        MapViewListener, ResponseCallBack {

    public boolean isDay = true;
    /**
     * whiteNoNightColor and blackNoNightColor are ints that default to 0, which is a fully
     * transparent color. They must be assigned before any panel init that uses them, or that
     * panel's text will not show.
     */
    private int whiteNoNightColor;
    private int blackNoNightColor;
    boolean hasInitNaviViewStub, hasInitNaviEndViewStub, hasInitNaviCrossViewStub, hasInitNaviServiceViewStub,
            hasInitNaviInterSpeedViewStub, hasInitNaviStatusViewStub, hasInitRadioViewStub, hasInitSearchViewStub,
            hasInitPoiViewStub, hasInitWaypointSearchViewStub;
    /**
     * 导航面板
     */
    ConstraintLayout rootLayout;
    View guideLayout;
    View pauseLayout;
    View carSpeedLayout;
    ImageView mainRoadsChangeIv;
    ImageView bridgeChangeIv;
    ImageView estimateTimeIv;
    View conciseStatusLayout;
    TextView naviConciseTimeTv;
    LinearLayout endLayout;
    TextView endNaviTitleTv;
    TextView totalLengthTv;
    TextView totalLengthUnitTv;
    TextView totalLengthMsgTv;
    TextView totalTimeTv;
    TextView totalTimeMsgTv;
    TextView highestSpeedTv;
    TextView averageSpeedTv;
    TextView averageSpeedMsgTv;
    View backLayout;
    IxladexMapNaviView previewView;
    TextView overviewView;
    LinearLayout overviewLayout;
    TextView pauseTv;
    /**
     * 转向箭头
     **/
    NextTurnTipView guideTurnTipView;
    View guideDistanceLayout;
    TextView guideDistanceTv;
    TextView guideUnitTv;
    TextView guideEnterExitTv;
    TextView guideeGoTextTv;
    TextView guideRoadNameTv;
    View driveWayLayout;        /* 车道线*/
    LgDriveWayView driveWayView;
    View guideRefreshLayout;    /* 偏航刷新路径提示*/
    View nearLineView;     /* 将到达机动动作的提示*/
    TextView nearPromptTv;
    NextTurnTipView nearManeuverNv;
    TextView nearActionRoadTv;
    View crossLayout;           /*路口动图*/
    NextTurnTipView crossTurnTipView;
    TextView crossDistanceTv;
    TextView crossUnitTv;
    TextView crossGoTextTv;
    TextView crossEnterExitTv;
    TextView crossRoadNameTv;

    View estimateLayout;        /* 到达时间distance布局*/
    LgZoomInIntersectionView zmView;//放大路口图
    TextView estimateTimeTv;
    TextView estimateTimeConsumingTv;
    TextView estimateDistanceTv;
    ViewStub naviEndViewStub;   /*导航结束*/
    ViewStub naviGuideRefreshViewStub;//转向面板刷新路径
    ViewStub naviCrossViewStub; //路口
    ViewStub naviServiceViewStub;/*  服务区 */
    ViewStub naviInterSpeedViewStub;    /* 区间测速*/
    ViewStub naviStatusViewStub;    /*导航状态信息*/
    View statusLayout;
    TextView naviTimeTv;
    GPSStateView naviGpsIv;
    ImageView naviHomeIv;
    WifiStateView naviWifiView;
    NightWifiStateView nightNaviWifiView;
    TextView velocitySpeedTv, velocitySpeedDescTv, remaindDistanceTv, remaindDistanceDescTv;
    LinearLayout ssLayout;
    ServiceStationView serviceStationView; /* 高速 - 服务区 */
    ServiceStationView serviceStationNearView; /* 高速 - 最近服务区 */
    TextView currentCarSpeedTv, currentCarSpeedUnitTv;
    TrafficProgressBar trafficPb;
    LinearLayout fixedLayout;
    TextView carSpeedTv, carSpeedUnitTv;
    View intervalCamerLayout;
    TextView intervalCamerSpeedTv, intervalCamerSpeedUnitTv;
    Button moreBtn;
    View exitBtn;

    /**
     * 搜索面板
     */
    SearchView searchViewGroup;
    /**
     * 增加途径点搜索
     */
    SearchView waypointSearchViewGroup;
    /**
     * POI详情
     */
    PoiDetailView poiDetailView;

    /**
     * Must run before the cross, interval-speed and status-bar methods. Those methods use the
     * ViewStub fields and the guide and estimate layouts that are looked up here. Without this
     * call they would hit null.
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
            // These lines only look up the stub placeholders. The panels inside them are not
            // inflated here; each one is inflated on first demand by its own init method.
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

            // initNaviData runs after every view above is assigned, so it can use any of them. The
            // done flag is set only after it returns.
            initNaviData();
            hasInitNaviViewStub = true;
        }
    }

    /**
     * 导航结束视图
     */
    void initNaviEndViewStub() {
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

            // Tapping the back area of the end panel leaves navigation altogether.
            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitNavi();
                }
            });

            // In day mode the text uses distinct color resources for values, units and labels. In
            // night mode every one of them uses the single whiteNoNightColor.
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
        // This method has no hasInit flag. Each call simply repeats the lookup, and nothing is
        // inflated or wired here.
        guideRefreshLayout = findViewById(R.id.guideRefreshLayout);
    }

    /**
     * Only VISIBLE triggers inflation. A GONE or INVISIBLE request made before the panel exists is
     * silently ignored, because crossLayout is still null. That is also the correct end state,
     * since the stub itself draws nothing.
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
     * ViewStub.inflate() may be called only once. The second time, the stub is no longer in a
     * parent, so inflate() throws IllegalStateException. The hasInit flag is what prevents that
     * second call. The lookups that follow find views that exist only after inflate().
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
            // Tapping anywhere on the intersection panel dismisses it.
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
     * Unlike the cross and status panels, this does not call inflate(). The views are looked up
     * directly, so the ssLayout ids must already be in the view hierarchy.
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
        // Unlike the cross and status panels, any value except GONE inflates here, so INVISIBLE
        // also creates the panel. Before inflation, a GONE request is ignored because
        // intervalCamerLayout is null.
        if (visibility != View.GONE) {
            initNaviInterSpeedViewStub();
        }
        if (intervalCamerLayout != null) {
            intervalCamerLayout.setVisibility(visibility);
        }
    }

    /**
     * Depends on guideLayout and estimateLayout, which are set in initNaviViewStub. If this runs
     * first, the invalidate calls below throw a NullPointerException.
     */
    void initNaviInterSpeedViewStub() {
        if (!hasInitNaviInterSpeedViewStub) {
            // The two layouts are invalidated before the interval panel is inflated, so they get
            // redrawn.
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
        // Only VISIBLE inflates. An earlier GONE or INVISIBLE request is dropped while
        // statusLayout is still null.
        if (visibility == View.VISIBLE) {
            initNaviStatusViewStub();
        }
        if (statusLayout != null) {
            statusLayout.setVisibility(visibility);
        }
    }

    /**
     * Wifi, time and GPS all open the same top status window, while the home icon goes to
     * onHomeClick instead.
     */
    void initNaviStatusViewStub() {
        if (!hasInitNaviStatusViewStub) {
            naviStatusViewStub.inflate();
            statusLayout = findViewById(R.id.status_layout);
            naviWifiView = findViewById(R.id.iv_navi_wifi_status);
            // Both wifi views get the same click handler. Only one of them is shown for the
            // current mode, so the visible one is always the one that responds.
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
            // The day and night wifi views are toggled as a pair. Exactly one of them is made
            // visible.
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

    View radioLayout;
    /**
     * 当前电台
     */
    TextView radioTv;

    /**
     * 初始化电台视图
     */
    void initRadioViewStub() {
        // Looked up directly and not inflated. The ll_radio ids must already be present in the
        // layout.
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
        // Day or night mode is set on the search view before initSearchData runs. The flag is set
        // only after both steps finish.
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

    /**
     * Here the flag is set before initWaypointSearchListener runs, not after as in the search and
     * POI methods. If that listener path calls back into this method, it will return early instead
     * of repeating the setup.
     */
    void initWaypointSearchViewStub() {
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
        // Mode is applied before initPoiData runs. After that, the POI view keeps the mode it had
        // when it was first built.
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
}
