/*
 * Binds the user_detail_fav_tools_recycle_item layout, whose root is a FrameLayout, to seven typed
 * child fields, among them a ConstraintLayout container and three text views. The static inflate
 * methods build the tree and forward it to bind, the one path that constructs an instance. bind
 * looks up each ID in turn and aborts with a NullPointerException at the first one not found. The
 * private constructor only stores the references it is given.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallavan.map.R;

public final class UserDetailFavToolsRecycleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvOfflineTip;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvToolTip;

  private UserDetailFavToolsRecycleItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDivider, @NonNull ImageView ivMore,
      @NonNull ConstraintLayout rlContainer, @NonNull TextView tvOfflineTip, @NonNull TextView tvSee,
      @NonNull TextView tvToolTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDivider = ivDivider;
    this.ivMore = ivMore;
    this.rlContainer = rlContainer;
    this.tvOfflineTip = tvOfflineTip;
    this.tvSee = tvSee;
    this.tvToolTip = tvToolTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailFavToolsRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no parent layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailFavToolsRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_detail_fav_tools_recycle_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than through the inflater, keeps the returned root as
      // the layout's own view, which is what bind needs to cast to FrameLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailFavToolsRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      ImageView ivDivider = rootView.findViewById(R.id.iv_divider);
      if (ivDivider == null) {
        id = R.id.iv_divider;
        break missingId;
      }

      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        id = R.id.iv_more;
        break missingId;
      }

      // ConstraintLayout here is the support-library class, and the ID must resolve to that type
      // or the implicit cast on assignment throws ClassCastException.
      ConstraintLayout rlContainer = rootView.findViewById(R.id.rl_container);
      if (rlContainer == null) {
        id = R.id.rl_container;
        break missingId;
      }

      TextView tvOfflineTip = rootView.findViewById(R.id.tv_offline_tip);
      if (tvOfflineTip == null) {
        id = R.id.tv_offline_tip;
        break missingId;
      }

      TextView tvSee = rootView.findViewById(R.id.tv_see);
      if (tvSee == null) {
        id = R.id.tv_see;
        break missingId;
      }

      TextView tvToolTip = rootView.findViewById(R.id.tv_tool_tip);
      if (tvToolTip == null) {
        id = R.id.tv_tool_tip;
        break missingId;
      }

      return new UserDetailFavToolsRecycleItemBinding((FrameLayout) rootView, ivClose, ivDivider,
          ivMore, rlContainer, tvOfflineTip, tvSee, tvToolTip);
    }
    // Reached only through a break, so id is always assigned before this line. For example, a
    // missing tv_see yields a message ending in id/tv_see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
