/*
 * Binds the fragment_user_send_sms layout: a ClearEditText phone field, a ButtonLoadingView, a
 * LinearLayout container, four ImageViews and four TextViews under a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind looks up the eleven children in
 * declaration order and hands them to the private constructor only when all are present. The first
 * absent child ends the search, and its resource name goes into a NullPointerException. No state
 * is shared between calls; every inflate gives a new view tree.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.ButtonLoadingView;
import com.tallavan.map.ui.widget.ClearEditText;

public final class FragmentUserSendSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the element under btn_login_alipay must be a TextView or a subclass of
   * it, such as Button. The generic findViewById cast in bind enforces this.
   */
  @NonNull
  public final TextView btnLoginAlipay;

  @NonNull
  public final ButtonLoadingView btnSendSms;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivTaobao;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout rlLoginContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoginError;

  @NonNull
  public final TextView tvOtherLogin;

  private FragmentUserSendSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLoginAlipay, @NonNull ButtonLoadingView btnSendSms,
      @NonNull ClearEditText etPhone, @NonNull ImageView iv, @NonNull ImageView ivQq,
      @NonNull ImageView ivTaobao, @NonNull ImageView ivWechat,
      @NonNull LinearLayout rlLoginContainer, @NonNull TextView tvDesc,
      @NonNull TextView tvLoginError, @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.btnLoginAlipay = btnLoginAlipay;
    this.btnSendSms = btnSendSms;
    this.etPhone = etPhone;
    this.iv = iv;
    this.ivQq = ivQq;
    this.ivTaobao = ivTaobao;
    this.ivWechat = ivWechat;
    this.rlLoginContainer = rlLoginContainer;
    this.tvDesc = tvDesc;
    this.tvLoginError = tvLoginError;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches the view when asked, so
    // bind works on the layout root itself.
    View root = inflater.inflate(R.layout.fragment_user_send_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSendSmsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_login_alipay;
      TextView btnLoginAlipay = rootView.findViewById(id);
      if (btnLoginAlipay == null) {
        break missingId;
      }

      id = R.id.btn_send_sms;
      // The custom widgets are cast through the generic findViewById. A layout element of another
      // class under this id throws ClassCastException here instead of reaching the null check.
      ButtonLoadingView btnSendSms = rootView.findViewById(id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // This id is looked up fourth, after the phone field. If its view is absent, the error names
      // this id and the three remaining icons are not checked.
      id = R.id.iv_;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_taobao;
      ImageView ivTaobao = rootView.findViewById(id);
      if (ivTaobao == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rl_login_container;
      LinearLayout rlLoginContainer = rootView.findViewById(id);
      if (rlLoginContainer == null) {
        break missingId;
      }

      // R.id.tv_desc is also bound by the SMS login layout. Because the lookup is scoped to this
      // rootView, each binding finds the view in its own tree.
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_error;
      TextView tvLoginError = rootView.findViewById(id);
      if (tvLoginError == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new FragmentUserSendSmsBinding((ConstraintLayout) rootView, btnLoginAlipay,
          btnSendSms, etPhone, iv, ivQq, ivTaobao, ivWechat, rlLoginContainer, tvDesc,
          tvLoginError, tvOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
