/*
 * Binds the viewstub_poidetail_v layout, a LinearLayout root with one PoiDetailView child, into an
 * object with final, non-null references. Each inflate overload loads the layout and ends in bind,
 * and bind also accepts a tree inflated elsewhere. bind looks up the single child and either
 * builds the instance through the private constructor or throws NullPointerException naming the
 * missing ID.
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
import com.tallavan.map.ui.widget.search.PoiDetailView;

/**
 * ViewBinding implementation for the {@code viewstub_poidetail_v.xml} layout file.
 */
public final class ViewstubPoidetailVBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root itself, not a child, so it equals getRoot().
     */
    @NonNull
    public final LinearLayout layoutPoi;

    @NonNull
    public final PoiDetailView pvPoiDetail;

    private ViewstubPoidetailVBinding(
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
     * @return 成功时返回 {@link ViewstubPoidetailVBinding}
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubPoidetailVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局，并按需添加到父 {@link ViewGroup}。
     *
     * @param inflater 用于填充布局
     * @param parent     可选的父 {@link ViewGroup}
     * @param attachToParent 是否将生成的视图添加到 parent 中
     * @return 成功时返回 ViewstubPoidetailVBinding。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubPoidetailVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false, so the
        // returned view is the layout root. addView attaches it afterwards and needs a non-null
        // parent when attachToParent is true.
        View view = inflater.inflate(R.layout.viewstub_poidetail_v, parent, false);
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
    public static ViewstubPoidetailVBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast precedes the lookup, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            LinearLayout layoutPoi = ((LinearLayout) rootView);
            id = R.id.pv_poi_detail;
            PoiDetailView pvPoiDetail = rootView.findViewById(id);
            if (pvPoiDetail == null) {
                break missingId;
            }

            return new ViewstubPoidetailVBinding((LinearLayout) rootView, layoutPoi, pvPoiDetail);
        }
        // Reached only by the break, when id is R.id.pv_poi_detail; its resource name completes
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
