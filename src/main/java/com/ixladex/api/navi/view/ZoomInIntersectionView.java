/*
 * Keeps one bitmap and, on each draw, stretches it to fill the padded area, ignoring its aspect
 * ratio.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the enlarged crossing image it is given, stretched over the area inside its padding.
 */
public class ZoomInIntersectionView extends View {
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Reused on every draw so that onDraw does not allocate.
     */
    private final Rect mDst = new Rect();
    private Bitmap mIntersectionBitmap;

    public ZoomInIntersectionView(Context context) {
        super(context);
    }

    public ZoomInIntersectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null bitmap clears the view.
     */
    public void setIntersectionBitMap(Bitmap bitmap) {
        mIntersectionBitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skipped when null or recycled, since drawing a recycled bitmap throws.
        if (mIntersectionBitmap == null || mIntersectionBitmap.isRecycled()) {
            return;
        }
        mDst.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        // A null source rect uses the whole bitmap, so a 200x100 image in a 300x300 area is drawn
        // 300x300.
        canvas.drawBitmap(mIntersectionBitmap, null, mDst, mPaint);
    }
}
