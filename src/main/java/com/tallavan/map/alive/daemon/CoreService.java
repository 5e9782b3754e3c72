/*
 * Runs as a foreground service with the notification from DaemonManager's configuration and starts
 * ForegroundService. When the configuration allows, it also starts silent audio and a screen-off
 * receiver that opens OnePixelActivity. Each start command reports onStart to DaemonManager's
 * callback, and onDestroy undoes only what onCreate set up before it reports onStop. The
 * configuration is read back from DaemonManager, so DaemonManager.init must have stored it before
 * this service is created.
 */
package com.tallavan.map.alive.daemon;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.tallavan.map.alive.foreground.ForegroundService;
import com.tallavan.map.alive.music.MusicPlayService;
import com.tallavan.map.alive.onepixel.OnePixelActivity;

/**
 * The daemon: a foreground service with DaemonManager's notification that runs the switched-on
 * helpers and tells the callback each time it is started.
 */
public class CoreService extends Service {
    /**
     * The id ForegroundService uses too.
     */
    private static final int NOTIFICATION_ID = 10;

    /**
     * These flags record what onCreate actually started, so onDestroy stops or unregisters only
     * those; unregistering a receiver that was never registered would throw.
     */
    private boolean musicStarted;
    private boolean screenReceiverRegistered;

    private BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent activity = new Intent(context, OnePixelActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver's
            // context, not from an activity.
            activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(activity);
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, CoreService.class);
        // From Android 8.0 a background app may not call startService; onCreate then calls
        // startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaemonManager.DaemonConfiguration configuration = DaemonManager.getInstance().getConfiguration();
        // This call comes first in onCreate, so a start through startForegroundService reaches the
        // foreground within the system's time limit.
        startForeground(NOTIFICATION_ID, configuration.getForegroundNotification(this));
        startService(new Intent(this, ForegroundService.class));
        if (configuration.isMusicPlayEnabled()) {
            startService(new Intent(this, MusicPlayService.class));
            musicStarted = true;
        }
        if (configuration.isOnePixelActivityEnabled()) {
            registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
            screenReceiverRegistered = true;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DaemonManager.getInstance().getCallback().onStart();
        // START_STICKY asks the system to re-create the service after it has been killed, and that
        // runs onStartCommand again, so the callback can hear onStart many times.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (screenReceiverRegistered) {
            unregisterReceiver(screenOffReceiver);
        }
        if (musicStarted) {
            stopService(new Intent(this, MusicPlayService.class));
        }
        DaemonManager.getInstance().getCallback().onStop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns no binder; the service only runs through start requests.
        return null;
    }
}
