package com.tallavan.map.ui.map;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixladex.api.impl.LocParallelRoad;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.maps.model.MarkerOptions;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.view.NextTurnTipView;
import com.tallavan.map.R;
import com.tallavan.map.common_util.AntiShake;
import com.tallavan.map.common_util.ScreenUtils;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.map.ZoomView;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.search.SearchFactory;
import com.tallavan.map.ui.widget.search.PoiDetailView;
import com.tallavan.map.ui.widget.search.SearchView;
import com.tallavan.map.ui.widget.search.callback.ISearchBackCallBack;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.ui.widget.search.callback.SearchCallBack;
import com.tallavan.map.utils.KeyboardUtils;
import com.tallavan.map.utils.os.CountDownThreadTimer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener, GestureDetector.OnGestureListener, MapViewListener, ResponseCallBack {


    ConstraintLayout rootLayout;

    View driveWayLayout;
    View myLocLayout;
    View carSpeedLayout;
    View targetLocLayout;
    View statusLayout;
    View conciseStatusLayout;
    TextView myLocTv;
    TextView targetLocTv;
    TextView guideRoadNameTv;
    View guideLayout;
    View estimateLayout;
    TextView estimateTimeConsumingTv;
    TextView estimateDistanceTv;
    TextView guideeGoTextTv;
    TextView guideDistanceTv;
    TextView guideUnitTv;
    View exitBtn;
    ImageView myLocClearIv;
    ImageView targetLocClearIv;
    View waypointContainer;
    NextTurnTipView guideTurnTipView;
    Button moreBtn;
    AutoMapHeaderView mMapHeaderView;
    LinearLayout overviewLayout;
    TextView overviewView;
    LinearLayout fixedLayout;
    ViewStub waypointSearchViewStub;
    ViewStub calculationViewStub;

    ViewStub poiViewStub;

    ViewStub waypointViewStub;

    ZoomView zoomView;
    ImageView waypointAddIv;
    LinearLayout waypointLocContainer;

    SearchView searchViewGroup;
    SearchView waypointSearchViewGroup;
    PoiDetailView poiDetailView;

    private boolean isHorizontal;


    private CountDownThreadTimer exitOverviewTimer;
    private CountDownThreadTimer resumeFixedOverviewTimer;
    private CountDownThreadTimer naviTouchTimer;
    private boolean isOverView;
    private boolean isFixedOverview;
    private ConstraintSet constraintSet;


    private int px20;
    private int px16;
    private int px12;
    private int px10;
    private IxladexMap ixladexMap;
    private AddressSearchData tempRouteStartData;
    private AddressSearchData tempRouteEndData;
    private int calculationSource;
    private IxladexMapNavi mLgMapNavi;
    private LocParallelRoad mHWRoad;
    private LatLng targetLatLng;
    private LocParallelRoad mRoad;
    private String targetAddr;
    private AddressSearchData targetAddressdData;
    private AddressSearchData mSearchPoiDetailResultData;
    public double currLatitude;
    public double currLongitude;
    public int naviStatus;
    public int tag;
    private UpdateScaleHandler updateScaleHandler;
    /**
     * 是否监听输入变化
     */
    private boolean listenForChanges = true;

    private AntiShake antiShake = new AntiShake();

    /**
     * 添加的途经点
     */
    private List<AddressSearchData> addedWaypoints = new ArrayList<>();

    private LinkedHashMap<Integer, View> conditions = new LinkedHashMap<>();
    /**
     * 可以是我的位置，也可以是终点，也可以是添加的途经点
     */
    private TextView currentWaypointTv;
    /**
     * 还可以添加的途径点
     */
    private int canAddWaypointNum;

    /**
     * Fills the route editor from a search pick: searchType 3 sets the start, 4 sets the end, and
     * 1 or 2 either replaces the row in currentWaypointTv or appends a new waypoint row.
     */
    void addWaypointFromSearch(AddressSearchData data) {
        hideSearchTipView();
        // The stub is made visible before initWaypointViewStub so its layout is inflated before
        // the views in it are used.
        waypointViewStub.setVisibility(View.VISIBLE);
        initWaypointViewStub();

        switch (data.searchType) {
            case 3:
                myLocTv.setText(data.name);
                tempRouteStartData = data;
                break;

            case 4:
            {
                targetLocTv.setText(data.name);
                tempRouteEndData = data;
            }
            break;

            case 1:
            case 2: {

                // A non-null currentWaypointTv means a row was tapped for editing, so the pick
                // replaces that row instead of adding another.
                if (currentWaypointTv != null) {
                    if (currentWaypointTv instanceof TextView) {
                        modifyExistingWayPoint(currentWaypointTv.getText().toString(), data);
                    }

                    // The row keeps its AddressSearchData as its tag; the clear actions read it
                    // back from there.
                    currentWaypointTv.setTag(data);
                    currentWaypointTv.setText(data.name);

                } else {
                    //这里添加waypoint
                    addNewWaypoint(data);
                }
            }
            break;
        }
        // Both ends are redrawn after every pick, so an end with no chosen data falls back to its
        // placeholder text.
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
        // antiShake.check() returning true means the tap came too soon after the last one, and it
        // is ignored.
        if (antiShake.check()) {
            return;
        }

        // conditions is a LinkedHashMap, so its first entry is the waypoint row that was added
        // first.
        if (conditions == null || conditions.size() <= 0) {
            return;
        } else {
            View first = conditions.entrySet().iterator().next().getValue();
            if (first == null) {
                return;
            }
            ImageView iv = first.findViewById(R.id.iv_search_waypoint_loc_clear);
            // The row key in conditions is stored as the tag of the row's clear icon, and
            // deleteWaypoint needs it to remove the entry.
            int id = (Integer) iv.getTag();
            if (conditions == null || conditions.size() <= 0) {
                if (iv != null) {
                    iv.setVisibility(View.INVISIBLE);
                }
                targetLocClearIv.setVisibility(View.INVISIBLE);
            }
            // Clearing the start promotes the first waypoint to be the new start, using the data
            // stored in that row's tag.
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
        // Mirrors waypointClearMyLoc for the other end: the last waypoint row becomes the new end.
        if (antiShake.check()) {
            return;
        }

        if (conditions == null || conditions.size() <= 0) {
            return;
        } else {
            // LinkedHashMap gives no direct access to its tail, so the whole entry set is walked
            // to reach the last row.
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

            // The last row's stored data replaces tempRouteEndData before the row is deleted.
            Object obj = lastAddressView.getTag();
            if (obj != null && obj instanceof AddressSearchData) {
                tempRouteEndData = (AddressSearchData) obj;
                targetLocTv.setText(tempRouteEndData.name);
            }
            deleteWaypoint(id, lastAddressView);
        }
    }

    /**
     * Marks the start row as the one being edited, so the next pick from the search list replaces
     * it.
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
        // Mode 3 tags this search as a start pick; addWaypointFromSearch handles searchType 3 as
        // the start. The box starts empty.
        waypointSearchViewGroup.setVisibility(View.VISIBLE, 3, true);
        waypointSearchViewGroup.setEditText("");
        waypointSearchViewGroup.setHint("输入起点位置");
    }

    public void waypointTargetLocClick() {
        if (antiShake.check()) {
            return;
        }
        // Marks the end row as the one being edited; unlike the start, the box is prefilled with
        // the current end name, or targetAddr if no end is set yet.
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
        // Mode 4 tags this search as an end pick, matching searchType 4 in addWaypointFromSearch.
        waypointSearchViewGroup.setVisibility(View.VISIBLE, 4, true);
    }

    /**
     * Numbers the rows 1..n in insertion order. A single row gets no number, so three rows read 1,
     * 2, 3 and one row reads blank.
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
     * Removes a waypoint row from both the map and the container, and gives back one free waypoint
     * slot.
     */
    void deleteWaypoint(int id, View view) {
        conditions.remove(id);
        waypointLocContainer.removeView(view);
        canAddWaypointNum++;
        // A count of 16 or more is treated as no waypoints left, so both end clear icons are
        // hidden. Any free slot brings back the normal add icon.
        if (canAddWaypointNum >= 16) {
            myLocClearIv.setVisibility(View.INVISIBLE);
            targetLocClearIv.setVisibility(View.INVISIBLE);
        } else if (canAddWaypointNum > 0) {
            waypointAddIv.setImageResource(R.drawable.icon_round_add);
        }
        updateAddWayPintTips();
        // currentWaypointTv is reset so that the next search pick adds a new row instead of
        // replacing a deleted one.
        currentWaypointTv = null;

        /**
         * 重新计算一下序号
         */
        updataWaypointNum();
    }



    /**
     * Switches to the route in mHWRoad, and only when both the navigator and that road are
     * present.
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
     * Same as bridgeChange, but switches to the route in mRoad.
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
     * Restores the normal guidance panels after the junction view is hidden, then moves the lane,
     * speed and status blocks into place for the current orientation.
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

        // The set is cloned from rootLayout so that only the links below change; every other
        // constraint keeps its current value.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // In landscape the lane view sits to the right of the guidance panel. In portrait it and
        // the side blocks stack 16px-step below the estimate panel.
        if (isHorizontal) {
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, guideLayout.getId(), ConstraintSet
                    .RIGHT, 0);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, 0);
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
        // Runs after applyTo so it reads the speed block in its new position.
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
     * Leaves overview mode and puts back the full guidance layout: panels at 40% width on the
     * left, text sizes 36 and 24, and a square 50dp turn icon.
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
        // Both overview timers are cancelled so they cannot later switch the layout back into
        // overview.
        exitOverviewTimer.cancel();
        resumeFixedOverviewTimer.cancel();
    }


    private void initSearchViewListener() {
        searchViewGroup.setBackListener(new ISearchBackCallBack() {
            @Override
            public void onBackAction() {
                // Going back from search returns the map to its idle state: markers are cleared,
                // waypoints and the target are dropped, and naviStatus goes back to 0.
                hideSearchTipView();
                showMapView();
                //goto NormalStatus Title
                mMapHeaderView.setLeftVisibility(View.VISIBLE);
                updateSpvStatus(0, px10);

                /**
                 * 清除地图上的marker图层
                 */
                ixladexMap.clear();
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
                naviStatus = 0;

                if (updateScaleHandler != null) {
                    // Message 1 is sent 500 ms later so the scale refresh runs after the camera
                    // move to zoom 16.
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

                // The search is centred on the chosen target when one exists, and on the current
                // position otherwise. The current position is always passed as well.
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
                // The detail lookup takes a list but only this one poiId, and only the first
                // result is used.
                SearchFactory.getInstance().searchPoiDetail(poiList, bean.cityId, bean.distStr, "base", new ResponseCallBack<List<AddressSearchData>>() {

                    @Override
                    public void onSuccess(final List<AddressSearchData> dataList) {
                        // The callback is moved onto the UI thread before it touches any views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                if (dataList != null && dataList.size() > 0) {
                                    mSearchPoiDetailResultData = dataList.get(0);
                                    // searchType 5 marks this data as coming from the POI detail
                                    // page, as opposed to the route editor types 1 to 4.
                                    mSearchPoiDetailResultData.searchType = 5;
                                    mMapHeaderView.setVisibility(View.VISIBLE);
                                    mMapHeaderView.setLeftVisibility(View.GONE);

                                    hideSearchTipView();

                                    /**
                                     * 加载POI详情布局
                                     */
                                    poiViewStub.setVisibility(View.VISIBLE);
                                    // The stub is made visible before initPoiViewStub, so
                                    // poiDetailView exists when setPoiValue is called.
                                    initPoiViewStub();

                                    /**
                                     * 展示POI详情信息
                                     */
                                    poiDetailView.setPoiValue(mSearchPoiDetailResultData);

                                    /**
                                     * 地图移动到目标位置
                                     */
                                    moveToPOI(mSearchPoiDetailResultData.lat, mSearchPoiDetailResultData.lng);

                                    // naviTouchTimer is cancelled so it cannot change the screen
                                    // while the detail page is shown.
                                    if (naviTouchTimer != null) {
                                        naviTouchTimer.cancel();
                                    }
                                    /**
                                     * poi详情页面展示状态
                                     */
                                    naviStatus = 1;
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

                // A position of exactly 0,0 is treated as having no coordinates, and no route is
                // started.
                if (addressdData == null || (addressdData.lat == 0 && addressdData.lng == 0)) {
                    return;
                }
                targetAddressdData = addressdData;
                // The route is planned to naviLat/naviLng, with lat/lng passed alongside as the
                // display point. calculationSource 2 records that this calculation came from the
                // search list.
                startCalculateDriveRoute(addressdData.naviLat, addressdData.naviLng, addressdData.lat, addressdData.lng,
                        1, addressdData.poiId, addressdData.name,
                        addressdData.typeCode);
                calculationRouteClick(addressdData);
                calculationSource = 2;
            }
        });
    }



}
