/*
 * Runs map setup steps on the thread whose Looper the handler was built on, which is the thread
 * that constructed the MapIns. msg.what carries a MsgType ordinal. It holds the MapIns only
 * weakly, so queued messages do not keep a discarded map alive, and messages arriving after it is
 * collected are dropped.
 */
package com.ixladex.mapengine;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MapHandler extends Handler {

    WeakReference<MapIns> mapins;

    MapHandler(MapIns ins) {
        mapins = new  WeakReference<>(ins);
    }

    enum MsgType {
        MSG_INIT_RENDER,
        MSG_CHANGESIZE,
    }

    @Override
    public void handleMessage(Message msg) {

        if(mapins == null || mapins.get() == null) {
            return;
        }

        if (msg.what > MsgType.values().length) {
            return;
        }
        MsgType msgtype = MsgType.values()[msg.what];
        switch (msgtype) {
            case MSG_INIT_RENDER: {
                // msg.obj must be the RenderView; its densityDpi is passed as the density.
                Engine.loadNative().initRenderView(mapins.get().nativeMap,(RenderView)msg.obj, ((RenderView)msg.obj).getResources().getDisplayMetrics().densityDpi);
            }
            break;
            case MSG_CHANGESIZE: {
                // arg1 is the width and arg2 the height, as packed by MapIns.changeSize.
                Engine.loadNative().setViewPort(mapins.get().nativeMap, msg.arg1, msg.arg2);
            }
            break;

            default:
                break;
        }
    }

}
