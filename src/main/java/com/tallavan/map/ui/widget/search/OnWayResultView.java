/*
 * Shows route-calculation results as a horizontal list and, for the selected route, a vertical
 * list of places along that route: along-way search POIs, or service areas, places and roads
 * carried by the route itself. setCalculValue (routes with their own items) and
 * setCalculAndWayValue (route summaries plus separate search results matched by route id) record
 * the selected index, the search type and mWayData, the list that backs item clicks. A route click
 * or routeChangeFromMap rebuilds that list in updateOnWayList from whichever source the last
 * setter stored. Item clicks look up mWayData by position and pass coordinates to the
 * OnWaySearchResCallBack. As a ResponseCallBack, search results and errors are posted to the UI
 * thread.
 */
package com.tallavan.map.ui.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.model.PathPlace;
import com.ixladex.api.navi.model.PathRoad;
import com.ixladex.api.navi.model.PathSAPA;
import com.ixladex.api.search.alongway.result.AlongWayResultPoi;
import com.ixladex.api.search.alongway.result.SearchAlongWayItem;
import com.tallavan.map.model.CalculationResultData;
import com.tallavan.map.ui.R;
import com.tallavan.map.ui.widget.OnItemClickListener;
import com.tallavan.map.ui.widget.search.adapter.CalculationAdapter;
import com.tallavan.map.ui.widget.search.adapter.OnWayResultAdapter;
import com.tallavan.map.ui.widget.search.callback.IBackCallBack;
import com.tallavan.map.ui.widget.search.callback.OnWaySearchResCallBack;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing ResponseCallBack lets this view be handed straight to an along-way search as its
 * listener, with results arriving in onSuccess and onFailure.
 */
public class OnWayResultView extends RelativeLayout implements ResponseCallBack<List<SearchAlongWayItem>> {

    ImageView  backIv;

    /**
     * Container whose background follows day/night mode and whose height getcontainerHeight
     * reports.
     */
    View containerView;
    // 算路列表
    RecyclerView calculRecyclerView;
    // 途经点列表
    RecyclerView onWayRecyclerView;


    /**
     * Route summaries shown in the route list; updateOnWayList only rebuilds when selectedRoute is
     * below its size.
     */
    private List<CalculationResultData> mCalData = new ArrayList<>();
    /**
     * Along-way search results per route, assigned only in setCalculAndWayValue and read by the
     * fallback branch of updateOnWayList.
     */
    private List<SearchAlongWayItem> mWayItemList;
    /**
     * Full route objects, assigned only in setCalculValue and read by the three fixed search-type
     * branches of updateOnWayList.
     */
    private List<IxladexMapNaviPath> mNaviPathList;
    /**
     * Mixed-type items in the same order as the along-way adapter, so a click position indexes
     * straight into it; each entry is an AlongWayResultPoi, PathSAPA, PathPlace or PathRoad.
     */
    private List<Object> mWayData = new ArrayList<>();
    //算路条目适配器
    private CalculationAdapter mCalculAdapter;
    /**
     * Search type from the last setter; updateOnWayList picks its data source by comparing it to
     * "180300", "7" and "8".
     */
    private String mSearchType;
    private IBackCallBack mBackCallBack;
    private OnWaySearchResCallBack mCalCallBack;
    //途径点条目适配器
    private OnWayResultAdapter mWayResAdapter;
    // 屏幕是否横屏
    private boolean isHorizontal;
    // 当前模式 日/夜？
    private boolean isDay = true;
    /**
     * Index of the selected route, used both to highlight the route list and to pick which route's
     * along-way items are shown.
     */
    private int selectedRoute;
    /**
     * Shown exactly when onWayRecyclerView is hidden, and the other way round.
     */
    View wayListEmptyView;
    private int poiType;
    private Context context;

    /**
     * 是否能量补给
     */
    private boolean isSelectedNewEnergy = false;

