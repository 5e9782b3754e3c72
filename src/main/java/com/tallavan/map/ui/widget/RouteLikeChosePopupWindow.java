package com.tallavan.map.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.ui.R;

/**
 * 算路偏好选择弹窗：点选一项即保存为ROUTE_LIKE_SELECTED并回调update，关闭按钮回调close。
 * 未保存过偏好时高亮“智能推荐”。
 */
public class RouteLikeChosePopupWindow extends PopupWindow {

    private static final int[] ROUTE_IDS = {
            R.id.tv_route_intellect, R.id.tv_route_avoid_congestion, R.id.tv_route_charge_less,
            R.id.tv_route_high_speed, R.id.tv_route_shortest_distance, R.id.tv_route_no_high_speed,
            R.id.tv_route_shortest_time};
    private static final String[] ROUTE_TITLES = {
            "智能推荐", "躲避拥堵", "少收费", "高速优先", "距离最短", "不走高速", "时间最短"};

    private final Context mContext;
    private final boolean isDay;
    private final TextView[] routeViews = new TextView[ROUTE_IDS.length];
    private OnItemClickListener mListener;

    public RouteLikeChosePopupWindow(Context context, int width, int height, boolean isHorizontal, boolean isDay) {
        super(context);
        mContext = context;
        this.isDay = isDay;
        View popView = LayoutInflater.from(context).inflate(
                isHorizontal ? R.layout.popu_route_chose : R.layout.popu_route_chose_vertical, null);
        popView.setBackgroundResource(isDay ? R.drawable.bg_white_no_nght_10_corners : R.drawable.bg_light_black_10_corners);
        for (int i = 0; i < ROUTE_IDS.length; i++) {
            final String title = ROUTE_TITLES[i];
            routeViews[i] = popView.findViewById(ROUTE_IDS[i]);
            routeViews[i].setText(title);
            routeViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareStoreHelper.putString(mContext, "ROUTE_LIKE_SELECTED", title);
                    showSelected(title);
                    if (mListener != null) {
                        mListener.update();
                    }
                }
            });
        }
        popView.findViewById(R.id.iv_route_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.close();
                }
            }
        });
        String selected = ShareStoreHelper.getString(context, "ROUTE_LIKE_SELECTED");
        showSelected(TextUtils.isEmpty(selected) ? ROUTE_TITLES[0] : selected);

        setContentView(popView);
        setWidth(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }

    private void showSelected(String selected) {
        int normalColor = mContext.getColor(isDay ? R.color.color_black_no_night : R.color.color_white_no_night);
        int selectedColor = mContext.getColor(R.color.color_blue);
        for (int i = 0; i < routeViews.length; i++) {
            boolean isSelected = TextUtils.equals(ROUTE_TITLES[i], selected);
            routeViews[i].setSelected(isSelected);
            routeViews[i].setTextColor(isSelected ? selectedColor : normalColor);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 点击关闭按钮
         */
        void close();

        /**
         * 选中的偏好已保存
         */
        void update();
    }
}
