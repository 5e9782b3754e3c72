/*
 * Shows a panel of along-the-route search categories and turns a tap on a category row into a
 * search request. The constructors read an orientation attribute before inflating, since
 * `initView` uses it to pick the horizontal layout (wrapped in a scroll view) or the vertical one.
 * `init` then attaches this view as the single click listener for all nine category rows. The back
 * icon gets its own listener that goes to a separate callback. Both callbacks and the new-energy
 * flag are read only when a click happens, so they can be set or changed at any time after
 * construction.
 */
package com.tallavan.map.ui.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tallavan.map.ui.R;
import com.tallavan.map.ui.widget.search.callback.IBackCallBack;
import com.tallavan.map.ui.widget.search.callback.OnWaySearchCallBack;

/**
 * Each category row is paired with a text view so the day and night methods can recolor every
 * label; the row itself is the clickable target.
 */
public class OnWayView extends RelativeLayout implements View.OnClickListener {

    ScrollView scrollView;
    View containerView;
    ImageView backIv;
    TextView wayTipsTv;
    View serviceAreaLayout;
    TextView serviceAreaTv;
    View gasStationWayLayout;
    TextView gasStationWayTv;
    View chargingStationLayout;
    TextView chargingStationTv;
    View toiletLayout;
    TextView toiletTv;
    View repairStationLayout;
    TextView repairStationTv;
    View fineFoodLayout;
    TextView fineFoodTv;
    View wineshopLayout;
    TextView wineshopTv;
    TextView longWayTipsTv;
    View byWayAddrLayout;
    TextView byWayAddrTv;
    View byWayRoadLayout;
    TextView byWayRoadTv;
    View longWayLayout;
    /**
     * Notified only when the back icon is tapped; tapping while it is null does nothing.
     */
    private IBackCallBack mBackCallBack;

    private Context context;
    private boolean isHorizontal;

    private boolean isDay = true;
    private OnWaySearchCallBack mWaySearchCallBack;
    private boolean isSelectedNewEnergy = false;