    /**
     * This constructor skips initAttrs, so isHorizontal keeps its default false and the vertical
     * layout is inflated.
     */
    public OnWayResultView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * initAttrs must run before init, because initView and both adapters read isHorizontal.
     */
    public OnWayResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }

    public OnWayResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }

    /**
     * 初始化自定义属性集
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        // Only the exact string "1" gives the vertical layout; a missing attribute yields null,
        // which is not equal to "1", so isHorizontal becomes true.
        isHorizontal = !TextUtils.equals(typedArray.getString(R.styleable.CustomView_orientation), "1");
        typedArray.recycle();
    }

    /**
     * initView has to come first, since the recycler views configured below are found there.
     */
    private void init() {
        // 加载布局
        initView();
        // 算路item布局
        mCalculAdapter = new CalculationAdapter(context, isHorizontal, false, isSelectedNewEnergy);
        // 算路list布局管理器
        LinearLayoutManager calculLinearLayoutManager = new LinearLayoutManager(context);
        // 设置横向滑动
        calculLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCalculAdapter.setBackgroundId(R.color.color_transparent);
        calculRecyclerView.setLayoutManager(calculLinearLayoutManager);
        calculRecyclerView.setAdapter(mCalculAdapter);
        // 沿途结果展示view适配器
        mWayResAdapter = new OnWayResultAdapter(context, isHorizontal);
        LinearLayoutManager wayLinearLayoutManager = new LinearLayoutManager(context);
        // 设置纵向布局管理器
        wayLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        onWayRecyclerView.setLayoutManager(wayLinearLayoutManager);
        onWayRecyclerView.setAdapter(mWayResAdapter);
        // 注册算路监听
        mCalculAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mCalCallBack != null) {
                    mCalCallBack.onRouteClick(view, position, mSearchType,OnWayResultView.this);
                }
                updateOnWayList();
            }
        });
        // 沿途条目的点击事件
        mWayResAdapter.setOnItemClickListener(new OnWayResultAdapter.OnWaySearchClickListener() {
            //点击途经点
            @Override
            public void onItemClick(View view, int position) {
                // The bounds check keeps a stale or negative position from reaching get; mWayData
                // mixes types, so the coordinates are read per runtime type (lat/lng for search
                // POIs, mLat/mLon for route items), and any other type is ignored.
                if (mCalCallBack != null && mWayData != null && mWayData.size() > position && position >= 0) {
                    Object object = mWayData.get(position);
                    if(object instanceof AlongWayResultPoi){//沿途搜
                        AlongWayResultPoi poi = (AlongWayResultPoi) object;
                        mCalCallBack.onWayItemClick(poi.lat, poi.lng);
                    }else if(object instanceof PathSAPA){//服务区
                        PathSAPA poi = (PathSAPA) object;
                        mCalCallBack.onWayItemClick(poi.mLat, poi.mLon);
                    }else if(object instanceof PathPlace){//景点
                        PathPlace poi = (PathPlace) object;
                        mCalCallBack.onWayItemClick(poi.mLat, poi.mLon);
                    }else if(object instanceof PathRoad){//道路
                        PathRoad poi = (PathRoad) object;
                        mCalCallBack.onWayItemClick(poi.mLat, poi.mLon);
                    }
                }
            }

            @Override
            public void addWaypoint(View view, int position) {
                // Same type dispatch as a row click, but also passes the item's name so the
                // callback can add it as a waypoint.
                if (mCalCallBack != null && mWayData != null && mWayData.size() > position && position >= 0) {
                    Object object = mWayData.get(position);
                    if(object instanceof AlongWayResultPoi){//沿途搜
                        AlongWayResultPoi poi = (AlongWayResultPoi) object;
                        mCalCallBack.onAddWaypoint(poi.name,poi.lat, poi.lng);
                    }else if(object instanceof PathSAPA){//服务区
                        PathSAPA poi = (PathSAPA) object;
                        mCalCallBack.onAddWaypoint(poi.mName,poi.mLat, poi.mLon);
                    }else if(object instanceof PathPlace){//景点
                        PathPlace poi = (PathPlace) object;
                        mCalCallBack.onAddWaypoint(poi.mName,poi.mLat, poi.mLon);
                    }else if(object instanceof PathRoad){//道路
                        PathRoad poi = (PathRoad) object;
                        mCalCallBack.onAddWaypoint(poi.mName,poi.mLat, poi.mLon);
                    }
                }

            }
        });
        // 返回
        backIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBackCallBack != null) {
                    mBackCallBack.onBackAction();
                }
            }
        });
    }

    /**
     * 初始化自定义布局
     */
    private void initView() {
        // The layout resource follows isHorizontal; both layouts must define every id looked up
        // below, or the casts and later calls fail.
        if (isHorizontal) {
            LayoutInflater.from(context).inflate(R.layout.on_way_result_layout, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.on_way_result_layout_vertical, this);
        }
        backIv = (ImageView) findViewById(R.id.iv_back);

        containerView = findViewById(R.id.rl_calculation_way);

        calculRecyclerView = (RecyclerView) findViewById(R.id.rv_calculation_list);

        onWayRecyclerView = (RecyclerView) findViewById(R.id.rv_on_way_list);

        wayListEmptyView = findViewById(R.id.rl_search_list_empty);
    }
    /**
     * 设置算路结果集 增加检测 是否有服务区item
     *
     * @param data 算路集合数据
     */
    public void setCalculValue(List<IxladexMapNaviPath> data, String searchType, int selectedRoute, boolean isNewEergy) {
        mNaviPathList = data;
        List<CalculationResultData> calData = new ArrayList<>();
        for (IxladexMapNaviPath val : data) {
            CalculationResultData calculationData = new CalculationResultData();
            calculationData.allTime = val.getAllTime();
            calculationData.allLength = val.getAllLength();
            calculationData.lightCount = val.getLightCount();
            calculationData.labels = val.getLabels();
            // The path id becomes the string routeId that along-way search results are matched
            // against through route_id.
            calculationData.routeId = String.valueOf(val.getPathid());
            calData.add(calculationData);
        }
        //添加算路数据
        mCalData = calData;
        mCalculAdapter.clearData();
        mCalculAdapter.addData(calData);
        // 设置当前选中的算路结果item
        mCalculAdapter.setCurSelectPosition(selectedRoute);
        //设置动力类型
        mCalculAdapter.setPowerType(isNewEergy);
        mCalculAdapter.notifyDataSetChanged();
        this.selectedRoute = selectedRoute;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) calculRecyclerView.getLayoutManager();
        // Scrolls so the selected route card is in view.
        linearLayoutManager.scrollToPosition(selectedRoute);
        //获取当前选中的算路 途经点
        IxladexMapNaviPath navigateRoadSearch = data.get(selectedRoute);
        List<Object> wayItems = new ArrayList<>();
        if(TextUtils.equals(searchType,"180300")){
            //服务区
            for (PathSAPA poiItem : navigateRoadSearch.getPathSAPA()) {
                wayItems.add(poiItem);
            }
        }else if(TextUtils.equals(searchType,"7")){
            //景点
            for (PathPlace poiItem : navigateRoadSearch.getPathPlace()) {
                wayItems.add(poiItem);
            }
        }else if(TextUtils.equals(searchType,"8")){
            //道路
            for (PathRoad poiItem : navigateRoadSearch.getPathRoad()) {
                wayItems.add(poiItem);
            }
        }
        //添加沿途数据
        mWayData = wayItems;
        mWayResAdapter.clearData();
        mWayResAdapter.addData(wayItems);
        mSearchType = searchType;
        // The row layout follows the search type, so it is set whenever the data changes.
        mWayResAdapter.setItemViewType(searchType);
        // 设置当前选中的算路结果的沿途搜item 默认都不选中
        mWayResAdapter.setCurSelectPosition(-1);
        // 设置算路的总时间
        mWayResAdapter.setOldTotalTime(navigateRoadSearch.getAllTime());
        //设置动力类型
        mWayResAdapter.setPowerType(isNewEergy);
        mWayResAdapter.notifyDataSetChanged();
        // Setting the adapter again makes the RecyclerView drop and rebind its existing rows.
        onWayRecyclerView.setAdapter(mWayResAdapter);
        // 设置沿途为空提示布局展示与否
        if (wayItems.size() > 0) {
            wayListEmptyView.setVisibility(View.GONE);
            onWayRecyclerView.setVisibility(View.VISIBLE);
        } else {
            wayListEmptyView.setVisibility(View.VISIBLE);
            onWayRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置算路结果集和途径点结果集
     *
     * @param calData 算路结果集合
     * @param wayItems 沿途搜结果
     */
    public void setCalculAndWayValue(List<CalculationResultData> calData, List<SearchAlongWayItem> wayItems, String searchType, int selectedRoute, boolean isNewEergy) {
        mCalData = calData;
        //添加算路数据
        mCalculAdapter.clearData();
        mCalculAdapter.addData(calData);
        // 设置当前选中的算路结果item
        mCalculAdapter.setCurSelectPosition(selectedRoute);
        //设置动力类型
        mCalculAdapter.setPowerType(isNewEergy);
        mCalculAdapter.notifyDataSetChanged();
        this.selectedRoute = selectedRoute;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) calculRecyclerView.getLayoutManager();
        linearLayoutManager.scrollToPosition(selectedRoute);
        CalculationResultData resultDataItem = calData.get(selectedRoute);
        //获取当前选中的算路 途经点
        String routeId = resultDataItem.routeId;
        SearchAlongWayItem searchAlongWayItem = null;
        //匹配查询到的途经点
        if (wayItems != null) {
            // No break: if several results share a routeId, the last one wins (updateOnWayList
            // keeps the first).
            for (SearchAlongWayItem val : wayItems) {
                if (TextUtils.equals(routeId, val.route_id)) {
                    searchAlongWayItem = val;
                }
            }
        }
        mWayResAdapter.clearData();
        //保存途经点
        List<Object> resultPoiList = new ArrayList<>();
        if (searchAlongWayItem != null) {
            // A matched result must have a non-null poi_list, or the for-each throws.
            for (AlongWayResultPoi poiItem : searchAlongWayItem.poi_list) {
                resultPoiList.add(poiItem);
            }
        }
        //添加沿途数据
        mWayData = resultPoiList;
        mWayResAdapter.addData(resultPoiList);
        mWayItemList = wayItems;
        mSearchType = searchType;
        mWayResAdapter.setItemViewType(searchType);
        // 设置当前选中的算路结果的沿途搜item 默认都不选中
        mWayResAdapter.setCurSelectPosition(-1);
        // 设置算路的总时间
        mWayResAdapter.setOldTotalTime(resultDataItem.allTime);
        //设置动力类型
        mWayResAdapter.setPowerType(isNewEergy);
        mWayResAdapter.notifyDataSetChanged();
        onWayRecyclerView.setAdapter(mWayResAdapter);
        // 设置沿途为空提示布局展示与否
        if (resultPoiList.size() > 0) {
            wayListEmptyView.setVisibility(View.GONE);
            onWayRecyclerView.setVisibility(View.VISIBLE);
        } else {
            wayListEmptyView.setVisibility(View.VISIBLE);
            onWayRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置沿途结果集
     */
    public void setWayValue(List<AlongWayResultPoi> data) {
        List<Object> wayItems = new ArrayList<>();
        for (AlongWayResultPoi poiItem : data) {
            wayItems.add(poiItem);
        }
        mWayData = wayItems;
        //添加沿途数据
        mWayResAdapter.clearData();
        mWayResAdapter.addData(wayItems);
        mWayResAdapter.notifyDataSetChanged();
        onWayRecyclerView.setAdapter(mWayResAdapter);
        if (wayItems.size() > 0) {
            wayListEmptyView.setVisibility(View.GONE);
            onWayRecyclerView.setVisibility(View.VISIBLE);
        } else {

            Toast.makeText(context, "暂未查询到数据!", Toast.LENGTH_SHORT).show();
            wayListEmptyView.setVisibility(View.VISIBLE);
            onWayRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置当前选中位置
     */
    public void setCurSelectPosition(int selectedRoute) {
        this.selectedRoute = selectedRoute;
        mCalculAdapter.setCurSelectPosition(selectedRoute);
        mCalculAdapter.notifyDataSetChanged();
    }
    /**
     * 用于地图点击算路时途经点的更新
     *
     * @param pos 地图被点击的算路下标
     */
    public void routeChangeFromMap(int pos) {
        // Highlight first, because updateOnWayList reads the selectedRoute stored here.
        setCurSelectPosition(pos);
        updateOnWayList();
    }

    /**
     * 更新沿途列表
     */
    private void updateOnWayList() {

        // If selectedRoute is not below the summary count, the else branch shows the toast and the
        // empty view.
        if (mCalData != null && mCalData.size() > selectedRoute) {
            int oldTotalTime = 0;
            List<Object> naviRoadSearches = new ArrayList<>();
            if(TextUtils.equals(mSearchType,"180300")){
                //服务区
                if(mNaviPathList != null && mNaviPathList.size() > selectedRoute){
                    IxladexMapNaviPath navigateRoadSearch = mNaviPathList.get(selectedRoute);
                    oldTotalTime = navigateRoadSearch.getAllTime();
                    for (PathSAPA poiItem : navigateRoadSearch.getPathSAPA()) {
                        naviRoadSearches.add(poiItem);
                    }
                }
            }else if(TextUtils.equals(mSearchType,"7")){
                //景点
                if(mNaviPathList != null && mNaviPathList.size() > selectedRoute){
                    IxladexMapNaviPath navigateRoadSearch = mNaviPathList.get(selectedRoute);
                    // Places, like roads below, are listed only when the route length is at least
                    // 100000; shorter routes produce the empty view.
                    if(navigateRoadSearch.getAllLength() >= 100000){
                        oldTotalTime = navigateRoadSearch.getAllTime();
                        for (PathPlace poiItem : navigateRoadSearch.getPathPlace()) {
                            naviRoadSearches.add(poiItem);
                        }
                    }
                }
            }else if(TextUtils.equals(mSearchType,"8")){
                //道路
                if(mNaviPathList != null && mNaviPathList.size() > selectedRoute){
                    IxladexMapNaviPath navigateRoadSearch = mNaviPathList.get(selectedRoute);
                    if(navigateRoadSearch.getAllLength() >= 100000){
                        oldTotalTime = navigateRoadSearch.getAllTime();
                        for (PathRoad poiItem : navigateRoadSearch.getPathRoad()) {
                            naviRoadSearches.add(poiItem);
                        }
                    }
                }
            }else{
                // Also rejects negative indexes, which the outer size check lets through.
                if(mCalData != null && mCalData.size() > selectedRoute && selectedRoute >=0){
                    if(mWayItemList != null && mWayItemList.size() > 0){
                        CalculationResultData calculationResultData = mCalData.get(selectedRoute);
                        oldTotalTime = calculationResultData.allTime;
                        String routeId = calculationResultData.routeId;
                        SearchAlongWayItem matchRouteSearchAlongWayItem = null;
                        for(SearchAlongWayItem searchAlongWayItem : mWayItemList){
                            if(TextUtils.equals(routeId,searchAlongWayItem.route_id)){
                                matchRouteSearchAlongWayItem = searchAlongWayItem;
                                // The first route_id match is used.
                                break;
                            }
                        }
                        // 没有匹配的路线时列表为空
                        if (matchRouteSearchAlongWayItem != null) {
                            for (AlongWayResultPoi poiItem : matchRouteSearchAlongWayItem.poi_list) {
                                naviRoadSearches.add(poiItem);
                            }
                        }
                    }
                }
            }
            mWayResAdapter.clearData();
            // On an empty result the view is toggled to the empty view; mWayData and the total
            // time are replaced only when there are items.
            if (naviRoadSearches.size() <= 0) {
                wayListEmptyView.setVisibility(View.VISIBLE);
                onWayRecyclerView.setVisibility(View.GONE);
            }else{
                mWayData = naviRoadSearches;
                mWayResAdapter.addData(naviRoadSearches);
                // 沿途搜item 默认都不选中
                mWayResAdapter.setCurSelectPosition(-1);
                // 设置算路的总时间
                mWayResAdapter.setOldTotalTime(oldTotalTime);
                mWayResAdapter.notifyDataSetChanged();
                onWayRecyclerView.setAdapter(mWayResAdapter);
                wayListEmptyView.setVisibility(View.GONE);
                onWayRecyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // Reached when there are no summaries or selectedRoute is not below their count.
            Toast.makeText(context, "暂未查询到数据!", Toast.LENGTH_SHORT).show();
            wayListEmptyView.setVisibility(View.VISIBLE);
            onWayRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 返回监听
     */
    public void setBackListener(IBackCallBack callBack) {
        mBackCallBack = callBack;
    }

    /**
     * 算路监听
     */
    public void setWayResListener(OnWaySearchResCallBack callBack) {
        mCalCallBack = callBack;
    }

    /**
     * 设置夜间模式
     * 更改背景色
     *
     * @param isNewEnergy 电车模式
     */
    public void setNightMode(boolean isNewEnergy) {
        isDay = false;
        backIv.setImageResource(R.drawable.icon_circular_back_black);
        containerView.setBackgroundResource(R.drawable.bg_light_black_10_corners);
        mCalculAdapter.setBackgroundId(R.drawable.bg_light_black_10_corners);
        calculRecyclerView.setAdapter(mCalculAdapter);
        if (isNewEnergy) {
            // 电车
            mWayResAdapter.setBackgroundId(R.drawable.bg_on_way_gas_item_black_green_selector);
        } else {
            // 油车
            mWayResAdapter.setBackgroundId(R.drawable.bg_on_way_gas_item_black_selector);
        }
        onWayRecyclerView.setAdapter(mWayResAdapter);
        wayListEmptyView.setBackgroundResource(R.drawable.bg_black_5_corners);

    }

    /**
     * 设置白天模式
     */
    public void setDayMode() {
        isDay = true;

        backIv.setImageResource(R.drawable.icon_circular_back_white);
        containerView.setBackgroundResource(R.drawable.bg_f2f2f2_10_corners);
        mCalculAdapter.setBackgroundId(0);
        calculRecyclerView.setAdapter(mCalculAdapter);
        mWayResAdapter.setBackgroundId(0);
        onWayRecyclerView.setAdapter(mWayResAdapter);
        wayListEmptyView.setBackgroundResource(R.drawable.search_rect_bg);
    }

    /**
     * Returns 0 until the container has been laid out.
     */
    public int getcontainerHeight() {
        return containerView.getHeight();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * post runs the update on the UI thread. The result is chosen by list index, not by route id:
     * with selectedRoute 1 and two results, resultList.get(1) is used. A missing index, a null
     * poi_list or an empty poi_list shows the no-data toast and the empty view.
     */
    @Override
    public void onSuccess(final List<SearchAlongWayItem> resultList) {
        post(new Runnable() {
            @Override
            public void run() {
                SearchAlongWayItem searchAlongWayItem = null;
                if (resultList != null && resultList.size() > selectedRoute) {
                    searchAlongWayItem = resultList.get(selectedRoute);
                }
                if (searchAlongWayItem!=null && searchAlongWayItem.poi_list != null && searchAlongWayItem.poi_list.size() > 0) {
                    setWayValue(searchAlongWayItem.poi_list);
                    // setWayValue has already set these for a non-empty list; they are set again
                    // here.
                    wayListEmptyView.setVisibility(GONE);
                    onWayRecyclerView.setVisibility(VISIBLE);
                } else {
                    Toast.makeText(context, "暂未查询到数据!", Toast.LENGTH_SHORT).show();
                    wayListEmptyView.setVisibility(VISIBLE);
                    onWayRecyclerView.setVisibility(GONE);
                }
            }
        });

    }

    @Override
    public void onFailure(int error, final String msg) {
        post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
