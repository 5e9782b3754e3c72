/*
 * Binds one list of route-side search results to a RecyclerView, with a row layout chosen by the
 * string set through setItemViewType rather than by position: service areas ("180300"), places
 * along the way ("7"), roads ("8"), or gas-station results for any other value. The caller fills
 * the list with addData, sets the selection, the old total time, the background and the power
 * type, and then triggers a refresh. onCreateViewHolder inflates the matching layout and wires
 * clicks. onBindViewHolder casts each element to the matching model class and formats its name,
 * distance, time and selection state. A row click moves the shared curSelectPosition, redraws the
 * list and then notifies the listener.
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

import com.ixladex.api.navi.model.PathPlace;
import com.ixladex.api.navi.model.PathRoad;
import com.ixladex.api.navi.model.PathSAPA;
import com.ixladex.api.search.alongway.result.AlongWayResultPoi;
import com.tallavan.map.common_util.DateUtil;
import com.tallavan.map.ui.R;
import com.tallavan.map.ui.widget.OnItemClickListener;
import com.tallavan.map.ui.widget.WayServiceStationView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Every row has the same RecyclerView view type, because getItemViewType is not overridden in any
 * useful way. All rows in one list therefore use whichever layout itemViewType picks, and that
 * string must not change while holders created for another kind are still attached or pooled,
 * because onBindViewHolder casts them to the current kind.
 */
