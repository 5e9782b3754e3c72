/*
 * Hides the soft keyboard for an activity's window and silently swallows any error.
 */
package com.tallavan.map.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void hideSoftInputFromWindow(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // getDecorView creates the decor view if it is missing, so a window token is
                // always available.
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Throwable e) {
        }
    }

}
