/*
 * Base for the search tasks. AsyncTask calls doInBackground on a worker thread, which passes the
 * first argument to the subclass's request. The subclass's search listener hands the result and
 * error code to responseBodyConverter. That method turns the code into a callback failure or sends
 * the result on to response.
 */
package com.tallavan.map.search;

import android.os.AsyncTask;

import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;

public abstract class BaseRequestTask<T1, T2> extends AsyncTask<T1, Void, Void> {

    protected ResponseCallBack mCallBack;

    public BaseRequestTask(ResponseCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected Void doInBackground(T1... t1s) {
        // With no callback there is nowhere to report, so the task ends without searching.
        if (mCallBack == null) {
            return null;
        }
        if (t1s != null && t1s.length > 0) {
            request(t1s[0]);
        } else {
            mCallBack.onFailure(201,"参数错误，请检查后重试!");
        }
        return null;
    }


    protected abstract void request(final T1 _param);

    /**
     * Error code 0 with a result goes to response. Code 0 with null, and code 203, report success
     * with null. Codes 1–99 report a network error, 201 a parameter error and 202 a data error.
     * Any other code, including negatives and 100–200, reports a system error. For example, code
     * 50 gives onFailure(50, network message).
     */
    protected void responseBodyConverter(final T2 _response, final int _error) {
        if (_error == 0) {
            if (_response == null) {
                mCallBack.onSuccess(null);
            } else {
                response(_response);
            }
        } else if (_error > 0 && _error < 100) {
            mCallBack.onFailure(_error, "网络异常，请稍后重试!");
        } else if (_error == 201) {
            mCallBack.onFailure(_error, "参数错误，请检查后重试!");
        } else if (_error == 202) {
            mCallBack.onFailure(_error, "数据异常，请重试!");
        } else if (_error == 203) {
            mCallBack.onSuccess(null);
        } else {
            mCallBack.onFailure(_error, "系统错误，请重试!");
        }
    }


    protected abstract void response(final T2 _response);
}
