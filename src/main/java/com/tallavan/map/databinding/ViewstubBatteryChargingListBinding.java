/*
 * Wraps the battery charging list layout, whose LinearLayout root holds a BatteryChargingListView.
 * inflate parses the layout and hands its root to bind, which checks for the child and builds the
 * holder. The root is stored twice, as getRoot and as layoutViewstubBatteryChargingList, and both
 * refer to the same object.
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

public final class ViewstubBatteryChargingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutViewstubBatteryChargingList;

  /**
   * This view is found by id anywhere under the root, and bind throws rather than leave it null.
   */
  @NonNull
  public final BatteryChargingListView viewBatteryChargingList;

  private ViewstubBatteryChargingListBinding(@NonNull LinearLayout rootView,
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
  public static ViewstubBatteryChargingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubBatteryChargingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attaching is done on the next
    // line, and a true attachToParent with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.viewstub_battery_charging_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubBatteryChargingListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout layoutViewstubBatteryChargingList = (LinearLayout) rootView;

      id = R.id.view_battery_charging_list;
      BatteryChargingListView viewBatteryChargingList = (BatteryChargingListView) rootView.findViewById(id);
      if (viewBatteryChargingList == null) {
        break missingId;
      }

      return new ViewstubBatteryChargingListBinding((LinearLayout) rootView, layoutViewstubBatteryChargingList, viewBatteryChargingList);
    }
    // getResourceName turns the int id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
