/*
 * Fetches POI details through the search facade and converts each result item into an
 * AddressSearchData, including its deep-info entries, before passing the whole list to the
 * callback. The distance text given at construction is copied into every item, since the request
 * itself does not use it.
 */
package com.tallavan.map.search;

import com.ixladex.api.search.SearchFacade;
import com.ixladex.api.search.SearchPoiDetailDeepInfoResult;
import com.ixladex.api.search.SearchPoiDetailDeepResult;
import com.ixladex.api.search.SearchPoiDetailListener;
import com.ixladex.api.search.SearchPoiDetailParam;
import com.ixladex.api.search.SearchPoiDetailResult;
import com.ixladex.api.search.SearchPoiDetailResultList;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.model.PoiDetailDeepInfo;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;

import java.util.ArrayList;
import java.util.List;

public class SearchPoiTask extends BaseRequestTask<SearchPoiDetailParam, SearchPoiDetailResultList> {

    /**
     * Display distance from the caller, shared by all items of one response.
     */
    private String mDistance;

    public SearchPoiTask(ResponseCallBack callBack, String _distance) {
        super(callBack);
        mDistance = _distance;
    }

    @Override
    protected void request(final SearchPoiDetailParam _param) {
        SearchFacade.getInstance().poiDetailSearch(_param, new SearchPoiDetailListener() {
            @Override
            public void OnGetPoiDetailResult(int id, int errorCode, SearchPoiDetailResultList detailList) {
                responseBodyConverter(detailList, errorCode);
            }
        });
    }

    @Override
    protected void response(final SearchPoiDetailResultList _response) {
        List<AddressSearchData> result = new ArrayList<AddressSearchData>();
        ArrayList<SearchPoiDetailResult> poiDetailResultList = _response.mItems;
        // A null or empty item list still ends in onSuccess, with an empty list rather than null.
        if (null != poiDetailResultList && poiDetailResultList.size() > 0) {
            for (SearchPoiDetailResult poiDetailResult : poiDetailResultList) {
                AddressSearchData addressSearchData = new AddressSearchData();
                addressSearchData.poiId = poiDetailResult.getPoiId();
                addressSearchData.name = poiDetailResult.getName();
                addressSearchData.address = poiDetailResult.getAddress();
                addressSearchData.businessTime = poiDetailResult.getBusinessTime();
                addressSearchData.tel = poiDetailResult.getTel();
                addressSearchData.distStr = mDistance;
                addressSearchData.lat = poiDetailResult.getLat();
                addressSearchData.lng = poiDetailResult.getLon();
                addressSearchData.naviLat = poiDetailResult.getNaviLat();
                addressSearchData.naviLng = poiDetailResult.getNaviLon();
                addressSearchData.typeName = poiDetailResult.getTypeName();
                addressSearchData.typeCode = poiDetailResult.getTypeCode();
                // getCode is stored as cityId, the same mapping SearchTask uses for suggestions.
                addressSearchData.cityId = poiDetailResult.getCode();

                ArrayList<SearchPoiDetailDeepInfoResult> deepInfos = poiDetailResult.getDeepInfos();
                ArrayList<PoiDetailDeepInfo> poiDetailDeepInfo = new ArrayList<PoiDetailDeepInfo>();
                // Every item gets a non-null deepInfos list, which is empty when the result has no
                // deep infos.
                if (null != deepInfos && deepInfos.size() > 0) {
                    for (SearchPoiDetailDeepInfoResult deepInfoResult : deepInfos) {
                        PoiDetailDeepInfo detailDeepInfo = new PoiDetailDeepInfo();
                        detailDeepInfo.deepType = deepInfoResult.deepType;
                        SearchPoiDetailDeepResult deepResult = deepInfoResult.deep;
                        // Without a deep block the entry keeps only its deepType, and its power
                        // and fee fields stay at their defaults.
                        if (null != deepResult) {
                            detailDeepInfo.maxPower = deepResult.maxPower;
                            detailDeepInfo.serviceFee = deepResult.serviceFee;
                            detailDeepInfo.electricityFee = deepResult.electricityFee;
                            detailDeepInfo.fee = deepResult.fee;
                        }
                        poiDetailDeepInfo.add(detailDeepInfo);
                    }
                }
                addressSearchData.deepInfos = poiDetailDeepInfo;
                result.add(addressSearchData);
            }
        }

        // The result is a List of AddressSearchData, the same type SearchTask reports, so callers
        // can treat both searches alike.
        mCallBack.onSuccess(result);
    }

}
