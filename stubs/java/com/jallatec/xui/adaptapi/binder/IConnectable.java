// Stand-in for com.jallatec.xui.adaptapi.binder.IConnectable (the car maker's adaptation API, served only in the
// car's system image, no registry): a car service the app connects to, with the members the app calls.
package com.jallatec.xui.adaptapi.binder;

public interface IConnectable {
    void connect();

    void disconnect();

    /**
     * The watcher hears of the connection as it comes up and goes down.
     */
    void registerConnectWatcher(IConnectWatcher watcher);

    interface IConnectWatcher {
        void onConnected();

        void onDisConnected();
    }
}
