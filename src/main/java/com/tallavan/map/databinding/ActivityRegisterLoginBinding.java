/*
 * Wraps the register/login layout in typed view references. Both inflate overloads build the tree
 * from R.layout.activity_register_login and end in bind. bind looks up each required child by ID
 * and hands them to the private constructor, so every instance holds non-null views and the root
 * doubles as the container field.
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

public final class ActivityRegisterLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself for this field instead of looking
   * up a child.
   */
  public final LinearLayout container;

  public final ImageView ivBack;

  public final ImageView ivCode;

  public final TextView tvAgreement;

  private ActivityRegisterLoginBinding(LinearLayout rootView,
      LinearLayout container, ImageView ivBack, ImageView ivCode,
      TextView tvAgreement) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.tvAgreement = tvAgreement;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. attachToParent true therefore needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_register_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterLoginBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ActivityRegisterLoginBinding((LinearLayout) rootView, container, ivBack, ivCode,
          tvAgreement);
    }
    // For a layout lacking only iv_code, the message ends in com.tallavan.map:id/iv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
