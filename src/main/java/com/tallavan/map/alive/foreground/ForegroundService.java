/*
 * Promotes the service to the foreground as soon as it is created, so the system treats it as
 * user-visible work. On Android O and later, onCreate first registers a minimum-importance channel
 * and then posts an ongoing, minimum-priority notification on it. Older releases pass a bare
 * Notification instead. The private startForeground() helper and createNotificationChannel
 * together build the same kind of notification on a channel registered separately. The service
 * offers no binding.
 */
package com.tallavan.map.alive.foreground;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import com.tallavan.map.alive.R;

public class ForegroundService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // Channels exist only from API 26 on, and a notification built against a channel ID needs
        // that channel registered first, so registration comes before the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // With IMPORTANCE_MIN, the notification posted on this channel is shown with the
            // lowest prominence.
            NotificationChannel notificationChannel = new NotificationChannel("service", "service", NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            service.createNotificationChannel(notificationChannel);
            // The builder's channel ID has to match the "service" ID just registered, or the
            // notification has no channel to post on.
            Notification notification = new NotificationCompat.Builder(this, "service").setOngoing(true).setSmallIcon(R.drawable.icon_notify)
                    .setPriority(NotificationCompat.PRIORITY_MIN).setCategory(NotificationCompat.CATEGORY_SERVICE).build();
            // Every startForeground call in this class uses id 10, so a later call replaces the
            // shown notification instead of adding a second one.
            startForeground(10, notification);
        } else if (Build.VERSION.SDK_INT >= 18) {
            // Before API 26 no channel is needed, and an empty Notification with no icon or text
            // is passed.
            startForeground(10, new Notification());
        } else if (Build.VERSION.SDK_INT < 18) {
            startForeground(10, new Notification());
        }
    }

    /**
     * Builds the same notification as onCreate, but on the channel "com.ixladex" instead of
     * "service".
     */
    private void startForeground() {
        // Channel IDs are only used from Android O on
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? createNotificationChannel("com.ixladex", "ForegroundService") : "";
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setSmallIcon(R.drawable.icon_notify)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build();
        startForeground(10, notification);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("ServiceCast")
    private String createNotificationChannel(String channelId, String channelName) {
        // IMPORTANCE_NONE, unlike the IMPORTANCE_MIN channel in onCreate, keeps notifications on
        // this channel from being shown.
        NotificationChannel channel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(channel);
        // Returns the ID it was given, so the caller can pass it straight to the builder.
        return channelId;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }
}
