/*
 * Sizes itself from its text and from a mark scaled to the text size, then draws the mark and the
 * text centred vertically within the padding. setPoi sets both and asks for a new layout, because
 * a longer text needs a wider view.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * One entry of PoiInputResWidget: a round mark whose colour follows the point's type, then the
 * point's text.
 */
public class PoiInputResItemWidget extends View {
    /**
     * Indexed by the point's type modulo three.
     */
    private static final int[] TYPE_COLORS = {Color.rgb(0x2e, 0xb8, 0x5c), Color.rgb(0x3d, 0x7e, 0xf5),
            Color.rgb(0xe8, 0x4a, 0x3c)};

    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mMsg = "";

    public PoiInputResItemWidget(Context context) {
        super(context);
        mTextPaint.setColor(Color.DKGRAY);
        // 16 scaled pixels, so the text follows the user's font-size setting; at scaledDensity 2
        // it is 32 px.
        mTextPaint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * A null message shows as empty text.
     */
    public void setPoi(int type, String msg) {
        // Type 4 or -4 gives index 4 % 3 = 1, which is the second colour.
        mMarkPaint.setColor(TYPE_COLORS[Math.abs(type) % TYPE_COLORS.length]);
        mMsg = msg == null ? "" : msg;
        requestLayout();
        invalidate();
    }

    private float markSize() {
        // The mark's diameter is 60% of the text size. The text starts 1.5 mark widths in, leaving
        // a gap of half a mark.
        return mTextPaint.getTextSize() * 0.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int w = (int) Math.ceil(getPaddingLeft() + markSize() * 1.5f + mTextPaint.measureText(mMsg)
                + getPaddingRight());
        int h = (int) Math.ceil(getPaddingTop() + fm.descent - fm.ascent + getPaddingBottom());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = markSize() / 2;
        canvas.drawCircle(getPaddingLeft() + r, centerY, r, mMarkPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Moves the baseline so the midpoint between ascent and descent sits on centerY, which
        // centres the glyphs rather than the baseline.
        float baseline = centerY - (fm.ascent + fm.descent) / 2;
        canvas.drawText(mMsg, getPaddingLeft() + markSize() * 1.5f, baseline, mTextPaint);
    }
}
