/*
 * Holds typed references to the views of the include_setting_navi layout, whose root is a
 * RelativeLayout, so callers reach its toggles, route rows, icons and labels without repeated
 * lookups. Both inflate overloads end in bind, which resolves every child id against the root view
 * and hands the results to the private constructor, which only stores them. A binding therefore
 * exists only when every lookup succeeded; otherwise bind throws a NullPointerException naming the
 * first id it could not find. getRoot returns the same root view that bind received.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavan.map.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still obtain the top view
 * through getRoot.
 */
public final class IncludeSettingNaviBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is the same object as container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both ToggleButtons are resolved by id and cast in bind, so the layout must give those ids to
   * ToggleButton views or bind fails with a ClassCastException.
   */
  @NonNull
  public final ToggleButton autoCruiseBackgroundBroadcastBtn;

  @NonNull
  public final ToggleButton autoCruiseSettingBtn;

  /**
   * Not looked up by id: bind casts the root view itself, so container and getRoot() return the
   * same RelativeLayout instance.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Seven route suffixes each appear three times, as ivRoute, llRoute and tvRoute fields; they are
   * independent fields, and nothing in this class ties one to another.
   */
  @NonNull
  public final ImageView ivRouteAvoidCongestion;

  @NonNull
  public final ImageView ivRouteChargeLess;

  @NonNull
  public final ImageView ivRouteHighSpeed;

  @NonNull
  public final ImageView ivRouteIntellect;

  @NonNull
  public final ImageView ivRouteNoHighSpeed;

  @NonNull
  public final ImageView ivRouteShortestDistance;

  @NonNull
  public final ImageView ivRouteShortestTime;

  @NonNull
  public final LinearLayout llAngleView;

  @NonNull
  public final LinearLayout llCruiseBroadcastType;

  @NonNull
  public final LinearLayout llImitateNaviSpeedView;

  @NonNull
  public final LinearLayout llRouteAvoidCongestion;

  @NonNull
  public final LinearLayout llRouteChargeLess;

  @NonNull
  public final LinearLayout llRouteHighSpeed;

  @NonNull
  public final LinearLayout llRouteIntellect;

  @NonNull
  public final LinearLayout llRouteNoHighSpeed;

  @NonNull
  public final LinearLayout llRouteShortestDistance;

  @NonNull
  public final LinearLayout llRouteShortestTime;

  /**
   * Typed and cast as LinearLayout in bind despite its prefix, so the view with id
   * lv_route_setting must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout lvRouteSetting;

  @NonNull
  public final TextView tvAngleViewTips;

  @NonNull
  public final TextView tvAutoCruiseTips;

  @NonNull
  public final TextView tvAvoidRestrictionTips;

  @NonNull
  public final TextView tvCruiseBackgroundBroadcastTips;

  @NonNull
  public final TextView tvCruiseBroadcastTips;

  /**
   * Declared as Button although its name starts with tv; bind casts to Button, so a plain TextView
   * under this id would throw a ClassCastException.
   */
  @NonNull
  public final Button tvElectronicEye;

  @NonNull
  public final TextView tvHeadUp;

  @NonNull
  public final TextView tvHighSpeed;

  @NonNull
  public final TextView tvImitateNaviSpeedViewTips;

  @NonNull
  public final TextView tvLowSpeed;

  @NonNull
  public final TextView tvMapNorth;

  @NonNull
  public final TextView tvMediumSpeed;

  /**
   * Same Button typing as tvElectronicEye, with the same cast requirement in bind.
   */
  @NonNull
  public final Button tvRoadConditions;

  @NonNull
  public final TextView tvRouteAvoidCongestion;

  @NonNull
  public final TextView tvRouteChargeLess;

  @NonNull
  public final TextView tvRouteHighSpeed;

  @NonNull
  public final TextView tvRouteIntellect;

  @NonNull
  public final TextView tvRouteNoHighSpeed;

  @NonNull
  public final TextView tvRouteSettingTips;

  @NonNull
  public final TextView tvRouteShortestDistance;

  @NonNull
  public final TextView tvRouteShortestTime;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null.
   */
  private IncludeSettingNaviBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton autoCruiseBackgroundBroadcastBtn,
      @NonNull ToggleButton autoCruiseSettingBtn, @NonNull RelativeLayout container,
      @NonNull ImageView ivRouteAvoidCongestion, @NonNull ImageView ivRouteChargeLess,
      @NonNull ImageView ivRouteHighSpeed, @NonNull ImageView ivRouteIntellect,
      @NonNull ImageView ivRouteNoHighSpeed, @NonNull ImageView ivRouteShortestDistance,
      @NonNull ImageView ivRouteShortestTime, @NonNull LinearLayout llAngleView,
      @NonNull LinearLayout llCruiseBroadcastType, @NonNull LinearLayout llImitateNaviSpeedView,
      @NonNull LinearLayout llRouteAvoidCongestion, @NonNull LinearLayout llRouteChargeLess,
      @NonNull LinearLayout llRouteHighSpeed, @NonNull LinearLayout llRouteIntellect,
      @NonNull LinearLayout llRouteNoHighSpeed, @NonNull LinearLayout llRouteShortestDistance,
      @NonNull LinearLayout llRouteShortestTime, @NonNull LinearLayout lvRouteSetting,
      @NonNull TextView tvAngleViewTips, @NonNull TextView tvAutoCruiseTips,
      @NonNull TextView tvAvoidRestrictionTips, @NonNull TextView tvCruiseBackgroundBroadcastTips,
      @NonNull TextView tvCruiseBroadcastTips, @NonNull Button tvElectronicEye,
      @NonNull TextView tvHeadUp, @NonNull TextView tvHighSpeed,
      @NonNull TextView tvImitateNaviSpeedViewTips, @NonNull TextView tvLowSpeed,
      @NonNull TextView tvMapNorth, @NonNull TextView tvMediumSpeed,
      @NonNull Button tvRoadConditions, @NonNull TextView tvRouteAvoidCongestion,
      @NonNull TextView tvRouteChargeLess, @NonNull TextView tvRouteHighSpeed,
      @NonNull TextView tvRouteIntellect, @NonNull TextView tvRouteNoHighSpeed,
      @NonNull TextView tvRouteSettingTips, @NonNull TextView tvRouteShortestDistance,
      @NonNull TextView tvRouteShortestTime) {
    // Plain assignments with no checks; all validation has already happened in bind.
    this.rootView = rootView;
    this.autoCruiseBackgroundBroadcastBtn = autoCruiseBackgroundBroadcastBtn;
    this.autoCruiseSettingBtn = autoCruiseSettingBtn;
    this.container = container;
    this.ivRouteAvoidCongestion = ivRouteAvoidCongestion;
    this.ivRouteChargeLess = ivRouteChargeLess;
    this.ivRouteHighSpeed = ivRouteHighSpeed;
    this.ivRouteIntellect = ivRouteIntellect;
    this.ivRouteNoHighSpeed = ivRouteNoHighSpeed;
    this.ivRouteShortestDistance = ivRouteShortestDistance;
    this.ivRouteShortestTime = ivRouteShortestTime;
    this.llAngleView = llAngleView;
    this.llCruiseBroadcastType = llCruiseBroadcastType;
    this.llImitateNaviSpeedView = llImitateNaviSpeedView;
    this.llRouteAvoidCongestion = llRouteAvoidCongestion;
    this.llRouteChargeLess = llRouteChargeLess;
    this.llRouteHighSpeed = llRouteHighSpeed;
    this.llRouteIntellect = llRouteIntellect;
    this.llRouteNoHighSpeed = llRouteNoHighSpeed;
    this.llRouteShortestDistance = llRouteShortestDistance;
    this.llRouteShortestTime = llRouteShortestTime;
    this.lvRouteSetting = lvRouteSetting;
    this.tvAngleViewTips = tvAngleViewTips;
    this.tvAutoCruiseTips = tvAutoCruiseTips;
    this.tvAvoidRestrictionTips = tvAvoidRestrictionTips;
    this.tvCruiseBackgroundBroadcastTips = tvCruiseBackgroundBroadcastTips;
    this.tvCruiseBroadcastTips = tvCruiseBroadcastTips;
    this.tvElectronicEye = tvElectronicEye;
    this.tvHeadUp = tvHeadUp;
    this.tvHighSpeed = tvHighSpeed;
    this.tvImitateNaviSpeedViewTips = tvImitateNaviSpeedViewTips;
    this.tvLowSpeed = tvLowSpeed;
    this.tvMapNorth = tvMapNorth;
    this.tvMediumSpeed = tvMediumSpeed;
    this.tvRoadConditions = tvRoadConditions;
    this.tvRouteAvoidCongestion = tvRouteAvoidCongestion;
    this.tvRouteChargeLess = tvRouteChargeLess;
    this.tvRouteHighSpeed = tvRouteHighSpeed;
    this.tvRouteIntellect = tvRouteIntellect;
    this.tvRouteNoHighSpeed = tvRouteNoHighSpeed;
    this.tvRouteSettingTips = tvRouteSettingTips;
    this.tvRouteShortestDistance = tvRouteShortestDistance;
    this.tvRouteShortestTime = tvRouteShortestTime;
  }

  /**
   * Returns the layout's own root, never the parent that inflate may have attached it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent and
   * stays detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeSettingNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static IncludeSettingNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build the root's LayoutParams
    // from that parent while still returning the layout root itself; with true it would return the
    // parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.include_setting_navi, parent, false);
    // Attaching here, after inflation, keeps the parent's LayoutParams from the step above and
    // still hands bind the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the detached or just-attached root, so the result is the same either way.
    return bind(root);
  }

  /**
   * Also usable on a view that was already inflated elsewhere, provided its root is a
   * RelativeLayout and its subtree holds every required id.
   */
  @NonNull
  public static IncludeSettingNaviBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labelled block: each failed lookup breaks out to the throw below with id still set to the
    // failing resource, while the success path returns inside the block, so the throw is reached
    // only through a break.
    missingId: {
      // Order matters for diagnostics: if both auto_cruise_setting_btn and tv_head_up were absent,
      // id would stop at R.id.auto_cruise_setting_btn and the message would name only that one.
      id = R.id.auto_cruise_background_broadcast_btn;
      ToggleButton autoCruiseBackgroundBroadcastBtn = (ToggleButton) rootView.findViewById(id);
      if (autoCruiseBackgroundBroadcastBtn == null) {
        break missingId;
      }

      id = R.id.auto_cruise_setting_btn;
      ToggleButton autoCruiseSettingBtn = (ToggleButton) rootView.findViewById(id);
      if (autoCruiseSettingBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a RelativeLayout fails here
      // with a ClassCastException, after the two toggle lookups and before any other lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_route_avoid_congestion;
      ImageView ivRouteAvoidCongestion = (ImageView) rootView.findViewById(id);
      if (ivRouteAvoidCongestion == null) {
        break missingId;
      }

      id = R.id.iv_route_charge_less;
      ImageView ivRouteChargeLess = (ImageView) rootView.findViewById(id);
      if (ivRouteChargeLess == null) {
        break missingId;
      }

      id = R.id.iv_route_high_speed;
      ImageView ivRouteHighSpeed = (ImageView) rootView.findViewById(id);
      if (ivRouteHighSpeed == null) {
        break missingId;
      }

      id = R.id.iv_route_intellect;
      ImageView ivRouteIntellect = (ImageView) rootView.findViewById(id);
      if (ivRouteIntellect == null) {
        break missingId;
      }

      id = R.id.iv_route_no_high_speed;
      ImageView ivRouteNoHighSpeed = (ImageView) rootView.findViewById(id);
      if (ivRouteNoHighSpeed == null) {
        break missingId;
      }

      id = R.id.iv_route_shortest_distance;
      ImageView ivRouteShortestDistance = (ImageView) rootView.findViewById(id);
      if (ivRouteShortestDistance == null) {
        break missingId;
      }

      id = R.id.iv_route_shortest_time;
      ImageView ivRouteShortestTime = (ImageView) rootView.findViewById(id);
      if (ivRouteShortestTime == null) {
        break missingId;
      }

      // LinearLayout lookups start here; a view found under one of these ids but of another class
      // throws ClassCastException at the cast, not the missing-id NullPointerException.
      id = R.id.ll_angle_view;
      LinearLayout llAngleView = (LinearLayout) rootView.findViewById(id);
      if (llAngleView == null) {
        break missingId;
      }

      id = R.id.ll_cruise_broadcast_type;
      LinearLayout llCruiseBroadcastType = (LinearLayout) rootView.findViewById(id);
      if (llCruiseBroadcastType == null) {
        break missingId;
      }

      id = R.id.ll_imitate_navi_speed_view;
      LinearLayout llImitateNaviSpeedView = (LinearLayout) rootView.findViewById(id);
      if (llImitateNaviSpeedView == null) {
        break missingId;
      }

      id = R.id.ll_route_avoid_congestion;
      LinearLayout llRouteAvoidCongestion = (LinearLayout) rootView.findViewById(id);
      if (llRouteAvoidCongestion == null) {
        break missingId;
      }

      id = R.id.ll_route_charge_less;
      LinearLayout llRouteChargeLess = (LinearLayout) rootView.findViewById(id);
      if (llRouteChargeLess == null) {
        break missingId;
      }

      id = R.id.ll_route_high_speed;
      LinearLayout llRouteHighSpeed = (LinearLayout) rootView.findViewById(id);
      if (llRouteHighSpeed == null) {
        break missingId;
      }

      id = R.id.ll_route_intellect;
      LinearLayout llRouteIntellect = (LinearLayout) rootView.findViewById(id);
      if (llRouteIntellect == null) {
        break missingId;
      }

      id = R.id.ll_route_no_high_speed;
      LinearLayout llRouteNoHighSpeed = (LinearLayout) rootView.findViewById(id);
      if (llRouteNoHighSpeed == null) {
        break missingId;
      }

      id = R.id.ll_route_shortest_distance;
      LinearLayout llRouteShortestDistance = (LinearLayout) rootView.findViewById(id);
      if (llRouteShortestDistance == null) {
        break missingId;
      }

      id = R.id.ll_route_shortest_time;
      LinearLayout llRouteShortestTime = (LinearLayout) rootView.findViewById(id);
      if (llRouteShortestTime == null) {
        break missingId;
      }

      id = R.id.lv_route_setting;
      LinearLayout lvRouteSetting = (LinearLayout) rootView.findViewById(id);
      if (lvRouteSetting == null) {
        break missingId;
      }

      id = R.id.tv_angle_view_tips;
      TextView tvAngleViewTips = (TextView) rootView.findViewById(id);
      if (tvAngleViewTips == null) {
        break missingId;
      }

      id = R.id.tv_auto_cruise_tips;
      TextView tvAutoCruiseTips = (TextView) rootView.findViewById(id);
      if (tvAutoCruiseTips == null) {
        break missingId;
      }

      id = R.id.tv_avoid_restriction_tips;
      TextView tvAvoidRestrictionTips = (TextView) rootView.findViewById(id);
      if (tvAvoidRestrictionTips == null) {
        break missingId;
      }

      id = R.id.tv_cruise_background_broadcast_tips;
      TextView tvCruiseBackgroundBroadcastTips = (TextView) rootView.findViewById(id);
      if (tvCruiseBackgroundBroadcastTips == null) {
        break missingId;
      }

      id = R.id.tv_cruise_broadcast_tips;
      TextView tvCruiseBroadcastTips = (TextView) rootView.findViewById(id);
      if (tvCruiseBroadcastTips == null) {
        break missingId;
      }

      // Cast to Button, matching the field type; Button extends TextView, so it can still be
      // treated as text where that is needed.
      id = R.id.tv_electronic_eye;
      Button tvElectronicEye = (Button) rootView.findViewById(id);
      if (tvElectronicEye == null) {
        break missingId;
      }

      id = R.id.tv_head_up;
      TextView tvHeadUp = (TextView) rootView.findViewById(id);
      if (tvHeadUp == null) {
        break missingId;
      }

      id = R.id.tv_high_speed;
      TextView tvHighSpeed = (TextView) rootView.findViewById(id);
      if (tvHighSpeed == null) {
        break missingId;
      }

      id = R.id.tv_imitate_navi_speed_view_tips;
      TextView tvImitateNaviSpeedViewTips = (TextView) rootView.findViewById(id);
      if (tvImitateNaviSpeedViewTips == null) {
        break missingId;
      }

      id = R.id.tv_low_speed;
      TextView tvLowSpeed = (TextView) rootView.findViewById(id);
      if (tvLowSpeed == null) {
        break missingId;
      }

      id = R.id.tv_map_north;
      TextView tvMapNorth = (TextView) rootView.findViewById(id);
      if (tvMapNorth == null) {
        break missingId;
      }

      id = R.id.tv_medium_speed;
      TextView tvMediumSpeed = (TextView) rootView.findViewById(id);
      if (tvMediumSpeed == null) {
        break missingId;
      }

      id = R.id.tv_road_conditions;
      Button tvRoadConditions = (Button) rootView.findViewById(id);
      if (tvRoadConditions == null) {
        break missingId;
      }

      id = R.id.tv_route_avoid_congestion;
      TextView tvRouteAvoidCongestion = (TextView) rootView.findViewById(id);
      if (tvRouteAvoidCongestion == null) {
        break missingId;
      }

      id = R.id.tv_route_charge_less;
      TextView tvRouteChargeLess = (TextView) rootView.findViewById(id);
      if (tvRouteChargeLess == null) {
        break missingId;
      }

      id = R.id.tv_route_high_speed;
      TextView tvRouteHighSpeed = (TextView) rootView.findViewById(id);
      if (tvRouteHighSpeed == null) {
        break missingId;
      }

      id = R.id.tv_route_intellect;
      TextView tvRouteIntellect = (TextView) rootView.findViewById(id);
      if (tvRouteIntellect == null) {
        break missingId;
      }

      id = R.id.tv_route_no_high_speed;
      TextView tvRouteNoHighSpeed = (TextView) rootView.findViewById(id);
      if (tvRouteNoHighSpeed == null) {
        break missingId;
      }

      id = R.id.tv_route_setting_tips;
      TextView tvRouteSettingTips = (TextView) rootView.findViewById(id);
      if (tvRouteSettingTips == null) {
        break missingId;
      }

      id = R.id.tv_route_shortest_distance;
      TextView tvRouteShortestDistance = (TextView) rootView.findViewById(id);
      if (tvRouteShortestDistance == null) {
        break missingId;
      }

      // Last required lookup; only after it succeeds does control reach the constructor call.
      id = R.id.tv_route_shortest_time;
      TextView tvRouteShortestTime = (TextView) rootView.findViewById(id);
      if (tvRouteShortestTime == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in container, so both
      // constructor arguments point to one view.
      return new IncludeSettingNaviBinding((RelativeLayout) rootView, autoCruiseBackgroundBroadcastBtn,
          autoCruiseSettingBtn, container, ivRouteAvoidCongestion, ivRouteChargeLess,
          ivRouteHighSpeed, ivRouteIntellect, ivRouteNoHighSpeed, ivRouteShortestDistance,
          ivRouteShortestTime, llAngleView, llCruiseBroadcastType, llImitateNaviSpeedView,
          llRouteAvoidCongestion, llRouteChargeLess, llRouteHighSpeed, llRouteIntellect,
          llRouteNoHighSpeed, llRouteShortestDistance, llRouteShortestTime, lvRouteSetting,
          tvAngleViewTips, tvAutoCruiseTips, tvAvoidRestrictionTips,
          tvCruiseBackgroundBroadcastTips, tvCruiseBroadcastTips, tvElectronicEye, tvHeadUp,
          tvHighSpeed, tvImitateNaviSpeedViewTips, tvLowSpeed, tvMapNorth, tvMediumSpeed,
          tvRoadConditions, tvRouteAvoidCongestion, tvRouteChargeLess, tvRouteHighSpeed,
          tvRouteIntellect, tvRouteNoHighSpeed, tvRouteSettingTips, tvRouteShortestDistance,
          tvRouteShortestTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for every missing view, regardless of which view type was
    // expected.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
