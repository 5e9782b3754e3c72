/*
 * Inflates the header layout through its view binding into itself and turns clicks on its parts
 * into calls on one OnMapHeaderViewClickListener. The listener can be set or replaced at any time,
 * because each click reads the current field. When no listener is set, every click is ignored. The
 * setters only change icons, backgrounds, visibility and the time text of the bound views.
 */
package com.tallavan.map.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.tallavan.map.databinding.ViewAutoMapHeaderBinding;

/**
 * 地图顶部栏：左边是用户入口、当前地址和搜索框，右边是语音、wifi、时间和回到桌面。
 * 点击交给OnMapHeaderViewClickListener；地址文字和“去这里”的点击由页面自己绑定。
 */
public class AutoMapHeaderView extends RelativeLayout {

    private final ViewAutoMapHeaderBinding binding;
    private OnMapHeaderViewClickListener mListener;

    public AutoMapHeaderView(Context context) {
        this(context, null);
    }

    public AutoMapHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoMapHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the layout's views become children of this RelativeLayout, and
        // binding keeps the references to them.
        binding = ViewAutoMapHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        // 搜索框只是入口：点击打开搜索页，输入在搜索页里进行
        binding.tvSearch.setFocusable(false);
        binding.tvSearch.setCursorVisible(false);
        binding.tvSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSearchClick();
                }
            }
        });
        binding.ivUser.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onUserClick();
                }
            }
        });
        binding.ivHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onHomeClick();
                }
            }
        });
        // One listener is shared by both Wi-Fi icons and the time view, so a tap on any of them
        // calls onWifiGpsClick.
        OnClickListener statusClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onWifiGpsClick();
                }
            }
        };
        binding.ivWifiStatus.setOnClickListener(statusClick);
        binding.ivNightWifiStatus.setOnClickListener(statusClick);
        binding.ivTime.setOnClickListener(statusClick);
        // A tap anywhere in the address layout reports oncAddressOneClick.
        binding.addressLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.oncAddressOneClick();
                }
            }
        });
    }

    public void setOnMapHeaderViewClickListener(OnMapHeaderViewClickListener listener) {
        mListener = listener;
    }

    public void setLeftVisibility(int visibility) {
        // Shows or hides the whole left part; the value is a View visibility such as VISIBLE,
        // INVISIBLE or GONE.
        binding.leftLayout.setVisibility(visibility);
    }

    public void setHeaderUserIcon(int resId) {
        binding.ivUser.setImageResource(resId);
    }

    public void setHomeImg(int resId) {
        binding.ivHome.setImageResource(resId);
    }

    public void setTimeTextColor(int color) {
        // Takes a color value, not a color resource id.
        binding.ivTime.setTextColor(color);
    }

    public void setmIvTime(String time) {
        // Puts the given string in the time view as is, so the caller does all the formatting.
        binding.ivTime.setText(time);
    }

    public void setmLeftLayoutBg(int resId) {
        // resId is a drawable resource for the left part's background; the right part has its own
        // setter.
        binding.leftLayout.setBackgroundResource(resId);
    }

    public void setmRighLayoutBg(int resId) {
        binding.rightLayout.setBackgroundResource(resId);
    }

    public EditText getmEtSearch() {
        // Returns the search field, which cannot take focus and hides its cursor, so it cannot
        // receive typed input here.
        return binding.tvSearch;
    }

    /**
     * Each click callback runs on the main thread, inside the view's own click handling.
     */
    public interface OnMapHeaderViewClickListener {
        void onUserClick();

        void onSearchClick();

        void onWifiGpsClick();

        void onHomeClick();

        void onTrafficSwitch(boolean isOpen);

        void oncAddressOneClick();
    }
}
