/*
 * A process-wide holder for the daemon's configuration and callback. init stores both before it
 * starts CoreService and schedules JobService, because CoreService reads them back through the
 * package-private getters when it is created, started and destroyed.
 */
package com.tallavan.map.alive.daemon;

import android.app.Notification;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.tallavan.map.alive.jobscheduler.JobService;

/**
 * Holds the daemon's configuration and callback, starts CoreService and schedules JobService,
 * which restarts it.
 */
public class DaemonManager {
    /**
     * Built eagerly; the two fields stay null until init runs.
     */
    private static final DaemonManager instance = new DaemonManager();

    private DaemonConfiguration mConfiguration;
    private DaemonCallback mCallback;

    public static DaemonManager getInstance() {
        return instance;
    }

    public void init(Context context, DaemonConfiguration configuration, DaemonCallback callback) {
        mConfiguration = configuration;
        mCallback = callback;
        // The fields must be set before this line, because the service's onCreate and
        // onStartCommand read them.
        CoreService.start(context);
        JobService.startJob(context);
    }

    DaemonConfiguration getConfiguration() {
        return mConfiguration;
    }

    DaemonCallback getCallback() {
        return mCallback;
    }

    /**
     * Told when the daemon (CoreService) starts, on every start, and when it stops.
     */
    public interface DaemonCallback {
        void onStart();

        void onStop();
    }

    /**
     * Implementations must return non-null from both Boolean switches, because CoreService tests
     * them directly in an if and a null would fail on unboxing.
     */
    public interface DaemonConfiguration {
        NotificationCompat.Builder getIntentNotificationBuilder(Context context);

        /**
         * The notification CoreService runs in the foreground with.
         */
        Notification getForegroundNotification(Context context);

        /**
         * Whether silent audio plays in the background (MusicPlayService).
         */
        Boolean isMusicPlayEnabled();

        /**
         * Whether a one-pixel activity is shown while the screen is off (OnePixelActivity).
         */
        Boolean isOnePixelActivityEnabled();
    }
}
