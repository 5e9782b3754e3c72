/*
 * A plain AppCompatButton subclass with the three standard view constructors and no behaviour of
 * its own, so layouts can inflate it with or without attributes and a default style.
 */
package com.tallavan.map.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 短信登录页的发送验证码按钮。
 */
public class ButtonLoadingView extends AppCompatButton {

    public ButtonLoadingView(Context context) {
        super(context);
    }

    public ButtonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
