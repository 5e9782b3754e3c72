package com.tallavan.map.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 验证码页的验证码输入框。
 */
public class KeyboardInputView extends AppCompatEditText {

    public KeyboardInputView(Context context) {
        super(context);
    }

    public KeyboardInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
