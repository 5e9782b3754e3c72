package com.tallavan.map.ui.map;

import android.view.GestureDetector;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.maps.model.MarkerOptions;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.api.utils.CityCode;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.model.CalculationChargePoint;
import com.tallavan.map.model.CalculationResultData;
import com.tallavan.map.search.SearchFactory;
import com.tallavan.map.ui.widget.BatteryChargingListView;
import com.tallavan.map.ui.widget.BatterySettingView;
import com.tallavan.map.ui.widget.search.CalculationView;
import com.tallavan.map.ui.widget.search.OnWayView;
import com.tallavan.map.ui.widget.search.PoiDetailView;
import com.tallavan.map.ui.widget.search.SearchView;
import com.tallavan.map.ui.widget.search.callback.CalculationCallBack;
import com.tallavan.map.ui.widget.search.callback.ISearchBackCallBack;
import com.tallavan.map.ui.widget.search.callback.PoiCallBack;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.ui.widget.search.callback.SearchCallBack;
import com.tallavan.map.utils.KeyboardUtils;
import com.tallavan.map.utils.os.CountDownThreadTimer;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen controller for the map: it switches between the free map, search, POI detail, route
 * calculation, waypoint and charging panels by toggling their ViewStubs. Each panel's back action
 * must restore the panel it came from and reset naviStatus.
 */
