/*
 * A CheckBox that callers can hold as a NightMode, like the other views in this package. Each
 * constructor calls the matching superclass constructor first and then init with the same
 * arguments.
 */
package com.ixladex.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class NightModeCheckBox  extends CheckBox implements NightMode {

    public NightModeCheckBox(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NightModeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NightModeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * The shorter constructors pass null attributes and a zero style, so all three paths share one
     * init signature.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    @Override
    public void processNightMode(boolean isNight) {

    }


}
