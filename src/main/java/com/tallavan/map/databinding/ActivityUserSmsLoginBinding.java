/*
 * Wraps the SMS login layout in typed references to eleven required children, including the custom
 * ButtonLoadingView and ClearEditText widgets. Both inflate overloads build the tree from
 * R.layout.activity_user_sms_login and pass the root to bind. bind looks up each ID in field order
 * and leaves the labeled block at the first absent one. The root is cast to the support-library
 * ConstraintLayout only after every lookup succeeds. A returned instance never holds a null field,
 * and unlike some sibling bindings it has no container field.
 */
package com.tallavan.map.databinding;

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

public final class ActivityUserSmsLoginBinding implements ViewBinding {
  /**
   * The root type is the support-library ConstraintLayout imported above, so a root of any other
   * class fails the cast at the end of bind.
   */
  private final ConstraintLayout rootView;

  public final TextView btnLoginAlipay;

  /**
   * The field types follow the casts in bind. For example btnLoginAlipay is a plain TextView and
   * rlLoginContainer a LinearLayout, whatever their prefixes suggest.
   */
  public final ButtonLoadingView btnSendSms;

  public final ClearEditText etPhone;

  public final ImageView iv;

  public final ImageView ivQq;

  public final ImageView ivTaobao;

  public final ImageView ivWechat;

  public final LinearLayout rlLoginContainer;

  public final TextView tvDesc;

  public final TextView tvLoginError;

  public final TextView tvOtherLogin;

  /**
   * The constructor is private and positional. Among its parameters are four TextViews and four
   * ImageViews, so a swap here or in bind's final call compiles and silently misassigns views.
   */
  private ActivityUserSmsLoginBinding(ConstraintLayout rootView,
      TextView btnLoginAlipay, ButtonLoadingView btnSendSms,
      ClearEditText etPhone, ImageView iv, ImageView ivQq,
      ImageView ivTaobao, ImageView ivWechat,
      LinearLayout rlLoginContainer, TextView tvDesc,
      TextView tvLoginError, TextView tvOtherLogin) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityUserSmsLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserSmsLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching is done below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserSmsLoginBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // No cast runs before the lookups, so all eleven IDs are checked before a wrong root type
      // can show up at the final return.
      id = R.id.btn_login_alipay;
      TextView btnLoginAlipay = rootView.findViewById(id);
      if (btnLoginAlipay == null) {
        break missingId;
      }

      id = R.id.btn_send_sms;
      // The generic findViewById result is cast to the custom widget class on assignment. A view
      // with this ID but of another class throws ClassCastException instead of being reported
      // missing.
      ButtonLoadingView btnSendSms = rootView.findViewById(id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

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

      // If both rl_login_container and tv_desc are absent, the error names rl_login_container, the
      // earlier check.
      id = R.id.rl_login_container;
      LinearLayout rlLoginContainer = rootView.findViewById(id);
      if (rlLoginContainer == null) {
        break missingId;
      }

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

      // The ConstraintLayout cast happens only here. A root of another class passes every lookup
      // and then throws ClassCastException instead of the missing-view error.
      return new ActivityUserSmsLoginBinding((ConstraintLayout) rootView, btnLoginAlipay, btnSendSms,
          etPhone, iv, ivQq, ivTaobao, ivWechat, rlLoginContainer, tvDesc, tvLoginError,
          tvOtherLogin);
    }
    // The message carries the qualified name of the first absent ID, e.g.
    // com.tallavan.map:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
