/*
 * Gives typed access to the viewstub_onway_result_v layout: a LinearLayout root and its
 * OnWayResultView child. The inflate overloads load the layout, optionally add it to a parent and
 * then call bind. bind checks that the child exists before building the instance through the
 * private constructor. Callers holding an existing tree can go straight to bind, and the fields
 * are set once and never reassigned.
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
import com.tallavan.map.ui.widget.search.OnWayResultView;

/**
 * ViewBinding implementation for the {@code viewstub_onway_result_v.xml} layout file.
 */
public final class ViewstubOnwayResultVBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Aliases the root LinearLayout, so it is the object getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutOnWayResult;

    @NonNull
    public final OnWayResultView viewOnWaySearchResult;

    private ViewstubOnwayResultVBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutOnWayResult,
            @NonNull OnWayResultView viewOnWaySearchResult
    ) {
        this.rootView = rootView;
        this.layoutOnWayResult = layoutOnWayResult;
        this.viewOnWaySearchResult = viewOnWaySearchResult;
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
     * @return 成功时返回 {@link ViewstubOnwayResultVBinding}
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubOnwayResultVBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is returned standalone.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局，并按需添加到父 {@link ViewGroup}。
     *
     * @param inflater 用于填充布局
     * @param parent     可选的父 {@link ViewGroup}
     * @param attachToParent 是否将生成的视图添加到 parent 中
     * @return 成功时返回 ViewstubOnwayResultVBinding。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubOnwayResultVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root. The parent, when
        // given, only supplies layout params, and the addView below attaches the root, which
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.viewstub_onway_result_v, parent, false);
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
    public static ViewstubOnwayResultVBinding bind(@NonNull View rootView) {
        int id;
        // With one required child, id can only be R.id.view_on_way_search_result when the block is
        // left by break.
        missingId: {
            LinearLayout layoutOnWayResult = ((LinearLayout) rootView);
            id = R.id.view_on_way_search_result;
            OnWayResultView viewOnWaySearchResult = rootView.findViewById(id);
            if (viewOnWaySearchResult == null) {
                break missingId;
            }

            return new ViewstubOnwayResultVBinding((LinearLayout) rootView, layoutOnWayResult, viewOnWaySearchResult);
        }
        // getResourceName converts the ID to package:type/entry form, which is appended to the
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
