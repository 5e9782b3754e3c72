package com.tallavan.map.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 三档开关（自动/日间/夜间）：拖动松手后滑块停到最近的一档（5、50、95），并回调对应的档位。
 */
public class ThridSwitchSeekBar extends AppCompatSeekBar {

    private static final int PROGRESS_TOP = 5;
    private static final int PROGRESS_MIDDLE = 50;
    private static final int PROGRESS_END = 95;

    private SeekTouchListener mSeekTouchListener;

    public ThridSwitchSeekBar(Context context) {
        super(context);
    }

    public ThridSwitchSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThridSwitchSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSeekTouchListenr(SeekTouchListener listener) {
        mSeekTouchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getAction();
        if (isEnabled() && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            int progress = getProgress();
            if (progress < (PROGRESS_TOP + PROGRESS_MIDDLE) / 2) {
                setProgress(PROGRESS_TOP);
                if (mSeekTouchListener != null) {
                    mSeekTouchListener.touchTop(this);
                }
            } else if (progress < (PROGRESS_MIDDLE + PROGRESS_END) / 2) {
                setProgress(PROGRESS_MIDDLE);
                if (mSeekTouchListener != null) {
                    mSeekTouchListener.touchMiddle(this);
                }
            } else {
                setProgress(PROGRESS_END);
                if (mSeekTouchListener != null) {
                    mSeekTouchListener.touchEnd(this);
                }
            }
        }
        return handled;
    }

    public interface SeekTouchListener {
        void touchTop(SeekBar seekBar);

        void touchMiddle(SeekBar seekBar);

        void touchEnd(SeekBar seekBar);
    }
}
