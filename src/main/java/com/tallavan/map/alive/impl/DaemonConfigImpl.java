/*
 * Supplies DaemonManager with its settings: a foreground notification whose tap sends a broadcast,
 * plus two switches. getForegroundNotification builds the PendingIntent first. On Android O and
 * later it then registers a default-importance channel and builds the notification against it.
 * Older versions build it without a channel.
 */
package com.tallavan.map.alive.impl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.tallavan.map.R;
import com.tallavan.map.alive.daemon.DaemonManager;

public class DaemonConfigImpl implements DaemonManager.DaemonConfiguration {

    private Context mContext;
    //音乐播放在后台播放开关,默认开启
    private  boolean musicPlayEnabled = true;

    /**
     * Like musicPlayEnabled, this defaults to true, and this class has no setter for it.
     */
    private boolean onePixelActivityEnabled = true;


    public DaemonConfigImpl(Context context) {
        mContext = context;
    }


    @Override
    public NotificationCompat.Builder getIntentNotificationBuilder(Context context) {
        // Returns null, so the caller gets no builder from this configuration.
        return null;
    }

    @Override
    public Notification getForegroundNotification(Context context) {
        Intent intents = new Intent();
        // The receiver is named by a string, so renaming that class is not caught at compile time.
        intents.setClassName(context, "com.tallavan.map.receiver.NotificationClickReceiver");
        intents.setAction("com.tallavan.map.notification.click");
        // Request code 1001 with FLAG_UPDATE_CURRENT means repeated calls get the same
        // PendingIntent with its extras refreshed, not a new one each time.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1001, intents, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String description = "";
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose ID already exists does not add another, so calling this
            // method repeatedly keeps a single channel.
            NotificationChannel mChannel = new NotificationChannel("48098DDD-C1F8-4CA0-9BE9-A1466CF692B2", "可关闭通知", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setShowBadge(true);
            mChannel.setDescription(description);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.enableVibration(false);
            // A null sound makes notifications on this channel silent, in line with
            // enableVibration(false) above.
            mChannel.setSound(null, null);
            notificationManager.createNotificationChannel(mChannel);

            Notification.Builder builder = new Notification.Builder(context, "48098DDD-C1F8-4CA0-9BE9-A1466CF692B2")
                    .setContentTitle("朗歌地图")
                    .setContentText("朗歌地图正在运行")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.icon_notify)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_notify))
                    .setContentIntent(pendingIntent);

            return builder.build();
        } else {
            // Below O the constructor without a channel is used, and this branch sets no small or
            // large icon.
            Notification.Builder builder = new Notification.Builder(context)
                    .setContentTitle("朗歌地图")
                    .setContentText("朗歌地图正在运行")
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pendingIntent);
            return builder.build();
        }
    }

    @Override
    public Boolean isMusicPlayEnabled() {
        // The interface returns a boxed Boolean, but the field is a primitive, so the result is
        // never null.
        return musicPlayEnabled;
    }

    @Override
    public Boolean isOnePixelActivityEnabled() {
        return onePixelActivityEnabled;
    }

}
