/*
 * Gives typed access to the six child views of the search_tip_recycle_item layout, whose root must
 * be a RelativeLayout. inflate produces the tree and delegates to bind, which resolves each child
 * by ID in declaration order and stops at the first lookup that returns null. On success every
 * field is non-null, so callers of the public fields need no null checks. On failure no holder is
 * created at all.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class SearchTipRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvSearchLoc;

  @NonNull
  public final TextView tvSearchTitle;

  private SearchTipRecycleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoc,
      @NonNull ImageView ivRoute, @NonNull LinearLayout llRight, @NonNull TextView tvDist,
      @NonNull TextView tvSearchLoc, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.ivLoc = ivLoc;
    this.ivRoute = ivRoute;
    this.llRight = llRight;
    this.tvDist = tvDist;
    this.tvSearchLoc = tvSearchLoc;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTipRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTipRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_tip_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTipRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its ID in id and jump past the constructor
    // call to the shared error path below.
    missingId: {
      // findViewById searches the whole subtree, including rootView itself, and its generic result
      // is cast to ImageView, so a view with this ID of another type raises ClassCastException.
      ImageView ivLoc = rootView.findViewById(R.id.iv_loc);
      if (ivLoc == null) {
        id = R.id.iv_loc;
        break missingId;
      }

      ImageView ivRoute = rootView.findViewById(R.id.iv_route);
      if (ivRoute == null) {
        id = R.id.iv_route;
        break missingId;
      }

      LinearLayout llRight = rootView.findViewById(R.id.ll_right);
      if (llRight == null) {
        id = R.id.ll_right;
        break missingId;
      }

      TextView tvDist = rootView.findViewById(R.id.tv_dist);
      if (tvDist == null) {
        id = R.id.tv_dist;
        break missingId;
      }

      TextView tvSearchLoc = rootView.findViewById(R.id.tv_search_loc);
      if (tvSearchLoc == null) {
        id = R.id.tv_search_loc;
        break missingId;
      }

      TextView tvSearchTitle = rootView.findViewById(R.id.tv_search_title);
      if (tvSearchTitle == null) {
        id = R.id.tv_search_title;
        break missingId;
      }

      return new SearchTipRecycleItemBinding((RelativeLayout) rootView, ivLoc, ivRoute, llRight,
          tvDist, tvSearchLoc, tvSearchTitle);
    }
    // If, for example, iv_loc exists but iv_route does not, id holds R.id.iv_route and only that
    // name is reported, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
