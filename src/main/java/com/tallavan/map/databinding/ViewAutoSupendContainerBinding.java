/*
 * Holds typed references to the children of the view_auto_supend_container layout, whose root is a
 * RelativeLayout with six required children. Both inflate overloads end in bind, which finds each
 * child once, stops at the first one missing, and otherwise builds the instance through the
 * private constructor. Callers read the children from the final fields and use getRoot to place
 * the layout on screen.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;
import com.tallavan.map.map.AutoMapHeaderView;

public final class ViewAutoSupendContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gpsView;

  @NonNull
  public final LinearLayout gpsViewContainer;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final AutoMapHeaderView mhv;

  @NonNull
  public final TextView tvResetLoc;

  @NonNull
  public final View viewCenterLine;

  private ViewAutoSupendContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gpsView, @NonNull LinearLayout gpsViewContainer,
      @NonNull ImageView ivCenter, @NonNull AutoMapHeaderView mhv, @NonNull TextView tvResetLoc,
      @NonNull View viewCenterLine) {
    this.rootView = rootView;
    this.gpsView = gpsView;
    this.gpsViewContainer = gpsViewContainer;
    this.ivCenter = ivCenter;
    this.mhv = mhv;
    this.tvResetLoc = tvResetLoc;
    this.viewCenterLine = viewCenterLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoSupendContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoSupendContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies its layout params. Attaching is done by hand below, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_auto_supend_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoSupendContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and reaches the throw. At
    // that point id still holds the id that was not found.
    missingId: {
      id = R.id.gps_view;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view it finds has another type.
      ImageView gpsView = (ImageView) rootView.findViewById(id);
      if (gpsView == null) {
        break missingId;
      }

      id = R.id.gps_view_container;
      LinearLayout gpsViewContainer = (LinearLayout) rootView.findViewById(id);
      if (gpsViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = (ImageView) rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.mhv;
      AutoMapHeaderView mhv = (AutoMapHeaderView) rootView.findViewById(id);
      if (mhv == null) {
        break missingId;
      }

      id = R.id.tv_reset_loc;
      TextView tvResetLoc = (TextView) rootView.findViewById(id);
      if (tvResetLoc == null) {
        break missingId;
      }

      id = R.id.view_center_line;
      View viewCenterLine = rootView.findViewById(id);
      if (viewCenterLine == null) {
        break missingId;
      }

      return new ViewAutoSupendContainerBinding((RelativeLayout) rootView, gpsView,
          gpsViewContainer, ivCenter, mhv, tvResetLoc, viewCenterLine);
    }
    // Only the first missing id in lookup order is reported. For example, if gps_view is found but
    // gps_view_container is not, id is R.id.gps_view_container and the message ends with its full
    // resource name, of the form package:id/gps_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
