/*
 * Wraps the user_detail_vertical_icon_text_view layout, exposing only its RelativeLayout root and
 * no child views. bind therefore performs no lookups; it only checks for null and casts.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.tallavan.map.R;

public final class UserDetailVerticalIconTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private UserDetailVerticalIconTextViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailVerticalIconTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailVerticalIconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_detail_vertical_icon_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailVerticalIconTextViewBinding bind(@NonNull View rootView) {
    // Unlike the ID checks in the other holders, the only thing that can be missing here is the
    // root itself, so a null argument is rejected with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout raises ClassCastException at this cast.
    return new UserDetailVerticalIconTextViewBinding((RelativeLayout) rootView);
  }
}
