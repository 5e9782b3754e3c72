/*
 * Binds the viewstub_waypoint_search layout, whose root must be a ConstraintLayout containing a
 * SearchView with id waypoint_search_view_group, to typed fields. Both inflate overloads load the
 * layout and pass the root to bind, which casts it, finds the SearchView and builds the instance.
 * bind also accepts a view that was inflated elsewhere.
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

public final class ViewstubWaypointSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final SearchView waypointSearchViewGroup;

  private ViewstubWaypointSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSearch, @NonNull SearchView waypointSearchViewGroup) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.waypointSearchViewGroup = waypointSearchViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubWaypointSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubWaypointSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params at this step; attaching is a separate step
    // below and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.viewstub_waypoint_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubWaypointSearchBinding bind(@NonNull View rootView) {
    // layoutSearch is the root itself, so it and getRoot refer to one view; a root of another type
    // throws ClassCastException.
    ConstraintLayout layoutSearch = (ConstraintLayout) rootView;

    SearchView waypointSearchViewGroup = rootView.findViewById(R.id.waypoint_search_view_group);
    // Fails immediately, naming the missing id in full, if the layout lacks the SearchView.
    if (waypointSearchViewGroup == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.waypoint_search_view_group)));
    }

    return new ViewstubWaypointSearchBinding((ConstraintLayout) rootView, layoutSearch,
        waypointSearchViewGroup);
  }
}
