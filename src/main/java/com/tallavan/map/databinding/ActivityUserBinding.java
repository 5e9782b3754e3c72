/*
 * Wraps the user screen layout in typed references to its five required children. Both inflate
 * overloads build the tree from R.layout.activity_user and pass the root to bind. bind checks the
 * IDs in field order and builds the instance only when all are present, so no field of a returned
 * binding is null. The root also serves as the container field.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class ActivityUserBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself for this field.
   */
  public final LinearLayout container;

  public final ImageView ivBack;

  public final ImageView ivSetting;

  public final ImageView ivUserLogin;

  public final TextView tvLoginTips;

  public final TextView tvLoginTitle;

  private ActivityUserBinding(LinearLayout rootView, LinearLayout container,
      ImageView ivBack, ImageView ivSetting, ImageView ivUserLogin,
      TextView tvLoginTips, TextView tvLoginTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.ivUserLogin = ivUserLogin;
    this.tvLoginTips = tvLoginTips;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets it supply layout params. Attaching is
    // then done by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout container = (LinearLayout) rootView;

      // iv_back is the same R.id constant used by the register/login and settings bindings. The
      // search is limited to this root's tree, so the shared ID stays unambiguous.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      // If both iv_user_login and tv_login_title are absent, only iv_user_login is named, because
      // it is checked first.
      id = R.id.iv_user_login;
      ImageView ivUserLogin = rootView.findViewById(id);
      if (ivUserLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = rootView.findViewById(id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      return new ActivityUserBinding((LinearLayout) rootView, container, ivBack, ivSetting,
          ivUserLogin, tvLoginTips, tvLoginTitle);
    }
    // Only the first absent ID in field order is reported, e.g.
    // com.tallavan.map:id/tv_login_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
