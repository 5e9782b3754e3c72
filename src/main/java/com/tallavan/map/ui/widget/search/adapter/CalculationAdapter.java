/*
 * Shows route-calculation results as selectable rows in a RecyclerView, one row per
 * CalculationResultData. Callers fill the list with addData or clearData, choose the highlighted
 * row with setCurSelectPosition, switch the accent between blue and green with setPowerType, or
 * force a custom row background with setBackgroundId. Each of these methods only stores state, and
 * onBindViewHolder reads it the next time a row is bound. onCreateViewHolder picks a horizontal or
 * vertical layout from the constructor flag and routes row clicks to the OnItemClickListener. The
 * isShowDis flag decides whether distance, traffic-light count and row backgrounds appear at all.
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

import com.tallavan.map.common_util.DateUtil;
import com.tallavan.map.model.CalculationResultData;
import com.tallavan.map.ui.R;
import com.tallavan.map.ui.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CalculationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CalculationResultData>              mData = new ArrayList<>();
    private boolean                                  isHorizontal;
    private Context                                  mContext;
    private OnItemClickListener                      mListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is drawn as selected until
     * the caller changes it.
     */
    private int                                      curSelectPosition;
    private int                                      blueColor;
    private int                                      grayColor;
    private int                                      blackColor;
    private int                                      whiteColor;
    private int                                      greenColor;
    /**
     * When nonzero, this drawable resource is used as every row's background and also turns
     * unselected text white. When 0, rows use selectedBg instead.
     */
    private int                                      backgroundId;
    private int                                      selectedColor;
    private int                                      selectedImg;
    private int                                      selectedBg;
    /**
     * When false, rows hide the distance and traffic-light views and get a transparent background,
     * and the selected row shows selectedLineView instead.
     */
    private boolean                                  isShowDis = true;

    public CalculationAdapter(Context context, boolean isHorizontal, boolean isNewEnergy) {
        mContext = context;
        this.isHorizontal = isHorizontal;
        blueColor = context.getColor(R.color.color_blue);
        grayColor = context.getColor(R.color.color_999999);
        blackColor = context.getColor(R.color.color_black_no_night);
        whiteColor = context.getColor(R.color.color_white_no_night);
        greenColor = context.getColor(R.color.color_0FD096);

        // The accent follows the power type: green color, icon and background selector for new
        // energy, and the blue ones otherwise.
        selectedColor = isNewEnergy ? greenColor : blueColor;
        selectedImg = isNewEnergy ? R.drawable.icon_green_traffic_lights : R.drawable.icon_blue_traffic_lights;
        selectedBg = isNewEnergy ? R.drawable.bg_green_cal_item_selector : R.drawable.bg_cal_item_selector;
    }

    /**
     * This variant also stores isShowDis. It assigns selectedColor and selectedImg but not
     * selectedBg, which stays 0 until setPowerType runs.
     */
    public CalculationAdapter(Context context, boolean isHorizontal, boolean isShowDis, boolean isNewEnergy) {
        mContext = context;
        this.isHorizontal = isHorizontal;
        this.isShowDis = isShowDis;
        blueColor = context.getColor(R.color.color_blue);
        grayColor = context.getColor(R.color.color_999999);
        blackColor = context.getColor(R.color.color_black_no_night);
        whiteColor = context.getColor(R.color.color_white_no_night);
        greenColor = context.getColor(R.color.color_0FD096);

        selectedColor = isNewEnergy ? greenColor : blueColor;
        selectedImg = isNewEnergy ? R.drawable.icon_green_traffic_lights : R.drawable.icon_blue_traffic_lights;
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must call a notify method
     * afterwards for the new rows to appear.
     */
    public void addData (List<CalculationResultData> data) {
        mData.addAll(data);
    }

    /**
     * Like addData, this does not notify the RecyclerView.
     */
    public void clearData () {
        mData.clear();
    }

    /**
     * Only stores the index. Rows repaint with the new highlight after the caller notifies the
     * adapter.
     */
    public void setCurSelectPosition (int curSelectPosition) {
        this.curSelectPosition = curSelectPosition;
    }

    /**
     * Recomputes the accent for new-energy or regular power. With isShowDis false the background
     * becomes transparent, which matches what onBindViewHolder draws in that mode.
     */
    public void setPowerType (boolean isNewEnergy) {
        selectedColor = isNewEnergy ? greenColor : blueColor;
        selectedImg = isNewEnergy ? R.drawable.icon_green_traffic_lights : R.drawable.icon_blue_traffic_lights;
        if (isShowDis) {
            selectedBg = isNewEnergy ? R.drawable.bg_green_cal_item_selector : R.drawable.bg_cal_item_selector;
        } else {
            selectedBg = R.color.color_transparent;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view; 
        // The orientation chosen in the constructor decides which of the two item layouts every
        // row uses. viewType is not consulted.
        if (isHorizontal) {
            view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.calculation_result_item_layout, parent, false);
        } else {
            view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.calculation_result_item_layout_vertical, parent, false);
        }

        final CalculationViewHolder calculationViewHolder = new CalculationViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The position is read at click time, not captured at creation, because the
                    // holder is reused for different positions. It can be RecyclerView.NO_POSITION
                    // (-1) while the row is being removed or changes are pending, and that value
                    // is passed on unchanged.
                    int adapterPosition = calculationViewHolder.getAdapterPosition();
                    mListener.onItemClick(view, adapterPosition);
                }
            }
        });
        return calculationViewHolder;
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        CalculationViewHolder calcHolder = (CalculationViewHolder) holder;
        CalculationResultData resultData = mData.get(position);


        // Background priority: with isShowDis, a nonzero backgroundId wins over the power-type
        // selector. Without isShowDis, the row is always transparent.
        if (isShowDis) {
            if (backgroundId != 0) {
                calcHolder.rootView.setBackgroundResource(backgroundId);
            } else {
                calcHolder.rootView.setBackgroundResource(selectedBg);
            }
        } else {
            calcHolder.rootView.setBackgroundResource(R.color.color_transparent);
        }

        // Both branches set the colors, icon and selection state, because a recycled holder keeps
        // whatever the previous position left on it.
        if (position == curSelectPosition) {
            calcHolder.tvCalculTitle.setTextColor(selectedColor);
            calcHolder.tvCalculTime.setTextColor(selectedColor);
            calcHolder.tvCalculDistance.setTextColor(selectedColor);
            calcHolder.tvCalculTrafficNumber.setTextColor(selectedColor);
            calcHolder.rootView.setSelected(true);
            // The underline marks the selection only when distances are hidden. In the normal
            // mode, the selected background state marks it instead.
            calcHolder.selectedLineView.setVisibility(isShowDis ? View.GONE : View.VISIBLE);
            calcHolder.selectedLineView.setBackgroundColor(selectedColor);
            calcHolder.ivCalculTraffic.setImageResource(selectedImg);
        } else {
            // With a custom background set, unselected rows use white text and the white
            // traffic-light icon. With none set, they use black text and the gray icon.
            if (backgroundId != 0) {
                calcHolder.tvCalculTitle.setTextColor(whiteColor);
                calcHolder.tvCalculTime.setTextColor(whiteColor);
                calcHolder.tvCalculDistance.setTextColor(whiteColor);
                calcHolder.tvCalculTrafficNumber.setTextColor(whiteColor);
                calcHolder.ivCalculTraffic.setImageResource(R.drawable.icon_white_traffic_lights);
            } else {
                calcHolder.tvCalculTitle.setTextColor(blackColor);
                calcHolder.tvCalculTime.setTextColor(blackColor);
                calcHolder.tvCalculDistance.setTextColor(blackColor);
                calcHolder.tvCalculTrafficNumber.setTextColor(blackColor);
                calcHolder.ivCalculTraffic.setImageResource(R.drawable.icon_gray_traffic_lights);
            }

            calcHolder.rootView.setSelected(false);
            calcHolder.selectedLineView.setVisibility(View.GONE);
        }

        String title = resultData.labels;
        // An empty or null label falls back to a fixed title chosen by position: one for position
        // 1, another for position 2, and a default for position 0 and every position from 3 on.
        if (TextUtils.isEmpty(title)) {
            switch (position) {
                case 1:
                    title = "路线二";
                    break;
                case 2:
                    title = "路线三";
                    break;
                default:
                    title = "默认路线";
                    break;
            }
        }

        calcHolder.tvCalculTitle.setText(title);
        // 时间
        calcHolder.tvCalculTime.setText(mContext.getString(R.string.text_all_time, DateUtil.getDateStr(resultData.allTime * 1000)));
        // 距离
        if (isShowDis) {
            // Values above 1000 are shown in kilometers. For example, 1500 becomes 1.5 through the
            // decimal string, while 150000 becomes 150.0, which is over 100 and so is rounded to
            // the whole-number string as 150. Exactly 1000 stays in the raw branch and shows as
            // 1000.
            if (resultData.allLength > 1000) {
                float len = (float) resultData.allLength/1000.0f;
                if (len > 100) {
                    // Math.round on a float returns an int, which matches the integer argument of
                    // this string.
                    int calcLen = Math.round(len);
                    calcHolder.tvCalculDistance.setText(mContext.getString(R.string.text_all_length, calcLen));
                } else {
                    calcHolder.tvCalculDistance.setText(mContext.getString(R.string.text_all_length_f, len));
                }
            } else {
                calcHolder.tvCalculDistance.setText(mContext.getString(R.string.text_all_length_meter, resultData.allLength));
            }

            calcHolder.tvCalculDistance.setVisibility(View.VISIBLE);
            // 红绿灯数量
            if (resultData.lightCount > 0) {
                calcHolder.tvCalculTrafficNumber.setText(String.valueOf(resultData.lightCount));
                calcHolder.trafficView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the traffic block's space in the layout. The branch for
                // isShowDis false uses GONE instead, which removes the block entirely.
                calcHolder.trafficView.setVisibility(View.INVISIBLE);
            }
        } else {
            calcHolder.tvCalculDistance.setVisibility(View.GONE);
            calcHolder.trafficView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 for a null or empty list.
        if(mData != null && mData.size() > 0) {
            return mData.size();
        }
        return 0;
    }

    /**
     * The value is only stored, so it applies to rows bound after the next notify. Setting 0
     * restores the power-type background.
     */
    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    /**
     * Looks up each item view once per holder so binding does not search the view tree every time.
     * A field is null if the inflated layout lacks that id.
     */
    class CalculationViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView tvCalculTitle;
        TextView tvCalculTime;
        TextView tvCalculDistance;
        TextView tvCalculTrafficNumber;
        View trafficView;
        View selectedLineView;
        ImageView ivCalculTraffic;

        public CalculationViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tvCalculTitle = itemView.findViewById(R.id.tv_cal_title);
            tvCalculTime = itemView.findViewById(R.id.tv_cal_time);
            tvCalculDistance = itemView.findViewById(R.id.tv_cal_distance);
            tvCalculTrafficNumber = itemView.findViewById(R.id.tv_traffic_number);
            ivCalculTraffic = itemView.findViewById(R.id.iv_traffic);
            trafficView = itemView.findViewById(R.id.ll_traffic_number);
            selectedLineView = itemView.findViewById(R.id.view_selected_line);
        }

    }
}
