/*
 * Binds the activity_login layout: a LinearLayout root holding a back ImageView, a TextView, two
 * EditText inputs and an ImageView beside each input. The inflate overloads build the layout and
 * pass its root to bind. bind casts the root, then looks up the six child ids in a fixed order,
 * throwing a NullPointerException that names the first missing one. Otherwise it returns an
 * instance whose final fields are all set.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root field, because bind fills both from one cast of the root
   * view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Declared as an ImageView despite the tv prefix; the generic lookup casts to this type, so a
   * different widget class at tv_phone_clear throws ClassCastException.
   */
  @NonNull
  public final ImageView tvPhoneClear;

  @NonNull
  public final EditText tvPhoneInput;

  @NonNull
  public final ImageView tvPwdClear;

  @NonNull
  public final EditText tvPwdInput;

  /**
   * Private, so instances come only from bind, after each child lookup has been checked for null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivBack, @NonNull TextView tvAgreement, @NonNull ImageView tvPhoneClear,
      @NonNull EditText tvPhoneInput, @NonNull ImageView tvPwdClear, @NonNull EditText tvPwdInput) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
    this.tvPhoneClear = tvPhoneClear;
    this.tvPhoneInput = tvPhoneInput;
    this.tvPwdClear = tvPwdClear;
    this.tvPwdInput = tvPwdInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; parent, when given, supplies the
    // root's layout params here.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all children are present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone_clear;
      ImageView tvPhoneClear = rootView.findViewById(id);
      if (tvPhoneClear == null) {
        break missingId;
      }

      id = R.id.tv_phone_input;
      EditText tvPhoneInput = rootView.findViewById(id);
      if (tvPhoneInput == null) {
        break missingId;
      }

      id = R.id.tv_pwd_clear;
      ImageView tvPwdClear = rootView.findViewById(id);
      if (tvPwdClear == null) {
        break missingId;
      }

      id = R.id.tv_pwd_input;
      EditText tvPwdInput = rootView.findViewById(id);
      if (tvPwdInput == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, container, ivBack, tvAgreement,
          tvPhoneClear, tvPhoneInput, tvPwdClear, tvPwdInput);
    }
    // For example, a layout without tv_pwd_input reaches this point with id equal to
    // R.id.tv_pwd_input, and the message ends with package:id/tv_pwd_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
