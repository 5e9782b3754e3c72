/*
 * Binds the children of the viewstub_navi_interval_speed layout to typed final fields under a
 * RelativeLayout root. inflate creates the view tree from the layout and hands its root to bind.
 * bind looks up eight text views by id in a fixed order and throws on the first absent one, naming
 * its resource. The root also becomes intervalCamerLayout, so that field and getRoot return one
 * object. The constructor is private, so an instance exists only when every lookup has succeeded.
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

public final class ViewstubNaviIntervalSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentCarSpeedTv;

  @NonNull
  public final TextView currentCarSpeedUnitTv;

  /**
   * This is the same RelativeLayout as rootView, filled by casting the root in bind rather than by
   * a child lookup.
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

  private ViewstubNaviIntervalSpeedBinding(@NonNull RelativeLayout rootView,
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
  public static ViewstubNaviIntervalSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubNaviIntervalSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand only when
    // attachToParent is true. In that case parent must be non-null. parent is passed in either
    // case so the root's layout params fit it.
    View root = inflater.inflate(R.layout.viewstub_navi_interval_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubNaviIntervalSpeedBinding bind(@NonNull View rootView) {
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

      // This cast follows two lookups. A missing currentCarSpeedTv or currentCarSpeedUnitTv is
      // therefore reported first, and only a root that is not a RelativeLayout throws
      // ClassCastException here.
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

      // This is reached only after all eight lookups have found a view. The root is cast again for
      // the private field, which yields the same object as intervalCamerLayout.
      return new ViewstubNaviIntervalSpeedBinding((RelativeLayout) rootView, currentCarSpeedTv,
          currentCarSpeedUnitTv, intervalCamerLayout, intervalCamerSpeedTv, intervalCamerSpeedUnitTv,
          remaindDistanceDescTv, remaindDistanceTv, velocitySpeedDescTv, velocitySpeedTv);
    }
    // For example, if remaindDistanceTv and velocitySpeedTv are both absent, remaindDistanceTv is
    // checked first. id holds R.id.remaindDistanceTv, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