public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener, GestureDetector.OnGestureListener, MapViewListener, ResponseCallBack {

    SearchView searchViewGroup;
    SearchView waypointSearchViewGroup;
    OnWayView onWaySearchView;
    AutoMapHeaderView mMapHeaderView;
    CalculationView calResultView;
    BatteryChargingListView batteryChargingListView;
    BatterySettingView batterySettingView;
    ImageView centerView;
    View resetLocView, addressLayout;
    ImageView refreshRouteIv;
    private CountDownThreadTimer naviTouchTimer;

    ViewStub searchViewStub, poiViewStub, calculationViewStub, waypointViewStub, waypointSearchViewStub,
            onwaySearchViewStub, chargingListViewStub, updateBatteryViewStub;

    //point选中标记
    private Marker poiEndMarker;
    //是否有横竖屏区分
    private boolean isHorizontal;
    private float currentZoom;
    //NaviPath选中下标
    private int selectNaviPathId;
    //当前导航状态 默认为自由地图
    public int naviStatus = 0;
    //当前地图中心点坐标
    public double currLatitude, currLongitude;
    private IxladexMap ixladexMap;
    private IxladexMapNavi mLgMapNavi;
    PoiDetailView poiDetailView;
    private AddressSearchData mSearchPoiDetailResultData;
    /**
     * Records which screen opened the route calculation panel (1, 2 or 3). The calculation back
     * listener switches on this value to decide which panel to restore.
     */
    private int calculationSource;
    private int px10;
    private LatLng targetLatLng;
    private AddressSearchData tempRouteStartData;
    private AddressSearchData tempRouteEndData;
    private NaviLatLng routeNaviLatLng;
    private NaviLatLng routeEndLatLng;
    private List<AddressSearchData> addedWaypoints = new ArrayList<>();

    private boolean isSelectedNewEnergy;
    private AddressSearchData targetAddressdData;
    private int calculateFrom;

    private void initSearchPoiViewListener() {
        poiDetailView.setPoiClickListener(new PoiCallBack() {
            @Override
            public void onPoiClickAciton(AddressSearchData data) {
                // Set before the route request so that backing out of the result panel returns to
                // the POI detail view (case 3) and not to the free map.
                calculationSource = 3;
                // The idle timer is stopped while a route is calculated. Only the calculation back
                // action for source 1 restarts it.
                if (naviTouchTimer != null) {
                    naviTouchTimer.cancel();
                }
                // Kept so that toggling the new-energy option can recalculate to the same
                // destination without another search.
                targetAddressdData = data;
                startCalculateDriveRoute(data.naviLat, data.naviLng, data.lat, data.lng, 1, data.poiId, data.name, data.typeCode);
                calculationRouteClick(data);
            }

            @Override
            public void onBackAction(AddressSearchData data) {
                poiViewStub.setVisibility(View.GONE);
                // searchType 5 means the POI was opened from the search list, so back returns to
                // that list. searchType 6 returns to the free map and clears the markers that were
                // placed for the POI.
                if (data.searchType == 5) {
                    searchViewStub.setVisibility(View.VISIBLE);
                    if (searchViewGroup != null) {
                        searchViewGroup.setVisibility(View.VISIBLE);
                    }
                    mMapHeaderView.setVisibility(View.GONE);
                } else if (data.searchType == 6) {
                    showMapView();
                    mMapHeaderView.setLeftVisibility(View.VISIBLE);
                    updateSpvStatus(0, px10);
                    // A coordinate of 0 is treated as "no marker placed", so a point lying exactly
                    // on the equator or the prime meridian would keep its marker.
                    if (data.clickPoiLat != 0 && data.clickPoiLng != 0) {
                        removeMarker(data.clickPoiLat, data.clickPoiLng, MarkerOptions.IxladexMarkerType.langePoi);
                    }
                    if (data.lat != 0 && data.lng != 0) {
                        removeMarker(data.lat, data.lng, MarkerOptions.IxladexMarkerType.ixladexEnd);
                        // Cleared together with its map marker so that no stale reference survives
                        // into the next selection.
                        poiEndMarker = null;
                    }
                    moveToMapCenter(currLatitude, currLongitude, 16f, 350);
                }
                naviStatus = 0;
            }

        });
    }

    /**
     * 途经点搜索初始化
     */
    private void initWaypointSearchListener() {
        waypointSearchViewGroup.setSearchListener(new SearchCallBack() {
            @Override
            public void onSearchAciton(String address, ResponseCallBack callBack) {

                // The search is biased toward the current route target when one exists. The
                // current map centre is still passed as the first coordinate pair, and the target
                // is used only as the second.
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
                // In landscape the calculation panel is not re-shown here.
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
        waypointSearchViewGroup.setBackListener(new ISearchBackCallBack() {
            @Override
            public void onBackAction() {
                KeyboardUtils.hideSoftInputFromWindow(LgMapActivity.this);
                waypointSearchViewStub.setVisibility(View.GONE);
                calculationViewStub.setVisibility(View.VISIBLE);

                // The map padding has to clear the visible bottom panel. In portrait that is the
                // calculation layout plus the consumption tip row when new-energy is selected.
                // Example: with a layout of 300 px, a tip of 40 px and px10 of 10, the padding is
                // 350. Both heights are 0 until the views have been laid out.
                int density = px10;
                if (!isHorizontal) {
                    density = calResultView.calculationLayout.getHeight() + (isSelectedNewEnergy ? calResultView.consumeTipsView.getHeight() + px10 : 0);
                }
                updateSpvStatus(0, density);
            }

            @Override
            public void onBackActionForExist() {
                KeyboardUtils.hideSoftInputFromWindow(LgMapActivity.this);
                waypointSearchViewStub.setVisibility(View.GONE);
                // Unlike onBackAction, this path also shows the existing waypoint list. In
                // landscape the calculation panel stays hidden.
                calculationViewStub.setVisibility(isHorizontal ? View.GONE : View.VISIBLE);
                waypointViewStub.setVisibility(View.VISIBLE);
                int density = px10;
                if (!isHorizontal) {
                    density = calResultView.calculationLayout.getHeight() + (isSelectedNewEnergy ? calResultView.consumeTipsView.getHeight() + px10 : 0);
                }
                updateSpvStatus(0, density);
            }
        });
    }

    /**
     * init 路线规划结果ViewStub点击事件
     */
    private void initCalcuListener() {
        calResultView.setBackListener(() -> {
            // Any source other than 1, 2 or 3 skips the panel restore but still runs the shared
            // route reset below.
            switch (calculationSource) {
                case 1:
                    showMapView();
                    mMapHeaderView.setLeftVisibility(View.VISIBLE);
                    updateSpvStatus(0, px10);
                    addressLayout.setVisibility(View.VISIBLE);
                    centerView.setVisibility(View.VISIBLE);
                    resetLocView.setVisibility(View.VISIBLE);
                    if (naviTouchTimer != null) {
                        naviTouchTimer.cancel();
                        // Cancel and then start, so that the countdown begins again from its full
                        // length on returning to the free map.
                        naviTouchTimer.start();
                    }
                    naviStatus = 0;
                    break;
                case 2:
                    searchViewStub.setVisibility(View.VISIBLE);
                    if (searchViewGroup != null) {
                        searchViewGroup.setVisibility(View.VISIBLE);
                    }
                    updateSpvStatus(8, px10);
                    break;
                case 3:
                    poiViewStub.setVisibility(View.VISIBLE);
                    //搜索poi详情
                    if (mSearchPoiDetailResultData != null) {
                        moveToPOI(mSearchPoiDetailResultData.lat, mSearchPoiDetailResultData.lng);
                    }
                    // Status 1 marks that POI detail is showing. The other branches either set 0
                    // or leave the status unchanged.
                    naviStatus = 1;
                    updateSpvStatus(8, px10);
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
            // All route state is reset here so that a later calculation does not reuse a stale
            // start, end or waypoint list.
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
                // Without a known end point there is nothing to recalculate, so the tap is
                // ignored.
                if (routeEndLatLng == null) return;
                List<NaviLatLng> startWaypointList = new ArrayList<>();
                if (addedWaypoints != null && addedWaypoints.size() > 0) {
                    for (AddressSearchData addedWaypoint : addedWaypoints) {
                        NaviLatLng naviLatLng = new NaviLatLng(addedWaypoint.lat, addedWaypoint.lng);
                        // Each waypoint is rebuilt with both its display coordinate and its
                        // arrival coordinate. The order of addedWaypoints is the order of the
                        // stops.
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
                selectNaviPathId = position;
                calResultView.setCurSelectPosition(position);
                // The index must match the same position shown in the result list, since both are
                // driven by the same value.
                mLgMapNavi.setSelectedPathIndex(selectNaviPathId);
                // The path list is redrawn only when the zoom differs from the zoom that was last
                // recorded.
                if (currentZoom != ixladexMap.getCameraPosition().zoom) {
                    showPathList(0);
                }
            }

            @Override
            public void onAddWaypointClick() {
                waypointClick();
            }

            @Override
            public void onWaySearchClick(CalculationResultData calculationResultData, boolean selectedEnergy, boolean isLongPath) {
                calculationViewStub.setVisibility(View.GONE);
                onwaySearchViewStub.setVisibility(View.VISIBLE);
                // The stub is made visible before its view is initialised, so that the inflated
                // onWaySearchView exists when it is configured just below.
                initOnwaySearchViewStub();

                onWaySearchView.setLongWayVisibility(isLongPath ? View.VISIBLE : View.GONE);
                //是否为纯电动车
                onWaySearchView.setSelectedNewEnergy(selectedEnergy);
                updateSpvStatus(8, px10);
            }

            @Override
            public void onNewEnergyCalculate(boolean isSelectedNewEnergy) {
                LgMapActivity.this.isSelectedNewEnergy = isSelectedNewEnergy;
                if (targetAddressdData != null) {
                    // Recalculates to the last chosen destination with the new energy mode.
                    // Nothing happens if no destination is stored.
                    startCalculateDriveRoute(targetAddressdData.naviLat, targetAddressdData.naviLng, targetAddressdData.lat, targetAddressdData.lng, calculateFrom, targetAddressdData.poiId, targetAddressdData.name, targetAddressdData.typeCode);
                }

            }

            /**
             * 获取充电站点
             */
            @Override
            public void onChargeListClick(CalculationResultData calculationResultData) {
                ArrayList<String> arrayList = new ArrayList<>();
                List<CalculationChargePoint> pathChargePoint = calculationResultData.pathChargePoint;
                // With no charge points the id list is empty, and the detail search still runs
                // with that list.
                if (pathChargePoint != null && pathChargePoint.size() > 0) {
                    for (CalculationChargePoint calculationChargePoint : pathChargePoint) {
                        arrayList.add(calculationChargePoint.strId);
                    }
                }
                showProgressDialog("搜索中...");
                // The city code is derived from the current map centre, with longitude passed
                // before latitude.
                SearchFactory.getInstance().searchPoiDetail(arrayList, new CityCode().getCityCode(currLongitude, currLatitude), "", "deep", new ResponseCallBack<List<AddressSearchData>>() {
                    @Override
                    public void onSuccess(List<AddressSearchData> dataList) {
                        // Results may arrive off the UI thread, so every view change and dialog
                        // dismissal is posted to it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                // An empty or null result keeps the calculation panel open and
                                // only shows a toast.
                                if (dataList != null && dataList.size() > 0) {
                                    calculationViewStub.setVisibility(View.GONE);
                                    chargingListViewStub.setVisibility(View.VISIBLE);
                                    initChargingListViewStub();
                                    batteryChargingListView.setValue(calculationResultData, dataList);
                                    updateSpvStatus(8, px10);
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

            @Override
            public void onUpdateBatteryClick() {
                calculationViewStub.setVisibility(View.GONE);
                updateBatteryViewStub.setVisibility(View.VISIBLE);
                initUpdateBatteryViewStub();
                // The null check allows for the initialisation leaving batterySettingView unset.
                if (batterySettingView != null) {
                    batterySettingView.setValue();
                }
                updateSpvStatus(8, px10);
            }
        });
    }
}
