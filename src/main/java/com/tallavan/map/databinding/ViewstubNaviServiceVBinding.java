/*
 * Binds the viewstub_navi_service_v layout, whose LinearLayout root holds two ServiceStationView
 * children, into one object with final, non-null fields. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind on an already inflated tree. bind checks both
 * children in a fixed order and throws NullPointerException naming the first one absent. The
 * private constructor runs only on success.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.ServiceStationView;

/**
 * ViewBinding implementation for the {@code viewstub_navi_service_v.xml} layout file.
 */
public final class ViewstubNaviServiceVBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root itself, so ssLayout and getRoot return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout ssLayout;

    @NonNull
    public final ServiceStationView viewServiceStation;

    @NonNull
    public final ServiceStationView viewServiceStationNear;

    private ViewstubNaviServiceVBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout ssLayout,
            @NonNull ServiceStationView viewServiceStation,
            @NonNull ServiceStationView viewServiceStationNear
    ) {
        this.rootView = rootView;
        this.ssLayout = ssLayout;
        this.viewServiceStation = viewServiceStation;
        this.viewServiceStationNear = viewServiceStationNear;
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
     * @return 成功时返回 {@link ViewstubNaviServiceVBinding}
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubNaviServiceVBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is returned detached, and the caller
        // decides where to add it.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局，并按需添加到父 {@link ViewGroup}。
     *
     * @param inflater 用于填充布局
     * @param parent     可选的父 {@link ViewGroup}
     * @param attachToParent 是否将生成的视图添加到 parent 中
     * @return 成功时返回 ViewstubNaviServiceVBinding。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubNaviServiceVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.viewstub_navi_service_v, parent, false);
        // The parent was used only for layout params; this addView does the attaching and needs a
        // non-null parent.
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
    public static ViewstubNaviServiceVBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view error.
            LinearLayout ssLayout = ((LinearLayout) rootView);
            id = R.id.view_service_station;
            ServiceStationView viewServiceStation = rootView.findViewById(id);
            if (viewServiceStation == null) {
                break missingId;
            }

            id = R.id.view_service_station_near;
            ServiceStationView viewServiceStationNear = rootView.findViewById(id);
            if (viewServiceStationNear == null) {
                break missingId;
            }

            return new ViewstubNaviServiceVBinding((LinearLayout) rootView, ssLayout, viewServiceStation, viewServiceStationNear);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
