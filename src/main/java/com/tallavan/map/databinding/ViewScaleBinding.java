/*
 * Exposes the view_scale layout, a RelativeLayout root holding a TextView and three plain Views,
 * as final fields. bind looks them up in the order tv_scale, view_bottom_line, view_left_line,
 * view_right_line and builds the binding only if all four are found.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class ViewScaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  private ViewScaleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvScale,
      @NonNull View viewBottomLine, @NonNull View viewLeftLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.tvScale = tvScale;
    this.viewBottomLine = viewBottomLine;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the root rather than parent. The root is added to parent
    // afterwards only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_scale;
      TextView tvScale = (TextView) rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      // The line views are kept as plain View, so no cast is done and any view type with this id
      // is accepted.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      View viewRightLine = rootView.findViewById(id);
      if (viewRightLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, even
      // when all four children were found.
      return new ViewScaleBinding((RelativeLayout) rootView, tvScale, viewBottomLine, viewLeftLine,
          viewRightLine);
    }
    // If both view_bottom_line and view_left_line are missing, only view_bottom_line is named,
    // since the first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
