/*
 * An image view that works as the overview toggle button. setChecked stores the on/off state. When
 * both custom bitmaps are present, it shows the matching bitmap. Otherwise it sets the view's
 * selected state so selector drawables decide the look. reDrawBackground swaps in a new bitmap
 * pair and reapplies the current state. processNightMode switches between day and night default
 * drawables only while no custom pair is set. recycleResource frees both bitmaps and clears them,
 * which returns the button to the selected-state path.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 *  全览按钮
 */
public class OverviewButtonView extends ImageView {

    private boolean isON = false;
    private Bitmap overviewOnBitmap, overviewOffBitmap;
    private Drawable mDefaultImageDay;
    private Drawable mDefaultImageNight;
    private Drawable mDefaultBackgroundDay;
    private Drawable mDefaultBackgroundNight;

    public OverviewButtonView(Context context) {
        super(context);
        init();
    }

    public OverviewButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OverviewButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Any Throwable here is caught and printed, so a failure while setting the drawables does
        // not abort construction.
        try {
            setImageDrawable(mDefaultImageDay);
            setBackground(mDefaultBackgroundDay);
            setChecked(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 重绘背景图
     * @param offBitmap
     * @param onBitmap
     */
    public void reDrawBackground(Bitmap offBitmap, Bitmap onBitmap) {
        try {
            overviewOnBitmap = onBitmap;
            overviewOffBitmap = offBitmap;
            // Reapplying the stored state makes the new pair show at once. For example, with isON
            // true, onBitmap is drawn immediately.
            setChecked(isON);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     *  设置被选中
     * @param isON
     */
    public void setChecked(boolean isON) {
        try {
            this.isON = isON;
            // 有自定义图片时切换图片，否则使用选中状态
            if ((overviewOnBitmap != null) && (overviewOffBitmap != null)) {
                setImageBitmap(isON ? overviewOnBitmap : overviewOffBitmap);
                // Returning here skips setSelected, so in bitmap mode the selected state keeps
                // whatever value it last had.
                return;
            }
            setSelected(isON);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     *  回收资源文件
     */
    public void recycleResource() {
        try {
            if (overviewOffBitmap != null) {
                overviewOffBitmap.recycle();
                // Each field is set to null after recycling. Because of this, setChecked and
                // processNightMode no longer see a full pair and fall back to the selected state
                // and default drawables.
                overviewOffBitmap = null;
            }
            if (overviewOnBitmap != null) {
                overviewOnBitmap.recycle();
                overviewOnBitmap = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void processNightMode(boolean isNightMode) {
        // A custom bitmap pair takes precedence, so night mode leaves the image and background
        // unchanged while both bitmaps are set.
        if ((overviewOnBitmap != null) && (overviewOffBitmap != null)) {
            return;
        }
        if (isNightMode) {
            setImageDrawable(mDefaultImageNight);
            setBackground(mDefaultBackgroundNight);
        } else {
            setImageDrawable(mDefaultImageDay);
            setBackground(mDefaultBackgroundDay);
        }
    }

}
