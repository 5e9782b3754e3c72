/*
 * Keeps the binding of an inflated scale-bar layout so that callers can change the distance label
 * and recolour the whole bar after construction.
 */
package com.tallavan.map.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tallavan.map.R;
import com.tallavan.map.databinding.ViewScaleBinding;

/**
 * 比例尺：一段刻度线和它代表的距离文字，日间黑色、夜间白色。
 */
public class ScaleView extends RelativeLayout {

    private final ViewScaleBinding binding;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewScaleBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The text is shown exactly as passed, and this class never formats a distance.
     */
    public void setScaleText(String text) {
        binding.tvScale.setText(text);
    }

    /**
     * isDay picks the black colour resource, otherwise the white one. The label and all three line
     * views get the same colour, so the bar and its text always match.
     */
    public void setDayNightMode(boolean isDay) {
        int color = getContext().getColor(isDay ? R.color.color_black_no_night : R.color.color_white_no_night);
        binding.tvScale.setTextColor(color);
        binding.viewLeftLine.setBackgroundColor(color);
        binding.viewRightLine.setBackgroundColor(color);
        binding.viewBottomLine.setBackgroundColor(color);
    }
}
