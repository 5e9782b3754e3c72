/*
 * Collects the six child views of the viewstub_navi_status_bar layout into one immutable binding,
 * together with its LinearLayout root: a GPSStateView, two ImageViews, a NightWifiStateView, a
 * WifiStateView and a TextView. Both inflate overloads load the layout and return bind's result,
 * and bind can also wrap a tree inflated elsewhere. bind looks each child up in a fixed order and
 * stops at the first one missing, so a returned binding always has every field set.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.GPSStateView;
import com.tallavan.map.ui.widget.NightWifiStateView;
import com.tallavan.map.ui.widget.WifiStateView;

/**
 * ViewBinding implementation for the {@code viewstub_navi_status_bar.xml} layout file.
 */
public final class ViewstubNaviStatusBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GPSStateView ivNaviGps;

    @NonNull
    public final ImageView ivNaviHome;

    @NonNull
    public final ImageView ivNaviLine;

    @NonNull
    public final NightWifiStateView ivNaviNightWifiStatus;

    @NonNull
    public final WifiStateView ivNaviWifiStatus;

    /**
     * Not a child: bind assigns the root itself here, so statusLayout and getRoot are the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView tvNaviTime;

    private ViewstubNaviStatusBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull GPSStateView ivNaviGps,
            @NonNull ImageView ivNaviHome,
            @NonNull ImageView ivNaviLine,
            @NonNull NightWifiStateView ivNaviNightWifiStatus,
            @NonNull WifiStateView ivNaviWifiStatus,
            @NonNull LinearLayout statusLayout,
            @NonNull TextView tvNaviTime
    ) {
        this.rootView = rootView;
        this.ivNaviGps = ivNaviGps;
        this.ivNaviHome = ivNaviHome;
        this.ivNaviLine = ivNaviLine;
        this.ivNaviNightWifiStatus = ivNaviNightWifiStatus;
        this.ivNaviWifiStatus = ivNaviWifiStatus;
        this.statusLayout = statusLayout;
        this.tvNaviTime = tvNaviTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局，不附加到父 {@link ViewGroup}。
     *
     * @param inflater 用于填充布局
     * @return 成功时返回 {@link ViewstubNaviStatusBarBinding}
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubNaviStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, which leaves the returned root unattached.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局，并按需添加到父 {@link ViewGroup}。
     *
     * @param inflater 用于填充布局
     * @param parent     可选的父 {@link ViewGroup}
     * @param attachToParent 是否将生成的视图添加到 parent 中
     * @return 成功时返回 ViewstubNaviStatusBarBinding。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubNaviStatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the layout root, not the parent; the
        // parent, if any, only supplies layout params. Attaching is done by the addView below,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.viewstub_navi_status_bar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * 绑定给定根视图中的子视图。
     *
     * @param rootView 要绑定的根视图。
     * @return 绑定对象。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubNaviStatusBarBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when a break leaves this block it holds the ID
        // of the view that was not found.
        missingId: {
            id = R.id.iv_navi_gps;
            GPSStateView ivNaviGps = rootView.findViewById(id);
            if (ivNaviGps == null) {
                break missingId;
            }

            id = R.id.iv_navi_home;
            ImageView ivNaviHome = rootView.findViewById(id);
            if (ivNaviHome == null) {
                break missingId;
            }

            id = R.id.iv_navi_line;
            ImageView ivNaviLine = rootView.findViewById(id);
            if (ivNaviLine == null) {
                break missingId;
            }

            id = R.id.iv_navi_night_wifi_status;
            NightWifiStateView ivNaviNightWifiStatus = rootView.findViewById(id);
            if (ivNaviNightWifiStatus == null) {
                break missingId;
            }

            id = R.id.iv_navi_wifi_status;
            WifiStateView ivNaviWifiStatus = rootView.findViewById(id);
            if (ivNaviWifiStatus == null) {
                break missingId;
            }

            // The root cast comes after five lookups, so a missing child among those is reported
            // before a wrong root type would raise ClassCastException.
            LinearLayout statusLayout = ((LinearLayout) rootView);
            // Example: if the first five views exist but tv_navi_time does not, id equals
            // R.id.tv_navi_time at the break and the message ends with that name.
            id = R.id.tv_navi_time;
            TextView tvNaviTime = rootView.findViewById(id);
            if (tvNaviTime == null) {
                break missingId;
            }

            return new ViewstubNaviStatusBarBinding((LinearLayout) rootView, ivNaviGps, ivNaviHome, ivNaviLine, ivNaviNightWifiStatus, ivNaviWifiStatus, statusLayout, tvNaviTime);
        }
        // getResourceName gives the package:type/entry name of the missing ID, which is appended
        // to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
