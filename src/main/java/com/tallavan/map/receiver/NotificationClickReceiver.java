/*
 * Opens an activity when this broadcast arrives, such as from a tapped notification: the map
 * screen if the application reports it as running, otherwise the loading screen.
 */
package com.tallavan.map.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tallavan.map.framework_api.app.LgApplication;
import com.tallavan.map.ui.common.LoadingActivity;
import com.tallavan.map.ui.map.LgMapActivity;

/**
 * 点击消息后，拉起特定Activity的receiver
 */

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent notifyIntent = new Intent();
        if (LgApplication.getInstance().isActivityRunning(LgMapActivity.class)) {
            notifyIntent.setClass(context, LgMapActivity.class);
        } else {
            notifyIntent.setClass(context, LoadingActivity.class);
        }
        // A receiver's context is not an activity, so starting an activity from it needs the
        // new-task flag; without it the launch throws.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(notifyIntent);
    }
}
