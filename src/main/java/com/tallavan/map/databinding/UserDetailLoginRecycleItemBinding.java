/*
 * Maps the user_detail_login_recycle_item layout onto typed fields: a ConstraintLayout root, the
 * same root exposed again as clLoginContainer, one ImageView and four TextViews. Both inflate
 * overloads funnel into bind, which resolves iv_user_logo, tv_activity_reward, tv_experience_more,
 * tv_login and tv_sign_reward in that order. A missing ID ends binding with a NullPointerException
 * naming that resource. A root of another type ends it with a ClassCastException before any
 * lookup.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallavan.map.R;

public final class UserDetailLoginRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a child, so changes made through it, such as to
   * visibility or padding, affect the whole item.
   */
  @NonNull
  public final ConstraintLayout clLoginContainer;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final TextView tvActivityReward;

  @NonNull
  public final TextView tvExperienceMore;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignReward;

  private UserDetailLoginRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginContainer, @NonNull ImageView ivUserLogo,
      @NonNull TextView tvActivityReward, @NonNull TextView tvExperienceMore,
      @NonNull TextView tvLogin, @NonNull TextView tvSignReward) {
    this.rootView = rootView;
    this.clLoginContainer = clLoginContainer;
    this.ivUserLogo = ivUserLogo;
    this.tvActivityReward = tvActivityReward;
    this.tvExperienceMore = tvExperienceMore;
    this.tvLogin = tvLogin;
    this.tvSignReward = tvSignReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailLoginRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailLoginRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_detail_login_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailLoginRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a ConstraintLayout fails immediately
      // with ClassCastException and never reaches the ID checks.
      ConstraintLayout clLoginContainer = (ConstraintLayout) rootView;

      ImageView ivUserLogo = rootView.findViewById(R.id.iv_user_logo);
      if (ivUserLogo == null) {
        id = R.id.iv_user_logo;
        break missingId;
      }

      TextView tvActivityReward = rootView.findViewById(R.id.tv_activity_reward);
      if (tvActivityReward == null) {
        id = R.id.tv_activity_reward;
        break missingId;
      }

      TextView tvExperienceMore = rootView.findViewById(R.id.tv_experience_more);
      if (tvExperienceMore == null) {
        id = R.id.tv_experience_more;
        break missingId;
      }

      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        id = R.id.tv_login;
        break missingId;
      }

      TextView tvSignReward = rootView.findViewById(R.id.tv_sign_reward);
      if (tvSignReward == null) {
        id = R.id.tv_sign_reward;
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clLoginContainer, which keeps
      // getRoot() and the field pointing at one object.
      return new UserDetailLoginRecycleItemBinding((ConstraintLayout) rootView,
          clLoginContainer, ivUserLogo, tvActivityReward, tvExperienceMore, tvLogin, tvSignReward);
    }
    // With, say, tv_login absent, the four earlier lookups succeed, id becomes R.id.tv_login, and
    // tv_sign_reward is not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
