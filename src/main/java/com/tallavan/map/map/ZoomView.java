/*
 * Forwards taps on the two zoom buttons to a single OnZoomViewClickListener and lets the owner
 * disable either button at a zoom limit. The click handlers are installed once in the constructor
 * and read mListener only at tap time, so the listener can be set or replaced at any point, and
 * until it is set, taps do nothing.
 */
package com.tallavan.map.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tallavan.map.databinding.ViewZoomBinding;

/**
 * 地图放大、缩小按钮；到了缩放级别的边界时对应按钮置灰、不再响应点击。
 */
public class ZoomView extends RelativeLayout {

    /**
     * Opacity for a disabled button. Enabling a button always restores 1f.
     */
    private static final float DISABLED_ALPHA = 0.4f;

    private final ViewZoomBinding binding;
    private OnZoomViewClickListener mListener;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewZoomBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivZoomIn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onZoomIn();
                }
            }
        });
        binding.ivZoomOut.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onZoomOut();
                }
            }
        });
    }

    /**
     * Passing null silences both buttons without removing their click handlers.
     */
    public void setZoomListener(OnZoomViewClickListener listener) {
        mListener = listener;
    }

    /**
     * setEnabled(false) stops the button delivering clicks to its handler, and the alpha change is
     * the only visual sign. The two are always changed together here.
     */
    public void setZoomInEnabled(boolean enabled) {
        binding.ivZoomIn.setEnabled(enabled);
        binding.ivZoomIn.setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }

    public void setZoomOutEnabled(boolean enabled) {
        binding.ivZoomOut.setEnabled(enabled);
        binding.ivZoomOut.setAlpha(enabled ? 1f : DISABLED_ALPHA);
    }

    public interface OnZoomViewClickListener {
        void onZoomIn();

        void onZoomOut();
    }
}
