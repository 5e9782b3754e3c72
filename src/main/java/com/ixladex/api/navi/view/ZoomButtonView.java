/*
 * A bare View with the two standard constructors for code and XML use; it adds no drawing.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZoomButtonView extends View {
    public ZoomButtonView(Context context) {
        super(context);
    }

    public ZoomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
