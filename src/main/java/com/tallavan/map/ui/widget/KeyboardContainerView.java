package com.tallavan.map.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 验证码页底部放置数字键盘的容器。
 */
public class KeyboardContainerView extends LinearLayout {

    public KeyboardContainerView(Context context) {
        super(context);
    }

    public KeyboardContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
