/*
 * Handles the daemon's start and stop callbacks. Both log, and onStart also launches the location
 * service through ServiceManager, but only once the stored privacyCompliance flag is true.
 */
package com.tallavan.map.alive.impl;

import android.util.Log;

import com.tallavan.map.alive.daemon.DaemonManager;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.LgApplication;
import com.tallavan.map.service.ServiceManager;

public class DaemonCallbackImpl implements DaemonManager.DaemonCallback {
    @Override
    public void onStart() {
        Log.d("Lg", "................alive onStart...............");
        // The flag defaults to false, so nothing is started until a true value has been stored.
        if(ShareStoreHelper.getBoolean(LgApplication.getInstance(),"privacyCompliance",false)){
            Log.e("Lg", "定位服务正在启动");
            ServiceManager.startLocationService(LgApplication.getInstance());
        }
    }

    @Override
    public void onStop() {
        Log.e("Lg", "................alive onStop...............");
    }
}
