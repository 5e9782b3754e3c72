/*
 * The single entry point that starts the keep-alive daemon: it hands the application to
 * DaemonManager together with this app's configuration and callback.
 */
package com.tallavan.map.alive;

import android.app.Application;

import com.tallavan.map.alive.daemon.DaemonManager;
import com.tallavan.map.alive.impl.DaemonCallbackImpl;
import com.tallavan.map.alive.impl.DaemonConfigImpl;

/**
 * Keeps the app's process alive: the daemon with the app's notification, switches and start-up
 * work.
 */
public class KeepAliveManager {
    private static final KeepAliveManager instance = new KeepAliveManager();

    public static KeepAliveManager getInstance() {
        return instance;
    }

    /**
     * Each call runs DaemonManager.init again, which stores a new configuration and callback and
     * then starts the service and the job once more.
     */
    public void keepAliveInit(Application application) {
        DaemonManager.getInstance().init(application, new DaemonConfigImpl(application), new DaemonCallbackImpl());
    }
}
