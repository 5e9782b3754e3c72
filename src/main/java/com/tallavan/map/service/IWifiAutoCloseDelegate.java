/*
 * Callback contract: setup when a service starts, a usefulness check, and notifications of locate
 * success or failure.
 */
package com.tallavan.map.service;

import android.content.Context;

public interface IWifiAutoCloseDelegate {

    void initOnServiceStarted(Context context);

    boolean isUseful(Context context);

    void onLocateSuccess(Context context,  boolean isInSide, boolean result);

    void onLocateFail(Context context,int errorCode,  boolean isInSide, boolean result);


}
