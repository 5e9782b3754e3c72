/*
 * Gives typed access to the viewstub_search_v layout: a ConstraintLayout root and its SearchView
 * child. The inflate overloads load the layout, optionally add it to a parent and call bind. bind
 * confirms that the child exists before building the instance through the private constructor.
 * Code holding an already inflated tree can call bind directly, and the fields are assigned once
 * and never changed.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.search.SearchView;

/**
 * ViewBinding implementation for the {@code viewstub_search_v.xml} layout file.
 */
public final class ViewstubSearchVBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Aliases the root ConstraintLayout rather than a looked-up child.
     */
    @NonNull
    public final ConstraintLayout layoutSearch;

    @NonNull
    public final SearchView searchViewGroup;

    private ViewstubSearchVBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutSearch,
            @NonNull SearchView searchViewGroup
    ) {
        this.rootView = rootView;
        this.layoutSearch = layoutSearch;
        this.searchViewGroup = searchViewGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局，不附加到父 {@link ViewGroup}。
     *
     * @param inflater 用于填充布局
     * @return 成功时返回 {@link ViewstubSearchVBinding}
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubSearchVBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is returned without being added to any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局，并按需添加到父 {@link ViewGroup}。
     *
     * @param inflater 用于填充布局
     * @param parent     可选的父 {@link ViewGroup}
     * @param attachToParent 是否将生成的视图添加到 parent 中
     * @return 成功时返回 ViewstubSearchVBinding。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubSearchVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. A given parent only
        // supplies layout params, and the addView below attaches the root, which requires a
        // non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.viewstub_search_v, parent, false);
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
    public static ViewstubSearchVBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout layoutSearch = ((ConstraintLayout) rootView);
            // With one required child, id can only hold R.id.search_view_group if the block exits
            // by break.
            id = R.id.search_view_group;
            SearchView searchViewGroup = rootView.findViewById(id);
            if (searchViewGroup == null) {
                break missingId;
            }

            return new ViewstubSearchVBinding((ConstraintLayout) rootView, layoutSearch, searchViewGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
