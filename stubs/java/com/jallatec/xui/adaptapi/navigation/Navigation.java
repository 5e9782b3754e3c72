// Stand-in for com.jallatec.xui.adaptapi.navigation.Navigation (the car maker's adaptation API, served only in the
// car's system image, no registry). A plain car: it connects at once, takes listeners and sends nothing, since
// it reports no dead-reckoning sensor.
package com.jallatec.xui.adaptapi.navigation;

import android.content.Context;

import com.jallatec.xui.adaptapi.binder.IConnectable;
import com.jallatec.xui.adaptapi.navigation.dr.IDrAutoByMap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Navigation implements INavigation, IConnectable {
    private final List<IConnectWatcher> watchers = new CopyOnWriteArrayList<>();
    private final DrAutoByMap drAutoByMap = new DrAutoByMap();
    private boolean connected;

    private Navigation() {
    }

    public static INavigation create(Context context) {
        return new Navigation();
    }

    @Override
    public void connect() {
        connected = true;
        for (IConnectWatcher watcher : watchers) {
            watcher.onConnected();
        }
    }

    @Override
    public void disconnect() {
        connected = false;
        for (IConnectWatcher watcher : watchers) {
            watcher.onDisConnected();
        }
    }

    /**
     * A watcher registered after connect() hears of the connection at once.
     */
    @Override
    public void registerConnectWatcher(IConnectWatcher watcher) {
        watchers.add(watcher);
        if (connected) {
            watcher.onConnected();
        }
    }

    @Override
    public IDrAutoByMap getDrAutoByMap() {
        return drAutoByMap;
    }

    private static class DrAutoByMap implements IDrAutoByMap {
        private final List<OnDrChangedListener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public int[] getSupportedKeyTypes() {
            return new int[0];
        }

        @Override
        public void registerListener(OnDrChangedListener listener, int[] types, int rate) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(OnDrChangedListener listener) {
            listeners.remove(listener);
        }
    }
}
