/*
 * Shows calculated navigation paths in a RecyclerView, one item per IxladexMapNaviPath, in a
 * horizontal or vertical item layout chosen at construction. The item at curSelectPosition is
 * drawn in blue and marked selected, and the rest are gray. Callers fill the list with clearData
 * and addData and move the highlight with setCurSelectPosition; none of these notify the
 * RecyclerView, so the caller must call a notify method afterwards. Item clicks report the
 * holder's adapter position to the OnItemClickListener.
 */
package com.tallavan.map.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.tallavan.map.R;
import com.tallavan.map.common_util.DateUtil;
import com.tallavan.map.ui.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CalculationResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Resolved once in the constructor and reused on every bind.
     */
    private int blueColor;
    private int grayColor;

    private Context mContext;

    private List<IxladexMapNaviPath> mData = new ArrayList<IxladexMapNaviPath>();

    private OnItemClickListener mListener;

    /**
     * Defaults to 0, so the first path is highlighted until a position is set.
     */
    private int curSelectPosition;
    private boolean isHorizontal;
    /**
     * 0 means the default selector drawable. It is only read when a holder is created, so a change
     * affects only items inflated afterwards.
     */
    private int backgroundId;

    public CalculationResultAdapter(Context context, boolean isHorizontal) {
        this.mContext = context;
        this.isHorizontal = isHorizontal;
        blueColor = context.getColor(R.color.color_blue);
        grayColor = context.getColor(R.color.color_999999);
    }

    /**
     * Appends to what is already held; a null list makes addAll throw.
     */
    public void addData(List<IxladexMapNaviPath> data){
        this.mData.addAll(data);
    }

    public void clearData(){
        this.mData.clear();
    }

    public void setCurSelectPosition(int position){
        this.curSelectPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        if(isHorizontal){
            rootView = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.calculation_result_recycle_item, parent, false);
        }else{
            rootView = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.calculation_result_recycle_item_vertical, parent, false);
        }

        if(backgroundId != 0){
            rootView.setBackgroundResource(backgroundId);
        }else{
            rootView.setBackgroundResource(R.drawable.bg_cal_item_selector);
        }
        CalculationViewHolder calculationViewHolder = new CalculationViewHolder(rootView);
        // The position is read at click time so it follows any moves; it is passed as is,
        // including -1 (NO_POSITION) while the holder has no position.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    int position = calculationViewHolder.getAdapterPosition();
                    mListener.onItemClick(v,position);
                }
            }
        });

        return calculationViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalculationViewHolder calculationViewHolder = (CalculationViewHolder)holder;
        IxladexMapNaviPath homePlanRouteData = mData.get(position);
        // Both branches set every color and selected flag, because recycled holders keep the state
        // of the item they last showed.
        if(position == curSelectPosition){
            calculationViewHolder.tvCalculTitle.setTextColor(blueColor);
            calculationViewHolder.tvCalculTime.setTextColor(blueColor);
            calculationViewHolder.tvCalculDistance.setTextColor(blueColor);
            calculationViewHolder.tvCalculTrafficNumber.setTextColor(blueColor);
            calculationViewHolder.ivCalculTraffic.setSelected(true);
            calculationViewHolder.rootView.setSelected(true);
        }else{
            calculationViewHolder.tvCalculTitle.setTextColor(grayColor);
            calculationViewHolder.tvCalculTime.setTextColor(grayColor);
            calculationViewHolder.tvCalculDistance.setTextColor(grayColor);
            calculationViewHolder.tvCalculTrafficNumber.setTextColor(grayColor);
            calculationViewHolder.ivCalculTraffic.setSelected(false);
            calculationViewHolder.rootView.setSelected(false);
        }
        // An empty label falls back by position: 1 gives "路线二", 2 gives "路线三", and 0 or any other
        // position gives "默认路线".
        String labels = homePlanRouteData.getLabels();
        if(TextUtils.isEmpty(labels)){
            switch (position){
                case 1:
                    labels = "路线二";
                    break;
                case 2:
                    labels = "路线三";
                    break;
                default:
                    labels = "默认路线";
            }
        }

        calculationViewHolder.tvCalculTitle.setText(labels);

        int allTime = homePlanRouteData.getAllTime();

        // Scaled by 1000 before formatting; the product is an int, so values above 2,147,483
        // overflow.
        calculationViewHolder.tvCalculTime.setText(mContext.getString(R.string.text_all_time,DateUtil.getDateStr(allTime * 1000)));

        // Only lengths strictly above 1000 use text_all_length with the value divided by 1000;
        // exactly 1000 takes the metre string.
        if(homePlanRouteData.getAllLength() > 1000){
            calculationViewHolder.tvCalculDistance.setText(mContext.getString(R.string.text_all_length,homePlanRouteData.getAllLength() / 1000));
        }else{
            calculationViewHolder.tvCalculDistance.setText(mContext.getString(R.string.text_all_length_meter,homePlanRouteData.getAllLength()));
        }


        if(homePlanRouteData.getLightCount() > 0){
            calculationViewHolder.tvCalculTrafficNumber.setText(String.valueOf(homePlanRouteData.getLightCount()));
            calculationViewHolder.trafficView.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the space of the traffic area, so item layouts line up whether or
            // not a count is shown.
            calculationViewHolder.trafficView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // mData is created at declaration and never reassigned, so in practice this returns its
        // size.
        if ((mData == null || mData.size() <= 0)) {
            return 0;
        }
        return mData.size();
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    //子项绑定控件
    class CalculationViewHolder extends RecyclerView.ViewHolder{

        /**
         * tv_cal_title
         */
        TextView tvCalculTitle;
        /**
         * tv_cal_time
         */
        TextView tvCalculTime;
        /**
         * tv_cal_distance
         */
        TextView tvCalculDistance;
        /**
         * tv_traffic_number
         */
        TextView tvCalculTrafficNumber;
        /**
         * iv_traffic
         */
        ImageView ivCalculTraffic;
        /**
         * ll_traffic_number
         */
        View trafficView;

        View rootView;

        /**
         * Child views are looked up once per holder, so binding does no view searches.
         */
        public CalculationViewHolder(View view) {
            super(view);
            this.rootView = view;
            tvCalculTitle = (TextView) view.findViewById(R.id.tv_cal_title);
            tvCalculTime = (TextView) view.findViewById(R.id.tv_cal_time);
            tvCalculDistance = (TextView) view.findViewById(R.id.tv_cal_distance);
            tvCalculTrafficNumber = (TextView) view.findViewById(R.id.tv_traffic_number);
            ivCalculTraffic = (ImageView) view.findViewById(R.id.iv_traffic);
            trafficView = view.findViewById(R.id.ll_traffic_number);
        }
    }

}
