/*
 * Shows a Wi-Fi signal icon that follows the device's Wi-Fi state while the view is attached to a
 * window. On attach, a broadcast receiver listens for Wi-Fi state and signal-strength changes and
 * turns each one into a level from 0 to 4. It posts that level as a message code to WifiHandler,
 * which sets the matching drawable and reapplies the visibility stored by setWifiVisibility. On
 * detach, pending messages are dropped and the receiver is unregistered, so attach and detach must
 * stay paired.
 */
package com.tallavan.map.ui.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.tallavan.map.ui.R;

import java.lang.ref.WeakReference;

/**
 * wifi状态显示控件
 */
public class WifiStateView extends AppCompatImageView {

    /**
     * These message codes match the levels from calculateSignalLevel with 5 levels, 0 to 4, so a
     * computed level can be sent directly as the message code.
     */
    private static final int LEVEL_NONE = 0;
    private static final int LEVEL_1 = 1;
    private static final int LEVEL_2 = 2;
    private static final int LEVEL_3 = 3;
    private static final int LEVEL_4 = 4;

    private WifiManager wifiManager;
    private WifiHandler wifiHandler;
    /**
     * This visibility is reapplied on every valid level update; it starts as visible.
     */
    private int mVisibility = View.VISIBLE;

    public WifiStateView(Context context) {
        this(context, null);
    }

    public WifiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The WifiManager is obtained from the application context.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // A Handler built with no looper argument binds to the looper of the thread running this
        // constructor, so messages are handled on that thread.
        wifiHandler = new WifiHandler(this);
    }

    /**
     * The receiver does not touch the image itself; it only sends a level code through the
     * handler.
     */
    private BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case WifiManager.WIFI_STATE_CHANGED_ACTION:
                        // Both disabled and disabling show the empty level-0 icon.
                        if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED || wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLING) {
                            wifiHandler.sendEmptyMessage(LEVEL_NONE);
                        } else {
                            WifiInfo info = wifiManager.getConnectionInfo();
                            if (info != null) {
                                // 根据获取到的信号强度发送信息
                                int level = WifiManager.calculateSignalLevel(info.getRssi(), 5);
                                wifiHandler.sendEmptyMessage(level);
                            } else {
                                // With no connection info while Wi-Fi is not disabled, the one-bar
                                // icon is shown.
                                wifiHandler.sendEmptyMessage(LEVEL_1);
                            }
                        }
                        break;
                    case WifiManager.RSSI_CHANGED_ACTION:
                        // Only the disabled state gives level 0 here; every other state computes a
                        // level from the current RSSI.
                        if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
                            wifiHandler.sendEmptyMessage(LEVEL_NONE);
                        } else {
                            int level = WifiManager.calculateSignalLevel(wifiManager.getConnectionInfo().getRssi(), 5);
                            wifiHandler.sendEmptyMessage(level);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adds the BroadcastReceiver
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        // The receiver is registered on attach, so updates only arrive while the view is in a
        // window.
        getContext().registerReceiver(wifiStateReceiver, filter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears pending handler messages
        wifiHandler.removeCallbacksAndMessages(null);
        // Removes the BroadcastReceiver
        getContext().unregisterReceiver(wifiStateReceiver);
    }

    /**
     * A static class holding only a weak reference means queued messages do not keep the view
     * alive.
     */
    private static class WifiHandler extends Handler {

        private WeakReference<WifiStateView> stateViewWeakReference;

        WifiHandler(WifiStateView wifiStateView) {
            stateViewWeakReference = new WeakReference<>(wifiStateView);
        }

        @Override
        public void handleMessage(Message msg) {
            WifiStateView wifiStateView = stateViewWeakReference.get();
            // If the view has already been collected, the message is dropped.
            if (wifiStateView == null) {
                return;
            }
            switch (msg.what) {
                case LEVEL_NONE:
                    wifiStateView.setImageResource(R.drawable.ic_wifi_0);
                    // The caller's visibility is reapplied because the default branch may have
                    // hidden the view earlier.
                    wifiStateView.setVisibility(wifiStateView.mVisibility);
                    break;
                case LEVEL_1:
                    wifiStateView.setImageResource(R.drawable.ic_wifi_1);
                    wifiStateView.setVisibility(wifiStateView.mVisibility);
                    break;
                case LEVEL_2:
                    wifiStateView.setImageResource(R.drawable.ic_wifi_2);
                    wifiStateView.setVisibility(wifiStateView.mVisibility);
                    break;
                case LEVEL_3:
                    wifiStateView.setImageResource(R.drawable.ic_wifi_3);
                    wifiStateView.setVisibility(wifiStateView.mVisibility);
                    break;
                case LEVEL_4:
                    wifiStateView.setImageResource(R.drawable.ic_wifi_4);
                    wifiStateView.setVisibility(wifiStateView.mVisibility);
                    break;
                default:
                    // Any code outside 0 to 4 hides the view; the next valid level restores
                    // mVisibility.
                    wifiStateView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * The value is stored so that later level updates reapply it, and it is also applied at once.
     */
    public void setWifiVisibility(int visibility) {
        mVisibility = visibility;
        setVisibility(mVisibility); //设置初始状态
    }
}
