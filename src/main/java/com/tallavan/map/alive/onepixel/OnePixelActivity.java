/*
 * Shrinks its own window to one pixel at the top-left corner when it is created, and finishes
 * itself on the next screen-on broadcast. The screen-on receiver is registered and unregistered
 * within this activity's own lifetime.
 */
package com.tallavan.map.alive.onepixel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A transparent one-pixel window in the top left corner, shown while the screen is off so that
 * the process holds a visible activity; it closes when the screen comes on.
 */
public class OnePixelActivity extends Activity {

    private BroadcastReceiver screenOnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // finish leads to onDestroy, which unregisters this receiver.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // With START and TOP gravity, the x and y offsets count from the top-left corner, so 0,0
        // places the window exactly in that corner.
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        // It is registered in onCreate and unregistered in onDestroy, so every instance removes
        // exactly the receiver it added.
        registerReceiver(screenOnReceiver, new IntentFilter(Intent.ACTION_SCREEN_ON));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(screenOnReceiver);
        super.onDestroy();
    }
}
