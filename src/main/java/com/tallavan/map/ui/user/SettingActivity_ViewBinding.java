/*
 * Looks up each view SettingActivity declares by id under a root view and stores it in the
 * activity's field. For the clickable rows it installs a listener that calls the matching activity
 * method. The constructor does everything in one pass and throws on the first id that is absent or
 * of the wrong type. unbind() reverses this exactly once: it nulls the activity's fields and
 * detaches every listener this object installed, so none of them keeps the activity reachable
 * through this binding.
 */
package com.tallavan.map.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.ThridSwitchSeekBar;

/**
 * Binds the @BindView fields of SettingActivity to their views of R.layout.activity_setting and wires
 * its @OnClick methods; ButterKnife.bind finds this class by name. unbind() clears them again.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind(), which also uses it as its
   * already-cleared flag.
   */
  private SettingActivity target;

  /**
   * Views that got a click listener are kept here as well as in the activity's fields, because
   * unbind() must still reach them to remove the listener after those fields are nulled. iv_back
   * and btn_quit have no activity field at all, so these are their only references.
   */
  private View viewSettingNaviLayout;
  private View viewSettingVoiceLayout;
  private View viewSettingMapLayout;
  private View viewSettingOtherLayout;
  private View viewIvBack;
  private View viewBtnQuit;
  private View viewRouteIntellectLayout;
  private View viewRouteAvoidCongestionLayout;
  private View viewRouteChargeLessLayout;
  private View viewRouteHighSpeedLayout;
  private View viewRouteShortDistanceLayout;
  private View viewRouteNoHighSpeedLayout;
  private View viewRouteShortTimeLayout;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The content must already be set, or the first required lookup throws.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target. One lookup result is stored in
    // up to three places before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class. The quoted text only feeds that message and does not affect
    // a successful lookup.
    target.autoScaleSettingBtn = Utils.findRequiredViewAsType(source, R.id.tb_scale_on_off, "field 'autoScaleSettingBtn'", ToggleButton.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.ThridSwitchSeekBar, "field 'seekBar'", ThridSwitchSeekBar.class);
    target.modeAutoTv = Utils.findRequiredViewAsType(source, R.id.tv_mode_auto, "field 'modeAutoTv'", TextView.class);
    target.modeDayTv = Utils.findRequiredViewAsType(source, R.id.tv_mode_day, "field 'modeDayTv'", TextView.class);
    target.modeNightTv = Utils.findRequiredViewAsType(source, R.id.tv_mode_night, "field 'modeNightTv'", TextView.class);
    target.baseVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_base_version, "field 'baseVersionTv'", TextView.class);
    target.midVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_mid_version, "field 'midVersionTv'", TextView.class);
    target.mTrafficTb = Utils.findRequiredViewAsType(source, R.id.tb_map_traffic, "field 'mTrafficTb'", ToggleButton.class);
    target.versionView = Utils.findRequiredViewAsType(source, R.id.tv_dialog_version, "field 'versionView'", TextView.class);
    target.radioTb = Utils.findRequiredViewAsType(source, R.id.tb_radio_on_off, "field 'radioTb'", ToggleButton.class);
    // These four are stored as plain View with no cast, so any element type in the layout
    // satisfies them.
    target.naviView = Utils.findRequiredView(source, R.id.setting_navi, "field 'naviView'");
    target.voiceView = Utils.findRequiredView(source, R.id.setting_voice, "field 'voiceView'");
    target.mapView = Utils.findRequiredView(source, R.id.setting_map, "field 'mapView'");
    target.otherView = Utils.findRequiredView(source, R.id.setting_other, "field 'otherView'");
    target.settingNaviView = Utils.findRequiredViewAsType(source, R.id.tv_setting_navi, "field 'settingNaviView'", TextView.class);
    target.settingVoiceView = Utils.findRequiredViewAsType(source, R.id.tv_setting_voice, "field 'settingVoiceView'", TextView.class);
    target.settingMapView = Utils.findRequiredViewAsType(source, R.id.tv_setting_map, "field 'settingMapView'", TextView.class);
    target.settingOtherView = Utils.findRequiredViewAsType(source, R.id.tv_setting_other, "field 'settingOtherView'", TextView.class);
    target.settingNaviImageView = Utils.findRequiredViewAsType(source, R.id.iv_setting_navi, "field 'settingNaviImageView'", ImageView.class);
    target.settingVoiceImageView = Utils.findRequiredViewAsType(source, R.id.iv_setting_voice, "field 'settingVoiceImageView'", ImageView.class);
    target.settingMapImageView = Utils.findRequiredViewAsType(source, R.id.iv_setting_map, "field 'settingMapImageView'", ImageView.class);
    target.settingOtherImageView = Utils.findRequiredViewAsType(source, R.id.iv_setting_other, "field 'settingOtherImageView'", ImageView.class);
    // From here on, each of the four tab rows gets both a field and a click handler from one
    // lookup. The description names both, so an absent id reports which field and which method
    // depend on it.
    view = Utils.findRequiredView(source, R.id.setting_navi_layout, "field 'settingNaviLayout' and method 'settingNaviClick'");
    target.settingNaviLayout = view;
    viewSettingNaviLayout = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances and
    // re-arms it with a post to the view's handler. A second tap on any debounced view before that
    // post runs is dropped rather than calling a second method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the constructor's final parameter, so every listener holds the activity until
        // unbind() detaches it.
        target.settingNaviClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_voice_layout, "field 'settingVoiceLayout' and method 'settingVoiceClick'");
    target.settingVoiceLayout = view;
    viewSettingVoiceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingVoiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_map_layout, "field 'settingMapLayout' and method 'settingMapClick'");
    target.settingMapLayout = view;
    viewSettingMapLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingMapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_other_layout, "field 'settingOtherLayout' and method 'settingOtherClick'");
    target.settingOtherLayout = view;
    viewSettingOtherLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settingOtherClick();
      }
    });
    // The route preference options each bind an icon and a label here by type; only the layout
    // rows further down receive taps.
    target.routeIntellectIv = Utils.findRequiredViewAsType(source, R.id.iv_route_intellect, "field 'routeIntellectIv'", ImageView.class);
    target.routeIntellectTv = Utils.findRequiredViewAsType(source, R.id.tv_route_intellect, "field 'routeIntellectTv'", TextView.class);
    target.routeAvoidCongestionIv = Utils.findRequiredViewAsType(source, R.id.iv_route_avoid_congestion, "field 'routeAvoidCongestionIv'", ImageView.class);
    target.routeAvoidCongestionTv = Utils.findRequiredViewAsType(source, R.id.tv_route_avoid_congestion, "field 'routeAvoidCongestionTv'", TextView.class);
    target.routeChargeLessIv = Utils.findRequiredViewAsType(source, R.id.iv_route_charge_less, "field 'routeChargeLessIv'", ImageView.class);
    target.routeChargeLessTv = Utils.findRequiredViewAsType(source, R.id.tv_route_charge_less, "field 'routeChargeLessTv'", TextView.class);
    // The field names routHighSpeedIv and routHighSpeedTv must match the activity's own spelling,
    // or this class does not compile.
    target.routHighSpeedIv = Utils.findRequiredViewAsType(source, R.id.iv_route_high_speed, "field 'routHighSpeedIv'", ImageView.class);
    target.routHighSpeedTv = Utils.findRequiredViewAsType(source, R.id.tv_route_high_speed, "field 'routHighSpeedTv'", TextView.class);
    // The ids say short_distance and short_time while the fields say Shortest; it is the field
    // name, not the id, that has to match the activity.
    target.routeShortestDistanceIv = Utils.findRequiredViewAsType(source, R.id.iv_route_short_distance, "field 'routeShortestDistanceIv'", ImageView.class);
    target.routeShortestDistanceTv = Utils.findRequiredViewAsType(source, R.id.tv_route_short_distance, "field 'routeShortestDistanceTv'", TextView.class);
    target.routeNoHighSpeedIv = Utils.findRequiredViewAsType(source, R.id.iv_route_no_high_speed, "field 'routeNoHighSpeedIv'", ImageView.class);
    target.routeNoHighSpeedTv = Utils.findRequiredViewAsType(source, R.id.tv_route_no_high_speed, "field 'routeNoHighSpeedTv'", TextView.class);
    target.routeShortestTimeIv = Utils.findRequiredViewAsType(source, R.id.iv_route_short_time, "field 'routeShortestTimeIv'", ImageView.class);
    target.routeShortestTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_route_short_time, "field 'routeShortestTimeTv'", TextView.class);
    // Each route row forwards to its own no-argument method, and the row view, not its icon or
    // label, receives the tap.
    view = Utils.findRequiredView(source, R.id.route_intellect_layout, "field 'routeIntellectLayout' and method 'intellectClick'");
    target.routeIntellectLayout = view;
    viewRouteIntellectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intellectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_avoid_congestion_layout, "field 'routeAvoidCongestionLayout' and method 'avoidCongestionClick'");
    target.routeAvoidCongestionLayout = view;
    viewRouteAvoidCongestionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avoidCongestionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_charge_less_layout, "field 'routeChargeLessLayout' and method 'chargeLessClick'");
    target.routeChargeLessLayout = view;
    viewRouteChargeLessLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chargeLessClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_high_speed_layout, "field 'routeHighSpeedLayout' and method 'highSpeedClick'");
    target.routeHighSpeedLayout = view;
    viewRouteHighSpeedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.highSpeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_short_distance_layout, "field 'routeShortestDistanceLayout' and method 'shortestDistanceClick'");
    target.routeShortestDistanceLayout = view;
    viewRouteShortDistanceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shortestDistanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_no_high_speed_layout, "field 'routeNoHighSpeedLayout' and method 'noHighSpeedClick'");
    target.routeNoHighSpeedLayout = view;
    viewRouteNoHighSpeedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noHighSpeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_short_time_layout, "field 'routeShortestTimeLayout' and method 'shortestTimeClick'");
    target.routeShortestTimeLayout = view;
    viewRouteShortTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shortestTimeClick();
      }
    });
    // iv_back and btn_quit bind only a method. Nothing is written to the activity, and both taps
    // end in the same goBack() call.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    // Because both views share the one debounce flag, tapping back and quit in quick succession
    // runs goBack() once, not twice.
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'goBack'");
    viewBtnQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  /**
   * Reverses the constructor. It clears the target fields first, then the listeners, and drops
   * each stored view reference right after removing its listener.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call nulled target before
    // clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field of the activity is null, so activity code that runs
    // later, such as a delayed callback, must not assume these views exist.
    target.autoScaleSettingBtn = null;
    target.seekBar = null;
    target.modeAutoTv = null;
    target.modeDayTv = null;
    target.modeNightTv = null;
    target.baseVersionTv = null;
    target.midVersionTv = null;
    target.mTrafficTb = null;
    target.versionView = null;
    target.radioTb = null;
    target.naviView = null;
    target.voiceView = null;
    target.mapView = null;
    target.otherView = null;
    target.settingNaviView = null;
    target.settingVoiceView = null;
    target.settingMapView = null;
    target.settingOtherView = null;
    target.settingNaviImageView = null;
    target.settingVoiceImageView = null;
    target.settingMapImageView = null;
    target.settingOtherImageView = null;
    target.settingNaviLayout = null;
    target.settingVoiceLayout = null;
    target.settingMapLayout = null;
    target.settingOtherLayout = null;
    target.routeIntellectIv = null;
    target.routeIntellectTv = null;
    target.routeAvoidCongestionIv = null;
    target.routeAvoidCongestionTv = null;
    target.routeChargeLessIv = null;
    target.routeChargeLessTv = null;
    target.routHighSpeedIv = null;
    target.routHighSpeedTv = null;
    target.routeShortestDistanceIv = null;
    target.routeShortestDistanceTv = null;
    target.routeNoHighSpeedIv = null;
    target.routeNoHighSpeedTv = null;
    target.routeShortestTimeIv = null;
    target.routeShortestTimeTv = null;
    target.routeIntellectLayout = null;
    target.routeAvoidCongestionLayout = null;
    target.routeChargeLessLayout = null;
    target.routeHighSpeedLayout = null;
    target.routeShortestDistanceLayout = null;
    target.routeNoHighSpeedLayout = null;
    target.routeShortestTimeLayout = null;

    // Removing each listener breaks the link from the view to the activity that the anonymous
    // listener holds. These mirror fields are read here, and that is why they outlive the nulling
    // above.
    viewSettingNaviLayout.setOnClickListener(null);
    viewSettingNaviLayout = null;
    viewSettingVoiceLayout.setOnClickListener(null);
    viewSettingVoiceLayout = null;
    viewSettingMapLayout.setOnClickListener(null);
    viewSettingMapLayout = null;
    viewSettingOtherLayout.setOnClickListener(null);
    viewSettingOtherLayout = null;
    // The order here differs from the constructor's but creates no dependency, because each pair
    // touches only its own view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnQuit.setOnClickListener(null);
    viewBtnQuit = null;
    viewRouteIntellectLayout.setOnClickListener(null);
    viewRouteIntellectLayout = null;
    viewRouteAvoidCongestionLayout.setOnClickListener(null);
    viewRouteAvoidCongestionLayout = null;
    viewRouteChargeLessLayout.setOnClickListener(null);
    viewRouteChargeLessLayout = null;
    viewRouteHighSpeedLayout.setOnClickListener(null);
    viewRouteHighSpeedLayout = null;
    viewRouteShortDistanceLayout.setOnClickListener(null);
    viewRouteShortDistanceLayout = null;
    viewRouteNoHighSpeedLayout.setOnClickListener(null);
    viewRouteNoHighSpeedLayout = null;
    viewRouteShortTimeLayout.setOnClickListener(null);
    viewRouteShortTimeLayout = null;
  }
}
