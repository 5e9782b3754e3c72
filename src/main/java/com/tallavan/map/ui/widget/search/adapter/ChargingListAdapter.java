/*
 * Lists charging stations along a route in a RecyclerView, one CalculationChargePoint per row.
 * Rows are numbered from 1 and show a name and distance, plus an optional type label, maximum
 * power and fee. Each of these is formatted through string patterns loaded once in the
 * constructor. Each row has two tap targets, an add icon and a go-here text, which pass the row's
 * current item and position to OnChargingListClickListener. addData and clearData do not notify
 * the RecyclerView, so the caller must.
 */
package com.tallavan.map.ui.widget.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallavan.map.model.CalculationChargePoint;
import com.tallavan.map.ui.R;
import com.tallavan.map.ui.widget.OnItemClickListener;
import com.tallavan.map.ui.widget.WayServiceStationView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChargingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, created once and changed in place by addData and clearData. Binding and clicks
     * reach it through the bounds check in getItem.
     */
    private List<CalculationChargePoint>             mData = new ArrayList<>();
    private boolean                                  isHorizontal;
    private Context                                  mContext;
    private OnChargingListClickListener              mListener;
    private int                                      curSelectPosition;
    private int                                      blueColor;
    private int                                      grayColor;
    private int                                      blackColor;
    private int                                      whiteColor;
    private int                                      greenColor;
    private int                                      backgroundId;
    private int                                      titleColor;
    private int itemBg;
    private int titleBg;
    private String numText;
    private String mUnitText;
    private String kmUnitText;
    private String kwUnitText;
    private String feeUnitText;
    private DecimalFormat                            distanceDf                = new DecimalFormat("0.0");
    private boolean                                  isNewEnergy               = false;
    private String                                   itemViewType;

    private long oldTotalTime;

    public ChargingListAdapter(Context context, boolean isHorizontal) {
        mContext = context;
        this.isHorizontal = isHorizontal;
        blueColor = context.getColor(R.color.color_blue);
        grayColor = context.getColor(R.color.color_999999);
        blackColor = context.getColor(R.color.color_black_no_night);
        whiteColor = context.getColor(R.color.color_white_no_night);
        greenColor = context.getColor(R.color.color_0FD096);

        titleBg = R.drawable.bg_blue_10_corners;
        itemBg = R.drawable.bg_on_way_gas_item_selector;

        // These strings are format patterns filled in by String.format in onBindViewHolder. Each
        // placeholder must accept the value passed there, such as the float from nArrDist / 1000f
        // for kilometers, or String.format throws.
        mUnitText = context.getString(R.string.text_m_unit);
        kmUnitText = context.getString(R.string.text_km_unit);
        numText = context.getString(R.string.text_charging_num);
        kwUnitText = context.getString(R.string.text_power_unit);
        feeUnitText = context.getString(R.string.text_charging_fee);
    }

    /**
     * Appends without notifying the RecyclerView, so call a notify method afterwards.
     */
    public void addData (List<CalculationChargePoint> data) {
        mData.addAll(data);
    }

    public void clearData () {
        mData.clear();
    }

    public void setCurSelectPosition (int curSelectPosition) {
        this.curSelectPosition = curSelectPosition;
    }

    public void setOldTotalTime(int oldTotalTime) {
        this.oldTotalTime = oldTotalTime;
    }

    public void setItemViewType(String itemViewType) {
        this.itemViewType = itemViewType;
    }

    public void setOnItemClickListener(OnChargingListClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // A single row layout is inflated, whatever the orientation flag or viewType.
        view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.charging_list_item_layout, parent, false);

        final ChargingStationViewHolder gasStationResViewHolder = new ChargingStationViewHolder(view);
        // Both listeners read the position at tap time, because the holder is rebound to other
        // rows. If the position is NO_POSITION (-1), getItem returns null and the listener
        // receives a null item with position -1.
        gasStationResViewHolder.chargingAddIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    int adapterPosition = gasStationResViewHolder.getAdapterPosition();
                    mListener.addWaypoint(getItem(adapterPosition), adapterPosition);
                }
            }
        });

        gasStationResViewHolder.chargingGoHereTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    int adapterPosition = gasStationResViewHolder.getAdapterPosition();
                    mListener.goHere(getItem(adapterPosition), adapterPosition);
                }
            }
        });
        return gasStationResViewHolder;
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        ChargingStationViewHolder chargingViewHolder = (ChargingStationViewHolder) holder;
        CalculationChargePoint resultData = getItem(position);
        // A missing item leaves the holder showing whatever it was last bound to.
        if (resultData == null) return;

        // numText is filled with the 1-based index, so position 0 shows as number 1.
        chargingViewHolder.chargingNumTv.setText(String.format(numText, position + 1));

        chargingViewHolder.chargingNameTv.setText(resultData.strName);

        // (途径)充电站距离
        if (resultData.nArrDist > 1000) {
            // Distances over 1000 are divided by 1000 as a float for the kilometer pattern, so
            // 2500 gives 2.5. Distances of 1000 and below use the meter pattern with the raw
            // value.
            chargingViewHolder.chargingDistanceTv.setText(String.format(kmUnitText, resultData.nArrDist / 1000f));
        } else {
            chargingViewHolder.chargingDistanceTv.setText(String.format(mUnitText, resultData.nArrDist));
        }

        // The type label and the divider next to it are hidden together when the label is empty or
        // null, and shown together otherwise.
        if (TextUtils.isEmpty(resultData.strLabel)) {
            chargingViewHolder.chargingTypeTv.setVisibility(View.GONE);
            chargingViewHolder.lineView.setVisibility(View.GONE);
        } else {//类型
            chargingViewHolder.chargingTypeTv.setText(resultData.strLabel);
            chargingViewHolder.chargingTypeTv.setVisibility(View.VISIBLE);
            chargingViewHolder.lineView.setVisibility(View.VISIBLE);
        }

        // Power and fee are shown only when positive, and 0 or a negative value hides the view.
        // Each branch sets visibility explicitly because holders are recycled.
        if (resultData.maxPower > 0) {//功率
            chargingViewHolder.chargingPowerTv.setText(String.format(kwUnitText, resultData.maxPower));
            chargingViewHolder.chargingPowerTv.setVisibility(View.VISIBLE);
        } else {
            chargingViewHolder.chargingPowerTv.setVisibility(View.GONE);
        }

        if (resultData.fee > 0) {//充电费用
            // The fee is cast to float so the pattern receives a floating-point value.
            chargingViewHolder.chargingPriceTv.setText(String.format(feeUnitText, (float) resultData.fee));
            chargingViewHolder.chargingPriceTv.setVisibility(View.VISIBLE);
        } else {
            chargingViewHolder.chargingPriceTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        if(mData != null && mData.size() > 0) {
            return mData.size();
        }
        return 0;
    }

    /**
     * Bounds-checked lookup that returns null instead of throwing. This covers negative indices,
     * including NO_POSITION, and indices at or past the end of the list.
     */
    public CalculationChargePoint getItem(int position) {
        if (position >= 0 && getItemCount() > position) {
            return mData.get(position);
        }
        return null;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    /**
     * Stores the green or blue versions of the title color, title background and item background.
     */
    public void setPowerType (boolean isNewEnergy) {
        titleColor = isNewEnergy ? greenColor : blueColor;
        titleBg = isNewEnergy ? R.drawable.bg_green_8_corners : R.drawable.bg_blue_10_corners;
        itemBg = isNewEnergy ? R.drawable.bg_green_on_way_gas_item_selector : R.drawable.bg_on_way_gas_item_selector;
    }

    /**
     * Looks up the row's views by id once, when the holder is created. findViewById returns null
     * for any id missing from the inflated layout.
     */
    class ChargingStationViewHolder extends RecyclerView.ViewHolder {
        TextView chargingNumTv;
        TextView chargingNameTv;
        TextView chargingDistanceTv;
        TextView chargingTypeTv;
        TextView chargingPowerTv;
        TextView chargingPriceTv;
        TextView chargingGoHereTv;
        TextView chargingFrequenglyUsedTv;
        TextView alternateChargingTv;

        View rootView;
        ImageView chargingAddIv;
        View lineView;
        View alternateLineView;

        public ChargingStationViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            chargingNumTv = itemView.findViewById(R.id.tv_charging_num);
            chargingAddIv = itemView.findViewById(R.id.iv_add);
            chargingNameTv = itemView.findViewById(R.id.tv_name);
            chargingDistanceTv = itemView.findViewById(R.id.tv_distance);
            lineView = itemView.findViewById(R.id.view_line);
            chargingTypeTv = itemView.findViewById(R.id.tv_type);
            chargingPowerTv = itemView.findViewById(R.id.tv_power);
            chargingPriceTv = itemView.findViewById(R.id.tv_price);
            chargingGoHereTv = itemView.findViewById(R.id.tv_go_here);
            chargingFrequenglyUsedTv = itemView.findViewById(R.id.tv_frequently_used);
            alternateChargingTv = itemView.findViewById(R.id.tv_alternate_charging);
            alternateLineView = itemView.findViewById(R.id.view_alternate_line);
        }
    }

    class ServiceAreaResViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        WayServiceStationView serviceStationView;

        public ServiceAreaResViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            serviceStationView = (WayServiceStationView) itemView.findViewById(R.id.view_service_station);
        }
    }

    /**
     * Adds row callbacks to OnItemClickListener. The item may be null and the position -1 when the
     * tap happens while the row has no adapter position.
     */
    public interface OnChargingListClickListener extends OnItemClickListener {
        void addWaypoint (CalculationChargePoint item, int position);

        void goHere (CalculationChargePoint item, int position);
    }

}
