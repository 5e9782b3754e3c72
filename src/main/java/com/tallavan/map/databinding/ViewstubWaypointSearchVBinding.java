/*
 * Binds the viewstub_waypoint_search_v layout to typed fields. Its root must be a ConstraintLayout
 * holding a SearchView with id waypoint_search_view_group, the same id the non-v layout uses. The
 * root is exposed here as layoutWaypointSearch. Both inflate paths end in bind, which casts the
 * root, finds the SearchView and builds the instance.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.search.SearchView;

public final class ViewstubWaypointSearchVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutWaypointSearch;

  @NonNull
  public final SearchView waypointSearchViewGroup;

  private ViewstubWaypointSearchVBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutWaypointSearch,
      @NonNull SearchView waypointSearchViewGroup) {
    this.rootView = rootView;
    this.layoutWaypointSearch = layoutWaypointSearch;
    this.waypointSearchViewGroup = waypointSearchViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubWaypointSearchVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubWaypointSearchVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; attachToParent true
    // then needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.viewstub_waypoint_search_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubWaypointSearchVBinding bind(@NonNull View rootView) {
    // layoutWaypointSearch and getRoot return the same view; a root that is not a ConstraintLayout
    // throws ClassCastException.
    ConstraintLayout layoutWaypointSearch = (ConstraintLayout) rootView;

    SearchView waypointSearchViewGroup = rootView.findViewById(R.id.waypoint_search_view_group);
    // Throws with the full resource name when the SearchView is missing, so no field is ever null.
    if (waypointSearchViewGroup == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.waypoint_search_view_group)));
    }

    return new ViewstubWaypointSearchVBinding((ConstraintLayout) rootView, layoutWaypointSearch,
        waypointSearchViewGroup);
  }
}
