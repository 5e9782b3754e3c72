/*
 * Binds the children of the viewstub_navi_interval_speed_v layout to typed final fields under a
 * RelativeLayout root. It matches the interval-speed binding above field for field and id for id;
 * only the layout it inflates differs. inflate builds the tree and passes the root to bind. bind
 * looks up eight text views in a fixed order and throws, naming the first one that is missing. The
 * root is exposed both by getRoot and as intervalCamerLayout.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavan.map.R;

public final class ViewstubNaviIntervalSpeedVBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentCarSpeedTv;

  @NonNull
  public final TextView currentCarSpeedUnitTv;

  /**
   * This is the root itself, the same object getRoot returns, taken by a cast in bind rather than
   * by findViewById.
   */
  @NonNull
  public final RelativeLayout intervalCamerLayout;

  @NonNull
  public final TextView intervalCamerSpeedTv;

  @NonNull
  public final TextView intervalCamerSpeedUnitTv;

  @NonNull
  public final TextView remaindDistanceDescTv;

  @NonNull
  public final TextView remaindDistanceTv;

  @NonNull
  public final TextView velocitySpeedDescTv;

  @NonNull
  public final TextView velocitySpeedTv;

  private ViewstubNaviIntervalSpeedVBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentCarSpeedTv, @NonNull TextView currentCarSpeedUnitTv,
      @NonNull RelativeLayout intervalCamerLayout, @NonNull TextView intervalCamerSpeedTv,
      @NonNull TextView intervalCamerSpeedUnitTv, @NonNull TextView remaindDistanceDescTv,
      @NonNull TextView remaindDistanceTv, @NonNull TextView velocitySpeedDescTv,
      @NonNull TextView velocitySpeedTv) {
    this.rootView = rootView;
    this.currentCarSpeedTv = currentCarSpeedTv;
    this.currentCarSpeedUnitTv = currentCarSpeedUnitTv;
    this.intervalCamerLayout = intervalCamerLayout;
    this.intervalCamerSpeedTv = intervalCamerSpeedTv;
    this.intervalCamerSpeedUnitTv = intervalCamerSpeedUnitTv;
    this.remaindDistanceDescTv = remaindDistanceDescTv;
    this.remaindDistanceTv = remaindDistanceTv;
    this.velocitySpeedDescTv = velocitySpeedDescTv;
    this.velocitySpeedTv = velocitySpeedTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubNaviIntervalSpeedVBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no parent to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubNaviIntervalSpeedVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, and attaching happens separately and only on request.
    // parent must be non-null when attachToParent is true, since addView is called on it. It is
    // passed to the inflater so the root's layout params suit it.
    View root = inflater.inflate(R.layout.viewstub_navi_interval_speed_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubNaviIntervalSpeedVBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.currentCarSpeedTv;
      TextView currentCarSpeedTv = rootView.findViewById(id);
      if (currentCarSpeedTv == null) {
        break missingId;
      }

      id = R.id.currentCarSpeedUnitTv;
      TextView currentCarSpeedUnitTv = rootView.findViewById(id);
      if (currentCarSpeedUnitTv == null) {
        break missingId;
      }

      // The root is cast after two lookups. A missing currentCarSpeedTv or currentCarSpeedUnitTv
      // is reported before a root that is not a RelativeLayout can throw ClassCastException here.
      RelativeLayout intervalCamerLayout = (RelativeLayout) rootView;

      id = R.id.intervalCamerSpeedTv;
      TextView intervalCamerSpeedTv = rootView.findViewById(id);
      if (intervalCamerSpeedTv == null) {
        break missingId;
      }

      id = R.id.intervalCamerSpeedUnitTv;
      TextView intervalCamerSpeedUnitTv = rootView.findViewById(id);
      if (intervalCamerSpeedUnitTv == null) {
        break missingId;
      }

      id = R.id.remaindDistanceDescTv;
      TextView remaindDistanceDescTv = rootView.findViewById(id);
      if (remaindDistanceDescTv == null) {
        break missingId;
      }

      id = R.id.remaindDistanceTv;
      TextView remaindDistanceTv = rootView.findViewById(id);
      if (remaindDistanceTv == null) {
        break missingId;
      }

      id = R.id.velocitySpeedDescTv;
      TextView velocitySpeedDescTv = rootView.findViewById(id);
      if (velocitySpeedDescTv == null) {
        break missingId;
      }

      id = R.id.velocitySpeedTv;
      TextView velocitySpeedTv = rootView.findViewById(id);
      if (velocitySpeedTv == null) {
        break missingId;
      }

      // This is reached only when all eight lookups have returned views. The second cast of
      // rootView gives the private root, which is the same object as intervalCamerLayout.
      return new ViewstubNaviIntervalSpeedVBinding((RelativeLayout) rootView, currentCarSpeedTv,
          currentCarSpeedUnitTv, intervalCamerLayout, intervalCamerSpeedTv, intervalCamerSpeedUnitTv,
          remaindDistanceDescTv, remaindDistanceTv, velocitySpeedDescTv, velocitySpeedTv);
    }
    // For example, if intervalCamerSpeedTv and velocitySpeedDescTv are both absent,
    // intervalCamerSpeedTv is checked first. Its id is left in id, so its resource name is the one
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
