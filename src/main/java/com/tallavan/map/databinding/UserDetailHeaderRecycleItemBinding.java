/*
 * Holds the ConstraintLayout root of user_detail_header_recycle_item together with its ImageView
 * iv_header and TextView tv_add_car. inflate creates the views and bind validates and collects
 * them, checking iv_header before tv_add_car.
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

public final class UserDetailHeaderRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAddCar;

  private UserDetailHeaderRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull TextView tvAddCar) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvAddCar = tvAddCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailHeaderRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailHeaderRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_detail_header_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailHeaderRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing view makes findViewById return null rather than throw, hence the explicit null
      // check that converts it into a named error below.
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }

      TextView tvAddCar = rootView.findViewById(R.id.tv_add_car);
      if (tvAddCar == null) {
        id = R.id.tv_add_car;
        break missingId;
      }

      // The root is cast last, after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new UserDetailHeaderRecycleItemBinding((ConstraintLayout) rootView, ivHeader, tvAddCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
