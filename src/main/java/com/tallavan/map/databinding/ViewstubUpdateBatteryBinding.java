/*
 * Binds the viewstub_update_battery layout to typed fields. Its root must be a LinearLayout that
 * holds a BatterySettingView with id view_battery_setting. Both inflate overloads load the layout
 * and hand the root to bind, which casts it, looks up the child and builds the instance. bind can
 * also wrap a view that was inflated elsewhere.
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
import com.tallavan.map.ui.widget.BatterySettingView;

public final class ViewstubUpdateBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBatterySetting;

  @NonNull
  public final BatterySettingView viewBatterySetting;

  private ViewstubUpdateBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBatterySetting, @NonNull BatterySettingView viewBatterySetting) {
    this.rootView = rootView;
    this.layoutBatterySetting = layoutBatterySetting;
    this.viewBatterySetting = viewBatterySetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubUpdateBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubUpdateBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params;
    // attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewstub_update_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubUpdateBatteryBinding bind(@NonNull View rootView) {
    // The root itself serves as layoutBatterySetting, so this field and getRoot return the same
    // view; a root that is not a LinearLayout throws ClassCastException here.
    LinearLayout layoutBatterySetting = (LinearLayout) rootView;

    BatterySettingView viewBatterySetting = rootView.findViewById(R.id.view_battery_setting);
    // A layout without the child fails at once, naming the missing resource in full, instead of
    // handing out a null field.
    if (viewBatterySetting == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.view_battery_setting)));
    }

    return new ViewstubUpdateBatteryBinding((LinearLayout) rootView, layoutBatterySetting,
        viewBatterySetting);
  }
}
