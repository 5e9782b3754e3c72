/*
 * Wraps the zoom-control layout and exposes its LinearLayout root and its zoom-in and zoom-out
 * ImageViews as final fields. Both inflate overloads end in bind, which finds the two children
 * once so callers never search by id again.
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

import com.tallavan.map.R;

public final class ViewZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  /**
   * The constructor is private, so instances come only from bind, after it has checked that
   * neither child is null.
   */
  private ViewZoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZoomIn,
      @NonNull ImageView ivZoomOut) {
    this.rootView = rootView;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params that suit parent
    // without adding the view. Adding happens by hand below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_zoom_in;
      ImageView ivZoomIn = (ImageView) rootView.findViewById(id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.iv_zoom_out;
      ImageView ivZoomOut = (ImageView) rootView.findViewById(id);
      if (ivZoomOut == null) {
        break missingId;
      }

      return new ViewZoomBinding((LinearLayout) rootView, ivZoomIn, ivZoomOut);
    }
    // If iv_zoom_in is found but iv_zoom_out is not, id still holds R.id.iv_zoom_out at the break,
    // so that resource's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
