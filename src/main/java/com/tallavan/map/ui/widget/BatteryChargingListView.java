/*
 * Shows the charging stops suggested for a calculated route. setValue writes a bold headline with
 * the stop count, fills in each stop from the matching address search result, and reloads the list
 * adapter. Taps on list actions, the back icon and the update-battery text go to the back and
 * charging-list callbacks set through the two setters; while a callback is null, those taps do
 * nothing. The orientation attribute chooses between a horizontal and a vertical layout, and the
 * adapter is built with the same flag so list items match the layout.
 */
package com.tallavan.map.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.model.CalculationChargePoint;
import com.tallavan.map.model.CalculationResultData;
import com.tallavan.map.model.PoiDetailDeepInfo;
import com.tallavan.map.ui.R;
import com.tallavan.map.ui.widget.search.adapter.ChargingListAdapter;
import com.tallavan.map.ui.widget.search.callback.IBackCallBack;
import com.tallavan.map.ui.widget.search.callback.OnChargingListCallBack;

import java.util.List;

public class BatteryChargingListView extends RelativeLayout {
    private IBackCallBack mBackCallBack;
    private OnChargingListCallBack mCalCallBack;
    private ChargingListAdapter mChargingListAdapter;
    private boolean isDay = true;
    private boolean isSelectedNewEnergy = false;
    /**
     * True unless the orientation attribute equals "1". The one-argument constructor never runs
     * initAttrs, so a view built from code keeps false and uses the vertical layout.
     */
    private boolean isHorizontal;
    private Context context;
    ImageView backIv;
    View containerView;
    View wayListEmptyView;
    RecyclerView chargingRecyclerView;
    TextView chargingTipsTv;
    TextView updateBatteryTv;

    public BatteryChargingListView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BatteryChargingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Must run before init, because both initView and the adapter read isHorizontal.
        initAttrs(context, attrs);
        init();
    }

    public BatteryChargingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }

    // 初始化样式
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        // A missing attribute gives null, which is not "1", so an XML declaration without the
        // attribute produces the horizontal layout.
        isHorizontal = !TextUtils.equals(typedArray.getString(R.styleable.CustomView_orientation), "1");
        typedArray.recycle();
    }

    private void init() {
        // Views must be looked up first, or the RecyclerView and click targets used below would be
        // null.
        initView();
        mChargingListAdapter = new ChargingListAdapter(context, isHorizontal);
        LinearLayoutManager layoutManager_bs = new LinearLayoutManager(context);
        layoutManager_bs.setOrientation(LinearLayoutManager.VERTICAL);
        mChargingListAdapter.setBackgroundId(R.color.color_transparent);
        chargingRecyclerView.setLayoutManager(layoutManager_bs);
        chargingRecyclerView.setAdapter(mChargingListAdapter);
        // Plain item taps are ignored. Only the add-waypoint and go-here actions reach the
        // callback, and a null point is dropped.
        mChargingListAdapter.setOnItemClickListener(new ChargingListAdapter.OnChargingListClickListener() {
            @Override
            public void onItemClick(View view, int index) {
            }

            @Override
            public void addWaypoint(CalculationChargePoint data, int index) {
                if (mCalCallBack != null && data != null) {
                    // Only the name and the dLat/dLon pair are forwarded, not the whole point.
                    mCalCallBack.onAddWaypoint(data.strName, data.dLat, data.dLon);
                }
            }

            @Override
            public void goHere(CalculationChargePoint data, int index) {
                if (mCalCallBack != null && data != null) {
                    mCalCallBack.onGotoHere(data);
                }
            }
        });
        backIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBackCallBack != null) {
                    mBackCallBack.onBackAction();
                }
            }
        });
        updateBatteryTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCalCallBack != null) {
                    mCalCallBack.onUpdateBattery();
                }
            }
        });
    }

    private void initView() {
        if (isHorizontal) {
            LayoutInflater.from(context).inflate(R.layout.charging_list_layout, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.charging_list_layout_vertical, this);
        }
        backIv = findViewById(R.id.iv_back);
        containerView = findViewById(R.id.rl_calculation_way);
        chargingRecyclerView = findViewById(R.id.rv_charging_list);
        chargingTipsTv = findViewById(R.id.tv_charging_tips);
        wayListEmptyView = findViewById(R.id.rl_search_list_empty);
        updateBatteryTv = findViewById(R.id.tv_update_battery);
    }

    /**
     * Changes the points of calResultData in place, so the caller's result object holds the copied
     * coordinates and fees afterwards.
     */
    public void setValue(CalculationResultData calResultData, List<AddressSearchData> addressSearchList) {
        List<CalculationChargePoint> pointList = calResultData.pathChargePoint;
        if (pointList != null && pointList.size() > 0) {
            SpannableString spannableString = new SpannableString(context.getString(R.string.text_suggested_charging_times, pointList.size()));
            // Colours the text from offset 6 up to, but not including, the last character, then
            // bolds the whole string. A null or empty point list skips this, so the previous tip
            // text stays.
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_0FD096)), 6, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            chargingTipsTv.setText(spannableString);
            for (CalculationChargePoint calculationChargePoint : pointList) {
                // Scans the search results once per point, so cost grows with points times
                // results. The first entry whose poiId equals strId wins (TextUtils.equals also
                // treats two nulls as equal). Points with no match keep their own values.
                for (AddressSearchData addressSearchData : addressSearchList) {
                    if (TextUtils.equals(calculationChargePoint.strId, addressSearchData.poiId)) {
                        calculationChargePoint.lat = addressSearchData.lat;
                        calculationChargePoint.lng = addressSearchData.lng;
                        calculationChargePoint.naviLat = addressSearchData.naviLat;
                        calculationChargePoint.naviLng = addressSearchData.naviLng;
                        calculationChargePoint.typeCode = addressSearchData.typeCode;
                        for (PoiDetailDeepInfo poiDetailChargingInfo : addressSearchData.deepInfos) {
                            // Only the first deep info of type 3 supplies power and fee fields. If
                            // no entry has that type, those fields stay unchanged, but the
                            // coordinates and typeCode are still copied.
                            if (poiDetailChargingInfo.deepType == 3) {
                                calculationChargePoint.maxPower = poiDetailChargingInfo.maxPower;
                                calculationChargePoint.electricityFee = poiDetailChargingInfo.electricityFee;
                                calculationChargePoint.serviceFee = poiDetailChargingInfo.serviceFee;
                                calculationChargePoint.fee = poiDetailChargingInfo.fee;
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // The adapter is cleared and refilled even when the list is empty, so an empty result
        // empties the displayed list.
        mChargingListAdapter.clearData();
        mChargingListAdapter.addData(pointList);
        mChargingListAdapter.setPowerType(isSelectedNewEnergy);
        // Uses a full refresh because the whole data set was replaced.
        mChargingListAdapter.notifyDataSetChanged();
    }

    public void setBackListener(IBackCallBack backCallBack) {
        mBackCallBack = backCallBack;
    }

    public void setChargingListListener(OnChargingListCallBack calCallBack) {
        mCalCallBack = calCallBack;
    }

    public void setNightMode() {
        isDay = false;
    }

    /**
     * Sets the white back icon, while setNightMode only clears the flag.
     */
    public void setDayMode() {
        isDay = true;
        backIv.setImageResource(R.drawable.icon_circular_back_white);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
