package com.tallavan.map.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tallavan.map.ui.R;

/**
 * 竖直进度条（音量条）：底部为最小值，顶部为最大值，上下拖动改变进度。
 * 进度是min到max之间的浮点数，设置时会被限制在这个范围内。
 */
public class VerticalSeekBar extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mClipPath = new Path();

    private float mRadius;
    private float mMin;
    private float mMax;
    private float mProgress;
    private SimpleProgressUpdateListener mListener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VerticalSeekBar, defStyleAttr, 0);
        mBgPaint.setColor(ta.getColor(R.styleable.VerticalSeekBar_vsb_bg, Color.LTGRAY));
        mProgressPaint.setColor(ta.getColor(R.styleable.VerticalSeekBar_vsb_progress_bg,
                context.getColor(R.color.color_blue)));
        mRadius = ta.getDimension(R.styleable.VerticalSeekBar_vsb_bg_radius, 0);
        mMin = ta.getFloat(R.styleable.VerticalSeekBar_vsb_min_progress, 0f);
        mMax = ta.getFloat(R.styleable.VerticalSeekBar_vsb_max_progress, 100f);
        mProgress = clamp(ta.getFloat(R.styleable.VerticalSeekBar_vsb_progress, mMin));
        ta.recycle();
    }

    public void setProgress(float progress) {
        mProgress = clamp(progress);
        invalidate();
        if (mListener != null) {
            mListener.onProgressUpdate(this, mProgress, false);
        }
    }

    public void setMin(float min) {
        mMin = min;
        mProgress = clamp(mProgress);
        invalidate();
    }

    public void setMax(float max) {
        mMax = max;
        mProgress = clamp(mProgress);
        invalidate();
    }

    public void setBgColor(int color) {
        mBgPaint.setColor(color);
        invalidate();
    }

    public void setOnProgressUpdateListener(SimpleProgressUpdateListener listener) {
        mListener = listener;
    }

    private float clamp(float progress) {
        return Math.max(mMin, Math.min(mMax, progress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        mRect.set(left, top, right, bottom);
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        canvas.drawRect(mRect, mBgPaint);
        float ratio = mMax > mMin ? (mProgress - mMin) / (mMax - mMin) : 0f;
        mRect.top = bottom - (bottom - top) * ratio;
        canvas.drawRect(mRect, mProgressPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                updateByTouch(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateByTouch(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateByTouch(event.getY());
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateByTouch(float y) {
        float top = getPaddingTop();
        float height = getHeight() - getPaddingBottom() - top;
        if (height <= 0) {
            return;
        }
        float ratio = 1f - (y - top) / height;
        mProgress = clamp(mMin + ratio * (mMax - mMin));
        invalidate();
        if (mListener != null) {
            mListener.onProgressUpdate(this, mProgress, true);
        }
    }

    /**
     * 进度回调，按需覆盖其中的方法。
     */
    public static class SimpleProgressUpdateListener {

        public void onProgressUpdate(VerticalSeekBar seekBar, float progress, boolean fromUser) {
        }

        public void onStopTrackingTouch(VerticalSeekBar seekBar) {
        }
    }
}
