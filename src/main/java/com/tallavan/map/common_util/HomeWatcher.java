/*
 * Registers an inner receiver for ACTION_CLOSE_SYSTEM_DIALOGS and reads its reason extra: homekey
 * calls onHomePressed and recentapps calls onHomeLongPressed. The receiver is created only by
 * setOnHomePressedListener, so that call must come before startWatch. Each startWatch then needs
 * exactly one matching stopWatch.
 */
package com.tallavan.map.common_util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the home key is pressed (short press) or held (recent apps), from the
 * system's close-system-dialogs broadcast.
 */
public class HomeWatcher {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

    private Context mContext;
    private IntentFilter mFilter;
    private OnHomePressedListener mListener;
    private InnerReceiver mReceiver;

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    public HomeWatcher(Context context) {
        mContext = context;
        mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
        // Set the listener before startWatch or after stopWatch, because each call replaces the
        // receiver that stopWatch unregisters.
        mReceiver = new InnerReceiver();
    }

    public void startWatch() {
        // Without a listener there is no receiver, so this call does nothing.
        if (mReceiver != null) {
            mContext.registerReceiver(mReceiver, mFilter);
        }
    }

    public void stopWatch() {
        if (mReceiver != null) {
            // Must follow a matching startWatch, because unregistering a receiver that is not
            // registered throws.
            mContext.unregisterReceiver(mReceiver);
        }
    }

    class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            // Broadcasts without a reason, or those that arrive after a null listener was set, are
            // ignored; reasons other than the two keys fall through both branches.
            if (reason == null || mListener == null) {
                return;
            }
            if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                mListener.onHomePressed();
            } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                mListener.onHomeLongPressed();
            }
        }
    }
}
