/*
 * Binds the fragment_user_login_by_sms layout: a KeyboardContainerView, a KeyboardInputView and
 * four TextViews under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up the six children in a fixed order and creates the instance through the
 * private constructor only when all of them are found. The first absent child stops the search and
 * is named in a NullPointerException; the children after it are not checked. Each call makes a new
 * tree and a new binding.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.KeyboardContainerView;
import com.tallavan.map.ui.widget.KeyboardInputView;

public final class FragmentUserLoginBySmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyboardContainerView keyboardContainerView;

  @NonNull
  public final KeyboardInputView keyboardInputView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoginResendSms;

  @NonNull
  public final TextView tvLoginSendTip;

  @NonNull
  public final TextView tvSmsError;

  private FragmentUserLoginBySmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyboardContainerView keyboardContainerView,
      @NonNull KeyboardInputView keyboardInputView, @NonNull TextView tvDesc,
      @NonNull TextView tvLoginResendSms, @NonNull TextView tvLoginSendTip,
      @NonNull TextView tvSmsError) {
    this.rootView = rootView;
    this.keyboardContainerView = keyboardContainerView;
    this.keyboardInputView = keyboardInputView;
    this.tvDesc = tvDesc;
    this.tvLoginResendSms = tvLoginResendSms;
    this.tvLoginSendTip = tvLoginSendTip;
    this.tvSmsError = tvSmsError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginBySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLoginBySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching is done by addView below. The inflater
    // therefore returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_user_login_by_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginBySmsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.keyboard_container_view;
      // findViewById is generic, so this assignment casts the found view. A view of another class
      // under this id throws ClassCastException here rather than yielding null.
      KeyboardContainerView keyboardContainerView = rootView.findViewById(id);
      if (keyboardContainerView == null) {
        break missingId;
      }

      id = R.id.keyboard_input_view;
      KeyboardInputView keyboardInputView = rootView.findViewById(id);
      if (keyboardInputView == null) {
        break missingId;
      }

      // Example: if tv_desc is the first absent view, both keyboard views have already been found.
      // id then holds R.id.tv_desc, and tv_login_resend_sms onward is skipped.
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_resend_sms;
      TextView tvLoginResendSms = rootView.findViewById(id);
      if (tvLoginResendSms == null) {
        break missingId;
      }

      id = R.id.tv_login_send_tip;
      TextView tvLoginSendTip = rootView.findViewById(id);
      if (tvLoginSendTip == null) {
        break missingId;
      }

      id = R.id.tv_sms_error;
      TextView tvSmsError = rootView.findViewById(id);
      if (tvSmsError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentUserLoginBySmsBinding((ConstraintLayout) rootView, keyboardContainerView,
          keyboardInputView, tvDesc, tvLoginResendSms, tvLoginSendTip, tvSmsError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
