/*
 * onSuccess receives the typed result; onFailure receives an error code and message.
 */
package com.tallavan.map.ui.widget.search.callback;

/**
 * 请求回调
 */
public interface ResponseCallBack<T> {

    void onSuccess(T res);

    void onFailure(int errCode, String msg);
}
