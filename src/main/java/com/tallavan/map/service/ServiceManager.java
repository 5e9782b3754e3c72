/*
 * Static helpers that start the location and initialization services and load the native location
 * engine. Both service starters use startForegroundService on Android O and later and plain
 * startService below it. They log and swallow start failures instead of throwing.
 */
package com.tallavan.map.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixladex.location.LocSensorCollectorNative;
import com.tallavan.map.framework_api.app.LgApplication;
import com.tallavan.map.utils.LogUtil;
import com.tallavan.map.utils.ServiceUtils;

public class ServiceManager {
    public static void startLocationService( Context context) {
        startLocationService(context, false);
    }

    /**
     * With force false, a running-service check avoids a second start request; force true always
     * sends the intent.
     */
    public static void startLocationService( Context context, boolean force) {
        //服务未启动时，才启动（除非强制启动）
        if(!force){
            // The check uses the application instance, not the passed context.
            if (ServiceUtils.isServiceRunning(LgApplication.getInstance(), LocationService.class.getName()))
                return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The started service must call startForeground soon after, or the system stops
                // it.
                context.startForegroundService(
                        new Intent(context, LocationService.class));
            } else {
                context.startService(
                        new Intent(context, LocationService.class));
            }
        } catch (Exception e) {
            LogUtil.e("start Location Service", e);
        }
    }

    public static void startInitService(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(
                        new Intent(context, InitializeService.class));
            } else {
                context.startService(
                        new Intent(context, InitializeService.class));
            }
        } catch (Exception e) {
            LogUtil.e("start init Service", e);
        }
    }

    public static void loadLocEngine() {
        // The returned instance is discarded; the call is made only to create the engine
        // singleton.
        LocSensorCollectorNative.getInstance();
    }
}
