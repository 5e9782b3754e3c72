/*
 * Wraps the view tree of R.layout.include_waypoint in one object whose public final fields give
 * typed access to its child views and root. Both inflate overloads lead to bind. inflate builds
 * the tree and may add it to a parent, then passes the root to bind. bind looks up each view by id
 * once and hands all of them to the private constructor. Because bind is the only caller of that
 * constructor, every field of an instance refers to a view that was present when bind ran.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.MaxHeightScrollView;

public final class IncludeWaypointBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, exposed through getRoot. The waypointContainer field
   * refers to this same object.
   */
  private final LinearLayout rootView;

  public final ImageView ivSearchMyLocClear;

  public final ImageView ivSearchTargetLocClear;

  public final ImageView ivWaypointAdd;

  public final ImageView ivWaypointClose;

  /**
   * It is declared as a TextView, and bind casts the view found under R.id.iv_waypoint_complete to
   * TextView, so that layout element must be a TextView or a subclass of it.
   */
  public final TextView ivWaypointComplete;

  public final LinearLayout llSearchMyLoc;

  public final LinearLayout llSearchTargetLoc;

  /**
   * It is held as a RelativeLayout to match the cast in bind. If the element type in the layout
   * changes, this field and that cast must change with it.
   */
  public final RelativeLayout llWaypoint;

  public final LinearLayout llWaypointLoc;

  public final MaxHeightScrollView svWaypointLoc;

  public final TextView tvSearchMyLoc;

  public final TextView tvSearchTargetLoc;

  public final TextView tvWaypointAddTips;

  public final TextView tvWaypointAddTitle;

  /**
   * bind does not look this view up by id; it assigns the root view itself, so this field and
   * getRoot() return the same LinearLayout.
   */
  public final LinearLayout waypointContainer;

  /**
   * The constructor stores the references exactly as bind passes them and does no checks of its
   * own, which is why it stays private.
   */
  private IncludeWaypointBinding(LinearLayout rootView, ImageView ivSearchMyLocClear,
      ImageView ivSearchTargetLocClear, ImageView ivWaypointAdd,
      ImageView ivWaypointClose, TextView ivWaypointComplete,
      LinearLayout llSearchMyLoc, LinearLayout llSearchTargetLoc,
      RelativeLayout llWaypoint, LinearLayout llWaypointLoc,
      MaxHeightScrollView svWaypointLoc, TextView tvSearchMyLoc,
      TextView tvSearchTargetLoc, TextView tvWaypointAddTips,
      TextView tvWaypointAddTitle, LinearLayout waypointContainer) {
    this.rootView = rootView;
    this.ivSearchMyLocClear = ivSearchMyLocClear;
    this.ivSearchTargetLocClear = ivSearchTargetLocClear;
    this.ivWaypointAdd = ivWaypointAdd;
    this.ivWaypointClose = ivWaypointClose;
    this.ivWaypointComplete = ivWaypointComplete;
    this.llSearchMyLoc = llSearchMyLoc;
    this.llSearchTargetLoc = llSearchTargetLoc;
    this.llWaypoint = llWaypoint;
    this.llWaypointLoc = llWaypointLoc;
    this.svWaypointLoc = svWaypointLoc;
    this.tvSearchMyLoc = tvSearchMyLoc;
    this.tvSearchTargetLoc = tvSearchTargetLoc;
    this.tvWaypointAddTips = tvWaypointAddTips;
    this.tvWaypointAddTitle = tvWaypointAddTitle;
    this.waypointContainer = waypointContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is attached nowhere, so the caller
   * must add getRoot() to a hierarchy.
   */
  public static IncludeWaypointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeWaypointBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent is still used to
    // build the root's layout params, and attachment happens explicitly below.
    View root = inflater.inflate(R.layout.include_waypoint, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id below in itself or its descendants, and it must be a
   * LinearLayout, or the cast before the constructor call throws ClassCastException.
   */
  public static IncludeWaypointBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Before each lookup, id is set to the id being searched for, so after a break it names the
    // missing view. Views are checked in field order and only the first gap is reported: if both
    // ll_waypoint and tv_search_my_loc are absent, only ll_waypoint is named.
    missingId: {
      id = R.id.iv_search_my_loc_clear;
      // If a view is found under this id but has a different class, the cast throws
      // ClassCastException before the null check is reached.
      ImageView ivSearchMyLocClear = (ImageView) rootView.findViewById(id);
      if (ivSearchMyLocClear == null) {
        break missingId;
      }

      id = R.id.iv_search_target_loc_clear;
      ImageView ivSearchTargetLocClear = (ImageView) rootView.findViewById(id);
      if (ivSearchTargetLocClear == null) {
        break missingId;
      }

      id = R.id.iv_waypoint_add;
      ImageView ivWaypointAdd = (ImageView) rootView.findViewById(id);
      if (ivWaypointAdd == null) {
        break missingId;
      }

      id = R.id.iv_waypoint_close;
      ImageView ivWaypointClose = (ImageView) rootView.findViewById(id);
      if (ivWaypointClose == null) {
        break missingId;
      }

      id = R.id.iv_waypoint_complete;
      TextView ivWaypointComplete = (TextView) rootView.findViewById(id);
      if (ivWaypointComplete == null) {
        break missingId;
      }

      id = R.id.ll_search_my_loc;
      LinearLayout llSearchMyLoc = (LinearLayout) rootView.findViewById(id);
      if (llSearchMyLoc == null) {
        break missingId;
      }

      id = R.id.ll_search_target_loc;
      LinearLayout llSearchTargetLoc = (LinearLayout) rootView.findViewById(id);
      if (llSearchTargetLoc == null) {
        break missingId;
      }

      id = R.id.ll_waypoint;
      RelativeLayout llWaypoint = (RelativeLayout) rootView.findViewById(id);
      if (llWaypoint == null) {
        break missingId;
      }

      id = R.id.ll_waypoint_loc;
      LinearLayout llWaypointLoc = (LinearLayout) rootView.findViewById(id);
      if (llWaypointLoc == null) {
        break missingId;
      }

      id = R.id.sv_waypoint_loc;
      MaxHeightScrollView svWaypointLoc = (MaxHeightScrollView) rootView.findViewById(id);
      if (svWaypointLoc == null) {
        break missingId;
      }

      id = R.id.tv_search_my_loc;
      TextView tvSearchMyLoc = (TextView) rootView.findViewById(id);
      if (tvSearchMyLoc == null) {
        break missingId;
      }

      id = R.id.tv_search_target_loc;
      TextView tvSearchTargetLoc = (TextView) rootView.findViewById(id);
      if (tvSearchTargetLoc == null) {
        break missingId;
      }

      id = R.id.tv_waypoint_add_tips;
      TextView tvWaypointAddTips = (TextView) rootView.findViewById(id);
      if (tvWaypointAddTips == null) {
        break missingId;
      }

      id = R.id.tv_waypoint_add_title;
      TextView tvWaypointAddTitle = (TextView) rootView.findViewById(id);
      if (tvWaypointAddTitle == null) {
        break missingId;
      }

      // This line is reached only after all fourteen lookups above have succeeded, and it reuses
      // the root rather than searching for a view.
      LinearLayout waypointContainer = (LinearLayout) rootView;

      return new IncludeWaypointBinding((LinearLayout) rootView, ivSearchMyLocClear,
          ivSearchTargetLocClear, ivWaypointAdd, ivWaypointClose, ivWaypointComplete,
          llSearchMyLoc, llSearchTargetLoc, llWaypoint, llWaypointLoc, svWaypointLoc,
          tvSearchMyLoc, tvSearchTargetLoc, tvWaypointAddTips, tvWaypointAddTitle,
          waypointContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in,
    // for example, id/iv_waypoint_add rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the view named, instead of as a null field
    // dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
