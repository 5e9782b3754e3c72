/*
 * Static queries about the device and the app: the version name from the package manager, model
 * and brand from Build, whether the GPS provider is on, the current Wi-Fi SSID, and a Flyme check
 * on the build display string.
 */
package com.tallavan.map.common_util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

public class PhoneUtil {

    /**
     * The app's versionName, or null if the package can't be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is logged and turned into null, so callers must handle a null version.
            e.printStackTrace();
            return null;
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Reports whether the GPS provider is switched on, not whether a location fix is
        // available.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * SSID of the Wi-Fi network in use, without the quotes Android puts around it.
     */
    public static String getConnectWifiSsid(Context context) {
        // WifiManager is fetched through the application context, not the caller's context.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        String ssid = wifiInfo == null ? null : wifiInfo.getSSID();
        // Example: "\"Home\"" becomes "Home". The length check keeps a lone quote character, which
        // both starts and ends with a quote, from reaching substring(1, 0), and a null SSID or one
        // without quotes is returned unchanged.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * Meizu's Flyme names itself in the build display id.
     */
    public static boolean isFlyMeOS() {
        // The string is lower-cased first, so any capitalisation of the name matches.
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
