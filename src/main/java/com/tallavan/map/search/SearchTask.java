/*
 * Runs a keyword suggestion search through the search facade, maps each suggestion into an
 * AddressSearchData, and reports the list to the callback.
 */
package com.tallavan.map.search;

import com.ixladex.api.search.SearchFacade;
import com.ixladex.api.search.SearchSuggestItem;
import com.ixladex.api.search.SearchSuggestListener;
import com.ixladex.api.search.SearchSuggestParam;
import com.ixladex.api.search.SearchSuggestResult;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;

import java.util.ArrayList;
import java.util.List;

public class SearchTask extends BaseRequestTask<SearchSuggestParam, SearchSuggestResult> {

    public SearchTask(ResponseCallBack callBack) {
        super(callBack);
    }

    @Override
    protected void request(final SearchSuggestParam _param) {
        SearchFacade.getInstance().suggestionSearch(_param, new SearchSuggestListener() {
            @Override
            public void OnGetSuggestResult(int id, int errorCode, SearchSuggestResult suggestions) {
                responseBodyConverter(suggestions, errorCode);
            }
        });
    }

    @Override
    protected void response(final SearchSuggestResult _response) {

        List<AddressSearchData> result = new ArrayList<AddressSearchData>();
        // Items are read by index up to getItemCount; a count of zero gives an empty list, which
        // is still passed to onSuccess.
        int count = _response.getItemCount();
        for (int i=0;i<count;i++) {
            SearchSuggestItem suggestInfo = _response.getItem(i);

            AddressSearchData addressSearchData = new AddressSearchData();
            addressSearchData.poiId = suggestInfo.getId();
            addressSearchData.address = suggestInfo.getAddress();
            addressSearchData.name = suggestInfo.getName();
            addressSearchData.lat = suggestInfo.getLat();
            addressSearchData.lng = suggestInfo.getLng();
            // Unlike SearchPoiTask, the distance text comes from each suggestion itself. Business
            // time, phone and deep infos are left unset here.
            addressSearchData.distStr = suggestInfo.getistStr();
            addressSearchData.typeCode = suggestInfo.getTypeCode();
            addressSearchData.typeName = suggestInfo.getTypeName();
            addressSearchData.cityId = suggestInfo.getCode();
            addressSearchData.naviLng = suggestInfo.getmNaviLon();
            addressSearchData.naviLat = suggestInfo.getmNaviLat();
            result.add(addressSearchData);
        }

        // Callers get the same List of AddressSearchData type as from the POI detail search.
        mCallBack.onSuccess(result);
    }
}
