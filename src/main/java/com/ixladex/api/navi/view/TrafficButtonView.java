/*
 * An ImageView that shows whether traffic is switched on or off. When both custom bitmaps are
 * supplied through reDrawBackground, it shows the one matching the current state. Otherwise it
 * falls back on its selected state, and on day or night drawables picked by processNightMode.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TrafficButtonView extends ImageView {

    /**
     * Last state given to setIsTrafficOpen; it starts false, so bitmaps supplied before any call
     * show the closed image.
     */
    private boolean mIsTrafficOpen;
    private Drawable mDefaultImageDay;
    private Drawable mDefaultImageNight;
    private Drawable mDefaultBackgroundDay;
    private Drawable mDefaultBackgroundNight;
    private Bitmap trafficOpenBitmap;
    private Bitmap trafficCloseBitmap;

    public TrafficButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBackground();
    }

    public TrafficButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public TrafficButtonView(Context context) {
        super(context);
        initBackground();
    }

    private void initBackground() {
    }

    public void reDrawBackground(Bitmap open, Bitmap close) {
        try{
            trafficOpenBitmap = open;
            trafficCloseBitmap = close;
            // Reapplies the stored state so the new bitmaps appear at once; for example, if the
            // state is open, the new open bitmap is shown.
            setIsTrafficOpen(mIsTrafficOpen);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public boolean getIsTrafficOpen() {
        return mIsTrafficOpen;
    }

    public void setIsTrafficOpen(boolean isTrafficOpen) {
        try{
            mIsTrafficOpen = isTrafficOpen;
            // If either bitmap is missing, the selected flag is set instead, so state-dependent
            // drawables decide the look.
            if(trafficOpenBitmap == null || trafficCloseBitmap == null) {
                setSelected(isTrafficOpen);
            } else {
                Bitmap bitmap = trafficCloseBitmap;
                if (isTrafficOpen) {
                    bitmap = trafficOpenBitmap;
                }
                setImageBitmap(bitmap);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void recycleResource() {
        try{
            // Recycling frees the bitmaps' pixel data, so call this only once the view no longer
            // draws them.
            if(trafficCloseBitmap != null) trafficCloseBitmap.recycle();
            if(trafficOpenBitmap != null) trafficOpenBitmap.recycle();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void processNightMode(boolean isNight) {
        // Custom bitmaps take priority, so with both set, night mode leaves image and background
        // unchanged.
        if(trafficOpenBitmap != null && trafficCloseBitmap != null) return;
        setImageDrawable(isNight ? mDefaultImageNight : mDefaultImageDay);
        setBackground(isNight ? mDefaultBackgroundNight : mDefaultBackgroundDay);
    }
}
