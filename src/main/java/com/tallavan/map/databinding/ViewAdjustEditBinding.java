/*
 * Binds the view_adjust_edit layout: a RelativeLayout root containing one EditText with ID
 * et_phone. inflate creates the tree and bind resolves et_phone, so a holder is produced only if
 * that EditText is present.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.tallavan.map.R;

public final class ViewAdjustEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once constructed, since bind throws rather than returning when et_phone cannot be
   * found.
   */
  @NonNull
  public final EditText etPhone;

  private ViewAdjustEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdjustEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdjustEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_adjust_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, as addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdjustEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        id = R.id.et_phone;
        break missingId;
      }

      return new ViewAdjustEditBinding((RelativeLayout) rootView, etPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the resource name, for example a name ending in
    // id/et_phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
