package com.tallavan.map.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tallavan.map.ui.R;

/**
 * 导航中的“更多”弹窗：进入设置或关闭。宽高传0表示随内容。
 */
public class NaviMoreSettingPopupWindow extends PopupWindow {

    private OnItemClickListener mListener;

    public NaviMoreSettingPopupWindow(Context context, int width, int height, boolean isDay) {
        super(context);
        View popView = LayoutInflater.from(context).inflate(R.layout.popu_navi_more, null);
        TextView settingTv = popView.findViewById(R.id.tv_setting);
        popView.setBackgroundResource(isDay ? R.drawable.bg_white_no_nght_10_corners : R.drawable.bg_light_black_10_corners);
        settingTv.setTextColor(context.getColor(isDay ? R.color.color_black_no_night : R.color.color_white_no_night));
        settingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.gotoSetting();
                }
            }
        });
        popView.findViewById(R.id.more_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(popView);
        setWidth(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void gotoSetting();
    }
}
