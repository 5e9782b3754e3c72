/*
 * Checks connectivity through the active network that ConnectivityManager reports.
 */
package com.tallavan.map.common_util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    /**
     * True while some network (of any type) is connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which gives false; a network that is still
        // connecting also gives false.
        return info != null && info.isConnected();
    }
}
