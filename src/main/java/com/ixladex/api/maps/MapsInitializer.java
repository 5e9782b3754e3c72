/*
 * Stores three consent flags in a private SharedPreferences file and reports whether all three are
 * true. The two update methods may be called in either order and at any time. isPrivacyAgreed,
 * which the MapView constructor checks, reads the flags fresh on each call, so consent given later
 * takes effect for the next view.
 */
package com.ixladex.api.maps;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Privacy consent for the map SDK. The app reports that its privacy terms include the map and were
 * shown (updatePrivacyShow) and whether the user agreed (updatePrivacyAgree). The answers are kept
 * across launches, because the app asks only once; a MapView is created only after both.
 */
public final class MapsInitializer {
    private static final String PREFS_NAME = "ixladex_map_privacy";
    private static final String KEY_CONTAINS = "privacy_contains";
    private static final String KEY_SHOW = "privacy_show";
    private static final String KEY_AGREE = "privacy_agree";

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a MapView created right after sees the new value.
        prefs(context).edit().putBoolean(KEY_CONTAINS, isContains).putBoolean(KEY_SHOW, isShow).apply();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        prefs(context).edit().putBoolean(KEY_AGREE, isAgree).apply();
    }

    /**
     * True once the terms were shown with the map in them and the user agreed.
     */
    static boolean isPrivacyAgreed(Context context) {
        SharedPreferences prefs = prefs(context);
        // A missing key reads as false, so a fresh install is not agreed; isContains set to false
        // also blocks the map even after the user agrees.
        return prefs.getBoolean(KEY_CONTAINS, false) && prefs.getBoolean(KEY_SHOW, false)
                && prefs.getBoolean(KEY_AGREE, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
