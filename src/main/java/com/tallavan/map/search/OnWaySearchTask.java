/*
 * Runs an along-route POI search through the search facade, with the application context, and
 * passes the result's item list unchanged to the callback.
 */
package com.tallavan.map.search;

import com.ixladex.api.search.SearchAlongWayListener;
import com.ixladex.api.search.SearchAlongWayParam;
import com.ixladex.api.search.SearchAlongWayResult;
import com.ixladex.api.search.SearchFacade;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;

public class OnWaySearchTask extends BaseRequestTask<SearchAlongWayParam, SearchAlongWayResult> {

    public OnWaySearchTask(ResponseCallBack callBack) {
        super(callBack);
    }

    @Override
    protected void request(final SearchAlongWayParam _param) {

        // The context comes from the application singleton rather than the caller, so the task
        // holds no activity reference.
        SearchFacade.getInstance().alongWaySearch(_param, LgAutoApplication.getInstance().getApplicationContext(), new SearchAlongWayListener() {

            @Override
            public void OnGetAlongWayResult(int id, int errorCode, SearchAlongWayResult result) {
                responseBodyConverter(result, errorCode);
            }
        });
    }

    @Override
    protected void response(final SearchAlongWayResult _response) {

        // responseBodyConverter has already handled the error codes, so only a non-null result
        // with code 0 reaches this line.
        mCallBack.onSuccess(_response.m_Items);
    }
}
