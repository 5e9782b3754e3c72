/*
 * Gives subclasses a location-permission gate. onResume checks both location permissions and asks
 * only for the missing ones. onRequestPermissionsResult then closes the page when any permission
 * that was asked for comes back refused.
 */
package com.ixladex.api.navi;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the navigation pages: each time the page comes to the front it asks for the location
 * permissions not yet granted, and the page closes when the user refuses one.
 */
public class CheckPermissionsActivity extends Activity {
    private static final int PERMISSION_REQUEST_CODE = 0;

    private static final String[] NEED_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Before Android 6 the permissions are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the missing permissions are requested; when both are already granted, no dialog
            // is shown.
            List<String> denied = new ArrayList<>();
            for (String permission : NEED_PERMISSIONS) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (!denied.isEmpty()) {
                requestPermissions(denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes, such as a subclass's own requests, are left alone.
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // One refusal is enough to finish. An empty result array, which Android gives when the
        // request is interrupted, leaves the page open.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                finish();
                return;
            }
        }
    }
}
