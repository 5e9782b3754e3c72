/*
 * Wraps the viewstub_radio layout, a LinearLayout root with two TextView children, in a binding
 * with final, non-null fields. The inflate overloads load the layout, optionally attach it to a
 * parent, and return bind's result; bind can also be used on an existing tree. bind finds
 * radioTipsTv, then radioTv, and throws NullPointerException naming the first missing one. The
 * private constructor therefore only receives views that were found.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallavan.map.R;

/**
 * ViewBinding implementation for the {@code viewstub_radio.xml} layout file.
 */
public final class ViewstubRadioBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as the root, set by casting rather than by lookup.
     */
    @NonNull
    public final LinearLayout llRadio;

    @NonNull
    public final TextView radioTipsTv;

    @NonNull
    public final TextView radioTv;

    private ViewstubRadioBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llRadio,
            @NonNull TextView radioTipsTv,
            @NonNull TextView radioTv
    ) {
        this.rootView = rootView;
        this.llRadio = llRadio;
        this.radioTipsTv = radioTipsTv;
        this.radioTv = radioTv;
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
     * @return 成功时返回 {@link ViewstubRadioBinding}
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局，并按需添加到父 {@link ViewGroup}。
     *
     * @param inflater 用于填充布局
     * @param parent     可选的父 {@link ViewGroup}
     * @param attachToParent 是否将生成的视图添加到 parent 中
     * @return 成功时返回 ViewstubRadioBinding。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static ViewstubRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root comes back, not the parent. The parent only supplies
        // layout params, and the addView below requires it to be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.viewstub_radio, parent, false);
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
    public static ViewstubRadioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root of another type fails this cast with ClassCastException before either lookup.
            LinearLayout llRadio = ((LinearLayout) rootView);
            id = R.id.radioTipsTv;
            TextView radioTipsTv = rootView.findViewById(id);
            if (radioTipsTv == null) {
                break missingId;
            }

            id = R.id.radioTv;
            // Example: if radioTipsTv exists but radioTv does not, id is R.id.radioTv at the break
            // and the message ends with its resource name.
            TextView radioTv = rootView.findViewById(id);
            if (radioTv == null) {
                break missingId;
            }

            return new ViewstubRadioBinding((LinearLayout) rootView, llRadio, radioTipsTv, radioTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
