/*
 * Remembers the user's Wi-Fi switch state and acts on it when a location fix fails.
 * initOnServiceStarted seeds mWifiWasEnabled and must run first. onLocateSuccess updates it only
 * while the screen is on, and onLocateFail turns Wi-Fi back on only when all four of its
 * conditions hold.
 */
package com.tallavan.map.service;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Mends Wi-Fi that the system closed while the screen was off: network location then has
 * neither Wi-Fi nor, without mobile data, a network. Wi-Fi is turned on again only if the user
 * had it on.
 */
public class WifiAutoCloseDelegate implements IWifiAutoCloseDelegate {

    /**
     * The user's Wi-Fi state: read when the service starts and after each fix with the screen on.
     */
    private boolean mWifiWasEnabled;

    @Override
    public void initOnServiceStarted(Context context) {
        mWifiWasEnabled = getWifiManager(context).isWifiEnabled();
    }

    /**
     * Only on a device with Wi-Fi.
     */
    @Override
    public boolean isUseful(Context context) {
        return getWifiManager(context) != null;
    }

    @Override
    public void onLocateSuccess(Context context, boolean isInSide, boolean result) {
        // With the screen on, the state is the user's own choice.
        if (isInSide) {
            mWifiWasEnabled = getWifiManager(context).isWifiEnabled();
        }
    }

    /**
     * isInSide: the screen is on; result: mobile data is available.
     */
    @Override
    public void onLocateFail(Context context, int errorCode, boolean isInSide, boolean result) {
        WifiManager wifiManager = getWifiManager(context);
        // Example: screen off, no mobile data, Wi-Fi on at the last on-screen fix, and Wi-Fi now
        // off, so Wi-Fi is switched on. If any one of these differs, nothing is changed.
        if (!isInSide && !result && mWifiWasEnabled && !wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    /**
     * The service is always looked up through the application context, whatever context the caller
     * passed.
     */
    private static WifiManager getWifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
