/*
 * Keeps one bitmap and draws it on every onDraw, keeping its aspect ratio.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the turn icon it is given, scaled to fit inside its padding and centred.
 */
public class NextTurnTipView extends View {
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when it is scaled up or down.
     */
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF mDst = new RectF();
    private Bitmap mIconBitmap;

    public NextTurnTipView(Context context) {
        super(context);
    }

    public NextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null bitmap clears the view.
     */
    public void setIconBitmap(Bitmap bitmap) {
        mIconBitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A recycled bitmap is skipped, because drawing it would throw.
        if (mIconBitmap == null || mIconBitmap.isRecycled()) {
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The smaller ratio keeps the whole icon inside. A 50x50 icon in a 100x60 area gets min(2,
        // 1.2) = 1.2, so it is drawn 60x60 at left 20, top 0.
        float scale = Math.min(w / mIconBitmap.getWidth(), h / mIconBitmap.getHeight());
        float dw = mIconBitmap.getWidth() * scale;
        float dh = mIconBitmap.getHeight() * scale;
        float left = getPaddingLeft() + (w - dw) / 2;
        float top = getPaddingTop() + (h - dh) / 2;
        mDst.set(left, top, left + dw, top + dh);
        canvas.drawBitmap(mIconBitmap, null, mDst, mPaint);
    }
}
