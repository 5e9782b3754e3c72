/*
 * Holds the view_supend_partition layout's ConstraintLayout root and its four children, two
 * ImageViews, a ScaleView and a ZoomView, as typed final fields. bind finds the four children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws, naming the
 * first missing id.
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

import com.tallavan.map.R;
import com.tallavan.map.map.ScaleView;
import com.tallavan.map.map.ZoomView;

public final class ViewSupendPartitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomLogo;

  @NonNull
  public final ImageView ivRefreshRoute;

  @NonNull
  public final ScaleView viewScale;

  @NonNull
  public final ZoomView viewZoom;

  /**
   * This is called only from bind once every lookup has succeeded, so no field is ever null.
   */
  private ViewSupendPartitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomLogo, @NonNull ImageView ivRefreshRoute,
      @NonNull ScaleView viewScale, @NonNull ZoomView viewZoom) {
    this.rootView = rootView;
    this.ivBottomLogo = ivBottomLogo;
    this.ivRefreshRoute = ivRefreshRoute;
    this.viewScale = viewScale;
    this.viewZoom = viewZoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupendPartitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSupendPartitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root itself is returned. Attaching is done below
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_supend_partition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSupendPartitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_bottom_logo;
      ImageView ivBottomLogo = (ImageView) rootView.findViewById(id);
      if (ivBottomLogo == null) {
        break missingId;
      }

      id = R.id.iv_refresh_route;
      ImageView ivRefreshRoute = (ImageView) rootView.findViewById(id);
      if (ivRefreshRoute == null) {
        break missingId;
      }

      id = R.id.view_scale;
      // The ScaleView and ZoomView casts throw ClassCastException, rather than the missing-view
      // error, if the views with these ids have other types.
      ScaleView viewScale = (ScaleView) rootView.findViewById(id);
      if (viewScale == null) {
        break missingId;
      }

      id = R.id.view_zoom;
      ZoomView viewZoom = (ZoomView) rootView.findViewById(id);
      if (viewZoom == null) {
        break missingId;
      }

      return new ViewSupendPartitionBinding((ConstraintLayout) rootView, ivBottomLogo,
          ivRefreshRoute, viewScale, viewZoom);
    }
    // With iv_bottom_logo, iv_refresh_route and view_scale found but view_zoom absent, id is
    // R.id.view_zoom and its resource name is reported. A miss earlier in the order stops the
    // search there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
