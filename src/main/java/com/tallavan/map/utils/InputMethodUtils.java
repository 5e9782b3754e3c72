/*
 * Hides or shows the soft keyboard through the system InputMethodManager.
 */
package com.tallavan.map.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputMethodUtils {
    public static void hideInput(Activity activity){
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet, and then nothing is
        // hidden.
        View currentFocus =activity.getWindow().peekDecorView();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),0);
        }
    }

    public static void showInput(Context context, EditText editText) {
        // Focus is requested first, so the keyboard opens for this field; SHOW_IMPLICIT marks it
        // as an implicit request.
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
