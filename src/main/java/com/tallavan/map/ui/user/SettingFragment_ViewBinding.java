/*
 * Connects SettingFragment's fields and click methods to the views under a root view that the
 * caller passes in. A fragment has no window to search, so there is no decor-view constructor. The
 * constructor makes one ordered pass through about a hundred ids and throws on the first one that
 * is absent or mistyped. Thirteen views also get a click listener, and those are mirrored so that
 * unbind() can detach them after nulling the fragment's fields. Compared with the activity
 * binding, it adds a car tab and many tips labels, and its route handlers receive the tapped view.
 */
package com.tallavan.map.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.LicensePlateView;
import com.tallavan.map.ui.widget.ThridSwitchSeekBar;

/**
 * Binds the @BindView fields of SettingFragment to their views of R.layout.activity_setting and wires
 * its @OnClick methods; ButterKnife.bind finds this class by name. unbind() clears them again.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the single allowed unbind(). It also serves as the flag that
   * catches a second unbind().
   */
  private SettingFragment target;

  /**
   * Only views that received a listener are mirrored here, because unbind() needs them after the
   * fragment's own fields are gone. backImageView is held as a plain View even though the
   * fragment's field is an ImageView.
   */
  private View viewSettingNaviLayout;
  private View viewSettingVoiceLayout;
  private View viewSettingMapLayout;
  private View viewSettingCarLayout;
  private View viewSettingOtherLayout;
  private View viewBackImageView;
  private View viewRouteIntellectLayout;
  private View viewRouteAvoidCongestionLayout;
  private View viewRouteChargeLessLayout;
  private View viewRouteHighSpeedLayout;
  private View viewRouteShortestDistanceLayout;
  private View viewRouteNoHighSpeedLayout;
  private View viewRouteShortestTimeLayout;

  /**
   * There is no one-argument form as in the activity binding. source must be the view tree that
   * holds every id below, and lookups never search outside it.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    // Holds the current row while it is assigned to the fragment field, the mirror field and its
    // listener.
    View view;
    // rootView is typed RelativeLayout, so the element with that id must be a RelativeLayout or a
    // subclass, or binding stops here with an IllegalStateException.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    // The back arrow needs both a typed field and a listener. It is first found untyped, then cast
    // by castView for the field, while the untyped reference serves the listener and the mirror
    // field.
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backIv' and method 'goBack'");
    // castView throws IllegalStateException naming the field if the view is not an ImageView, so a
    // wrong type is reported before any listener is attached.
    target.backIv = Utils.castView(view, R.id.backImageView, "field 'backIv'", ImageView.class);
    viewBackImageView = view;
    // As in the activity binding, every DebouncingOnClickListener shares one flag re-armed by a
    // post. A burst of taps anywhere on the page therefore yields one method call until that post
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // goBack is wired to this one view only, while the activity binding wires it to two.
        target.goBack();
      }
    });
    // Tab rows are bound in the order navi, map, voice, other, car, each followed by its icon and
    // label. The order only decides which absent id is reported first.
    view = Utils.findRequiredView(source, R.id.setting_navi_layout, "field 'settingNaviLayout' and method 'settingNaviClick'");
    target.settingNaviLayout = view;
    viewSettingNaviLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingNaviClick();
      }
    });
    // These icon and label ids follow the setting_*_imageView and setting_*_view pattern, unlike
    // the iv_ and tv_ ids the activity binding uses for fields with the same names, so the two
    // screens need different layouts.
    target.settingNaviImageView = Utils.findRequiredViewAsType(source, R.id.setting_navi_imageView, "field 'settingNaviImageView'", ImageView.class);
    target.settingNaviView = Utils.findRequiredViewAsType(source, R.id.setting_navi_view, "field 'settingNaviView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_map_layout, "field 'settingMapLayout' and method 'settingMapClick'");
    target.settingMapLayout = view;
    viewSettingMapLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingMapClick();
      }
    });
    target.settingMapImageView = Utils.findRequiredViewAsType(source, R.id.setting_map_imageView, "field 'settingMapImageView'", ImageView.class);
    target.settingMapView = Utils.findRequiredViewAsType(source, R.id.setting_map_view, "field 'settingMapView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_voice_layout, "field 'settingVoiceLayout' and method 'settingVoiceClick'");
    target.settingVoiceLayout = view;
    viewSettingVoiceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingVoiceClick();
      }
    });
    target.settingVoiceImageView = Utils.findRequiredViewAsType(source, R.id.setting_voice_imageView, "field 'settingVoiceImageView'", ImageView.class);
    target.settingVoiceView = Utils.findRequiredViewAsType(source, R.id.setting_voice_view, "field 'settingVoiceView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_other_layout, "field 'settingOtherLayout' and method 'settingOtherClick'");
    target.settingOtherLayout = view;
    viewSettingOtherLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingOtherClick();
      }
    });
    target.settingOtherImageView = Utils.findRequiredViewAsType(source, R.id.setting_other_imageView, "field 'settingOtherImageView'", ImageView.class);
    target.settingOtherView = Utils.findRequiredViewAsType(source, R.id.setting_other_view, "field 'settingOtherView'", TextView.class);
    // The car tab exists only in this binding and calls settingCarClick(). The views bound from
    // carView onward belong to this tab.
    view = Utils.findRequiredView(source, R.id.setting_car_layout, "field 'settingCarLayout' and method 'settingCarClick'");
    target.settingCarLayout = view;
    viewSettingCarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingCarClick();
      }
    });
    target.settingCarImageView = Utils.findRequiredViewAsType(source, R.id.setting_car_imageView, "field 'settingCarImageView'", ImageView.class);
    target.settingCarView = Utils.findRequiredViewAsType(source, R.id.setting_car_view, "field 'settingCarView'", TextView.class);
    // From here to the end, views are looked up without listeners. Anything tappable among them
    // must get its listener from the fragment itself.
    target.radioTv = Utils.findRequiredViewAsType(source, R.id.radio_tv, "field 'radioTv'", TextView.class);
    // naviView, voiceView, mapView, carView and otherView are stored as plain View, so any element
    // type in the layout fits.
    target.naviView = Utils.findRequiredView(source, R.id.navi_layout, "field 'naviView'");
    // autoScalTipsTv keeps the fragment's exact spelling, and the toggle next to it,
    // autoScaleSettingBtn, must be a ToggleButton.
    target.autoScalTipsTv = Utils.findRequiredViewAsType(source, R.id.auto_scal_tips_tv, "field 'autoScalTipsTv'", TextView.class);
    target.autoScaleSettingBtn = Utils.findRequiredViewAsType(source, R.id.auto_scale_setting_btn, "field 'autoScaleSettingBtn'", ToggleButton.class);
    target.modeAutoTv = Utils.findRequiredViewAsType(source, R.id.mode_auto_tv, "field 'modeAutoTv'", TextView.class);
    target.modeDayTv = Utils.findRequiredViewAsType(source, R.id.mode_day_tv, "field 'modeDayTv'", TextView.class);
    target.modeNightTv = Utils.findRequiredViewAsType(source, R.id.mode_night_tv, "field 'modeNightTv'", TextView.class);
    target.routeSettingTipsTv = Utils.findRequiredViewAsType(source, R.id.route_setting_tips_tv, "field 'routeSettingTipsTv'", TextView.class);
    // Unlike the activity's route handlers, these pass the tapped row v, so each fragment route
    // method must accept a View parameter.
    view = Utils.findRequiredView(source, R.id.route_intellect_layout, "field 'routeIntellectLayout' and method 'intellectClick'");
    target.routeIntellectLayout = view;
    viewRouteIntellectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the route_intellect_layout row itself, never its icon or label.
        target.intellectClick(v);
      }
    });
    // Each route row's label and icon are bound right after the row itself. routHighSpeedTv and
    // routHighSpeedIv below keep the spelling the fragment uses.
    target.routeIntellectTv = Utils.findRequiredViewAsType(source, R.id.route_intellect_tv, "field 'routeIntellectTv'", TextView.class);
    target.routeIntellectIv = Utils.findRequiredViewAsType(source, R.id.route_intellect_iv, "field 'routeIntellectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.route_avoid_congestion_layout, "field 'routeAvoidCongestionLayout' and method 'avoidCongestionClick'");
    target.routeAvoidCongestionLayout = view;
    viewRouteAvoidCongestionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avoidCongestionClick(v);
      }
    });
    target.routeAvoidCongestionTv = Utils.findRequiredViewAsType(source, R.id.route_avoid_congestion_tv, "field 'routeAvoidCongestionTv'", TextView.class);
    target.routeAvoidCongestionIv = Utils.findRequiredViewAsType(source, R.id.route_avoid_congestion_iv, "field 'routeAvoidCongestionIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.route_charge_less_layout, "field 'routeChargeLessLayout' and method 'chargeLessClick'");
    target.routeChargeLessLayout = view;
    viewRouteChargeLessLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chargeLessClick(v);
      }
    });
    target.routeChargeLessTv = Utils.findRequiredViewAsType(source, R.id.route_charge_less_tv, "field 'routeChargeLessTv'", TextView.class);
    target.routeChargeLessIv = Utils.findRequiredViewAsType(source, R.id.route_charge_less_iv, "field 'routeChargeLessIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.route_high_speed_layout, "field 'routeHighSpeedLayout' and method 'highSpeedClick'");
    target.routeHighSpeedLayout = view;
    viewRouteHighSpeedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.highSpeedClick(v);
      }
    });
    target.routHighSpeedTv = Utils.findRequiredViewAsType(source, R.id.route_high_speed_tv, "field 'routHighSpeedTv'", TextView.class);
    target.routHighSpeedIv = Utils.findRequiredViewAsType(source, R.id.route_high_speed_iv, "field 'routHighSpeedIv'", ImageView.class);
    // These ids say shortest_distance and shortest_time, while the activity binding's ids say
    // short_distance and short_time.
    view = Utils.findRequiredView(source, R.id.route_shortest_distance_layout, "field 'routeShortestDistanceLayout' and method 'shortestDistanceClick'");
    target.routeShortestDistanceLayout = view;
    viewRouteShortestDistanceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shortestDistanceClick(v);
      }
    });
    target.routeShortestDistanceTv = Utils.findRequiredViewAsType(source, R.id.route_shortest_distance_tv, "field 'routeShortestDistanceTv'", TextView.class);
    target.routeShortestDistanceIv = Utils.findRequiredViewAsType(source, R.id.route_shortest_distance_iv, "field 'routeShortestDistanceIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.route_no_high_speed_layout, "field 'routeNoHighSpeedLayout' and method 'noHighSpeedClick'");
    target.routeNoHighSpeedLayout = view;
    viewRouteNoHighSpeedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noHighSpeedClick(v);
      }
    });
    target.routeNoHighSpeedTv = Utils.findRequiredViewAsType(source, R.id.route_no_high_speed_tv, "field 'routeNoHighSpeedTv'", TextView.class);
    target.routeNoHighSpeedIv = Utils.findRequiredViewAsType(source, R.id.route_no_high_speed_iv, "field 'routeNoHighSpeedIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.route_shortest_time_layout, "field 'routeShortestTimeLayout' and method 'shortestTimeClick'");
    target.routeShortestTimeLayout = view;
    viewRouteShortestTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shortestTimeClick(v);
      }
    });
    target.routeShortestTimeTv = Utils.findRequiredViewAsType(source, R.id.route_shortest_time_tv, "field 'routeShortestTimeTv'", TextView.class);
    target.routeShortestTimeIv = Utils.findRequiredViewAsType(source, R.id.route_shortest_time_iv, "field 'routeShortestTimeIv'", ImageView.class);
    // The ToggleButtons bound in this stretch are only type-checked. Their checked state and
    // change listeners are left to the fragment.
    target.angleViewTipsTv = Utils.findRequiredViewAsType(source, R.id.angle_view_tips_tv, "field 'angleViewTipsTv'", TextView.class);
    target.autoCruiseTipsTV = Utils.findRequiredViewAsType(source, R.id.auto_cruise_tips_tv, "field 'autoCruiseTipsTV'", TextView.class);
    target.atuoCruiseTb = Utils.findRequiredViewAsType(source, R.id.auto_cruise_tb, "field 'atuoCruiseTb'", ToggleButton.class);
    target.autoCruiseBroadcastTb = Utils.findRequiredViewAsType(source, R.id.auto_cruise_broadcast_tb, "field 'autoCruiseBroadcastTb'", ToggleButton.class);
    target.cruiseBroadcastTipsTv = Utils.findRequiredViewAsType(source, R.id.cruise_broadcast_tips_tv, "field 'cruiseBroadcastTipsTv'", TextView.class);
    target.voiceSettingTipsTv = Utils.findRequiredViewAsType(source, R.id.voice_setting_tips_tv, "field 'voiceSettingTipsTv'", TextView.class);
    // seekBar must be a ThridSwitchSeekBar, the same widget type the activity binding requires,
    // but found under a different id.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", ThridSwitchSeekBar.class);
    target.modeDayTipsTv = Utils.findRequiredViewAsType(source, R.id.mode_day_tips_tv, "field 'modeDayTipsTv'", TextView.class);
    // headUpBt and mapNorthBt are typed TextView despite the Bt suffix, and a Button in the layout
    // still passes because Button extends TextView.
    target.headUpBt = Utils.findRequiredViewAsType(source, R.id.map_head_up_bt, "field 'headUpBt'", TextView.class);
    target.mapNorthBt = Utils.findRequiredViewAsType(source, R.id.map_north_bt, "field 'mapNorthBt'", TextView.class);
    target.lowSpeedTv = Utils.findRequiredViewAsType(source, R.id.map_low_speed_tv, "field 'lowSpeedTv'", TextView.class);
    target.mediumSpeedTv = Utils.findRequiredViewAsType(source, R.id.map_medium_speed_tv, "field 'mediumSpeedTv'", TextView.class);
    // highSpeedTv comes from map_height_speed_tv, so search by id, not by field name, when tracing
    // it in the layout.
    target.highSpeedTv = Utils.findRequiredViewAsType(source, R.id.map_height_speed_tv, "field 'highSpeedTv'", TextView.class);
    target.naviSpeedTipsTv = Utils.findRequiredViewAsType(source, R.id.navi_speed_tips_tv, "field 'naviSpeedTipsTv'", TextView.class);
    // mapView is an untyped View found under map_layout, so it only needs to be some view with
    // that id.
    target.voiceView = Utils.findRequiredView(source, R.id.voice_layout, "field 'voiceView'");
    target.mapView = Utils.findRequiredView(source, R.id.map_layout, "field 'mapView'");
    target.mTrafficTb = Utils.findRequiredViewAsType(source, R.id.traffic_tb, "field 'mTrafficTb'", ToggleButton.class);
    target.trafficTbTipsTv = Utils.findRequiredViewAsType(source, R.id.traffic_tb_tips, "field 'trafficTbTipsTv'", TextView.class);
    target.carView = Utils.findRequiredView(source, R.id.car_layout, "field 'carView'");
    target.carNumberTipsTv = Utils.findRequiredViewAsType(source, R.id.car_number_tips_tv, "field 'carNumberTipsTv'", TextView.class);
    // carNumberInputView requires the LicensePlateView widget from this app's widget package, or
    // the lookup throws.
    target.carNumberInputView = Utils.findRequiredViewAsType(source, R.id.car_number_input_view, "field 'carNumberInputView'", LicensePlateView.class);
    target.powerTypeTipsTv = Utils.findRequiredViewAsType(source, R.id.car_energy_type_tips_tv, "field 'powerTypeTipsTv'", TextView.class);
    // Two RadioGroups are bound: rg_car_type as powerTypeRg and layout_car_type as carTypeRg. The
    // id and field names cross over, so check both when editing either.
    target.powerTypeRg = Utils.findRequiredViewAsType(source, R.id.rg_car_type, "field 'powerTypeRg'", RadioGroup.class);
    target.carNewEnergyRb = Utils.findRequiredViewAsType(source, R.id.rb_car_new_energy, "field 'carNewEnergyRb'", RadioButton.class);
    target.carTraditionRb = Utils.findRequiredViewAsType(source, R.id.rb_car_tradition, "field 'carTraditionRb'", RadioButton.class);
    // carBatteryInfoView (input_car_battery_info_layout) and powerTypeLayout
    // (layout_input_car_battery_info) are two different ids with similar names, and only the
    // second must be a LinearLayout.
    target.carBatteryInfoView = Utils.findRequiredView(source, R.id.input_car_battery_info_layout, "field 'carBatteryInfoView'");
    target.carWeightTipsTv = Utils.findRequiredViewAsType(source, R.id.car_weight_tips_tv, "field 'carWeightTipsTv'", TextView.class);
    // Each numeric car value is bound as a tips label, an EditText and a unit label, in that
    // order. The binding only stores these views and never reads or checks their text.
    target.carWeightEt = Utils.findRequiredViewAsType(source, R.id.car_weight_et, "field 'carWeightEt'", EditText.class);
    target.carWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.car_weight_unit_tv, "field 'carWeightUnitTv'", TextView.class);
    target.fullBatteryLifeTipsTv = Utils.findRequiredViewAsType(source, R.id.full_battery_life_tips_tv, "field 'fullBatteryLifeTipsTv'", TextView.class);
    target.fullBatteryLifeEt = Utils.findRequiredViewAsType(source, R.id.full_battery_life_et, "field 'fullBatteryLifeEt'", EditText.class);
    target.fullBatteryLifeUnitTv = Utils.findRequiredViewAsType(source, R.id.full_battery_life_unit_tv, "field 'fullBatteryLifeUnitTv'", TextView.class);
    // fullChargeEt is bound from full_power_et, another place where the field name and the id
    // differ.
    target.fullChargeTipsTv = Utils.findRequiredViewAsType(source, R.id.full_power_tips_tv, "field 'fullChargeTipsTv'", TextView.class);
    target.fullChargeEt = Utils.findRequiredViewAsType(source, R.id.full_power_et, "field 'fullChargeEt'", EditText.class);
    target.fullChargeUnitTv = Utils.findRequiredViewAsType(source, R.id.full_power_unit_tv, "field 'fullChargeUnitTv'", TextView.class);
    target.remainingBatteryLifeTipsTv = Utils.findRequiredViewAsType(source, R.id.remaining_battery_life_tips_tv, "field 'remainingBatteryLifeTipsTv'", TextView.class);
    target.remainingBatteryLifeEt = Utils.findRequiredViewAsType(source, R.id.remaining_battery_life_et, "field 'remainingBatteryLifeEt'", EditText.class);
    target.remainingBatteryLifeUnitTv = Utils.findRequiredViewAsType(source, R.id.remaining_battery_life_unit_tv, "field 'remainingBatteryLifeUnitTv'", TextView.class);
    target.remainingBatteryTipsTv = Utils.findRequiredViewAsType(source, R.id.remaining_battery_tips_tv, "field 'remainingBatteryTipsTv'", TextView.class);
    target.remainingBatteryEt = Utils.findRequiredViewAsType(source, R.id.remaining_battery_et, "field 'remainingBatteryEt'", EditText.class);
    target.remainingBatteryUnitTv = Utils.findRequiredViewAsType(source, R.id.remaining_battery_unit_tv, "field 'remainingBatteryUnitTv'", TextView.class);
    // The energy consumption group has two tips labels and binds its unit label before its
    // EditText, unlike the groups above.
    target.energyConsumptionTipsTv = Utils.findRequiredViewAsType(source, R.id.energy_consumption_tips_tv, "field 'energyConsumptionTipsTv'", TextView.class);
    target.energyConsumptionAverageTipsTv = Utils.findRequiredViewAsType(source, R.id.energy_consumption_average_tips_tv, "field 'energyConsumptionAverageTipsTv'", TextView.class);
    target.energyConsumptionUnitTv = Utils.findRequiredViewAsType(source, R.id.energy_consumption_unit_tv, "field 'energyConsumptionUnitTv'", TextView.class);
    target.energyConsumptionEt = Utils.findRequiredViewAsType(source, R.id.energy_consumption_et, "field 'energyConsumptionEt'", EditText.class);
    // powerTypeCb must be a CheckBox, and, like the ToggleButtons, it gets no listener here.
    target.powerTypeCb = Utils.findRequiredViewAsType(source, R.id.power_cb, "field 'powerTypeCb'", CheckBox.class);
    target.powerTypeLayout = Utils.findRequiredViewAsType(source, R.id.layout_input_car_battery_info, "field 'powerTypeLayout'", LinearLayout.class);
    // oilCarTv, hybridCarTv and electricityCarTv are typed Button, so the layout must use Button
    // or a subclass despite the Tv suffix.
    target.oilCarTv = Utils.findRequiredViewAsType(source, R.id.oil_car_tv, "field 'oilCarTv'", Button.class);
    target.hybridCarTv = Utils.findRequiredViewAsType(source, R.id.hybrid_car_tv, "field 'hybridCarTv'", Button.class);
    target.electricityCarTv = Utils.findRequiredViewAsType(source, R.id.electricity_car_tv, "field 'electricityCarTv'", Button.class);
    target.carTypeRg = Utils.findRequiredViewAsType(source, R.id.layout_car_type, "field 'carTypeRg'", RadioGroup.class);
    target.carTypeTipsTv = Utils.findRequiredViewAsType(source, R.id.car_type_tips_tv, "field 'carTypeTipsTv'", TextView.class);
    // carRiageRb and carGodsRb keep the fragment's exact spelling, and renaming only one side
    // fails to compile.
    target.carRiageRb = Utils.findRequiredViewAsType(source, R.id.rb_carriage, "field 'carRiageRb'", RadioButton.class);
    target.carGodsRb = Utils.findRequiredViewAsType(source, R.id.rb_car_goods, "field 'carGodsRb'", RadioButton.class);
    // deleteCarTv and addCarCompleteTv are bound without click methods in this class.
    target.addCarTipsTv = Utils.findRequiredViewAsType(source, R.id.add_car_tips_tv, "field 'addCarTipsTv'", TextView.class);
    target.deleteCarTv = Utils.findRequiredViewAsType(source, R.id.delete_car_tv, "field 'deleteCarTv'", TextView.class);
    target.addCarCompleteTv = Utils.findRequiredViewAsType(source, R.id.add_car_complete_tv, "field 'addCarCompleteTv'", TextView.class);
    // otherView opens the last group, and none of the views in it gets a listener.
    target.otherView = Utils.findRequiredView(source, R.id.other_layout, "field 'otherView'");
    target.locSourceTitleTv = Utils.findRequiredViewAsType(source, R.id.loc_source_title_tv, "field 'locSourceTitleTv'", TextView.class);
    target.locSourceView = Utils.findRequiredView(source, R.id.loc_source_view, "field 'locSourceView'");
    target.locSourceTv = Utils.findRequiredViewAsType(source, R.id.loc_source_tv, "field 'locSourceTv'", TextView.class);
    // The version labels use vehicle_*_version_tips_tv ids, unlike tv_base_version and
    // tv_mid_version in the activity binding.
    target.baseVersionTv = Utils.findRequiredViewAsType(source, R.id.vehicle_base_version_tips_tv, "field 'baseVersionTv'", TextView.class);
    target.midVersionTv = Utils.findRequiredViewAsType(source, R.id.vehicle_mid_version_tips_tv, "field 'midVersionTv'", TextView.class);
    // verifyVersionLayout and versionLayout are untyped, and the TextViews near them are bound
    // separately by their own ids.
    target.verifyVersionLayout = Utils.findRequiredView(source, R.id.hardware_version, "field 'verifyVersionLayout'");
    target.aboutTv = Utils.findRequiredViewAsType(source, R.id.about_tv, "field 'aboutTv'", TextView.class);
    target.versionLayout = Utils.findRequiredView(source, R.id.layout_version, "field 'versionLayout'");
    target.versionView = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionView'", TextView.class);
    target.verifyVersionTv = Utils.findRequiredViewAsType(source, R.id.vehicle_verify_version_tips_tv, "field 'verifyVersionTv'", TextView.class);
    // radioTb is the last lookup. Reaching it means every required id above was found with the
    // right type.
    target.radioTb = Utils.findRequiredViewAsType(source, R.id.radio_tb, "field 'radioTb'", ToggleButton.class);
  }

  /**
   * Clears what the constructor set, fields first and listeners second. It runs at most once per
   * binding, after which this object holds no references.
   */
  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second call throws, because the first call nulled target before clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field of the fragment is nulled in the constructor's order. Fragment code that
    // runs after this, such as a late callback, must not assume these views exist.
    target.rootView = null;
    target.titleTv = null;
    target.backIv = null;
    target.settingNaviLayout = null;
    target.settingNaviImageView = null;
    target.settingNaviView = null;
    target.settingMapLayout = null;
    target.settingMapImageView = null;
    target.settingMapView = null;
    target.settingVoiceLayout = null;
    target.settingVoiceImageView = null;
    target.settingVoiceView = null;
    target.settingOtherLayout = null;
    target.settingOtherImageView = null;
    target.settingOtherView = null;
    target.settingCarLayout = null;
    target.settingCarImageView = null;
    target.settingCarView = null;
    target.radioTv = null;
    target.naviView = null;
    target.autoScalTipsTv = null;
    target.autoScaleSettingBtn = null;
    target.modeAutoTv = null;
    target.modeDayTv = null;
    target.modeNightTv = null;
    target.routeSettingTipsTv = null;
    target.routeIntellectLayout = null;
    target.routeIntellectTv = null;
    target.routeIntellectIv = null;
    target.routeAvoidCongestionLayout = null;
    target.routeAvoidCongestionTv = null;
    target.routeAvoidCongestionIv = null;
    target.routeChargeLessLayout = null;
    target.routeChargeLessTv = null;
    target.routeChargeLessIv = null;
    target.routeHighSpeedLayout = null;
    target.routHighSpeedTv = null;
    target.routHighSpeedIv = null;
    target.routeShortestDistanceLayout = null;
    target.routeShortestDistanceTv = null;
    target.routeShortestDistanceIv = null;
    target.routeNoHighSpeedLayout = null;
    target.routeNoHighSpeedTv = null;
    target.routeNoHighSpeedIv = null;
    target.routeShortestTimeLayout = null;
    target.routeShortestTimeTv = null;
    target.routeShortestTimeIv = null;
    target.angleViewTipsTv = null;
    target.autoCruiseTipsTV = null;
    target.atuoCruiseTb = null;
    target.autoCruiseBroadcastTb = null;
    target.cruiseBroadcastTipsTv = null;
    target.voiceSettingTipsTv = null;
    target.seekBar = null;
    target.modeDayTipsTv = null;
    target.headUpBt = null;
    target.mapNorthBt = null;
    target.lowSpeedTv = null;
    target.mediumSpeedTv = null;
    target.highSpeedTv = null;
    target.naviSpeedTipsTv = null;
    target.voiceView = null;
    target.mapView = null;
    target.mTrafficTb = null;
    target.trafficTbTipsTv = null;
    target.carView = null;
    target.carNumberTipsTv = null;
    target.carNumberInputView = null;
    target.powerTypeTipsTv = null;
    target.powerTypeRg = null;
    target.carNewEnergyRb = null;
    target.carTraditionRb = null;
    target.carBatteryInfoView = null;
    target.carWeightTipsTv = null;
    target.carWeightEt = null;
    target.carWeightUnitTv = null;
    target.fullBatteryLifeTipsTv = null;
    target.fullBatteryLifeEt = null;
    target.fullBatteryLifeUnitTv = null;
    target.fullChargeTipsTv = null;
    target.fullChargeEt = null;
    target.fullChargeUnitTv = null;
    target.remainingBatteryLifeTipsTv = null;
    target.remainingBatteryLifeEt = null;
    target.remainingBatteryLifeUnitTv = null;
    target.remainingBatteryTipsTv = null;
    target.remainingBatteryEt = null;
    target.remainingBatteryUnitTv = null;
    target.energyConsumptionTipsTv = null;
    target.energyConsumptionAverageTipsTv = null;
    target.energyConsumptionUnitTv = null;
    target.energyConsumptionEt = null;
    target.powerTypeCb = null;
    target.powerTypeLayout = null;
    target.oilCarTv = null;
    target.hybridCarTv = null;
    target.electricityCarTv = null;
    target.carTypeRg = null;
    target.carTypeTipsTv = null;
    target.carRiageRb = null;
    target.carGodsRb = null;
    target.addCarTipsTv = null;
    target.deleteCarTv = null;
    target.addCarCompleteTv = null;
    target.otherView = null;
    target.locSourceTitleTv = null;
    target.locSourceView = null;
    target.locSourceTv = null;
    target.baseVersionTv = null;
    target.midVersionTv = null;
    target.verifyVersionLayout = null;
    target.aboutTv = null;
    target.versionLayout = null;
    target.versionView = null;
    target.verifyVersionTv = null;
    target.radioTb = null;

    // Listener removal uses the mirror fields because the fragment's own fields are already null.
    // Each setOnClickListener(null) also drops the reference to the fragment that its listener
    // captured.
    viewSettingNaviLayout.setOnClickListener(null);
    viewSettingNaviLayout = null;
    viewSettingVoiceLayout.setOnClickListener(null);
    viewSettingVoiceLayout = null;
    viewSettingMapLayout.setOnClickListener(null);
    viewSettingMapLayout = null;
    // The car row's listener has no counterpart in the activity binding.
    viewSettingCarLayout.setOnClickListener(null);
    viewSettingCarLayout = null;
    viewSettingOtherLayout.setOnClickListener(null);
    viewSettingOtherLayout = null;
    // viewBackImageView is cleared here rather than first, as it was bound, and the order of these
    // pairs has no effect on the result.
    viewBackImageView.setOnClickListener(null);
    viewBackImageView = null;
    viewRouteIntellectLayout.setOnClickListener(null);
    viewRouteIntellectLayout = null;
    viewRouteAvoidCongestionLayout.setOnClickListener(null);
    viewRouteAvoidCongestionLayout = null;
    viewRouteChargeLessLayout.setOnClickListener(null);
    viewRouteChargeLessLayout = null;
    viewRouteHighSpeedLayout.setOnClickListener(null);
    viewRouteHighSpeedLayout = null;
    viewRouteShortestDistanceLayout.setOnClickListener(null);
    viewRouteShortestDistanceLayout = null;
    viewRouteNoHighSpeedLayout.setOnClickListener(null);
    viewRouteNoHighSpeedLayout = null;
    // After this last pair the binding holds no view or fragment references, and any later
    // unbind() fails at the null check on target above.
    viewRouteShortestTimeLayout.setOnClickListener(null);
    viewRouteShortestTimeLayout = null;
  }
}
