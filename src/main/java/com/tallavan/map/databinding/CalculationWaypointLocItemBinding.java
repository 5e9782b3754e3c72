/*
 * Holds typed references to the views of the calculation_waypoint_loc_item layout: a search text
 * field, a clear icon, a linear container and a number label, all under a RelativeLayout root.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by id and creates the instance through the private constructor. Nothing is cached, so
 * every inflate call yields a new view tree and a new binding.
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

public final class CalculationWaypointLocItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etSearchWaypointLoc;

  @NonNull
  public final ImageView ivSearchWaypointLocClear;

  @NonNull
  public final LinearLayout llNewWaypoint;

  @NonNull
  public final TextView tvWaypointLocNum;

  private CalculationWaypointLocItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etSearchWaypointLoc, @NonNull ImageView ivSearchWaypointLocClear,
      @NonNull LinearLayout llNewWaypoint, @NonNull TextView tvWaypointLocNum) {
    this.rootView = rootView;
    this.etSearchWaypointLoc = etSearchWaypointLoc;
    this.ivSearchWaypointLocClear = ivSearchWaypointLocClear;
    this.llNewWaypoint = llNewWaypoint;
    this.tvWaypointLocNum = tvWaypointLocNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculationWaypointLocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculationWaypointLocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params sized for it.
    // Attaching is left false and done by addView below, so the inflater returns the layout's own
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.calculation_waypoint_loc_item, parent, false);
    // When attachToParent is true, parent must be non-null, because it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculationWaypointLocItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.et_search_waypoint_loc;
      // The four lookups run in a fixed order. If, say, the clear icon is absent, the block is
      // left with id holding iv_search_waypoint_loc_clear, and the last two views are never looked
      // up.
      TextView etSearchWaypointLoc = rootView.findViewById(id);
      if (etSearchWaypointLoc == null) {
        break missingId;
      }

      id = R.id.iv_search_waypoint_loc_clear;
      ImageView ivSearchWaypointLocClear = rootView.findViewById(id);
      if (ivSearchWaypointLocClear == null) {
        break missingId;
      }

      id = R.id.ll_new_waypoint;
      LinearLayout llNewWaypoint = rootView.findViewById(id);
      if (llNewWaypoint == null) {
        break missingId;
      }

      id = R.id.tv_waypoint_loc_num;
      TextView tvWaypointLocNum = rootView.findViewById(id);
      if (tvWaypointLocNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new CalculationWaypointLocItemBinding((RelativeLayout) rootView, etSearchWaypointLoc,
          ivSearchWaypointLocClear, llNewWaypoint, tvWaypointLocNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