    /**
     * This constructor skips `initAttrs`, so `isHorizontal` keeps its default of false and the
     * vertical layout is inflated.
     */
    public OnWayView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public OnWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }

    public OnWayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }

    /**
     * Only the exact value "1" selects the vertical layout; a missing attribute (null) or any
     * other value selects the horizontal one.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        String orientation = typedArray.getString(R.styleable.CustomView_orientation);
        isHorizontal = !TextUtils.equals(orientation, "1");
        typedArray.recycle();
    }

    /**
     * `initView` must run first, because the listener calls below dereference the fields it fills;
     * whichever layout was inflated must define every looked-up id.
     */
    private void init() {
        initView();
        serviceAreaLayout.setOnClickListener(this);
        gasStationWayLayout.setOnClickListener(this);
        chargingStationLayout.setOnClickListener(this);
        toiletLayout.setOnClickListener(this);
        repairStationLayout.setOnClickListener(this);
        fineFoodLayout.setOnClickListener(this);
        wineshopLayout.setOnClickListener(this);
        byWayAddrLayout.setOnClickListener(this);
        byWayRoadLayout.setOnClickListener(this);

        backIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackCallBack != null) {
                    mBackCallBack.onBackAction();
                }
            }
        });
    }

    /**
     * `scrollView` is assigned only in the horizontal branch, so it stays null for the vertical
     * layout; `setVisibility` relies on that null check. `containerView` holds whichever root was
     * found and is what the theme methods repaint.
     */
    private void initView() {
        View root = null;
        if (isHorizontal) {
            LayoutInflater.from(context).inflate(R.layout.on_way_layout, this);
            root = scrollView = findViewById(R.id.sv_on_way);
        } else {
            LayoutInflater.from(context).inflate(R.layout.on_way_layout_vertical, this);
            root = findViewById(R.id.rl_on_way);
        }
        containerView = root;
        backIv = findViewById(R.id.iv_back);
        wayTipsTv = findViewById(R.id.tv_way_tips);
        serviceAreaLayout = findViewById(R.id.layout_service_area);
        serviceAreaTv = findViewById(R.id.tv_service_area);
        gasStationWayLayout = findViewById(R.id.layout_gas_station_way);
        gasStationWayTv = findViewById(R.id.tv_gas_station_way);
        chargingStationLayout = findViewById(R.id.layout_charging_station);
        chargingStationTv = findViewById(R.id.tv_charging_station);
        toiletLayout = findViewById(R.id.layout_toilet);
        toiletTv = findViewById(R.id.tv_toilet);
        repairStationLayout = findViewById(R.id.layout_repair_station);
        repairStationTv = findViewById(R.id.tv_repair_station);
        fineFoodLayout = findViewById(R.id.layout_fine_food);
        fineFoodTv = findViewById(R.id.tv_fine_food);
        wineshopLayout = findViewById(R.id.layout_wineshop);
        wineshopTv = findViewById(R.id.tv_wineshop);
        longWayTipsTv = findViewById(R.id.tv_long_way_tips);
        byWayAddrLayout = findViewById(R.id.layout_by_way_addr);
        byWayAddrTv = findViewById(R.id.tv_by_way_addr);
        byWayRoadLayout = findViewById(R.id.layout_by_way_road);
        byWayRoadTv = findViewById(R.id.tv_by_way_road);
        longWayLayout = findViewById(R.id.layout_long_way_info);
    }

    /**
     * Applies the same visibility constant to both the long-route tip text and its layout, so the
     * two always show or hide together.
     */
    public void setLongWayVisibility(int visibility) {
        longWayTipsTv.setVisibility(visibility);
        longWayLayout.setVisibility(visibility);
    }

    /**
     * On every visibility change, including hiding, the scroll view (horizontal layout only) is
     * reset to the top. The scroll is posted so it runs after the pending layout pass rather than
     * against stale child sizes.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (scrollView != null) {
            scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_UP));
        }
    }

    public void setBackListener(IBackCallBack callBack) {
        this.mBackCallBack = callBack;
    }

    public void setOnWaySearchListener(OnWaySearchCallBack callBack) {
        this.mWaySearchCallBack = callBack;
    }

    /**
     * Sets one white text color on all eleven labels, plus a dark rounded background and the dark
     * back icon; `setDayMode` reverses exactly these same views.
     */
    public void setNightMode() {
        isDay = false;
        backIv.setImageResource(R.drawable.icon_circular_back_black);
        containerView.setBackgroundResource(R.drawable.bg_light_black_10_corners);
        int textColor = context.getColor(R.color.color_white_no_night);
        wayTipsTv.setTextColor(textColor);
        serviceAreaTv.setTextColor(textColor);
        gasStationWayTv.setTextColor(textColor);
        chargingStationTv.setTextColor(textColor);
        toiletTv.setTextColor(textColor);
        repairStationTv.setTextColor(textColor);
        fineFoodTv.setTextColor(textColor);
        wineshopTv.setTextColor(textColor);
        longWayTipsTv.setTextColor(textColor);
        byWayAddrTv.setTextColor(textColor);
        byWayRoadTv.setTextColor(textColor);
    }

    public void setDayMode() {
        isDay = true;
        backIv.setImageResource(R.drawable.icon_circular_back_white);
        containerView.setBackgroundResource(R.drawable.bg_white_no_nght_10_corners);
        int textColor = context.getColor(R.color.color_black_no_night);
        wayTipsTv.setTextColor(textColor);
        serviceAreaTv.setTextColor(textColor);
        gasStationWayTv.setTextColor(textColor);
        chargingStationTv.setTextColor(textColor);
        toiletTv.setTextColor(textColor);
        repairStationTv.setTextColor(textColor);
        fineFoodTv.setTextColor(textColor);
        wineshopTv.setTextColor(textColor);
        longWayTipsTv.setTextColor(textColor);
        byWayAddrTv.setTextColor(textColor);
        byWayRoadTv.setTextColor(textColor);
    }

    /**
     * Read only at click time and passed as the third argument of every search request, so
     * changing it affects the next tap, not earlier ones.
     */
    public void setSelectedNewEnergy(boolean isSelectedNewEnergy) {
        this.isSelectedNewEnergy = isSelectedNewEnergy;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Ignores the click when no search callback is set. Otherwise each of the nine row ids maps to
     * its own fixed code string, always with a null first argument. An id that matches none of the
     * branches is silently dropped.
     */
    @Override
    public void onClick(View v) {
        if (v == null || mWaySearchCallBack == null) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.layout_service_area) {
            mWaySearchCallBack.onSearchClick(null, "180300", isSelectedNewEnergy);
        } else if (viewId == R.id.layout_gas_station_way) {
            mWaySearchCallBack.onSearchClick(null, "010100", isSelectedNewEnergy);
        } else if (viewId == R.id.layout_charging_station) {
            mWaySearchCallBack.onSearchClick(null, "011100", isSelectedNewEnergy);
        } else if (viewId == R.id.layout_toilet) {
            mWaySearchCallBack.onSearchClick(null, "200300", isSelectedNewEnergy);
        } else if (viewId == R.id.layout_repair_station) {
            mWaySearchCallBack.onSearchClick(null, "030000", isSelectedNewEnergy);
        } else if (viewId == R.id.layout_fine_food) {
            mWaySearchCallBack.onSearchClick(null, "050000", isSelectedNewEnergy);
        } else if (viewId == R.id.layout_wineshop) {
            mWaySearchCallBack.onSearchClick(null, "100000", isSelectedNewEnergy);
        } else if (viewId == R.id.layout_by_way_addr) {
            mWaySearchCallBack.onSearchClick(null, "7", isSelectedNewEnergy);
        } else if (viewId == R.id.layout_by_way_road) {
            mWaySearchCallBack.onSearchClick(null, "8", isSelectedNewEnergy);
        }
    }
}
