/*
 * A TextView that callers can hold as a NightMode and that can be given day/night text colour
 * resources. Each constructor runs the matching superclass constructor and then init with the same
 * arguments.
 */
package com.ixladex.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NightModeTextView extends TextView implements NightMode {


    public NightModeTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NightModeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NightModeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    @Override
    public void processNightMode(boolean isNight) {

    }

    /**
     * Takes one colour resource id for the normal state and one for the disabled state.
     */
    public void setDayNightModeTextColor(int normalDayNightModeTextColorResourceId, int disableDayNightModeTextColorResourceId) {
    }


}
