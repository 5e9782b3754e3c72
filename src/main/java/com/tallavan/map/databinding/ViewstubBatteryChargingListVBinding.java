/*
 * Wraps the battery charging list layout, whose LinearLayout root holds a BatteryChargingListView.
 * inflate parses the layout and passes its root to bind, which checks for that child and builds
 * the holder. getRoot and layoutViewstubBatteryChargingList hold the same root object.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.BatteryChargingListView;

public final class ViewstubBatteryChargingListVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutViewstubBatteryChargingList;

  /**
   * This view is looked up anywhere in the root's subtree, and bind throws instead of storing
   * null.
   */
  @NonNull
  public final BatteryChargingListView viewBatteryChargingList;

  private ViewstubBatteryChargingListVBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutViewstubBatteryChargingList,
      @NonNull BatteryChargingListView viewBatteryChargingList) {
    this.rootView = rootView;
    this.layoutViewstubBatteryChargingList = layoutViewstubBatteryChargingList;
    this.viewBatteryChargingList = viewBatteryChargingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubBatteryChargingListVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubBatteryChargingListVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only decides the root's layout params because attach is false here. The
    // manual add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_battery_charging_list_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubBatteryChargingListVBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is taken by cast rather than by id, so a root of another class throws
      // ClassCastException before the lookup runs.
      LinearLayout layoutViewstubBatteryChargingList = (LinearLayout) rootView;

      id = R.id.view_battery_charging_list;
      BatteryChargingListView viewBatteryChargingList = (BatteryChargingListView) rootView.findViewById(id);
      if (viewBatteryChargingList == null) {
        break missingId;
      }

      return new ViewstubBatteryChargingListVBinding((LinearLayout) rootView, layoutViewstubBatteryChargingList, viewBatteryChargingList);
    }
    // Reached only through the break. id still names R.id.view_battery_charging_list, and
    // getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
