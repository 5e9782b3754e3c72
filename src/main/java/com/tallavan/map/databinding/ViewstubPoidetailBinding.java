package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.search.PoiDetailView;

/**
 * ViewBinding implementation for the {@code viewstub_poidetail.xml} layout file.
 */
public final class ViewstubPoidetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutPoi;

    @NonNull
    public final PoiDetailView pvPoiDetail;

    private ViewstubPoidetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutPoi,
            @NonNull PoiDetailView pvPoiDetail
    ) {
        this.rootView = rootView;
        this.layoutPoi = layoutPoi;
        this.pvPoiDetail = pvPoiDetail;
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
     * @return 成功时返回 {@link ViewstubPoidetailBinding}
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubPoidetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局，并按需添加到父 {@link ViewGroup}。
     *
     * @param inflater 用于填充布局
     * @param parent     可选的父 {@link ViewGroup}
     * @param attachToParent 是否将生成的视图添加到 parent 中
     * @return 成功时返回 ViewstubPoidetailBinding。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubPoidetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attaching happens by hand so bind always works on
        // the inflated root.
        View view = inflater.inflate(R.layout.viewstub_poidetail, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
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
    public static ViewstubPoidetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // layoutPoi is the root itself, the same object getRoot() returns; a root that is not
            // a LinearLayout throws ClassCastException here.
            LinearLayout layoutPoi = ((LinearLayout) rootView);
            id = R.id.pv_poi_detail;
            PoiDetailView pvPoiDetail = rootView.findViewById(id);
            if (pvPoiDetail == null) {
                break missingId;
            }

            return new ViewstubPoidetailBinding((LinearLayout) rootView, layoutPoi, pvPoiDetail);
        }
        // Reached only when the detail view is missing; id names it in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
