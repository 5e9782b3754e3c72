/*
 * Draws a horizontal track with two draggable thumbs and holds two values inside a range read from
 * attributes, keeping the small value at or below the big one while dragging. Values map linearly
 * to x positions between lineStart and lineEnd, which are inset by half a thumb so the thumbs stay
 * inside the padding. A touch picks the nearer thumb on down, then moves it on every move and on
 * release. Each of these reports both float values to the listener, and the int getters round
 * them.
 */
package com.tallavan.map.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tallavan.map.ui.R;

/**
 * 双滑块区间选择条（充电偏好：从剩余电量充到目标电量）。
 * 取值范围smallValue到bigValue，左滑块不会越过右滑块；两滑块之间的线段用inColor，其余用outColor。
 */
public class DoubleSeekBar extends View {

    /**
     * Shared by track and thumb drawing; onDraw resets its width and color on every frame.
     */
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mInColor;
    private int mOutColor;
    private float mLineHeight;
    private Drawable mLowThumb;
    private Drawable mBigThumb;
    private int mThumbWidth;
    private int mThumbHeight;

    /**
     * Range bounds come from the smallValue and bigValue attributes, with defaults of 0 and 100;
     * the current thumb values are kept separately below.
     */
    private float mMinValue;
    private float mMaxValue;
    private float mSmallValue;
    private float mBigValue;
    /**
     * 当前拖动的滑块：0无，1左，2右
     */
    private int mDragging;
    private onRangeListener mRangeListener;

    public DoubleSeekBar(Context context) {
        this(context, null);
    }

