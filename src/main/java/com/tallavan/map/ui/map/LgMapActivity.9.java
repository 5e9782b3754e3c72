package com.tallavan.map.ui.map;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.mapengine.CalcRoutePoint;
import com.ixladex.mapengine.CalcRoutePointInfo;
import com.tallavan.map.R;
import com.tallavan.map.common_util.AntiShake;
import com.tallavan.map.common_util.ScreenUtils;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.ui.widget.search.CalculationView;
import com.tallavan.map.ui.widget.search.SearchView;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.utils.StringFormatUtil;
import com.tallavan.map.utils.os.CountDownThreadTimer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Map screen that plans driving routes. It holds up to canAddWaypointNum editable waypoint rows
 * keyed by id in conditions, then turns the start, the waypoints and the end into route points for
 * mLgMapNavi.
 */
public class LgMapActivity extends BaseActivity implements AutoMapHeaderView.OnMapHeaderViewClickListener, GestureDetector.OnGestureListener, MapViewListener, ResponseCallBack {

    View myLocLayout;
    View targetLocLayout;
    View radioLayout;
    View guideLayout;
    private IxladexMapNavi mLgMapNavi;
    TextView addWaypointTipsTv;
    public double alt;
    CalculationView calResultView;
    private CountDownThreadTimer calculationTimer;
    ViewStub calculationViewStub;
    private int canAddWaypointNum;
    private float carSpeed;
    public double confidence;
    private ConstraintSet constraintSet;
    ConstraintLayout contentContainer;
    public double currLatitude;
    public double currLongitude;
    public double currentAngle;
    private TextView currentWaypointTv;
    View estimateLayout;
    private boolean isFromRefresh;
    private boolean isFromSelf;
    private boolean isHorizontal;
    public boolean ismatchpos;
    private IxladexMap ixladexMap;
    public long linkid;
    public int locTag;
    View mSupendPartitionView;
    ImageView myLocClearIv;
    ViewStub naviGuideRefreshViewStub;
    public int naviStatus;
    public double precision;
    private int px10;
    private int px20;
    private NaviLatLng routeEndLatLng;
    private NaviLatLng routeNaviLatLng;
    public int tag;
    ImageView targetLocClearIv;
    private AddressSearchData tempRouteEndData;
    private AddressSearchData tempRouteStartData;
    ImageView waypointAddIv;
    LinearLayout waypointLocContainer;
    SearchView waypointSearchViewGroup;
    ViewStub waypointSearchViewStub;
    ViewStub waypointViewStub;
    public long grabRouteLinkId = 0L;
    public float grabRouteConfidence = 0.0F;
    private boolean canMoveLoc = true;
    public boolean isDay = true;
    private boolean listenForChanges = true;
    private AntiShake antiShake = new AntiShake();
    private LinkedHashMap<Integer, View> conditions = new LinkedHashMap<>();
    private List<AddressSearchData> addedWaypoints = new ArrayList<>();
    private int waypointLocItemId = 0;

    private void addNewWaypoint(AddressSearchData data) {
        // Returns when no slots remain. canAddWaypointNum counts the free slots and is decremented
        // once per row added below.
        if (canAddWaypointNum <= 0) return;
        View waypointLocItem = LayoutInflater.from(this).inflate(R.layout.calculation_waypoint_loc_item, null, false);
        ImageView closeIv = waypointLocItem.findViewById(R.id.iv_search_waypoint_loc_clear);
        TextView waypointLocTv = waypointLocItem.findViewById(R.id.et_search_waypoint_loc);
        View waypointLayout = waypointLocItem.findViewById(R.id.ll_new_waypoint);

        if (isDay){
            waypointLayout.setBackgroundResource(R.drawable.bg_lighter_gray_10_corners);
            closeIv.setImageResource(R.drawable.operation_title_close_normal);
            waypointLocTv.setTextColor(getColor(R.color.color_black_no_night));
        } else {
            waypointLayout.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_black_10_corners);
            closeIv.setImageResource(R.drawable.operation_title_close_normal_white);
            waypointLocTv.setTextColor(getColor(R.color.color_white_no_night));
        }

