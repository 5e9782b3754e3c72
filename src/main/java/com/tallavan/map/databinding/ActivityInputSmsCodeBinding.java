/*
 * Turns the activity_input_sms_code layout into an object with one typed field per required child
 * view. Both inflate methods build the view tree from that layout and pass its root to bind. bind
 * finds each child by id, and it either returns a fully filled instance or throws. Code that
 * already has the inflated tree can call bind directly.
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

public final class ActivityInputSmsCodeBinding implements ViewBinding {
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

  private ActivityInputSmsCodeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no parent and no container layout params until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it only uses parent to build layout params. The explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputSmsCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path after this block, so reaching the return means
    // all six views were found.
    missingId: {
      id = R.id.keyboard_container_view;
      KeyboardContainerView keyboardContainerView = rootView.findViewById(id);
      if (keyboardContainerView == null) {
        break missingId;
      }

      id = R.id.keyboard_input_view;
      KeyboardInputView keyboardInputView = rootView.findViewById(id);
      if (keyboardInputView == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityInputSmsCodeBinding((ConstraintLayout) rootView, keyboardContainerView,
          keyboardInputView, tvDesc, tvLoginResendSms, tvLoginSendTip, tvSmsError);
    }
    // id still holds the first id, in the order above, whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
