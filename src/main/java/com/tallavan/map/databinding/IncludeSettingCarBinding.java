/*
 * Holds typed references to every widget of the car-settings layout so callers can reach them
 * without doing their own lookups. The inflate overloads build R.layout.include_setting_car and
 * pass its root to bind. Bind finds each required child by ID and casts it, then either builds the
 * binding or throws, naming the first ID it could not find. Once built, the object only hands out
 * the same final references; rootView and container are one LinearLayout, which getRoot returns.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.LicensePlateView;

public final class IncludeSettingCarBinding implements ViewBinding {
  /**
   * Outer layout element, returned by getRoot; bind passes the same cast root as container, so
   * both fields point to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view bind looks up, so a layout lacking R.id.checkbox_power_type fails before any other
   * check.
   */
  @NonNull
  public final CheckBox checkboxPowerType;

  /**
   * Not found by ID: bind casts the root itself into this field, so changing children or size
   * through container acts on the whole layout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The six EditText fields are cast from R.id.et_* views; a layout that puts one of those IDs on
   * a different widget type makes bind throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final EditText etCarWeight;

  @NonNull
  public final EditText etEnergyConsumption;

  @NonNull
  public final EditText etFullBatteryLife;

  @NonNull
  public final EditText etFullCharge;

  @NonNull
  public final EditText etRemainingBattery;

  @NonNull
  public final EditText etRemainingBatteryLife;

  /**
   * Typed as the app's LicensePlateView, so the element at R.id.inputview_car_number must be that
   * class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final LicensePlateView inputviewCarNumber;

  /**
   * llCarBatteryInfo and llPowerType are inner sections found by ID, distinct from container,
   * which is the outer root.
   */
  @NonNull
  public final LinearLayout llCarBatteryInfo;

  @NonNull
  public final LinearLayout llPowerType;

  /**
   * Each radio button and radio group is looked up separately by its own ID, so removing any one
   * of them from the layout makes bind fail.
   */
  @NonNull
  public final RadioButton rbCarGoods;

  @NonNull
  public final RadioButton rbCarNewEnergy;

  @NonNull
  public final RadioButton rbCarTradition;

  @NonNull
  public final RadioButton rbCarriage;

  @NonNull
  public final RadioGroup rgCarType;

  @NonNull
  public final RadioGroup rgPowerType;

  @NonNull
  public final TextView tvAddCarComplete;

  @NonNull
  public final TextView tvAddCarTips;

  @NonNull
  public final TextView tvCarNumberTips;

  @NonNull
  public final TextView tvCarTypeTips;

  @NonNull
  public final TextView tvCarWeightTips;

  @NonNull
  public final TextView tvCarWeightUnit;

  @NonNull
  public final TextView tvDeleteCar;

  /**
   * Declared as Button despite the tv prefix, matching the cast in bind; the same holds for
   * tvHybridCar and tvOilCar, so turning any of the three into a plain TextView in the layout
   * breaks the cast.
   */
  @NonNull
  public final Button tvElectricityCar;

  @NonNull
  public final TextView tvEnergyConsumptionAverageTips;

  @NonNull
  public final TextView tvEnergyConsumptionTips;

  @NonNull
  public final TextView tvEnergyConsumptionUnit;

  @NonNull
  public final TextView tvFullBatteryLifeTips;

  @NonNull
  public final TextView tvFullBatteryLifeUnit;

  @NonNull
  public final TextView tvFullChargeTips;

  @NonNull
  public final TextView tvFullChargeUnit;

  @NonNull
  public final Button tvHybridCar;

  @NonNull
  public final Button tvOilCar;

  @NonNull
  public final TextView tvPowerTypeTips;

  @NonNull
  public final TextView tvRemainingBatteryLifeTips;

  @NonNull
  public final TextView tvRemainingBatteryLifeUnit;

  @NonNull
  public final TextView tvRemainingBatteryTips;

  @NonNull
  public final TextView tvRemainingBatteryUnit;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; each argument
   * goes into the field of the same name.
   */
  private IncludeSettingCarBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxPowerType, @NonNull LinearLayout container,
      @NonNull EditText etCarWeight, @NonNull EditText etEnergyConsumption,
      @NonNull EditText etFullBatteryLife, @NonNull EditText etFullCharge,
      @NonNull EditText etRemainingBattery, @NonNull EditText etRemainingBatteryLife,
      @NonNull LicensePlateView inputviewCarNumber, @NonNull LinearLayout llCarBatteryInfo,
      @NonNull LinearLayout llPowerType, @NonNull RadioButton rbCarGoods,
      @NonNull RadioButton rbCarNewEnergy, @NonNull RadioButton rbCarTradition,
      @NonNull RadioButton rbCarriage, @NonNull RadioGroup rgCarType,
      @NonNull RadioGroup rgPowerType, @NonNull TextView tvAddCarComplete,
      @NonNull TextView tvAddCarTips, @NonNull TextView tvCarNumberTips,
      @NonNull TextView tvCarTypeTips, @NonNull TextView tvCarWeightTips,
      @NonNull TextView tvCarWeightUnit, @NonNull TextView tvDeleteCar,
      @NonNull Button tvElectricityCar, @NonNull TextView tvEnergyConsumptionAverageTips,
      @NonNull TextView tvEnergyConsumptionTips, @NonNull TextView tvEnergyConsumptionUnit,
      @NonNull TextView tvFullBatteryLifeTips, @NonNull TextView tvFullBatteryLifeUnit,
      @NonNull TextView tvFullChargeTips, @NonNull TextView tvFullChargeUnit,
      @NonNull Button tvHybridCar, @NonNull Button tvOilCar, @NonNull TextView tvPowerTypeTips,
      @NonNull TextView tvRemainingBatteryLifeTips, @NonNull TextView tvRemainingBatteryLifeUnit,
      @NonNull TextView tvRemainingBatteryTips, @NonNull TextView tvRemainingBatteryUnit) {
    // Plain assignments; no view is configured here, so listeners and initial state are left to
    // whoever holds the binding.
    this.rootView = rootView;
    this.checkboxPowerType = checkboxPowerType;
    this.container = container;
    this.etCarWeight = etCarWeight;
    this.etEnergyConsumption = etEnergyConsumption;
    this.etFullBatteryLife = etFullBatteryLife;
    this.etFullCharge = etFullCharge;
    this.etRemainingBattery = etRemainingBattery;
    this.etRemainingBatteryLife = etRemainingBatteryLife;
    this.inputviewCarNumber = inputviewCarNumber;
    this.llCarBatteryInfo = llCarBatteryInfo;
    this.llPowerType = llPowerType;
    this.rbCarGoods = rbCarGoods;
    this.rbCarNewEnergy = rbCarNewEnergy;
    this.rbCarTradition = rbCarTradition;
    this.rbCarriage = rbCarriage;
    this.rgCarType = rgCarType;
    this.rgPowerType = rgPowerType;
    this.tvAddCarComplete = tvAddCarComplete;
    this.tvAddCarTips = tvAddCarTips;
    this.tvCarNumberTips = tvCarNumberTips;
    this.tvCarTypeTips = tvCarTypeTips;
    this.tvCarWeightTips = tvCarWeightTips;
    this.tvCarWeightUnit = tvCarWeightUnit;
    this.tvDeleteCar = tvDeleteCar;
    this.tvElectricityCar = tvElectricityCar;
    this.tvEnergyConsumptionAverageTips = tvEnergyConsumptionAverageTips;
    this.tvEnergyConsumptionTips = tvEnergyConsumptionTips;
    this.tvEnergyConsumptionUnit = tvEnergyConsumptionUnit;
    this.tvFullBatteryLifeTips = tvFullBatteryLifeTips;
    this.tvFullBatteryLifeUnit = tvFullBatteryLifeUnit;
    this.tvFullChargeTips = tvFullChargeTips;
    this.tvFullChargeUnit = tvFullChargeUnit;
    this.tvHybridCar = tvHybridCar;
    this.tvOilCar = tvOilCar;
    this.tvPowerTypeTips = tvPowerTypeTips;
    this.tvRemainingBatteryLifeTips = tvRemainingBatteryLifeTips;
    this.tvRemainingBatteryLifeUnit = tvRemainingBatteryLifeUnit;
    this.tvRemainingBatteryTips = tvRemainingBatteryTips;
    this.tvRemainingBatteryUnit = tvRemainingBatteryUnit;
  }

  /**
   * Required by ViewBinding; returns the outer LinearLayout, the view to add to a parent when the
   * binding was inflated without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root's layout params are not resolved against any
   * container and the returned layout stays detached.
   */
  @NonNull
  public static IncludeSettingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both entry points share one inflate-and-bind
    // sequence.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than parent, which bind needs; parent is still given so the root gets layout params suited
    // to it.
    View root = inflater.inflate(R.layout.include_setting_car, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree, such as the one inflate builds. Lookups run in a fixed
   * order and stop at the first view not found. If only et_full_charge is absent, the checks
   * through et_full_battery_life pass, id then holds R.id.et_full_charge, and the exception names
   * that resource.
   */
  @NonNull
  public static IncludeSettingCarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // break missingId skips the return and lands on the throw below with id still set to the ID
    // that failed; only a complete set of views reaches the constructor call.
    missingId: {
      id = R.id.checkbox_power_type;
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // in the layout; the cast runs before the null check, but casting null never throws.
      CheckBox checkboxPowerType = (CheckBox) rootView.findViewById(id);
      if (checkboxPowerType == null) {
        break missingId;
      }

      // The root itself, cast without a lookup and without updating id, so a root that isn't a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.et_car_weight;
      EditText etCarWeight = (EditText) rootView.findViewById(id);
      if (etCarWeight == null) {
        break missingId;
      }

      id = R.id.et_energy_consumption;
      EditText etEnergyConsumption = (EditText) rootView.findViewById(id);
      if (etEnergyConsumption == null) {
        break missingId;
      }

      id = R.id.et_full_battery_life;
      EditText etFullBatteryLife = (EditText) rootView.findViewById(id);
      if (etFullBatteryLife == null) {
        break missingId;
      }

      id = R.id.et_full_charge;
      EditText etFullCharge = (EditText) rootView.findViewById(id);
      if (etFullCharge == null) {
        break missingId;
      }

      id = R.id.et_remaining_battery;
      EditText etRemainingBattery = (EditText) rootView.findViewById(id);
      if (etRemainingBattery == null) {
        break missingId;
      }

      id = R.id.et_remaining_battery_life;
      EditText etRemainingBatteryLife = (EditText) rootView.findViewById(id);
      if (etRemainingBatteryLife == null) {
        break missingId;
      }

      id = R.id.inputview_car_number;
      LicensePlateView inputviewCarNumber = (LicensePlateView) rootView.findViewById(id);
      if (inputviewCarNumber == null) {
        break missingId;
      }

      id = R.id.ll_car_battery_info;
      LinearLayout llCarBatteryInfo = (LinearLayout) rootView.findViewById(id);
      if (llCarBatteryInfo == null) {
        break missingId;
      }

      id = R.id.ll_power_type;
      LinearLayout llPowerType = (LinearLayout) rootView.findViewById(id);
      if (llPowerType == null) {
        break missingId;
      }

      id = R.id.rb_car_goods;
      RadioButton rbCarGoods = (RadioButton) rootView.findViewById(id);
      if (rbCarGoods == null) {
        break missingId;
      }

      id = R.id.rb_car_new_energy;
      RadioButton rbCarNewEnergy = (RadioButton) rootView.findViewById(id);
      if (rbCarNewEnergy == null) {
        break missingId;
      }

      id = R.id.rb_car_tradition;
      RadioButton rbCarTradition = (RadioButton) rootView.findViewById(id);
      if (rbCarTradition == null) {
        break missingId;
      }

      id = R.id.rb_carriage;
      RadioButton rbCarriage = (RadioButton) rootView.findViewById(id);
      if (rbCarriage == null) {
        break missingId;
      }

      id = R.id.rg_car_type;
      RadioGroup rgCarType = (RadioGroup) rootView.findViewById(id);
      if (rgCarType == null) {
        break missingId;
      }

      id = R.id.rg_power_type;
      RadioGroup rgPowerType = (RadioGroup) rootView.findViewById(id);
      if (rgPowerType == null) {
        break missingId;
      }

      id = R.id.tv_add_car_complete;
      TextView tvAddCarComplete = (TextView) rootView.findViewById(id);
      if (tvAddCarComplete == null) {
        break missingId;
      }

      id = R.id.tv_add_car_tips;
      TextView tvAddCarTips = (TextView) rootView.findViewById(id);
      if (tvAddCarTips == null) {
        break missingId;
      }

      id = R.id.tv_car_number_tips;
      TextView tvCarNumberTips = (TextView) rootView.findViewById(id);
      if (tvCarNumberTips == null) {
        break missingId;
      }

      id = R.id.tv_car_type_tips;
      TextView tvCarTypeTips = (TextView) rootView.findViewById(id);
      if (tvCarTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_car_weight_tips;
      TextView tvCarWeightTips = (TextView) rootView.findViewById(id);
      if (tvCarWeightTips == null) {
        break missingId;
      }

      id = R.id.tv_car_weight_unit;
      TextView tvCarWeightUnit = (TextView) rootView.findViewById(id);
      if (tvCarWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_delete_car;
      TextView tvDeleteCar = (TextView) rootView.findViewById(id);
      if (tvDeleteCar == null) {
        break missingId;
      }

      id = R.id.tv_electricity_car;
      Button tvElectricityCar = (Button) rootView.findViewById(id);
      if (tvElectricityCar == null) {
        break missingId;
      }

      id = R.id.tv_energy_consumption_average_tips;
      TextView tvEnergyConsumptionAverageTips = (TextView) rootView.findViewById(id);
      if (tvEnergyConsumptionAverageTips == null) {
        break missingId;
      }

      id = R.id.tv_energy_consumption_tips;
      TextView tvEnergyConsumptionTips = (TextView) rootView.findViewById(id);
      if (tvEnergyConsumptionTips == null) {
        break missingId;
      }

      id = R.id.tv_energy_consumption_unit;
      TextView tvEnergyConsumptionUnit = (TextView) rootView.findViewById(id);
      if (tvEnergyConsumptionUnit == null) {
        break missingId;
      }

      id = R.id.tv_full_battery_life_tips;
      TextView tvFullBatteryLifeTips = (TextView) rootView.findViewById(id);
      if (tvFullBatteryLifeTips == null) {
        break missingId;
      }

      id = R.id.tv_full_battery_life_unit;
      TextView tvFullBatteryLifeUnit = (TextView) rootView.findViewById(id);
      if (tvFullBatteryLifeUnit == null) {
        break missingId;
      }

      id = R.id.tv_full_charge_tips;
      TextView tvFullChargeTips = (TextView) rootView.findViewById(id);
      if (tvFullChargeTips == null) {
        break missingId;
      }

      id = R.id.tv_full_charge_unit;
      TextView tvFullChargeUnit = (TextView) rootView.findViewById(id);
      if (tvFullChargeUnit == null) {
        break missingId;
      }

      id = R.id.tv_hybrid_car;
      Button tvHybridCar = (Button) rootView.findViewById(id);
      if (tvHybridCar == null) {
        break missingId;
      }

      id = R.id.tv_oil_car;
      Button tvOilCar = (Button) rootView.findViewById(id);
      if (tvOilCar == null) {
        break missingId;
      }

      id = R.id.tv_power_type_tips;
      TextView tvPowerTypeTips = (TextView) rootView.findViewById(id);
      if (tvPowerTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_remaining_battery_life_tips;
      TextView tvRemainingBatteryLifeTips = (TextView) rootView.findViewById(id);
      if (tvRemainingBatteryLifeTips == null) {
        break missingId;
      }

      id = R.id.tv_remaining_battery_life_unit;
      TextView tvRemainingBatteryLifeUnit = (TextView) rootView.findViewById(id);
      if (tvRemainingBatteryLifeUnit == null) {
        break missingId;
      }

      id = R.id.tv_remaining_battery_tips;
      TextView tvRemainingBatteryTips = (TextView) rootView.findViewById(id);
      if (tvRemainingBatteryTips == null) {
        break missingId;
      }

      // Last lookup; once it passes, every value the constructor receives is non-null.
      id = R.id.tv_remaining_battery_unit;
      TextView tvRemainingBatteryUnit = (TextView) rootView.findViewById(id);
      if (tvRemainingBatteryUnit == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and container end up as the
      // same object.
      return new IncludeSettingCarBinding((LinearLayout) rootView, checkboxPowerType, container,
          etCarWeight, etEnergyConsumption, etFullBatteryLife, etFullCharge, etRemainingBattery,
          etRemainingBatteryLife, inputviewCarNumber, llCarBatteryInfo, llPowerType, rbCarGoods,
          rbCarNewEnergy, rbCarTradition, rbCarriage, rgCarType, rgPowerType, tvAddCarComplete,
          tvAddCarTips, tvCarNumberTips, tvCarTypeTips, tvCarWeightTips, tvCarWeightUnit,
          tvDeleteCar, tvElectricityCar, tvEnergyConsumptionAverageTips, tvEnergyConsumptionTips,
          tvEnergyConsumptionUnit, tvFullBatteryLifeTips, tvFullBatteryLifeUnit, tvFullChargeTips,
          tvFullChargeUnit, tvHybridCar, tvOilCar, tvPowerTypeTips, tvRemainingBatteryLifeTips,
          tvRemainingBatteryLifeUnit, tvRemainingBatteryTips, tvRemainingBatteryUnit);
    }
    // getResourceName turns the integer ID into a readable package:id/name string, for instance
    // one ending in id/et_full_charge for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field; a layout that lacks any
    // required view fails at bind time instead of on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
