/*
 * Robolectric tests for the app's custom widgets. Each widget is built on a themed context, placed
 * in a throwaway activity when it needs a size, and driven by synthetic touches or direct clicks.
 * show lays a view out at a fixed pixel size; tap and touch dispatch MotionEvents and idle the
 * main looper after each event, so listeners and posted work have run before assertions. @Config
 * swaps the app's own Application for the plain framework class, so the app's startup code never
 * runs.
 */
package com.tallavan.map.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tallavan.map.R;
import com.tallavan.map.adapter.SearchAdapter;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.map.ZoomView;
import com.tallavan.map.model.AddressSearchData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's own widgets, driven the way their screens drive them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    private Context context;

    @Before
    public void setUp() {
        // The theme wrapper lets widgets that read themed attributes resolve them without an
        // activity.
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /** Puts the view on an activity's screen at the given size and lays it out. */
    private static void show(View view, int width, int height) {
        // A fresh bare activity is built for each call, so views never share a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.addView(view, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(content);
        // Idling runs the layout pass, after which getWidth and getHeight are non-zero.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // Down then up at the centre, each with its own timestamp.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearButtonEmptiesTheField() {
        ClearEditText editText = new ClearEditText(context);
        editText.setText("13800138000");
        show(editText, 600, 120);
        // Focused before the touch, so the field is in its focused state when hit.
        editText.requestFocus();

        // Only an UP event is sent, 2 pixels inside the right padding of the 600-wide field (x =
        // 598 − paddingRight), and the field empties, so the widget acts on the up event alone.
        touch(editText, MotionEvent.ACTION_UP, 600 - editText.getPaddingRight() - 2, 60);
        assertEquals("", editText.getText().toString());
    }

    @Test
    public void zoomButtonsCallBackOnlyWhileEnabled() {
        ZoomView zoomView = new ZoomView(context);
        List<String> calls = new ArrayList<>();
        zoomView.setZoomListener(new ZoomView.OnZoomViewClickListener() {
            @Override
            public void onZoomIn() {
                calls.add("in");
            }

            @Override
            public void onZoomOut() {
                calls.add("out");
            }
        });
        show(zoomView, 200, 400);
        zoomView.setZoomOutEnabled(false);
        // With zoom out disabled, this tap reaches no callback while zoom in still does; after
        // re-enabling, zoom out fires, giving [in, out].
        tap(zoomView.findViewById(R.id.iv_zoom_out));
        tap(zoomView.findViewById(R.id.iv_zoom_in));
        zoomView.setZoomOutEnabled(true);
        tap(zoomView.findViewById(R.id.iv_zoom_out));
        assertEquals("[in, out]", calls.toString());
    }

    @Test
    public void routePreferenceIsSavedWhenChosen() {
        RouteLikeChosePopupWindow popup = new RouteLikeChosePopupWindow(context, 460, 320, true, true);
        List<String> calls = new ArrayList<>();
        popup.setOnItemClickListener(new RouteLikeChosePopupWindow.OnItemClickListener() {
            @Override
            public void close() {
                calls.add("close");
            }

            @Override
            public void update() {
                calls.add("update");
            }
        });
        View content = popup.getContentView();
        // The intellect option shows its label when the popup opens.
        assertEquals("智能推荐", ((TextView) content.findViewById(R.id.tv_route_intellect)).getText().toString());

        // Choosing an option writes its label to the same ROUTE_LIKE_SELECTED key that the
        // settings screens read.
        content.findViewById(R.id.tv_route_high_speed).performClick();
        assertEquals("高速优先", ShareStoreHelper.getString(context, "ROUTE_LIKE_SELECTED"));
        content.findViewById(R.id.iv_route_close).performClick();
        // The choice fires update and the close icon fires close, in that order.
        assertEquals("[update, close]", calls.toString());
    }

    @Test
    public void rangeThumbsCannotCrossAndReportTheRange() {
        DoubleSeekBar seekBar = new DoubleSeekBar(context);
        show(seekBar, 1000, 60);
        seekBar.setDefaultValue(20, 80);
        float[] range = new float[2];
        seekBar.setOnRangeListener(new DoubleSeekBar.onRangeListener() {
            @Override
            public void onRange(float leftValue, float rightValue) {
                range[0] = leftValue;
                range[1] = rightValue;
            }
        });
        // A 24 dp thumb in pixels. The test puts value 20 at thumb/2 + (1000 − thumb) × 0.2; at
        // density 1 that is 12 + 976 × 0.2 = 207.2.
        float thumb = 24 * context.getResources().getDisplayMetrics().density;
        float smallX = thumb / 2 + (1000 - thumb) * 0.2f;
        touch(seekBar, MotionEvent.ACTION_DOWN, smallX, 30);
        // The small thumb is dragged to x 990, well past the big thumb at 80.
        touch(seekBar, MotionEvent.ACTION_MOVE, 990, 30);
        touch(seekBar, MotionEvent.ACTION_UP, 990, 30);
        // It stops at the big thumb, so both values and the last reported range equal 80.
        assertEquals(80, seekBar.getSmallValue());
        assertEquals(80, seekBar.geiBigValue());
        assertEquals(80f, range[0], 0.01f);
        assertEquals(80f, range[1], 0.01f);
    }

    @Test
    public void searchListRowsAndInsertsForTheFooterAndTheEmptyView() {
        List<AddressSearchData> data = new ArrayList<>();
        SearchAdapter adapter = new SearchAdapter(context, data);
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        // no data: the one row is the empty view, and only its insertion at 0 is told
        adapter.addFooterView(new View(context));
        adapter.addEmptyView(new View(context));
        // The footer added before any data adds no row; the only row is the empty view, with type
        // 3.
        assertEquals(1, adapter.getItemCount());
        assertEquals(3, adapter.getItemViewType(0));
        assertEquals("[0+1]", inserted.toString());
        // with two results, a new footer comes after them, at 2
        data.add(new AddressSearchData());
        data.add(new AddressSearchData());
        // Both extra views are removed before re-adding; the removal sends no insertion, so only
        // one new entry follows.
        adapter.removeAllView();
        adapter.addEmptyView(new View(context));
        adapter.addFooterView(new View(context));
        // With data, the empty view adds no row: two results plus the footer make 3, and the
        // footer at position 2 has type 1 and is reported as 2+1.
        assertEquals(3, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals("[0+1, 2+1]", inserted.toString());
    }

    @Test
    public void scrollViewStopsGrowingAtItsMaxHeight() {
        MaxHeightScrollView scrollView = new MaxHeightScrollView(context);
        View tall = new View(context);
        tall.setMinimumHeight(2000);
        scrollView.addView(tall);
        // The cap is set after the 2000-pixel child is added.
        scrollView.setMaxHeight(300);
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Even with an UNSPECIFIED height spec, the measured height stops at the 300-pixel cap.
        assertEquals(300, scrollView.getMeasuredHeight());
        assertNotNull(scrollView.getChildAt(0));
    }
}
