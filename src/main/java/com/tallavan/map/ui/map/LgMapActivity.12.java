package com.tallavan.map.ui.map;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewStub;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.maps.model.MarkerOptions;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.api.search.alongway.result.SearchAlongWayItem;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.model.CalculationChargePoint;
import com.tallavan.map.model.CalculationResultData;
import com.tallavan.map.search.SearchFactory;
import com.tallavan.map.ui.widget.BatteryChargingListView;
import com.tallavan.map.ui.widget.BatterySettingView;
import com.tallavan.map.ui.widget.search.CalculationView;
import com.tallavan.map.ui.widget.search.OnWayResultView;
import com.tallavan.map.ui.widget.search.OnWayView;
import com.tallavan.map.ui.widget.search.callback.OnBatterySettingCallBack;
import com.tallavan.map.ui.widget.search.callback.OnChargingListCallBack;
import com.tallavan.map.ui.widget.search.callback.OnWaySearchCallBack;
import com.tallavan.map.ui.widget.search.callback.OnWaySearchResCallBack;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener, GestureDetector.OnGestureListener, MapViewListener,
        ResponseCallBack {


    //设置为true是白天，false是夜晚
    public boolean isDay = true;
    /**
     * 当前实时位置经度
     */
    public double currLongitude;
    /**
     * 当前实时位置纬度
     */
    public double currLatitude;
    /**
     * 当前方向角
     */
    public double currentAngle;
    private int calculateFrom;
    private IxladexMapNavi mLgMapNavi;
    private int px10, px20;
    private AddressSearchData targetAddressdData;
    private boolean isSelectedNewEnergy;
    private float currentZoom;

    //算路结果view and 路点列表view
    ViewStub calculationViewStub;
    CalculationView calResultView;
    ViewStub onwaySearchViewStub;
    OnWayView onWaySearchView;
    ViewStub onwaySearchResultViewStub;
    OnWayResultView onWaySearchResView;
    ViewStub updateBatteryViewStub;
    BatterySettingView batterySettingView;
    ViewStub chargingListViewStub;
    BatteryChargingListView batteryChargingListView;

    //记录途经点列表
    private List<AddressSearchData> addedWaypoints = new ArrayList<>();
    private Marker ixladexTieMarker;
    private IxladexMap ixladexMap;
    private int selectNaviPathId;
    private boolean isHorizontal;

    /**
     * Wires the along-route search panel. Assumes onWaySearchView, calResultView and the stubs are
     * already inflated; a null view here throws before any listener is set.
     */
    private void initOnWaySearchListener() {
        //回退到算路结果界面
        onWaySearchView.setBackListener(() -> {
            onwaySearchViewStub.setVisibility(View.GONE);
            calculationViewStub.setVisibility(View.VISIBLE);
            // In portrait the map padding must clear the route-result panel, so its measured
            // height plus px10 is used; in landscape the panel sits beside the map and only px10
            // is needed.
            updateSpvStatus(View.VISIBLE, isHorizontal ? px10 : (calResultView.calculationLayout.getHeight() + px10));
        });

        //条件触发查询(途经点列表)
        onWaySearchView.setOnWaySearchListener(new OnWaySearchCallBack() {
            @Override
            public void onSearchClick(CalculationResultData resultData, String hyperId, boolean isSelectedNewEnergy) {
                //隐藏算路结果view
                calculationViewStub.setVisibility(View.GONE);
                // Paths are keyed by path id, and selectNaviPathId is used both as that key and
                // later as a list index into the values.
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
                // The three ids "180300", "7" and "8" are answered from data already on the
                // selected path (getPathSAPA, getPathPlace, getPathRoad); every other id goes
                // through the network search below.
                if (TextUtils.equals("180300", hyperId) || TextUtils.equals("7", hyperId) || TextUtils.equals("8", hyperId)) {
                    // Each local id needs its own list to be non-empty on the current path; an
                    // empty list ends the search with a toast and leaves the route panel hidden.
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

                    // HashMap gives no order guarantee, so this list's order need not follow the
                    // path ids; the size check below only ensures selectNaviPathId is a valid
                    // index.
                    List<IxladexMapNaviPath> pathList = new ArrayList<>(naviPaths.values());
                    if (pathList.size() <= selectNaviPathId) {
                        toast("暂未查询到数据!");
                        return;
                    }
                    // The stub is made visible before the init call so the result view exists
                    // before values and theme are applied to it.
                    onwaySearchResultViewStub.setVisibility(View.VISIBLE);
                    initOnwaySearchResultViewStub();
                    onWaySearchResView.setCalculValue(pathList, hyperId, selectNaviPathId, isSelectedNewEnergy);
                    onwaySearchViewStub.setVisibility(View.GONE);
                    if (isDay) {
                        onWaySearchResView.setDayMode();
                    } else {
                        onWaySearchResView.setNightMode(isSelectedNewEnergy);
                    }
                    if (!isHorizontal) {
                        // Posting defers the height read until after layout; read directly,
                        // getcontainerHeight would report the size before the new content was
                        // measured.
                        onWaySearchResView.post(new Runnable() {
                            @Override
                            public void run() {
                                showPathList(onWaySearchResView.getcontainerHeight() + px20);
                            }
                        });
                    }
                } else {
                    // The dialog stays up until one of the callbacks below dismisses it, so both
                    // success and failure paths must call dismissProgressDialog.
                    showProgressDialog("搜索中...");
                    List<CalculationResultData> resultDataList = new ArrayList<>();
                    ArrayList<String> pathIdList = new ArrayList<>();
                    // Builds a summary per path and a parallel list of route ids in the same
                    // iteration order, so index i of each list refers to the same path.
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
                    // The callback may run off the UI thread, so every view change inside it is
                    // wrapped in runOnUiThread.
                    SearchFactory.getInstance().searchOnWay(hyperId, currentAngle, pathIdList, new ResponseCallBack<List<SearchAlongWayItem>>() {
                        @Override
                        public void onSuccess(List<SearchAlongWayItem> naviPathList) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                    // resultDataList is never null here; the size check guards
                                    // selectNaviPathId as an index, e.g. selectNaviPathId 2 with
                                    // only 2 paths shows the toast instead.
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
                                        // The search panel is hidden only on success, so on
                                        // failure or an empty result the user stays on it.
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
     * Wires the along-route result panel: back navigation, route switching, adding a waypoint and
     * focusing a result item on the map.
     */
    private void initOnWaySearchResListener() {
        onWaySearchResView.setBackListener(() -> {
            onwaySearchResultViewStub.setVisibility(View.GONE);
            calculationViewStub.setVisibility(View.VISIBLE);
            // The tie marker exists only after an item click; it is removed and nulled so a later
            // click or back press does not remove it twice.
            if (ixladexTieMarker != null) {
                ixladexMap.removeMarker(ixladexTieMarker.getOptions());
                ixladexTieMarker = null;
            }
            // Restores the centred anchor that onWayItemClick lowers to 0.3 in portrait.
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
                // The path list is re-framed only if the user zoomed away from currentZoom or
                // focused an item; otherwise the current view is kept.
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
                        // A stored arrival coordinate of 0 or below counts as unset and falls back
                        // to the newly tapped point's coordinate, not the waypoint's own.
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
                        // Exact double comparison: coordinates that differ by rounding count as a
                        // new waypoint.
                        if (lat == selectedWaypoint.lat && lng == selectedWaypoint.lng) {
                            mSuccessed = true;
                        }
                    }
                }
                if (!mSuccessed) {
                    // A new AddressSearchData has no arrival point yet, so naviLat and naviLng end
                    // up as the tapped lat and lng and are stored for later rebuilds.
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
                // The route is recalculated even when the point was already present, using the
                // same start and end with the rebuilt waypoints.
                startCalculateDriveRoute(getStartPoint(), wavePoints, getEndPoint());
            }

            //路点列表item点击回调
            @Override
            public void onWayItemClick(double lat, double lng) {
                // A zero latitude or longitude is taken as no position and ignored, so no marker
                // is placed.
                if (lat == 0 || lng == 0) {
                    return;
                }
                // Overwrites ixladexTieMarker without removing a previous one.
                ixladexTieMarker = addMarker(lat, lng, MarkerOptions.IxladexMarkerType.ixladexTie);
                if (!isHorizontal) {
                    // In portrait the anchor moves up so the focused point stays visible above the
                    // bottom panel.
                    ixladexMap.setAnchor(0.5f, 0.3f);
                }
                moveToMapCenter(lat, lng, currentZoom);
            }
        });
    }

    /**
     * Battery settings panel: both back and complete return to the route-result panel.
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

    /**
     * Charging station list panel; every action first closes the list.
     */
    private void initBatteryChargingListListener() {
        batteryChargingListView.setBackListener(() -> {
            chargingListViewStub.setVisibility(View.GONE);
            calculationViewStub.setVisibility(View.VISIBLE);
        });

        batteryChargingListView.setChargingListListener(new OnChargingListCallBack() {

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

            @Override
            public void onGotoHere(CalculationChargePoint point) {
                chargingListViewStub.setVisibility(View.GONE);
                calculationViewStub.setVisibility(View.VISIBLE);
                // Calculates a new route straight to the charging point with from value 1,
                // replacing the current destination.
                startCalculateDriveRoute(point.naviLat, point.naviLng, point.lat, point.lng, 1, point.strId, point.strName, point.typeCode);
            }

            @Override
            public void onUpdateBattery() {
                chargingListViewStub.setVisibility(View.GONE);
                updateBatteryViewStub.setVisibility(View.VISIBLE);
                // The stub must be visible first so batterySettingView can be created; the null
                // check covers the case where it still was not.
                initUpdateBatteryViewStub();
                if (null != batterySettingView) {
                    batterySettingView.setValue();
                }
                // The battery panel covers the map, so the map control is hidden and only px10
                // padding is kept.
                updateSpvStatus(View.GONE, px10);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the current position is saved; heading, waypoints and panel state are not kept in
        // the bundle.
        outState.putDouble("CURRENT_LAT_KEY", currLatitude);
        outState.putDouble("CURRENT_LNG_KEY", currLongitude);
        super.onSaveInstanceState(outState);
    }
}
