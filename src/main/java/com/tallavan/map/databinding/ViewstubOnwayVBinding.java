package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.search.OnWayView;

/**
 * ViewBinding implementation for the {@code viewstub_onway_v.xml} layout file.
 */
public final class ViewstubOnwayVBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutOnWay;

    @NonNull
    public final OnWayView viewOnWaySearch;

    private ViewstubOnwayVBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutOnWay,
            @NonNull OnWayView viewOnWaySearch
    ) {
        this.rootView = rootView;
        this.layoutOnWay = layoutOnWay;
        this.viewOnWaySearch = viewOnWaySearch;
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
     * @return 成功时返回 {@link ViewstubOnwayVBinding}
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubOnwayVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局，并按需添加到父 {@link ViewGroup}。
     *
     * @param inflater 用于填充布局
     * @param parent     可选的父 {@link ViewGroup}
     * @param attachToParent 是否将生成的视图添加到 parent 中
     * @return 成功时返回 ViewstubOnwayVBinding。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubOnwayVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so the parent here gives layout params only and bind
        // always sees the inflated root.
        View view = inflater.inflate(R.layout.viewstub_onway_v, parent, false);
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
    public static ViewstubOnwayVBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // layoutOnWay is the root itself, so it and getRoot() are the same object; any other
            // root type fails this cast with ClassCastException.
            LinearLayout layoutOnWay = ((LinearLayout) rootView);
            id = R.id.view_on_way_search;
            OnWayView viewOnWaySearch = rootView.findViewById(id);
            if (viewOnWaySearch == null) {
                break missingId;
            }

            return new ViewstubOnwayVBinding((LinearLayout) rootView, layoutOnWay, viewOnWaySearch);
        }
        // Reached only when the search view is absent; id holds its ID, which is turned into a
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
