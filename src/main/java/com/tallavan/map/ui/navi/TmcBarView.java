/*
 * Draws a vertical, pill-shaped traffic bar: setData supplies a route length and its traffic
 * segments, setCursorPos turns a position along the route into a ratio, and onDraw stacks colored
 * segments from top to bottom, overpaints the part below the cursor and moves an attached car
 * image to match. The setters only store values, so callers must invalidate to see a change. One
 * Paint and one clip Path are cached and reused across draws.
 */
package com.tallavan.map.ui.navi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixladex.api.impl.RouteTrafficInfo;
import com.tallavan.map.ui.R;

import java.util.Arrays;

public class TmcBarView extends View {
    private final Context mContext;
    /**
     * 车车
     */
    private ImageView mDefaultTmcBarIv = null;
    // 位置比例 0~1
    private float mCursorRatio = 1.0f;
    /**
     * 整条路线长度
     */
    private int mRouteTotalLength;

    /**
     * 参加TMC状态集合
     */
    private RouteTrafficInfo[] mTrafficInfoArray;
    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * Rounded-rect clip, cached together with mPathHeight and rebuilt only when the view height
     * changes.
     */
    private final Path mPath = new Path();
    /**
     * Eight entries, an x and a y radius for each corner as Path.addRoundRect expects.
     */
    private final float[] mRadiusArray = new float[8];
    private int mPathHeight;
    private TmcBarListener mTmcBarListener;
    private final TmcTag mTagCache = new TmcTag();

    public static class TmcTag {
        public int mStatus;
        public float mViewHeight;
        public int mTranslationY;
    }

    /**
     * Set through setTacBarListener; onDraw calls dismissBottomTag at the end of every draw that
     * completes.
     */
    public interface TmcBarListener {
        void showBottomTag(TmcTag tag);
        void dismissBottomTag();
    }

    public TmcBarView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TmcBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TmcBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Clipping to a Path is not hardware-accelerated before API 18, so older devices draw this
        // view in a software layer.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Stores the references without redrawing; onDraw reads them on the next invalidate.
     */
    public void setData(final int totalLength, final RouteTrafficInfo[] trafficInfos) {
        mRouteTotalLength = totalLength;
        mTrafficInfoArray = trafficInfos;
    }

    public void setCarView(ImageView view) {
        mDefaultTmcBarIv = view;
    }

    public void setCursorPos(final int pos) {
        // Ratio of position to total length, e.g. pos 250 of 1000 gives 0.25; setData must run
        // first so the divisor is current.
        mCursorRatio = 1.0f * pos / (1.0f * mRouteTotalLength);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            final int w = getWidth();
            final int h = getHeight();
            // Cursor's y in bar pixels, with the ratio clamped to at most 1; e.g. h 400 and ratio
            // 0.25 give 100.
            final float cursorPos = h * (mCursorRatio > 1f ? 1f : mCursorRatio);
            if (mDefaultTmcBarIv != null) {
                // The car offset scales the height minus this view's top and bottom margins, then
                // adds the top margin back; e.g. h 400, margins 20 and 20, ratio 0.25 give 0.25 ×
                // 360 + 20 = 110.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
                final int topMargin = marginLayoutParams.topMargin;
                final int bottomMargin = marginLayoutParams.bottomMargin;
                final float y = (mCursorRatio > 1f ? 1f : mCursorRatio) * (h - topMargin - bottomMargin);
                mDefaultTmcBarIv.setTranslationY(topMargin + y);
                mDefaultTmcBarIv.invalidate();
            }
            // The car is moved before this check, so it is positioned even while the bar has no
            // height.
            if (h <= 0) {
                return;
            }
            if (mPathHeight != h) {
                mPath.reset();
                // Radii of half the width give both ends a semicircular shape.
                Arrays.fill(mRadiusArray, w / 2f);
                mPath.addRoundRect(new RectF(0, 0, w, h), mRadiusArray, Path.Direction.CW);
                mPathHeight = h;
            }
            canvas.save();
            canvas.clipPath(mPath);
            // Segments start 10 px above the top, so the first drawn segment loses 10 px to the
            // clip and every segment ends 10 px above its exact share.
            float start = -10;
            // E.g. h 500 and a total length of 1000 give 0.5 px per unit.
            final float pixelPerMeter = h * 1.0f / (mRouteTotalLength * 1.0f);
            if (mTrafficInfoArray != null) {
                for (int i = mTrafficInfoArray.length - 1; i >= 0; i--) {
                    final RouteTrafficInfo info = mTrafficInfoArray[i];
                    // 保留两位小数，不然切分精度不够，绘制的长度不准确
                    final float length = (float) Math.round(pixelPerMeter * info.mLength * 100) * 0.01f;
                    // E.g. 0.5 px per unit and a length of 333 give round(16650) × 0.01 = 166.5
                    // px.
                    start += length;
                    canvas.drawRect(0, start - length, w, start, getPaintInColor(getColor((int) info.mTrafficStatus)));
                }
                // 补一下剩下的，主要应该是路线长度不是整数
                if (start < h) {
                    // The leftover strip down to the bottom takes element 0's color, matching the
                    // bottom-most segment.
                    canvas.drawRect(0, start, w, h, getPaintInColor(getColor((int) mTrafficInfoArray[0].mTrafficStatus)));
                }
            } else {
                canvas.drawRect(0, -10, w, h, getPaintInColor(getColor(2)));
            }
            // Overpaints from the cursor to the bottom in the status-6 color; skipped when the
            // ratio is 1 or more, because cursorPos then equals h.
            if (h > cursorPos) {
                canvas.drawRect(0, cursorPos, w, h, getPaintInColor(getColor(6)));
            }
            if (mTmcBarListener != null) {
                mTmcBarListener.dismissBottomTag();
            }
            canvas.restore();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Reuses one lazily created anti-aliased fill Paint, changing only its color, so no Paint is
     * allocated per segment; the argument is a resolved color value from getColor, not a resource
     * id.
     */
    private Paint getPaintInColor(final int colorId) {
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL);
        }
        mPaint.setColor(colorId);
        return mPaint;
    }

    @SuppressLint("ResourceAsColor")
    private int getColor(final int trafficStatus) {
        int color;
        switch (trafficStatus) {
            case 1:
                color = getResources().getColor(R.color.color_primary);
                break;
            case 2:
                color = getResources().getColor(R.color.color_07B85A);
                break;
            case 3:
                color = getResources().getColor(R.color.color_FABE46);
                break;
            case 4:
                color = getResources().getColor(R.color.color_FA3F32);
                break;
            case 5:
                color = getResources().getColor(R.color.color_B82F25);
                break;
            case 6:
                color = getResources().getColor(R.color.color_D3D9E0);
                break;
            default:
                color = getResources().getColor(R.color.color_147DF5);
                break;
        }
        return color;
    }

    public void setTacBarListener(TmcBarListener listener) {
        mTmcBarListener = listener;
    }
}
