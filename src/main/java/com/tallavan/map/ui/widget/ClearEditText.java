/*
 * Keeps a clear icon in the end compound-drawable slot only while the field is focused and
 * non-empty, checking again after every text change and focus change. The icon comes from the
 * layout's end drawable if one is set, and otherwise from a built-in resource. A touch released
 * over that slot empties the text, and the text watcher then hides the icon.
 */
package com.tallavan.map.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tallavan.map.ui.R;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击图标清空内容。
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Held separately from the compound drawables because updateClearIcon removes it from the end
     * slot while hidden and puts it back when shown.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passes the platform edit-text style so the two-argument form keeps normal EditText
        // styling.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = context.getDrawable(R.drawable.ic_circular_close);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Sets the starting state, so a new unfocused field begins with its end slot empty even if
        // the layout set an end drawable.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // 构造父类时会先回调这里，那时图标还没取到
        if (mClearDrawable == null) {
            return;
        }
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept as they are; only the end slot changes.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
                visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起点落在右侧图标区域内即为点击清除
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            // Example: a width of 300, right padding of 10 and total right padding of 50 make x
            // from 250 to 290 count as a hit. Clearing fires the text watcher, which hides the
            // icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
