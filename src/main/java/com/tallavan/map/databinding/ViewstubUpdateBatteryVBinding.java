/*
 * Binds the viewstub_update_battery_v layout to typed fields, with the same shape as the non-v
 * binding: a LinearLayout root holding a BatterySettingView with id view_battery_setting. Each
 * inflate path ends in bind, which casts the root, finds the child and builds the instance. bind
 * can also wrap an already inflated view.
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

public final class ViewstubUpdateBatteryVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBatterySetting;

  @NonNull
  public final BatterySettingView viewBatterySetting;

  private ViewstubUpdateBatteryVBinding(@NonNull LinearLayout rootView,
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
  public static ViewstubUpdateBatteryVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubUpdateBatteryVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so passing
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.viewstub_update_battery_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubUpdateBatteryVBinding bind(@NonNull View rootView) {
    // layoutBatterySetting is the root view itself, the same object getRoot returns; a
    // non-LinearLayout root throws ClassCastException.
    LinearLayout layoutBatterySetting = (LinearLayout) rootView;

    BatterySettingView viewBatterySetting = rootView.findViewById(R.id.view_battery_setting);
    // A missing child throws NullPointerException with the resource's full name rather than
    // leaving the field null.
    if (viewBatterySetting == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.view_battery_setting)));
    }

    return new ViewstubUpdateBatteryVBinding((LinearLayout) rootView, layoutBatterySetting,
        viewBatterySetting);
  }
}
