/*
 * Wraps the search_list_empty layout in a holder that exposes its image, its tip text and its root
 * container as typed fields. inflate creates the tree and hands it to bind, which checks the
 * required children in a fixed order. bind then either returns a holder or throws, naming the
 * first absent ID.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class SearchListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Holds the same object as rootView, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final RelativeLayout rlSearchListEmpty;

  @NonNull
  public final TextView tvTips;

  private SearchListEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RelativeLayout rlSearchListEmpty, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rlSearchListEmpty = rlSearchListEmpty;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_list_empty, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        id = R.id.iv_empty;
        break missingId;
      }

      // The root itself is taken as this field without a lookup, so the cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlSearchListEmpty = (RelativeLayout) rootView;

      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        id = R.id.tv_tips;
        break missingId;
      }

      return new SearchListEmptyBinding((RelativeLayout) rootView, ivEmpty, rlSearchListEmpty,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
