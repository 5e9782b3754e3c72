/*
 * Binds the viewstub_onway_result layout, a LinearLayout root with one OnWayResultView child, into
 * a binding whose fields are final and non-null. Both inflate overloads load that layout and
 * finish in bind, and bind can also be called directly on a tree already inflated. bind performs
 * the single required lookup and throws NullPointerException naming the ID if it fails. The
 * private constructor therefore runs only with every view present.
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
 * ViewBinding implementation for the {@code viewstub_onway_result.xml} layout file.
 */
public final class ViewstubOnwayResultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as the root; bind casts the root rather than finding a child for it.
     */
    @NonNull
    public final LinearLayout layoutOnWayResult;

    @NonNull
    public final OnWayResultView viewOnWaySearchResult;

    private ViewstubOnwayResultBinding(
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
     * @return 成功时返回 {@link ViewstubOnwayResultBinding}
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubOnwayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局，并按需添加到父 {@link ViewGroup}。
     *
     * @param inflater 用于填充布局
     * @param parent     可选的父 {@link ViewGroup}
     * @param attachToParent 是否将生成的视图添加到 parent 中
     * @return 成功时返回 ViewstubOnwayResultBinding。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubOnwayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it shape the root's layout params while
        // returning the root itself. Attachment is left to addView, which requires parent to be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.viewstub_onway_result, parent, false);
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
    public static ViewstubOnwayResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root of another type fails with ClassCastException before the
            // lookup.
            LinearLayout layoutOnWayResult = ((LinearLayout) rootView);
            id = R.id.view_on_way_search_result;
            OnWayResultView viewOnWaySearchResult = rootView.findViewById(id);
            if (viewOnWaySearchResult == null) {
                break missingId;
            }

            return new ViewstubOnwayResultBinding((LinearLayout) rootView, layoutOnWayResult, viewOnWaySearchResult);
        }
        // Only reached via the break, with id still R.id.view_on_way_search_result;
        // getResourceName gives its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
