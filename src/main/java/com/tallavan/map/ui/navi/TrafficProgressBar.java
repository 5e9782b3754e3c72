/*
 * Wraps a TmcBarView and a moving image from an inflated layout, and on each update forwards the
 * route length, cursor position and traffic segments to the bar, handing it the image to move.
 */
package com.tallavan.map.ui.navi;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixladex.api.impl.RouteTrafficInfo;
import com.tallavan.map.R;

/**
 * 路况条
 */
public class TrafficProgressBar extends com.ixladex.api.navi.view.TrafficProgressBar {
    private static final String TAG = "TrafficProgressBar";
    private ImageView mMovingIv;
    private TmcBarView mTmcBv;

    public TrafficProgressBar(final Context context) {
        this(context, null);
    }

    public TrafficProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflates into this view itself, so the layout must hold both children looked up next,
        // with those ids and types.
        LayoutInflater.from(getContext()).inflate(R.layout.lg_view_traffic_progress_bar, this);
        mTmcBv = (TmcBarView) findViewById(R.id.lg_tmc_bv);
        mMovingIv = (ImageView) findViewById(R.id.lg_moving_iv);
    }

    /**
     * 更新路况条
     *
     * @param totalLength
     * @param cursorPosition
     * @param routeTrafficInfoList
     */
    public void update(final int totalLength, final int cursorPosition, final RouteTrafficInfo[] routeTrafficInfoList) {
        try {
            // 更新条
            mTmcBv.setData(totalLength, routeTrafficInfoList);
            mTmcBv.setCarView(mMovingIv);
            // Data and car view are always stored, but the cursor ratio and the redraw are applied
            // only after the bar has been laid out; before that the bar keeps its previous cursor
            // ratio.
            if (mTmcBv.getHeight() > 0) {
                mTmcBv.setCursorPos(cursorPosition);
                // 重绘
                mTmcBv.invalidate();
            }

        } catch (Exception e) {
            // Failures are logged with their message and not rethrown, so a bad update leaves the
            // bar as it was.
            Log.e(TAG, e.getMessage());
        }
    }
}
