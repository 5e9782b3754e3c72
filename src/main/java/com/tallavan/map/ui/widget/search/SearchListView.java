/*
 * A `ListView` that measures itself tall enough to show every row instead of scrolling internally,
 * which suits placing it inside another scrolling container.
 */
package com.tallavan.map.ui.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class SearchListView extends ListView {
    public SearchListView(Context context) {
        super(context);
    }

    public SearchListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an unbounded height so every item is laid out (no internal scrolling)
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
                MeasureSpec.AT_MOST);
        // The value is shifted right by 2 because a measure spec keeps its mode in the top two
        // bits, so this is the largest size that still fits.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