public class OnWayResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SERVICE_AREA = 0;
    private static final int TYPE_GAS_STATION = 1;
    private static final int TYPE_NORMAL = 2;

    /**
     * Index of the highlighted row, shared by every branch of onBindViewHolder and overwritten by
     * row clicks. It starts at 0, so the first row is selected until the caller or a click changes
     * it.
     */
    private int curSelectPosition;
    /**
     * Route total time before any stop is added, in the same units as
     * AlongWayResultPoi.waypoint_eta. The gas-station branch compares each result against it.
     */
    private long oldTotalTime;
    /**
     * Selects the layout and the binding branch for the whole list. Set it before the first layout
     * pass, because onCreateViewHolder reads it.
     */
    private String itemViewType;
    private OnWaySearchClickListener mListener;
    /**
     * Holds mixed model objects (PathSAPA, PathPlace, PathRoad or AlongWayResultPoi). Each element
     * must match the class the current itemViewType branch asks for in getItem.
     */
    private List<Object> mData = new ArrayList<>();
    /**
     * Row background resource applied when a holder is created. A value of 0 means that itemBg is
     * used instead, with black name text.
     */
    private int backgroundId;

    /**
     * Always keeps one decimal digit, so 2500 m in kilometres formats as "2.5" and 800 m formats
     * as "800.0".
     */
    private DecimalFormat distanceDf = new DecimalFormat("0.0");
    private Context mContext;
    private boolean isHorizontal;
    private boolean isNewEnergy = false;
    /**
     * titleBg is read on every bind, but itemBg is read only when a holder is created.
     * setPowerType therefore affects existing rows only partly until they are recreated.
     */
    private int titleBg, itemBg;
    private int titleColor;
    private String kmUnitText;
    private String mUnitText;

    private int blueColor;
    private int greenColor;
    private int blackColor;
    private int grayColor;
    private int whiteColor;

    /**
     * Resolves the colours, default drawables and unit strings once from the context, so binding
     * does not look up resources for them. isHorizontal picks between the two gas-station row
     * layouts.
     */
    public OnWayResultAdapter(Context context, boolean isHorizontal) {
        this.mContext = context;
        this.isHorizontal = isHorizontal;

        blueColor = context.getColor(R.color.color_blue);
        grayColor = context.getColor(R.color.color_999999);
        blackColor = context.getColor(R.color.color_black_no_night);
        whiteColor = context.getColor(R.color.color_white_no_night);
        greenColor = context.getColor(R.color.color_0FD096);

        titleBg = R.drawable.bg_blue_10_corners;
        itemBg = R.drawable.bg_on_way_gas_item_selector;

        mUnitText = context.getString(R.string.text_meter);
        kmUnitText = context.getString(R.string.text_kilometer);
    }

    /**
     * Appends without notifying the RecyclerView. The caller must call a notify method afterwards,
     * or the list will not redraw.
     */
    public void addData(List<Object> data) {
        mData.addAll(data);
    }

    /**
     * Empties the list without any notification, so clearing and refilling needs a notify call
     * from the caller.
     */
    public void clearData() {
        mData.clear();
    }

    /**
     * Takes effect on the next bind only, because no notify call is made here.
     */
    public void setCurSelectPosition(int position) {
        this.curSelectPosition = position;
    }

    /**
     * The int argument is widened to the long field, which keeps the later subtraction with
     * waypoint_eta in long arithmetic.
     */
    public void setOldTotalTime(int oldTotalTime) {
        this.oldTotalTime = oldTotalTime;
    }

    public void setItemViewType(String itemViewType) {
        this.itemViewType = itemViewType;
    }

    public void setOnItemClickListener(OnWaySearchClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (TextUtils.equals(itemViewType, "180300")) {
            View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.on_way_service_area_result_item_layout, parent, false);
            ServiceAreaResViewHolder onWayResViewHolder = new ServiceAreaResViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int adapterPosition = onWayResViewHolder.getAdapterPosition();
                        curSelectPosition = adapterPosition;
                        notifyDataSetChanged();
                        mListener.onItemClick(v, adapterPosition);
                    }
                }
            });
            return onWayResViewHolder;
        } else if (TextUtils.equals(itemViewType, "7")) {
            View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.on_way_by_way_addr_result_item_layout, parent, false);
            ByWayAddrViewHolder byWayAddrViewHolder = new ByWayAddrViewHolder(view);
            // Background and name colour are fixed here at creation time, so setBackgroundId must
            // be called before rows are created to affect all rows.
            if (backgroundId != 0) {
                view.setBackgroundResource(backgroundId);
                byWayAddrViewHolder.addrNameTv.setTextColor(whiteColor);
            } else {
                view.setBackgroundResource(itemBg);
                byWayAddrViewHolder.addrNameTv.setTextColor(blackColor);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int adapterPosition = byWayAddrViewHolder.getAdapterPosition();
                        curSelectPosition = adapterPosition;
                        notifyDataSetChanged();
                        mListener.onItemClick(v, adapterPosition);
                    }
                }
            });
            return byWayAddrViewHolder;
        } else if (TextUtils.equals(itemViewType, "8")) {
            View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.on_way_by_way_road_result_item_layout, parent, false);
            ByWayRoadViewHolder byWayRoadViewHolder = new ByWayRoadViewHolder(view);
            if (backgroundId != 0) {
                view.setBackgroundResource(backgroundId);
                byWayRoadViewHolder.roadNameTv.setTextColor(whiteColor);
            } else {
                view.setBackgroundResource(itemBg);
                byWayRoadViewHolder.roadNameTv.setTextColor(blackColor);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int adapterPosition = byWayRoadViewHolder.getAdapterPosition();
                        curSelectPosition = adapterPosition;
                        notifyDataSetChanged();
                        mListener.onItemClick(v, adapterPosition);
                    }
                }
            });
            return byWayRoadViewHolder;
        } else {
            // Fallback branch for any itemViewType other than the three strings above, including
            // null.
            View view = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(isHorizontal ? R.layout.on_way_gas_station_result_item_layout :
                            R.layout.on_way_gas_station_result_item_layout_vertical, parent, false);
            GasStationResViewHolder gasStationResViewHolder = new GasStationResViewHolder(view);
            if (backgroundId != 0) {
                view.setBackgroundResource(backgroundId);
                gasStationResViewHolder.gasNameTv.setTextColor(whiteColor);
            } else {
                view.setBackgroundResource(itemBg);
                gasStationResViewHolder.gasNameTv.setTextColor(blackColor);
            }
            // The add button only forwards to addWaypoint. It does not move the selection or
            // redraw, unlike a click on the row.
            gasStationResViewHolder.gasAddTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int adapterPosition = gasStationResViewHolder.getAdapterPosition();
                        mListener.addWaypoint(v, adapterPosition);
                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int adapterPosition = gasStationResViewHolder.getAdapterPosition();
                        curSelectPosition = adapterPosition;
                        notifyDataSetChanged();
                        mListener.onItemClick(v, adapterPosition);
                    }
                }
            });
            return gasStationResViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (TextUtils.equals(itemViewType, "180300")) {
            ServiceAreaResViewHolder onWayResultViewHolder = (ServiceAreaResViewHolder) holder;

            // Service-area rows swap drawables directly to show selection. The other kinds call
            // setSelected and rely on a selector background.
            if (curSelectPosition == position) {
                onWayResultViewHolder.rootView.setBackgroundResource(R.drawable.bg_service_near);
            } else {
                onWayResultViewHolder.rootView.setBackgroundResource(R.drawable.bg_service);
            }

            //站名
            PathSAPA pathSAPA = getItem(position, PathSAPA.class);
            if (pathSAPA != null) {
                onWayResultViewHolder.serviceStationView.setServiceNameText(pathSAPA.mName);
                //时间
                onWayResultViewHolder.serviceStationView.setServiceTimeText(DateUtil.getDateStr(pathSAPA.mTime * 1000L));
                //距离
                long distance = pathSAPA.mDist;
                // At 1000 m or more, the distance is shown in kilometres; for example, 2500
                // becomes "2.5" with kmUnitText. Below that, 800 becomes "800.0" with mUnitText.
                // The unit picked on the next lines uses the same threshold, so number and unit
                // stay consistent.
                String originalDistance = String.valueOf(distance >= 1000 ? distanceDf.format(distance / 1000F) : distanceDf.format(distance));
                onWayResultViewHolder.serviceStationView.setServiceDistanceText(originalDistance);
                //距离单位
                String distanceUnit = distance >= 1000 ? kmUnitText : mUnitText;
                onWayResultViewHolder.serviceStationView.setServiceDistanceUnitText(distanceUnit);
            }
        } else if (TextUtils.equals(itemViewType, "7")) {
            ByWayAddrViewHolder byWayAddrViewHolder = (ByWayAddrViewHolder) holder;
            if (curSelectPosition == position) {
                //是否选中
                byWayAddrViewHolder.rootView.setSelected(true);
            } else {
                byWayAddrViewHolder.rootView.setSelected(false);
            }
            PathPlace pathPlace = getItem(position, PathPlace.class);
            if (pathPlace != null) {
                byWayAddrViewHolder.addrNameTv.setText(pathPlace.mName);
                // The threshold here is strictly greater than 1000, so exactly 1000 is shown
                // through the metre string. The service-area branch uses >= instead.
                if (pathPlace.mDist > 1000) {
                    byWayAddrViewHolder.addrDistanceTv.setText(mContext.getString(R.string.text_distance_from_loc_length,
                            pathPlace.mDist / 1000F, DateUtil.getDateStr(pathPlace.mTime * 1000L)));
                } else {
                    byWayAddrViewHolder.addrDistanceTv.setText(mContext.getString(R.string.text_distance_from_loc_length_meter,
                            pathPlace.mDist, DateUtil.getDateStr(pathPlace.mTime * 1000L)));
                }
            }
        } else if (TextUtils.equals(itemViewType, "8")) {
            ByWayRoadViewHolder byWayRoadViewHolder = (ByWayRoadViewHolder) holder;
            if (curSelectPosition == position) {
                //是否选中
                byWayRoadViewHolder.rootView.setSelected(true);
            } else {
                byWayRoadViewHolder.rootView.setSelected(false);
            }
            PathRoad pathRoad = getItem(position, PathRoad.class);
            if (pathRoad != null) {
                byWayRoadViewHolder.roadNameTv.setText(pathRoad.mName);
                // The road number label is hidden when the number is null or empty. It must be set
                // back to VISIBLE explicitly, because a recycled holder may have hidden it.
                if (!TextUtils.isEmpty(pathRoad.mNo)) {
                    byWayRoadViewHolder.roadTipsTv.setText(String.valueOf(pathRoad.mNo));
                    byWayRoadViewHolder.roadTipsTv.setVisibility(View.VISIBLE);
                } else {
                    byWayRoadViewHolder.roadTipsTv.setVisibility(View.GONE);
                }
                String mLaneNumText;
                // A lane range is shown only when the minimum is positive and below the maximum:
                // min 2 and max 4 give "2-4". With min 0 and max 3 the text is "3", and with max 0
                // it falls back to "1".
                if (pathRoad.mMaxLaneNum > pathRoad.mMinLaneNum && pathRoad.mMinLaneNum > 0) {
                    mLaneNumText = pathRoad.mMinLaneNum + "-" + pathRoad.mMaxLaneNum;
                } else {
                    mLaneNumText = String.valueOf(pathRoad.mMaxLaneNum > 0 ? pathRoad.mMaxLaneNum : 1);
                }
                // Three outcomes. With min 60 and max 100 the range "60-100" is shown. With only a
                // positive max, that single value is shown. With no positive max, the lane-only
                // string is used without any speed.
                boolean isSpeedLimitRange = pathRoad.mMaxLimitSpeed > pathRoad.mMinLimitSpeed && pathRoad.mMinLimitSpeed > 0;
                String roadInfoText = isSpeedLimitRange ? mContext.getString(R.string.text_road_detailed_info, mLaneNumText, pathRoad.mMinLimitSpeed + "-" + pathRoad.mMaxLimitSpeed) :
                        pathRoad.mMaxLimitSpeed > 0 ? mContext.getString(R.string.text_road_detailed_info, mLaneNumText, String.valueOf(pathRoad.mMaxLimitSpeed)) :
                                mContext.getString(R.string.text_road_lane_info, mLaneNumText);

                byWayRoadViewHolder.roadInfoTv.setText(roadInfoText);

            }
        } else {
            GasStationResViewHolder onWayResultViewHolder = (GasStationResViewHolder) holder;
            AlongWayResultPoi alongWayResultPoi = getItem(position, AlongWayResultPoi.class);
            // A missing element leaves the recycled row showing whatever it held before, since
            // nothing is reset on this path.
            if (alongWayResultPoi == null) {
                return;
            }
            // Only the selected gas-station row shows the add button, styled with the current
            // titleBg. Every other row hides it.
            if (curSelectPosition == position) {
                onWayResultViewHolder.gasAddTv.setBackgroundResource(titleBg);
                onWayResultViewHolder.gasAddTv.setVisibility(View.VISIBLE);
                onWayResultViewHolder.rootView.setSelected(true);
            } else {
                onWayResultViewHolder.gasAddTv.setVisibility(View.GONE);
                onWayResultViewHolder.rootView.setSelected(false);
            }

//        加油站名
            onWayResultViewHolder.gasNumTv.setText(String.valueOf(position + 1));
            onWayResultViewHolder.gasNameTv.setText(alongWayResultPoi.name);

//        最佳
            if (!TextUtils.isEmpty(alongWayResultPoi.title)) {
                onWayResultViewHolder.gasTitleTv.setText(alongWayResultPoi.title);
                onWayResultViewHolder.gasTitleTv.setBackgroundResource(titleBg);
                onWayResultViewHolder.gasTitleTv.setVisibility(View.VISIBLE);
            } else {
                onWayResultViewHolder.gasTitleTv.setVisibility(View.GONE);
            }

//        到达时间
            onWayResultViewHolder.gasTimeTv.setText(mContext.getString(R.string.text_arrive_all_time,
                    DateUtil.getDateStr(alongWayResultPoi.predict_eta * 1000L)));

//        距离我的距离
            if (alongWayResultPoi.predict_eda > 1000) {
                // Over 1000 is shown as kilometres with a float argument. Up to 1000 passes the
                // raw value to the metre string.
                onWayResultViewHolder.gasDistanceTv.setText(mContext.getString(R.string.text_distance_from_me_length, alongWayResultPoi.predict_eda / 1000F));
            } else {
                onWayResultViewHolder.gasDistanceTv.setText(mContext.getString(R.string.text_distance_from_me_length_meter, alongWayResultPoi.predict_eda));
            }

//        预测时间与原时间
            if (oldTotalTime > alongWayResultPoi.waypoint_eta) {
                onWayResultViewHolder.gasAllTimeTv.setText(mContext.getString(R.string.text_total_travel_reduce_time, DateUtil.getDateStr((oldTotalTime - alongWayResultPoi.waypoint_eta) * 1000L)));
            } else if (oldTotalTime < alongWayResultPoi.waypoint_eta) {
                onWayResultViewHolder.gasAllTimeTv.setText(mContext.getString(R.string.text_total_travel_increase_time, DateUtil.getDateStr((alongWayResultPoi.waypoint_eta - oldTotalTime) * 1000L)));
            } else {
                onWayResultViewHolder.gasAllTimeTv.setText(mContext.getString(R.string.text_total_travel_alike_time));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so the RecyclerView shows no rows.
        if (mData != null && mData.size() > 0) {
            return mData.size();
        }
        return 0;
    }

    /**
     * The class argument only fixes T for the caller, because the cast is unchecked. An element of
     * another class fails with ClassCastException when the caller assigns the result, not here. A
     * position at or past the end returns null, which each bind branch checks for.
     */
    public <T> T getItem(int position, Class<T> classType) {
        if (getItemCount() > position) {
            return (T) mData.get(position);
        }
        return null;
    }

    /**
     * Caches the child views of either gas-station layout, so both the horizontal and the vertical
     * layout must define all of these ids.
     */
    class GasStationResViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView gasNumTv;
        TextView gasNameTv;
        TextView gasTimeTv;
        TextView gasDistanceTv;
        TextView gasAllTimeTv;
        TextView gasAddTv;
        TextView gasTitleTv;

        public GasStationResViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            gasNumTv = itemView.findViewById(R.id.tv_gas_num);
            gasNameTv = itemView.findViewById(R.id.tv_gas_name);
            gasTimeTv = itemView.findViewById(R.id.tv_gas_time);
            gasDistanceTv = itemView.findViewById(R.id.tv_gas_distance);
            gasAllTimeTv = itemView.findViewById(R.id.tv_gas_all_time);
            gasAddTv = itemView.findViewById(R.id.tv_gas_add);
            gasTitleTv = itemView.findViewById(R.id.tv_gas_title);
        }
    }

    /**
     * Service-area rows delegate all text display to the WayServiceStationView found in the row.
     */
    class ServiceAreaResViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        WayServiceStationView serviceStationView;

        public ServiceAreaResViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            serviceStationView = itemView.findViewById(R.id.view_service_station);
        }
    }

    /**
     * addrIv is looked up but never set during binding, so it keeps whatever the layout defines.
     */
    class ByWayAddrViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        ImageView addrIv;
        TextView addrNameTv;
        TextView addrDistanceTv;

        public ByWayAddrViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            addrIv = itemView.findViewById(R.id.iv_addr);
            addrNameTv = itemView.findViewById(R.id.tv_addr_name);
            addrDistanceTv = itemView.findViewById(R.id.tv_addr_distance);

        }
    }

    /**
     * roadTipsTv shows the road number. Its visibility is toggled on each bind.
     */
    class ByWayRoadViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView roadTipsTv;
        TextView roadNameTv;
        TextView roadInfoTv;

        public ByWayRoadViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            roadTipsTv = itemView.findViewById(R.id.tv_road_tips);
            roadNameTv = itemView.findViewById(R.id.tv_road_name);
            roadInfoTv = itemView.findViewById(R.id.tv_road_info);
        }
    }

    /**
     * Read only in onCreateViewHolder, so it affects rows created after the call.
     */
    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    /**
     * Switches the green and blue styling. titleBg applies on the next bind, while itemBg applies
     * only to rows created later. The parameter shadows the isNewEnergy field, which this method
     * leaves unchanged.
     */
    public void setPowerType(boolean isNewEnergy) {
        titleColor = isNewEnergy ? greenColor : blueColor;
        titleBg = isNewEnergy ? R.drawable.bg_green_8_corners : R.drawable.bg_blue_10_corners;
        itemBg = isNewEnergy ? R.drawable.bg_green_on_way_gas_item_selector : R.drawable.bg_on_way_gas_item_selector;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Adds the waypoint-button callback to the plain item click. The adapter calls it with the
     * row's live adapter position.
     */
    public interface OnWaySearchClickListener extends OnItemClickListener {
        void addWaypoint(View view, int position);
    }

}
