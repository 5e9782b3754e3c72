/*
 * Holds typed references to the widgets of the map-settings layout, R.layout.include_setting_map.
 * Inflate builds that layout and hands its root to bind. Bind looks up each required child by ID
 * and casts it, then either constructs the binding or throws, naming the first missing ID.
 * rootView and container are the same LinearLayout.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.ThridSwitchSeekBar;

public final class IncludeSettingMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton autoScaleSettingBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivSeekbarBg;

  /**
   * Toggle at R.id.lg_traffic_tb; like autoScaleSettingBtn, it must be a ToggleButton or a
   * subclass in the layout for the cast in bind to succeed.
   */
  @NonNull
  public final ToggleButton lgTrafficTb;

  /**
   * Looked up by R.id.thrid_seekBar, whose mixed case must match the layout exactly; the element
   * must be ThridSwitchSeekBar or a subclass.
   */
  @NonNull
  public final ThridSwitchSeekBar thridSeekBar;

  @NonNull
  public final TextView tvAutoScaleTips;

  @NonNull
  public final TextView tvModeAuto;

  @NonNull
  public final TextView tvModeDay;

  @NonNull
  public final TextView tvModeDayTips;

  @NonNull
  public final TextView tvModeNight;

  @NonNull
  public final TextView tvTrafficTbTips;

  /**
   * Private; only bind calls it, after each lookup has found its view, and it just stores the
   * references.
   */
  private IncludeSettingMapBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton autoScaleSettingBtn, @NonNull LinearLayout container,
      @NonNull ImageView ivSeekbarBg, @NonNull ToggleButton lgTrafficTb,
      @NonNull ThridSwitchSeekBar thridSeekBar, @NonNull TextView tvAutoScaleTips,
      @NonNull TextView tvModeAuto, @NonNull TextView tvModeDay, @NonNull TextView tvModeDayTips,
      @NonNull TextView tvModeNight, @NonNull TextView tvTrafficTbTips) {
    this.rootView = rootView;
    this.autoScaleSettingBtn = autoScaleSettingBtn;
    this.container = container;
    this.ivSeekbarBg = ivSeekbarBg;
    this.lgTrafficTb = lgTrafficTb;
    this.thridSeekBar = thridSeekBar;
    this.tvAutoScaleTips = tvAutoScaleTips;
    this.tvModeAuto = tvModeAuto;
    this.tvModeDay = tvModeDay;
    this.tvModeDayTips = tvModeDayTips;
    this.tvModeNight = tvModeNight;
    this.tvTrafficTbTips = tvTrafficTbTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, which bind expects; parent,
    // when given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.include_setting_map, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSettingMapBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in order and stop at the first miss: if tv_mode_day is absent, id holds
    // R.id.tv_mode_day when control breaks out, and the exception names it.
    missingId: {
      id = R.id.auto_scale_setting_btn;
      ToggleButton autoScaleSettingBtn = (ToggleButton) rootView.findViewById(id);
      if (autoScaleSettingBtn == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a root that isn't a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_seekbar_bg;
      ImageView ivSeekbarBg = (ImageView) rootView.findViewById(id);
      if (ivSeekbarBg == null) {
        break missingId;
      }

      id = R.id.lg_traffic_tb;
      ToggleButton lgTrafficTb = (ToggleButton) rootView.findViewById(id);
      if (lgTrafficTb == null) {
        break missingId;
      }

      id = R.id.thrid_seekBar;
      ThridSwitchSeekBar thridSeekBar = (ThridSwitchSeekBar) rootView.findViewById(id);
      if (thridSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_auto_scale_tips;
      TextView tvAutoScaleTips = (TextView) rootView.findViewById(id);
      if (tvAutoScaleTips == null) {
        break missingId;
      }

      id = R.id.tv_mode_auto;
      TextView tvModeAuto = (TextView) rootView.findViewById(id);
      if (tvModeAuto == null) {
        break missingId;
      }

      id = R.id.tv_mode_day;
      TextView tvModeDay = (TextView) rootView.findViewById(id);
      if (tvModeDay == null) {
        break missingId;
      }

      id = R.id.tv_mode_day_tips;
      TextView tvModeDayTips = (TextView) rootView.findViewById(id);
      if (tvModeDayTips == null) {
        break missingId;
      }

      id = R.id.tv_mode_night;
      TextView tvModeNight = (TextView) rootView.findViewById(id);
      if (tvModeNight == null) {
        break missingId;
      }

      id = R.id.tv_traffic_tb_tips;
      TextView tvTrafficTbTips = (TextView) rootView.findViewById(id);
      if (tvTrafficTbTips == null) {
        break missingId;
      }

      return new IncludeSettingMapBinding((LinearLayout) rootView, autoScaleSettingBtn, container,
          ivSeekbarBg, lgTrafficTb, thridSeekBar, tvAutoScaleTips, tvModeAuto, tvModeDay,
          tvModeDayTips, tvModeNight, tvTrafficTbTips);
    }
    // getResourceName yields the package:id/name form of the failed ID, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
