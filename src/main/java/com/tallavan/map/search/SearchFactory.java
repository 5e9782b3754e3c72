/*
 * Singleton entry point that turns plain search arguments into the search library's parameter
 * objects and starts the matching task. Each public method checks the callback, fills a parameter
 * object, creates a new task and executes it. Results arrive later through the callback, never as
 * a return value. Tasks are not kept, so nothing here can cancel them.
 */
package com.tallavan.map.search;

import com.ixladex.api.search.Coord2DDouble;
import com.ixladex.api.search.SearchAlongWayParam;
import com.ixladex.api.search.SearchNearestParam;
import com.ixladex.api.search.SearchPoiDetailParam;
import com.ixladex.api.search.SearchSuggestParam;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;

import java.util.ArrayList;

/**
 * 搜索 调用工厂
 *
 */
public class SearchFactory {

    private SearchFactory() {
    }

    public static final SearchFactory getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches LazyHolder, and JVM class
     * initialization makes that thread-safe without locking.
     */
    private static class LazyHolder {
        private static final SearchFactory INSTANCE = new SearchFactory();
    }

    /**
     * 地址搜索
     *
     * @param _keyword     搜索关键字
     * @param _userLat     用户当前纬度
     * @param _userLng     用户当前经度
     * @param _mapCenterLat 当前地图中央纬度
     * @param _mapCenterLng 当前地图中央经度
     * @param _callBack    回调callback
     */
    public void searchAddress(String _keyword, double _userLat, double _userLng,
                              double _mapCenterLat, double _mapCenterLng,
                              ResponseCallBack _callBack) {
        // A null callback means nobody would get the result, so no task is started; every search
        // method repeats this check.
        if (_callBack == null) {
            return;
        }
        SearchSuggestParam param = new SearchSuggestParam();
        param.setKeyWord(_keyword);
        param.setMapCenterLat(_mapCenterLat);
        param.setMapCenterLon(_mapCenterLng);
        param.setUserLat(_userLat);
        param.setUserLon(_userLng);
        // A new task is made per call because an AsyncTask instance can be executed only once.
        SearchTask addressSearchTask = new SearchTask(_callBack);
        addressSearchTask.execute(param);
    }

    /**
     * POI详情搜索
     *
     * @param _poiId      POI的ID列表
     * @param _city       城市ID
     * @param _distance   显示在结果中的距离文本
     * @param _extension  扩展参数
     * @param _callBack   回调callback
     */
    public void searchPoiDetail(ArrayList<String> _poiId, int _city, String _distance, String _extension,
                                ResponseCallBack _callBack) {
        if (_callBack == null) {
            return;
        }
        SearchPoiDetailParam param = new SearchPoiDetailParam();
        param.setPoiId(_poiId);
        param.setCity(_city);
        param.setExtension(_extension);
        // The distance is not sent with the request; the task copies it into every returned item.
        SearchPoiTask searchPoiTask = new SearchPoiTask(_callBack,_distance);
        searchPoiTask.execute(param);
    }

    /**
     * 逆地理编码
     *
     * @param _dLat     纬度
     * @param _dLng     经度
     * @param _callBack 回调callback
     */
    public void searchNearest(double _dLat, double _dLng, ResponseCallBack _callBack) {
        if (_callBack == null) {
            return;
        }

        SearchNearestParam param = new SearchNearestParam();
        // One location is asked for, with extensions set to "all"; NearestSearchTask then reads
        // only the first result item.
        param.m_numLocation = 1;
        param.m_extensions = "all";
        ArrayList<Coord2DDouble> locationArray = new ArrayList<Coord2DDouble>();
        Coord2DDouble coord2DDouble = new Coord2DDouble();
        coord2DDouble.m_dLat = _dLat;
        coord2DDouble.m_dLon = _dLng;
        locationArray.add(coord2DDouble);
        param.m_location_array = locationArray;
        NearestSearchTask nearestSearchTask = new NearestSearchTask(_callBack);
        nearestSearchTask.execute(param);
    }

    /**
     * 沿途搜索
     *
     * @param _poiType  POI类型
     * @param _dir      方向，四舍五入后传入
     * @param _routeId  路线ID列表
     * @param _callBack 回调callback
     */
    public void searchOnWay(String _poiType, double _dir, ArrayList<String> _routeId, ResponseCallBack _callBack) {
        if (_callBack == null) {
            return;
        }
        SearchAlongWayParam param = new SearchAlongWayParam();
        param.poi_type = _poiType;
        // Math.round on a double gives a long, rounding halves up: 89.5 becomes 90 and -0.5
        // becomes 0.
        param.dir = Math.round(_dir);
        param.route_ids = _routeId;
        OnWaySearchTask onWaySearchTask = new OnWaySearchTask(_callBack);
        onWaySearchTask.execute(param);
    }
}