    public DoubleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The styleable lookup with defStyleAttr lets a theme supply defaults, and ta must be
        // recycled once the reads are done.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DoubleSlideSeekBar, defStyleAttr, 0);
        mMinValue = ta.getInteger(R.styleable.DoubleSlideSeekBar_smallValue, 0);
        mMaxValue = ta.getInteger(R.styleable.DoubleSlideSeekBar_bigValue, 100);
        mInColor = ta.getColor(R.styleable.DoubleSlideSeekBar_inColor, context.getColor(R.color.color_0FD096));
        mOutColor = ta.getColor(R.styleable.DoubleSlideSeekBar_outColor, context.getColor(R.color.color_C6C7CC));
        mLineHeight = ta.getDimension(R.styleable.DoubleSlideSeekBar_lineHeight, 4 * density);
        mLowThumb = ta.getDrawable(R.styleable.DoubleSlideSeekBar_imageLow);
        mBigThumb = ta.getDrawable(R.styleable.DoubleSlideSeekBar_imageBig);
        // Thumb size defaults to 24 dp and sets both the drawn thumb bounds and the half-thumb
        // inset of the track.
        mThumbWidth = ta.getDimensionPixelSize(R.styleable.DoubleSlideSeekBar_imagewidth, (int) (24 * density));
        mThumbHeight = ta.getDimensionPixelSize(R.styleable.DoubleSlideSeekBar_imageheight, (int) (24 * density));
        ta.recycle();
        // Thumbs start at the two ends, spanning the full range.
        mSmallValue = mMinValue;
        mBigValue = mMaxValue;
    }

    public void setOnRangeListener(onRangeListener listener) {
        mRangeListener = listener;
    }

    /**
     * 设置两个滑块的位置，超出取值范围的值按边界处理。
     */
    public void setDefaultValue(int smallValue, int bigValue) {
        // Small is clamped into the range first, then big is clamped between small and max.
        // Example with a range of 0 to 100: setDefaultValue(120, 30) gives small 100 and big 100.
        // The listener is not called here.
        mSmallValue = Math.max(mMinValue, Math.min(mMaxValue, smallValue));
        mBigValue = Math.max(mSmallValue, Math.min(mMaxValue, bigValue));
        invalidate();
    }

    public int getSmallValue() {
        // Values are stored as floats while dragging, so the getters round them and 49.5 reads as
        // 50.
        return Math.round(mSmallValue);
    }

    public int geiBigValue() {
        return Math.round(mBigValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits the taller of thumb and line plus vertical padding, while width takes
        // whatever the parent offers.
        int height = Math.max(mThumbHeight, (int) Math.ceil(mLineHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float lineStart() {
        return getPaddingLeft() + mThumbWidth / 2f;
    }

    private float lineEnd() {
        return getWidth() - getPaddingRight() - mThumbWidth / 2f;
    }

    private float valueToX(float value) {
        float range = mMaxValue - mMinValue;
        // Guarded so an empty range puts every value at lineStart instead of dividing by zero.
        float ratio = range > 0 ? (value - mMinValue) / range : 0f;
        // Example: a width of 300, no padding and a 24 px thumb give lineStart 12 and lineEnd 288,
        // so value 50 in a range of 0 to 100 maps to x 150.
        return lineStart() + (lineEnd() - lineStart()) * ratio;
    }

    private float xToValue(float x) {
        float length = lineEnd() - lineStart();
        float ratio = length > 0 ? (x - lineStart()) / length : 0f;
        // Clamps touches beyond the track ends, so dragging past an edge yields exactly min or
        // max.
        ratio = Math.max(0f, Math.min(1f, ratio));
        return mMinValue + ratio * (mMaxValue - mMinValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float smallX = valueToX(mSmallValue);
        float bigX = valueToX(mBigValue);
        mLinePaint.setStrokeWidth(mLineHeight);
        mLinePaint.setColor(mOutColor);
        // Outer segments are drawn first, then the inner segment, then the thumbs, so the thumbs
        // sit on top of the line.
        canvas.drawLine(lineStart(), centerY, smallX, centerY, mLinePaint);
        canvas.drawLine(bigX, centerY, lineEnd(), centerY, mLinePaint);
        mLinePaint.setColor(mInColor);
        canvas.drawLine(smallX, centerY, bigX, centerY, mLinePaint);
        drawThumb(canvas, mLowThumb, smallX, centerY);
        drawThumb(canvas, mBigThumb, bigX, centerY);
    }

    private void drawThumb(Canvas canvas, Drawable thumb, float centerX, float centerY) {
        if (thumb != null) {
            int left = (int) (centerX - mThumbWidth / 2f);
            int top = (int) (centerY - mThumbHeight / 2f);
            thumb.setBounds(left, top, left + mThumbWidth, top + mThumbHeight);
            thumb.draw(canvas);
        } else {
            // With no thumb drawable a circle is drawn with mLinePaint, which at this point still
            // holds the in color.
            canvas.drawCircle(centerX, centerY, Math.min(mThumbWidth, mThumbHeight) / 2f, mLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false when disabled leaves the touch unconsumed for the parent to handle.
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时离哪个滑块近就拖哪个；两滑块重合时，往右按拖右滑块
                float smallDistance = Math.abs(x - valueToX(mSmallValue));
                float bigDistance = Math.abs(x - valueToX(mBigValue));
                // Example: with thumbs at x 100 and 200, a press at 140 is 40 from the left thumb
                // and 60 from the right, so the left thumb is dragged.
                if (smallDistance < bigDistance || (smallDistance == bigDistance && x < valueToX(mSmallValue))) {
                    mDragging = 1;
                } else {
                    mDragging = 2;
                }
                // Stops a scrolling parent from taking over the gesture mid-drag; this is released
                // again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release position is applied before the drag ends, so the final value matches
                // where the finger lifted.
                moveThumb(x);
                mDragging = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = xToValue(x);
        if (mDragging == 1) {
            // Each thumb stops at the other, so dragging cannot push the small value past the big
            // one, though the two can become equal.
            mSmallValue = Math.min(value, mBigValue);
        } else if (mDragging == 2) {
            mBigValue = Math.max(value, mSmallValue);
        } else {
            // With no thumb chosen, there is no redraw and no callback.
            return;
        }
        invalidate();
        if (mRangeListener != null) {
            // Called on every down, move and release with unrounded floats, even when the values
            // did not change.
            mRangeListener.onRange(mSmallValue, mBigValue);
        }
    }

    public interface onRangeListener {
        /**
         * Receives the raw float small and big values.
         */
        void onRange(float leftValue, float rightValue);
    }
}