        // The tag is this row's key in conditions. Ids come from an ever-increasing counter and
        // are never reused, so deleting a row cannot make a later row's key collide.
        closeIv.setTag(waypointLocItemId);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    final int viewId = (int) v.getTag();
                    final View view = conditions.get(viewId);
                    if (view != null) {
                        // A row with no AddressSearchData tag has no location yet, so tapping
                        // close on it does nothing.
                        if (view.getTag() != null){
                            final AddressSearchData tagObj = (AddressSearchData) view.getTag();
                            boolean isShouldAlert = false;
                            // The confirmation dialog is shown only when the row's coordinates
                            // exactly equal a waypoint that was already committed by
                            // addWaypointComplete. A row that is still only a draft is removed
                            // without asking.
                            if (addedWaypoints != null && addedWaypoints.size() > 0) {
                                for (final AddressSearchData waypoint : addedWaypoints) {
                                    if (waypoint.lat == tagObj.lat && waypoint.lng == tagObj.lng) {
                                        isShouldAlert = true;
                                    }
                                }
                            }
                            if (isShouldAlert) {
                                alert("途经点", tagObj.name, tagObj.address, "删除途经点", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deleteWaypoint(viewId, view);
                                        dismissDialog();
                                    }
                                }, "取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismissDialog();
                                    }
                                }, false);
                            } else {
                                deleteWaypoint(viewId, view);
                            }
                        }
                    }
            }
        });
        waypointLocTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String part = "";
                if (v instanceof TextView) {
                    TextView waypointTv = (TextView) v;
                    part = waypointTv.getText().toString();
                    // Remembering the tapped text view marks the search as an edit of this row.
                    // addWaypoint clears it to mark a new row.
                    currentWaypointTv = waypointTv;
                }

                waypointViewStub.setVisibility(View.GONE);
                calculationViewStub.setVisibility(View.GONE);
                waypointSearchViewStub.setVisibility(View.VISIBLE);
                initWaypointSearchViewStub();
                waypointSearchViewGroup.setVisibility(View.VISIBLE, 2, true);
                waypointSearchViewGroup.setEditText(part);
            }
        });
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(0, ScreenUtils.dp2Px(this, 10.0F), 0, 0);
        waypointLocItem.setLayoutParams(titleParams);
        if (data != null) {
            // The flag is false only during this programmatic setText, so code that checks
            // listenForChanges can tell the change did not come from the user.
            listenForChanges = false;
            waypointLocTv.setText(data.name);
            listenForChanges = true;
            waypointLocItem.setTag(data);
        }
        // The row is stored before numbering so the loop below counts it too. LinkedHashMap keeps
        // insertion order, so three rows are labelled 1, 2, 3 in the order they were added.
        conditions.put(waypointLocItemId, waypointLocItem);

        // A lone row gets an empty label instead of "1". Once a second row exists, every row, the
        // first included, is renumbered.
        if (conditions != null && conditions.size() > 1) {
            int index = 1;
            for (Map.Entry<Integer, View> entry : conditions.entrySet()) {
                View valueObj = entry.getValue();
                ((TextView) valueObj.findViewById(R.id.tv_waypoint_loc_num)).setText(String.valueOf(index));
                index = index + 1;
            }
        } else {
            ((TextView) waypointLocItem.findViewById(R.id.tv_waypoint_loc_num)).setText("");
        }

        waypointLocContainer.addView(waypointLocItem);
        myLocClearIv.setVisibility(View.VISIBLE);
        targetLocClearIv.setVisibility(View.VISIBLE);
        waypointLocItemId = waypointLocItemId + 1;
        canAddWaypointNum = canAddWaypointNum - 1;
        updateAddWayPintTips();
        // At zero free slots the add button switches to its disabled icon. addWaypoint also
        // refuses to open the search panel from then on.
        if (canAddWaypointNum <= 0) {
            waypointAddIv.setImageResource(R.drawable.icon_round_add_disabled);
        }
    }

    /**
     * Only the first row whose tag name equals originName is retargeted. The row's text is left
     * unchanged.
     */
    public void modifyExistingWayPoint(String originName, AddressSearchData data) {
        for (Map.Entry<Integer, View> entry : conditions.entrySet()) {
            View valueObj = entry.getValue();
            AddressSearchData tagObj = (AddressSearchData) valueObj.getTag();
            if (tagObj.name.equals(originName)) {
                valueObj.setTag(data);
                break;
            }
        }
    }

    public void addWaypoint() {
        // A tap is ignored when antiShake.check() reports true, and also when no waypoint slots
        // remain.
        if (antiShake.check()) return;
        if (canAddWaypointNum <= 0) return;
        currentWaypointTv = null;
        waypointViewStub.setVisibility(View.GONE);
        calculationViewStub.setVisibility(View.GONE);
        waypointSearchViewStub.setVisibility(View.VISIBLE);
        initWaypointSearchViewStub();
        waypointSearchViewGroup.setVisibility(View.VISIBLE, 2, true);
        waypointSearchViewGroup.setEditText("");
        waypointSearchViewGroup.setHint("输入途经点");
    }

    void updateAddWayPintTips() {
        String allTips = String.format(getString(R.string.text_waypoint_add_tips), canAddWaypointNum);
        SpannableString spannableString = StringFormatUtil.getHighLightKeyWord(getColor(R.color.color_blue), allTips, String.valueOf(canAddWaypointNum));
        addWaypointTipsTv.setText(spannableString);
    }

    public void closeAddWaypoint() {
        currentWaypointTv = null;
        waypointViewStub.setVisibility(View.GONE);

        calculationViewStub.setVisibility(View.VISIBLE);
        mSupendPartitionView.setVisibility(View.VISIBLE);
        // In landscape the floating bar sits only px10 above the bottom. In portrait it is lifted
        // above the result panel by that panel's current height plus px10.
        updateSpvStatus(View.VISIBLE, isHorizontal ? px10 : calResultView.calculationLayout.getHeight() + px10);
        myLocClearIv.setVisibility(View.VISIBLE);
        myLocLayout.setVisibility(View.VISIBLE);

        targetLocClearIv.setVisibility(View.VISIBLE);
        targetLocLayout.setVisibility(View.VISIBLE);
        if (waypointLocContainer != null) {
            waypointLocContainer.removeAllViews();
        }
    }

    /**
     * Rebuilds the committed waypoint list from the rows' tags, in row order. Rows without
     * AddressSearchData are skipped. A row whose exact lat/lng matches an earlier row is dropped:
     * if rows 1 and 3 share coordinates, only row 1's data reaches the route and addedWaypoints.
     */
    public void addWaypointComplete() {
        waypointViewStub.setVisibility(View.GONE);
        if (waypointLocContainer != null) {
            waypointLocContainer.removeAllViews();
        }
        currentWaypointTv = null;
        List<NaviLatLng> waypoints = new ArrayList<>();
        // The list is cleared rather than replaced, so code that already holds a reference to
        // addedWaypoints sees the new contents.
        if (addedWaypoints == null) addedWaypoints = new ArrayList<>();
        addedWaypoints.clear();
        if(conditions != null && conditions.size() > 0) {
            for (Map.Entry<Integer, View> entry : conditions.entrySet()) {
                View valueObj = entry.getValue();
                Object tagValue = valueObj.getTag();
                if(tagValue != null && tagValue instanceof AddressSearchData) {
                    AddressSearchData data = (AddressSearchData) tagValue;
                    NaviLatLng latLng = new NaviLatLng(data.lat, data.lng);
                    boolean isExist = false;
                    for(NaviLatLng point : waypoints){
                        if(point.getLatitude() == data.lat && point.getLongitude() == data.lng){
                            isExist = true;
                            break;
                        }
                    }
                    if(!isExist) {
                        // From type 1 makes startCalculateDriveRoute send this point as a POI,
                        // with both its shown position and its arrival position.
                        latLng.setFrom(1);
                        latLng.setName(data.name);
                        latLng.setId(data.poiId);
                        latLng.setType_code(data.typeCode);
                        latLng.setPoi_arrive_latitude(data.naviLat);
                        latLng.setPoi_arrive_longitude(data.naviLng);
                        waypoints.add(latLng);
                        addedWaypoints.add(data);
                    }
                }
            }
        }
        startCalculateDriveRoute(getStartPoint(), waypoints, getEndPoint());
    }

    private List<NaviLatLng> getStartPoint() {
        List<NaviLatLng> startPoint = new ArrayList<>();
        if(tempRouteStartData != null) {
            NaviLatLng startLat = new NaviLatLng(tempRouteStartData.lat, tempRouteStartData.lng);
            startLat.setFrom(1);
            startLat.setId(tempRouteStartData.poiId);
            startLat.setName(tempRouteStartData.name);
            startLat.setType_code(tempRouteStartData.typeCode);
            startLat.setPoi_arrive_latitude(tempRouteStartData.naviLat);
            startLat.setPoi_arrive_longitude(tempRouteStartData.naviLng);
            startPoint.add(startLat);
        } else {
            NaviLatLng startLat = null;
            // A zero in either coordinate counts as having no fix. The stored map position is then
            // used, if one exists, and it also overwrites the current coordinates.
            if(currLatitude == 0 || currLongitude == 0){
                NaviLatLng latLng = null;
                if(ixladexMap != null){
                    latLng = ixladexMap.getStoragePosition();
                    if(latLng != null){
                        currLatitude = latLng.getLatitude();
                        currLongitude = latLng.getLongitude();
                    }
                }
            }
            startLat = new NaviLatLng(currLatitude, currLongitude);
            // The precision, altitude, tag, confidence and link fields are attached only to a
            // map-matched position. Otherwise the point keeps NaviLatLng's default values.
            if (ismatchpos) {
                startLat.setFrom(0);
                startLat.setPrecision(precision);
                startLat.setAlt(alt);
                startLat.setTag(tag);
                startLat.setIsMatchPos(ismatchpos);
                startLat.setConfidence(confidence);
                startLat.setLinkid(linkid);
            }
            startPoint.add(startLat);
        }
        return startPoint;
    }
    /**
     * Also records the point as routeEndLatLng, which the no-argument overload falls back to when
     * there is no temporary end.
     */
    private List<NaviLatLng> getEndPoint(double lat, double lng) {
        List<NaviLatLng> endPoint = new ArrayList<>();
        NaviLatLng endLat = new NaviLatLng(lat, lng);
        endPoint.add(endLat);
        routeEndLatLng = endLat;
        return endPoint;
    }

    private List<NaviLatLng> getEndPoint() {
        List<NaviLatLng> endPoint = new ArrayList<>();
        if(tempRouteEndData != null) {
            NaviLatLng endLat = new NaviLatLng(tempRouteEndData.lat, tempRouteEndData.lng);
            endLat.setFrom(1);
            endLat.setId(tempRouteEndData.poiId);
            endLat.setName(tempRouteEndData.name);
            endLat.setType_code(tempRouteEndData.typeCode);
            endLat.setPoi_arrive_longitude(tempRouteEndData.naviLng);
            endLat.setPoi_arrive_latitude(tempRouteEndData.naviLat);
            endPoint.add(endLat);
            routeEndLatLng = endLat;
        } else {
            // Reuses the last recorded end point. If none was ever set, this adds null, and the
            // loop over toLatLng in startCalculateDriveRoute skips it.
            endPoint.add(routeEndLatLng);
        }
        return endPoint;
    }

    private void startCalculateDriveRoute(List<NaviLatLng> fromLatLng, List<NaviLatLng> waypointLatLngs, List<NaviLatLng> toLatLng) {
        showProgressDialog("路线规划中...");
        // Restarts the countdown from full for every new calculation. The timer is not started if
        // it was never created.
        if(calculationTimer != null) { // 倒计时重置
            calculationTimer.cancel();
            calculationTimer.start();
        }
        isFromSelf = true;
        String likeStr = ShareStoreHelper.getString(LgMapActivity.this, "ROUTE_LIKE_SELECTED");
        int like = 0;
        if (!TextUtils.isEmpty(likeStr)) {
            like = getRouteLike(likeStr);
        }

        List<NaviLatLng> from = new ArrayList<>();
        NaviLatLng routeNaviLatLng = this.routeNaviLatLng;
        if (routeNaviLatLng != null && routeNaviLatLng.getLatitude() != 0.0 && routeNaviLatLng.getLongitude() != 0.0) {
            from.add(routeNaviLatLng);
        }
        ArrayList<CalcRoutePointInfo> points=new ArrayList();
        for (NaviLatLng itemFrom : fromLatLng) {
            CalcRoutePointInfo pointInfo=new CalcRoutePointInfo();
            // Start points always go as type 3 and carry the live GPS state: heading, speed, link
            // id and the time of the request.
            pointInfo.m_unPointFromType = 3;
            pointInfo.m_gps.m_lat = itemFrom.getLatitude();
            pointInfo.m_gps.m_lon = itemFrom.getLongitude();
            pointInfo.m_gps.m_fAngle = (float) currentAngle;
            pointInfo.m_gps.m_fSpeed = carSpeed;
            pointInfo.m_gps.m_fAlt = (float) alt;
            pointInfo.m_gps.m_nLinkId = grabRouteLinkId;
            pointInfo.m_gps.m_nflag = locTag;
            pointInfo.m_gps.m_fPrecision = (float) precision;
            pointInfo.m_gps.m_confidence = grabRouteConfidence;
            pointInfo.m_gps.m_timestamp = System.currentTimeMillis();
            points.add(pointInfo);
        }

        if (waypointLatLngs != null && waypointLatLngs.size() > 0) {
            for (NaviLatLng itemFrom : waypointLatLngs) {
                if(itemFrom == null){
                    continue;
                }
                CalcRoutePointInfo pointInfo=new CalcRoutePointInfo();
                // Type 0 points are sent as picked coordinates, and type 1 points as a POI with
                // its arrival point. Any other type sends no coordinates. The POI id, name and
                // type code below are copied for every type.
                pointInfo.m_unPointFromType = itemFrom.getFrom();
                if (pointInfo.m_unPointFromType == 0) {
                    pointInfo.m_pick.m_lat = itemFrom.getLatitude();
                    pointInfo.m_pick.m_lon = itemFrom.getLongitude();
                } else if (pointInfo.m_unPointFromType == 1) {
                    pointInfo.m_poi.m_poi_show.m_lat = itemFrom.getLatitude();
                    pointInfo.m_poi.m_poi_show.m_lon = itemFrom.getLongitude();
                    CalcRoutePoint m = new CalcRoutePoint();
                    m.m_lat = itemFrom.getPoi_arrive_latitude();
                    m.m_lon = itemFrom.getPoi_arrive_longitude();
                    pointInfo.m_poi.m_poi_arrive.add(m);
                }
                pointInfo.m_poi.m_type_code = itemFrom.getType_code();
                pointInfo.m_poi.m_id = itemFrom.getId();
                pointInfo.m_poi.m_name = itemFrom.getName();
                points.add(pointInfo);
            }
        }

        if (toLatLng != null && toLatLng.size() > 0) {
            for (NaviLatLng itemFrom : toLatLng) {
                if(itemFrom == null){
                    continue;
                }
                CalcRoutePointInfo pointInfo=new CalcRoutePointInfo();
                pointInfo.m_unPointFromType = itemFrom.getFrom();
                if (pointInfo.m_unPointFromType == 0) {
                    pointInfo.m_pick.m_lat = itemFrom.getLatitude();
                    pointInfo.m_pick.m_lon = itemFrom.getLongitude();
                } else if (pointInfo.m_unPointFromType == 1) {
                    pointInfo.m_poi.m_poi_show.m_lat = itemFrom.getLatitude();
                    pointInfo.m_poi.m_poi_show.m_lon = itemFrom.getLongitude();
                    CalcRoutePoint m = new CalcRoutePoint();
                    m.m_lat = itemFrom.getPoi_arrive_latitude();
                    m.m_lon = itemFrom.getPoi_arrive_longitude();
                    pointInfo.m_poi.m_poi_arrive.add(m);
                }
                pointInfo.m_poi.m_type_code = itemFrom.getType_code();
                pointInfo.m_poi.m_id = itemFrom.getId();
                pointInfo.m_poi.m_name = itemFrom.getName();
                points.add(pointInfo);
            }
        }

        // Car info is set before the request so the calculation uses it.
        setCalculateCarInfo();
        mLgMapNavi.calculateDriveRoute(points, like);
        // Choosing the current position stays blocked after a calculation request. Nothing in this
        // method re-enables it.
        canMoveLoc = false; // 禁止选取当前位置
    }

    private String getScaleText() {
        float zoom = ixladexMap.getCameraPosition().zoom;
        // The resolution is looked up for the zoom truncated to an integer, so 15.8 uses level 15.
        float dataResolution = ixladexMap.getDataResolution((int) zoom);

        // 比例尺单位
        String formatStr = getString(R.string.text_scale_metre);
        // Values of 1000 or more switch to the larger-unit string. For example, 2500 becomes 2.5
        // and is printed as 2, because the cast to int truncates.
        if (dataResolution >= 1000) {
            dataResolution = dataResolution / 1000;
            formatStr = getString(R.string.text_scale);
        }
        String scaleText = String.format(formatStr, (int) dataResolution);
        return scaleText;
    }
    //更新悬浮栏的状态
    private void updateSpvStatus(int visibility, int calculationHeight) {
        if(contentContainer == null || mSupendPartitionView == null) return;
        // Cloning the current layout keeps every other constraint, so applyTo only changes the
        // edges connected below.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentContainer);
        if (visibility == View.VISIBLE) {
            constraintSet.connect(mSupendPartitionView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, px10);
            constraintSet.connect(mSupendPartitionView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, calculationHeight);
        }
        if(radioLayout != null) {
            constraintSet.connect(radioLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, px20);
            // While the bar is shown, the radio layout is lifted to the same bottom offset as the
            // bar. Otherwise it drops to px20.
            constraintSet.connect(radioLayout.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, visibility == View.VISIBLE ? calculationHeight : px20);
        }
        constraintSet.applyTo(contentContainer);
        // Visibility is set after the constraints are applied, so the bar does not appear at its
        // old position first.
        mSupendPartitionView.setVisibility(visibility);
    }
    /**
     * 刷新路线指令
     */
    public void refreshRoute() {
        // isFromRefresh stays true after a request, so repeated taps only show a toast and do not
        // start overlapping refreshes. Nothing in this method clears it.
        if(isFromRefresh){
            toast("路线刷新中，请稍后!");
            return;
        }
        toast("正在重新规划路径，请稍后!");
        isFromRefresh = true;
        String likeStr = ShareStoreHelper.getString(LgMapActivity.this, "ROUTE_LIKE_SELECTED");
        int like = 0;
        // The route preference is read the same way as in startCalculateDriveRoute. With nothing
        // stored, like is 0.
        if (!TextUtils.isEmpty(likeStr)) like = getRouteLike(likeStr);
        mLgMapNavi.refreshDriveRoute(like);
        // The refresh overlay replaces the estimate and guide panels only when naviStatus is 3.
        // INVISIBLE keeps the space those panels occupy in the layout.
        if (naviStatus == 3) {
            naviGuideRefreshViewStub.setVisibility(View.VISIBLE);
            estimateLayout.setVisibility(View.INVISIBLE);
            guideLayout.setVisibility(View.INVISIBLE);
        }
    }

}
