/*
 * Wraps the cruise layout, a ConstraintLayout root holding speed, road and congestion text, a
 * drive-way view and two icons, and exposes each one as a final field. Both inflate overloads end
 * in bind. bind looks up nine children by id, stops at the first one it cannot find, and builds
 * the holder only after all nine are found, so every field of an instance is non-null. viewCruise
 * is the root itself, so it and getRoot refer to the same view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;
import com.tallavan.map.map.LgDriveWayView;

public final class ViewstubCruiseBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as viewCruise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cruiseCarSpeedLayout;

  @NonNull
  public final TextView cruiseCarSpeedTv;

  @NonNull
  public final TextView cruiseCarSpeedUnitTv;

  @NonNull
  public final TextView cruiseCongestionTv;

  @NonNull
  public final RelativeLayout cruiseDriveWayLayout;

  @NonNull
  public final LgDriveWayView cruiseDriveWayView;

  @NonNull
  public final TextView cruiseRoadTv;

  @NonNull
  public final ImageView ivCruiseCarUpMode;

  @NonNull
  public final ImageView ivCruiseVoice;

  @NonNull
  public final ConstraintLayout viewCruise;

  /**
   * The constructor is private, so the only way to get an instance is through bind after all nine
   * lookups succeed.
   */
  private ViewstubCruiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cruiseCarSpeedLayout, @NonNull TextView cruiseCarSpeedTv,
      @NonNull TextView cruiseCarSpeedUnitTv, @NonNull TextView cruiseCongestionTv,
      @NonNull RelativeLayout cruiseDriveWayLayout, @NonNull LgDriveWayView cruiseDriveWayView,
      @NonNull TextView cruiseRoadTv, @NonNull ImageView ivCruiseCarUpMode,
      @NonNull ImageView ivCruiseVoice, @NonNull ConstraintLayout viewCruise) {
    this.rootView = rootView;
    this.cruiseCarSpeedLayout = cruiseCarSpeedLayout;
    this.cruiseCarSpeedTv = cruiseCarSpeedTv;
    this.cruiseCarSpeedUnitTv = cruiseCarSpeedUnitTv;
    this.cruiseCongestionTv = cruiseCongestionTv;
    this.cruiseDriveWayLayout = cruiseDriveWayLayout;
    this.cruiseDriveWayView = cruiseDriveWayView;
    this.cruiseRoadTv = cruiseRoadTv;
    this.ivCruiseCarUpMode = ivCruiseCarUpMode;
    this.ivCruiseVoice = ivCruiseVoice;
    this.viewCruise = viewCruise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubCruiseBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so the root gets no layout params derived from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubCruiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only informs layout params. Adding is done below,
    // and it needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_cruise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubCruiseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order. If cruiseCongestionTv and cruiseRoadTv are both missing, the
      // break comes at cruiseCongestionTv, so only that id is named.
      id = R.id.cruiseCarSpeedLayout;
      RelativeLayout cruiseCarSpeedLayout = (RelativeLayout) rootView.findViewById(id);
      if (cruiseCarSpeedLayout == null) {
        break missingId;
      }

      id = R.id.cruiseCarSpeedTv;
      TextView cruiseCarSpeedTv = (TextView) rootView.findViewById(id);
      if (cruiseCarSpeedTv == null) {
        break missingId;
      }

      id = R.id.cruiseCarSpeedUnitTv;
      TextView cruiseCarSpeedUnitTv = (TextView) rootView.findViewById(id);
      if (cruiseCarSpeedUnitTv == null) {
        break missingId;
      }

      id = R.id.cruiseCongestionTv;
      TextView cruiseCongestionTv = (TextView) rootView.findViewById(id);
      if (cruiseCongestionTv == null) {
        break missingId;
      }

      id = R.id.cruiseDriveWayLayout;
      RelativeLayout cruiseDriveWayLayout = (RelativeLayout) rootView.findViewById(id);
      if (cruiseDriveWayLayout == null) {
        break missingId;
      }

      id = R.id.cruiseDriveWayView;
      // findViewById searches the whole subtree, so these views need not be direct children. A
      // view with the right id but another class fails the cast with ClassCastException instead.
      LgDriveWayView cruiseDriveWayView = (LgDriveWayView) rootView.findViewById(id);
      if (cruiseDriveWayView == null) {
        break missingId;
      }

      id = R.id.cruiseRoadTv;
      TextView cruiseRoadTv = (TextView) rootView.findViewById(id);
      if (cruiseRoadTv == null) {
        break missingId;
      }

      id = R.id.iv_cruise_car_up_mode;
      ImageView ivCruiseCarUpMode = (ImageView) rootView.findViewById(id);
      if (ivCruiseCarUpMode == null) {
        break missingId;
      }

      id = R.id.iv_cruise_voice;
      ImageView ivCruiseVoice = (ImageView) rootView.findViewById(id);
      if (ivCruiseVoice == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout gives ClassCastException, never a missing-id message.
      ConstraintLayout viewCruise = (ConstraintLayout) rootView;

      return new ViewstubCruiseBinding((ConstraintLayout) rootView, cruiseCarSpeedLayout,
          cruiseCarSpeedTv, cruiseCarSpeedUnitTv, cruiseCongestionTv, cruiseDriveWayLayout,
          cruiseDriveWayView, cruiseRoadTv, ivCruiseCarUpMode, ivCruiseVoice, viewCruise);
    }
    // This line is reached only through a break, and id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
