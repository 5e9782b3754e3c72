/*
 * Arranges children left to right in rows, starting a new row when the next child would pass the
 * row width less one horizontal margin. onMeasure applies the child padding, measures each child
 * at its natural size, counts rows and reports the height. onLayout repeats the same row walk from
 * the measured sizes to place the children, so the two wrap rules must stay identical. A TextView
 * too wide for a row is cut and given "..." during layout.
 */
package com.tallavan.map.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallavan.map.common_util.ScreenUtils;

/**
 * 自定义流式自动换行布局
 *
 */
public class WrapViewGroup extends ViewGroup {

    private int PADDING_HOR = 0; //内间距(横向)
    private int PADDING_VERTICAL = 0; //内间距(纵向)
    private int TEXT_MARGIN = 0; //孩儿之间的间距(横向)
    private int TEXT_MARGIN_VERTICAL = 0; //孩儿之间的间距(纵向)
    /**
     * Number of characters kept when a TextView is cut; set from the first over-wide TextView,
     * then reused for later ones and never reset.
     */
    private int num = 0;

    public WrapViewGroup(Context context) {
        super(context);
        init(context);
    }

    public WrapViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WrapViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        PADDING_HOR = ScreenUtils.dip2px(context, 2);
        PADDING_VERTICAL = ScreenUtils.dip2px(context, 1);
        TEXT_MARGIN = ScreenUtils.dip2px(context, 1);
        TEXT_MARGIN_VERTICAL = ScreenUtils.dip2px(context, 5);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int row = 1;
        int lengthX = r - l; //宽度
        int width = 0;

        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            int wt = child.getMeasuredWidth();
            int ht = child.getMeasuredHeight();
            width += wt + TEXT_MARGIN;

            // width is the running right edge of the row; a first child that is too wide stays on
            // row 1 instead of opening an empty row.
            if (width > lengthX - TEXT_MARGIN) {
                if (i != 0) {
                    width = wt + TEXT_MARGIN;
                    row++;
                }
                //孩子太宽，取截断处理，补...
                if (width > lengthX - TEXT_MARGIN) {
                    if (child instanceof TextView) {
                        TextView tv = (TextView) child;
                        if (0 == num) {
                            // Scales the text length by the share of the row that fits, minus one,
                            // e.g. 20 chars, wt 400, lengthX 210, margin 1: 20*208/400-1 = 9 chars
                            // kept.
                            num = Math.max(0, (tv.getText().toString().length() * (lengthX - TEXT_MARGIN - TEXT_MARGIN)) / wt - 1);
                        }
                        String text = tv.getText().toString();
                        tv.setText(text.substring(0, Math.min(num, text.length())) + "...");
                    }
                    wt = lengthX - TEXT_MARGIN - TEXT_MARGIN;
                    width = lengthX - TEXT_MARGIN;
                }
            }

            int x = width - wt;
            // Each row's bottom edge is (child height + vertical margin) * row, so row 1 starts
            // one vertical margin below the top.
            int y = (ht + TEXT_MARGIN_VERTICAL) * row;
            child.layout(x, y - ht, width, y);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int totalHeight = 0;

        int totalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int row = 1; //总有一行哈
        int width = 0;
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            child.setPadding(PADDING_HOR, PADDING_VERTICAL, PADDING_HOR, PADDING_VERTICAL);
            // A spec of 0 is UNSPECIFIED, so children take their natural size whatever the parent
            // width.
            child.measure(0, 0);
            int wt = child.getMeasuredWidth();
            int ht = child.getMeasuredHeight();

            width += wt + TEXT_MARGIN;
            if (width > totalWidth - TEXT_MARGIN) {
                if (i != 0) {
                    width = wt + TEXT_MARGIN;
                    row++;
                }
            }
            // Height comes only from the last child's height times rows; with no children it stays
            // 0.
            totalHeight = (ht + TEXT_MARGIN_VERTICAL) * row;
        }
        this.setMeasuredDimension(totalWidth, totalHeight);
    }

    /**
     * New margins take effect on the next measure and layout pass.
     */
    public void setChildViewMargin(int textMargin, int textMarginVertical) {
        TEXT_MARGIN = textMargin; //孩儿之间的间距(横向)
        TEXT_MARGIN_VERTICAL = textMarginVertical; //孩儿之间的间距(纵向)
    }

    public void setChildViewPadding(int childPaddingHor, int childPaddingVertical) {
        PADDING_HOR = childPaddingHor;
        PADDING_VERTICAL = childPaddingVertical;
    }

}
