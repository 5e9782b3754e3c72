/*
 * Runs a nearest (reverse-geocoding) search through the search facade and reports the first result
 * item's formatted address, as a String, to the callback.
 */
package com.tallavan.map.search;

import com.ixladex.api.search.SearchFacade;
import com.ixladex.api.search.SearchNearestListener;
import com.ixladex.api.search.SearchNearestParam;
import com.ixladex.api.search.nearest.result.SearchNearestResult;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;

public class NearestSearchTask extends BaseRequestTask<SearchNearestParam, SearchNearestResult> {

    public NearestSearchTask(ResponseCallBack callBack) {
        super(callBack);
    }

    @Override
    protected void request(final SearchNearestParam _param) {
        SearchFacade.getInstance().nearestSearch(_param, new SearchNearestListener() {
            @Override
            public void OnGetNearestResult(int id, int errorCode, SearchNearestResult result) {
                responseBodyConverter(result, errorCode);
            }
        });
    }

    @Override
    protected void response(final SearchNearestResult _response) {
        // Only the first item is read, because SearchFactory.searchNearest asks for a single
        // location (m_numLocation = 1).
        String addr = _response.mItems.get(0).m_formatted_address;
        mCallBack.onSuccess(addr);
    }
}
