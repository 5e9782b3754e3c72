/*
 * Crash-reporting setup run as a short-lived background service that shows a foreground
 * notification while it works. On creation, on Android O and later, it builds a notification
 * channel and notification and promotes itself to the foreground. It then initializes the crash
 * reporter with device model and app version on the IntentService worker thread. Tapping the
 * notification sends a broadcast to NotificationClickReceiver.
 */
package com.tallavan.map.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.tallavan.map.R;
import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.receiver.NotificationClickReceiver;
import com.tencent.bugly.crashreport.CrashReport;

public class InitializeService extends IntentService {

    /**
     * The no-argument constructor lets the system create the service from its manifest entry.
     */
    public InitializeService() {
        super(null);
    }

    public InitializeService(String name) {
        super(name);
    }

    /**
     * Fixed ID, so every start reuses and replaces the same foreground notification.
     */
    private static int NOTI_ID = 222222;
    /**
     * Channel ID registered in buildNotification and passed to the O+ notification builder, so
     * both must stay identical.
     */
    private static String CHANNEL_ID = "LG_MAP_INIT_CHANNEL_ID";

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the IntentService worker thread, so the crash reporter setup does not block the
        // main thread; it repeats for every start intent delivered.
        CrashReport.initCrashReport(getApplicationContext());
        CrashReport.setDeviceModel(getApplicationContext(),
                PhoneUtil.getModel());
        // 在bugly中设置app版本号
        CrashReport.setAppVersion(getApplicationContext(), PhoneUtil.getAppVersion(getApplicationContext()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applyNoti();
    }

    private void applyNoti() {
        // Only O and later need the foreground promotion, matching ServiceManager's use of
        // startForegroundService on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTI_ID, buildNotification());
        }
    }


    private Notification buildNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        Intent intent = new Intent();
        intent.setClass(this, NotificationClickReceiver.class);
        intent.setAction("com.tallavan.map.notification.click");
        // FLAG_UPDATE_CURRENT makes a repeated call with request code 1001 reuse the existing
        // PendingIntent and refresh its extras.
        PendingIntent pi = PendingIntent.getBroadcast(this, 1001,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose ID already exists does not reset it, so light, vibration
            // and sound settings only take effect on first creation.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "可关闭通知", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);//是否开启指示灯
            channel.setLightColor(Color.GREEN);//指示灯的颜色
            channel.setShowBadge(true);//标志是否应该在应用程序启动器上显示长按图标的可见中断。当这个值是true时，应用程序图标应该有一个标记显示在长按启动器上
            channel.setDescription("");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//通知状态 设置此通道上的通知是否在锁屏上可见。
            channel.enableVibration(false);//是否允许震动
            // A null sound makes notifications on this channel silent.
            channel.setSound(null, null);// 设置此通道的通知的声音。
            notificationManager.createNotificationChannel(channel);
             // The channel ID ties this notification to the channel created just above.
             builder = new Notification.Builder(this, CHANNEL_ID)
                    .setContentTitle("朗歌地图")
                    .setContentText("朗歌地图正在运行")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.icon_notify)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                            R.drawable.icon_notify))
                    .setContentIntent(pi)
                    ;
             notification = builder.build();
        } else {
            builder = new Notification.Builder(this)
                    .setContentTitle("朗歌地图")
                    .setContentText("朗歌地图正在运行")
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(pi)
                    ;
             notification = builder.build();
        }
        return notification;
    }
}
