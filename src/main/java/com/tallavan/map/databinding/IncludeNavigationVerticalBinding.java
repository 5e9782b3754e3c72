/*
 * Turns a vertical navigation layout into one object whose public final fields point at its views,
 * so callers don't look views up by hand. Both inflate overloads call LayoutInflater, optionally
 * add the result to a parent, then hand the root to bind. bind finds each required view by ID
 * under that root, casts it to the field's type and passes them all to the private constructor. If
 * any view is missing, bind throws an exception that names the resource. The fields are set once
 * and never reassigned, so the binding holds no other mutable state.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixladex.api.navi.view.NextTurnTipView;
import com.tallavan.map.R;
import com.tallavan.map.map.LgDriveWayView;
import com.tallavan.map.ui.navi.TrafficProgressBar;
import com.tallavan.map.ui.widget.GPSStateView;

/**
 * View binding for the "include_navigation_vertical" layout.
 */
public final class IncludeNavigationVerticalBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. bind requires it to be a ConstraintLayout, and it is
   * the same object stored in naviView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is filled once by the constructor from bind's lookups, so none is
   * null in a built binding. Because the fields are final, a view later removed from or replaced
   * in the hierarchy still stays referenced here.
   */
  @NonNull
  public final ImageView bridgeChangeIv;

  @NonNull
  public final RelativeLayout carSpeedLayout;

  @NonNull
  public final TextView carSpeedTv;

  @NonNull
  public final TextView carSpeedUnitTv;

  @NonNull
  public final LinearLayout conciseStatusLayout;

  @NonNull
  public final RelativeLayout driveWayLayout;

  /**
   * The cast in bind needs the view with this ID to be an LgDriveWayView or a subclass. Any other
   * class fails with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final LgDriveWayView driveWayView;

  @NonNull
  public final TextView estimateDistanceTv;

  @NonNull
  public final RelativeLayout estimateLayout;

  @NonNull
  public final TextView estimateTimeConsumingTv;

  @NonNull
  public final ImageView estimateTimeIv;

  @NonNull
  public final TextView estimateTimeTv;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final LinearLayout guideDistanceLl;

  @NonNull
  public final TextView guideDistanceTv;

  @NonNull
  public final TextView guideEnterExitTv;

  @NonNull
  public final TextView guideGoTextTv;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final TextView guideRoadNameTv;

  @NonNull
  public final NextTurnTipView guideTurnTipView;

  @NonNull
  public final TextView guideUnitTv;

  /**
   * Field names are the layout IDs in camel case, so iv_navi_concise_gps becomes ivNaviConciseGps
   * and concise_status_layout becomes conciseStatusLayout.
   */
  @NonNull
  public final GPSStateView ivNaviConciseGps;

  @NonNull
  public final ImageView mainRoadsChangeIv;

  @NonNull
  public final Button moreBtn;

  /**
   * Not looked up by ID: bind casts the root itself, so naviView == getRoot().
   */
  @NonNull
  public final ConstraintLayout naviView;

  @NonNull
  public final NextTurnTipView nvNearManeuver;

  @NonNull
  public final LinearLayout overviewLayout;

  @NonNull
  public final TextView overviewTv;

  @NonNull
  public final RelativeLayout pauseLayout;

  @NonNull
  public final TextView pauseTv;

  @NonNull
  public final TrafficProgressBar trafficPb;

  @NonNull
  public final TextView tvNaviConciseTime;

  @NonNull
  public final TextView tvNearActionRoad;

  @NonNull
  public final TextView tvNearPrompt;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewNearLine;

  /**
   * A ViewStub is a placeholder. Its inflate() swaps it out of its parent for the real layout, so
   * after that this field refers to a stub that is no longer in the hierarchy, and a second
   * inflate() on it throws.
   */
  @NonNull
  public final ViewStub viewstubNaviCrossView;

  @NonNull
  public final ViewStub viewstubNaviEndView;

  @NonNull
  public final ViewStub viewstubNaviGuideRefreshView;

  @NonNull
  public final ViewStub viewstubNaviIntervalSpeedView;

  @NonNull
  public final ViewStub viewstubNaviServiceView;

  @NonNull
  public final ViewStub viewstubNaviStatusBar;

  /**
   * Private, so bind is the only way to build an instance. Most parameters share types such as
   * TextView and are matched only by position, so swapping two arguments in bind's call still
   * compiles but binds the wrong views.
   */
  private IncludeNavigationVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bridgeChangeIv, @NonNull RelativeLayout carSpeedLayout,
      @NonNull TextView carSpeedTv, @NonNull TextView carSpeedUnitTv,
      @NonNull LinearLayout conciseStatusLayout, @NonNull RelativeLayout driveWayLayout,
      @NonNull LgDriveWayView driveWayView, @NonNull TextView estimateDistanceTv,
      @NonNull RelativeLayout estimateLayout, @NonNull TextView estimateTimeConsumingTv,
      @NonNull ImageView estimateTimeIv, @NonNull TextView estimateTimeTv, @NonNull Button exitBtn,
      @NonNull LinearLayout fixedLayout, @NonNull LinearLayout guideDistanceLl,
      @NonNull TextView guideDistanceTv, @NonNull TextView guideEnterExitTv,
      @NonNull TextView guideGoTextTv, @NonNull RelativeLayout guideLayout,
      @NonNull TextView guideRoadNameTv, @NonNull NextTurnTipView guideTurnTipView,
      @NonNull TextView guideUnitTv, @NonNull GPSStateView ivNaviConciseGps,
      @NonNull ImageView mainRoadsChangeIv, @NonNull Button moreBtn,
      @NonNull ConstraintLayout naviView, @NonNull NextTurnTipView nvNearManeuver,
      @NonNull LinearLayout overviewLayout, @NonNull TextView overviewTv,
      @NonNull RelativeLayout pauseLayout, @NonNull TextView pauseTv,
      @NonNull TrafficProgressBar trafficPb, @NonNull TextView tvNaviConciseTime,
      @NonNull TextView tvNearActionRoad, @NonNull TextView tvNearPrompt, @NonNull View viewNearLine,
      @NonNull ViewStub viewstubNaviCrossView, @NonNull ViewStub viewstubNaviEndView,
      @NonNull ViewStub viewstubNaviGuideRefreshView, @NonNull ViewStub viewstubNaviIntervalSpeedView,
      @NonNull ViewStub viewstubNaviServiceView, @NonNull ViewStub viewstubNaviStatusBar) {
    // No runtime null checks: @NonNull is a lint hint only, and bind is what guarantees non-null
    // arguments.
    this.rootView = rootView;
    this.bridgeChangeIv = bridgeChangeIv;
    this.carSpeedLayout = carSpeedLayout;
    this.carSpeedTv = carSpeedTv;
    this.carSpeedUnitTv = carSpeedUnitTv;
    this.conciseStatusLayout = conciseStatusLayout;
    this.driveWayLayout = driveWayLayout;
    this.driveWayView = driveWayView;
    this.estimateDistanceTv = estimateDistanceTv;
    this.estimateLayout = estimateLayout;
    this.estimateTimeConsumingTv = estimateTimeConsumingTv;
    this.estimateTimeIv = estimateTimeIv;
    this.estimateTimeTv = estimateTimeTv;
    this.exitBtn = exitBtn;
    this.fixedLayout = fixedLayout;
    this.guideDistanceLl = guideDistanceLl;
    this.guideDistanceTv = guideDistanceTv;
    this.guideEnterExitTv = guideEnterExitTv;
    this.guideGoTextTv = guideGoTextTv;
    this.guideLayout = guideLayout;
    this.guideRoadNameTv = guideRoadNameTv;
    this.guideTurnTipView = guideTurnTipView;
    this.guideUnitTv = guideUnitTv;
    this.ivNaviConciseGps = ivNaviConciseGps;
    this.mainRoadsChangeIv = mainRoadsChangeIv;
    this.moreBtn = moreBtn;
    this.naviView = naviView;
    this.nvNearManeuver = nvNearManeuver;
    this.overviewLayout = overviewLayout;
    this.overviewTv = overviewTv;
    this.pauseLayout = pauseLayout;
    this.pauseTv = pauseTv;
    this.trafficPb = trafficPb;
    this.tvNaviConciseTime = tvNaviConciseTime;
    this.tvNearActionRoad = tvNearActionRoad;
    this.tvNearPrompt = tvNearPrompt;
    this.viewNearLine = viewNearLine;
    this.viewstubNaviCrossView = viewstubNaviCrossView;
    this.viewstubNaviEndView = viewstubNaviEndView;
    this.viewstubNaviGuideRefreshView = viewstubNaviGuideRefreshView;
    this.viewstubNaviIntervalSpeedView = viewstubNaviIntervalSpeedView;
    this.viewstubNaviServiceView = viewstubNaviServiceView;
    this.viewstubNaviStatusBar = viewstubNaviStatusBar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the layout_
   * attributes on the XML root are not applied until the view is added to a container.
   */
  @NonNull
  public static IncludeNavigationVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNavigationVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own root rather than the parent.
    // The parent is still used to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_navigation_vertical, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, so both inflate overloads end in the same ID checks as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, not only one inflated here. The
   * root must be a ConstraintLayout, or the cast when naviView is set throws ClassCastException.
   */
  @NonNull
  public static IncludeNavigationVerticalBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block, past the return, to the throw below, and id
    // still holds the ID that failed. For example, if bridgeChangeIv and carSpeedLayout are found
    // but carSpeedTv is not, id is R.id.carSpeedTv when control leaves the block.
    missingId: {
      id = R.id.bridgeChangeIv;
      ImageView bridgeChangeIv = (ImageView) rootView.findViewById(id);
      if (bridgeChangeIv == null) {
        break missingId;
      }

      id = R.id.carSpeedLayout;
      RelativeLayout carSpeedLayout = (RelativeLayout) rootView.findViewById(id);
      if (carSpeedLayout == null) {
        break missingId;
      }

      id = R.id.carSpeedTv;
      TextView carSpeedTv = (TextView) rootView.findViewById(id);
      if (carSpeedTv == null) {
        break missingId;
      }

      id = R.id.carSpeedUnitTv;
      TextView carSpeedUnitTv = (TextView) rootView.findViewById(id);
      if (carSpeedUnitTv == null) {
        break missingId;
      }

      id = R.id.concise_status_layout;
      LinearLayout conciseStatusLayout = (LinearLayout) rootView.findViewById(id);
      if (conciseStatusLayout == null) {
        break missingId;
      }

      id = R.id.driveWayLayout;
      RelativeLayout driveWayLayout = (RelativeLayout) rootView.findViewById(id);
      if (driveWayLayout == null) {
        break missingId;
      }

      id = R.id.driveWayView;
      LgDriveWayView driveWayView = (LgDriveWayView) rootView.findViewById(id);
      if (driveWayView == null) {
        break missingId;
      }

      id = R.id.estimateDistanceTv;
      TextView estimateDistanceTv = (TextView) rootView.findViewById(id);
      if (estimateDistanceTv == null) {
        break missingId;
      }

      id = R.id.estimateLayout;
      RelativeLayout estimateLayout = (RelativeLayout) rootView.findViewById(id);
      if (estimateLayout == null) {
        break missingId;
      }

      id = R.id.estimateTimeConsumingTv;
      TextView estimateTimeConsumingTv = (TextView) rootView.findViewById(id);
      if (estimateTimeConsumingTv == null) {
        break missingId;
      }

      id = R.id.estimateTimeIv;
      ImageView estimateTimeIv = (ImageView) rootView.findViewById(id);
      if (estimateTimeIv == null) {
        break missingId;
      }

      id = R.id.estimateTimeTv;
      TextView estimateTimeTv = (TextView) rootView.findViewById(id);
      if (estimateTimeTv == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      Button exitBtn = (Button) rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      LinearLayout fixedLayout = (LinearLayout) rootView.findViewById(id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.guideDistanceLl;
      LinearLayout guideDistanceLl = (LinearLayout) rootView.findViewById(id);
      if (guideDistanceLl == null) {
        break missingId;
      }

      id = R.id.guideDistanceTv;
      TextView guideDistanceTv = (TextView) rootView.findViewById(id);
      if (guideDistanceTv == null) {
        break missingId;
      }

      id = R.id.guideEnterExitTv;
      TextView guideEnterExitTv = (TextView) rootView.findViewById(id);
      if (guideEnterExitTv == null) {
        break missingId;
      }

      id = R.id.guideGoTextTv;
      TextView guideGoTextTv = (TextView) rootView.findViewById(id);
      if (guideGoTextTv == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      RelativeLayout guideLayout = (RelativeLayout) rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guideRoadNameTv;
      TextView guideRoadNameTv = (TextView) rootView.findViewById(id);
      if (guideRoadNameTv == null) {
        break missingId;
      }

      id = R.id.guideTurnTipView;
      NextTurnTipView guideTurnTipView = (NextTurnTipView) rootView.findViewById(id);
      if (guideTurnTipView == null) {
        break missingId;
      }

      id = R.id.guideUnitTv;
      TextView guideUnitTv = (TextView) rootView.findViewById(id);
      if (guideUnitTv == null) {
        break missingId;
      }

      id = R.id.iv_navi_concise_gps;
      GPSStateView ivNaviConciseGps = (GPSStateView) rootView.findViewById(id);
      if (ivNaviConciseGps == null) {
        break missingId;
      }

      id = R.id.mainRoadsChangeIv;
      ImageView mainRoadsChangeIv = (ImageView) rootView.findViewById(id);
      if (mainRoadsChangeIv == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      Button moreBtn = (Button) rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      // The root is cast here, after the first 25 lookups succeed. A root that is not a
      // ConstraintLayout fails only once those views exist, and it fails with ClassCastException,
      // not with a named missing ID.
      ConstraintLayout naviView = (ConstraintLayout) rootView;

      // findViewById also checks the view it is called on, so a root carrying one of these IDs
      // would itself match the lookup.
      id = R.id.nv_near_maneuver;
      NextTurnTipView nvNearManeuver = (NextTurnTipView) rootView.findViewById(id);
      if (nvNearManeuver == null) {
        break missingId;
      }

      id = R.id.overviewLayout;
      LinearLayout overviewLayout = (LinearLayout) rootView.findViewById(id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.overviewTv;
      TextView overviewTv = (TextView) rootView.findViewById(id);
      if (overviewTv == null) {
        break missingId;
      }

      id = R.id.pauseLayout;
      RelativeLayout pauseLayout = (RelativeLayout) rootView.findViewById(id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.pauseTv;
      TextView pauseTv = (TextView) rootView.findViewById(id);
      if (pauseTv == null) {
        break missingId;
      }

      id = R.id.trafficPb;
      TrafficProgressBar trafficPb = (TrafficProgressBar) rootView.findViewById(id);
      if (trafficPb == null) {
        break missingId;
      }

      id = R.id.tv_navi_concise_time;
      TextView tvNaviConciseTime = (TextView) rootView.findViewById(id);
      if (tvNaviConciseTime == null) {
        break missingId;
      }

      id = R.id.tv_near_action_road;
      TextView tvNearActionRoad = (TextView) rootView.findViewById(id);
      if (tvNearActionRoad == null) {
        break missingId;
      }

      id = R.id.tv_near_prompt;
      TextView tvNearPrompt = (TextView) rootView.findViewById(id);
      if (tvNearPrompt == null) {
        break missingId;
      }

      id = R.id.view_near_line;
      // No cast, matching the plain View field type.
      View viewNearLine = rootView.findViewById(id);
      if (viewNearLine == null) {
        break missingId;
      }

      // An inflated ViewStub is no longer in the hierarchy, so binding a tree where one of these
      // stubs was already inflated fails here with the missing-view exception.
      id = R.id.viewstub_navi_cross_view;
      ViewStub viewstubNaviCrossView = (ViewStub) rootView.findViewById(id);
      if (viewstubNaviCrossView == null) {
        break missingId;
      }

      id = R.id.viewstub_navi_end_view;
      ViewStub viewstubNaviEndView = (ViewStub) rootView.findViewById(id);
      if (viewstubNaviEndView == null) {
        break missingId;
      }

      id = R.id.viewstub_navi_guide_refresh_view;
      ViewStub viewstubNaviGuideRefreshView = (ViewStub) rootView.findViewById(id);
      if (viewstubNaviGuideRefreshView == null) {
        break missingId;
      }

      id = R.id.viewstub_navi_interval_speed_view;
      ViewStub viewstubNaviIntervalSpeedView = (ViewStub) rootView.findViewById(id);
      if (viewstubNaviIntervalSpeedView == null) {
        break missingId;
      }

      id = R.id.viewstub_navi_service_view;
      ViewStub viewstubNaviServiceView = (ViewStub) rootView.findViewById(id);
      if (viewstubNaviServiceView == null) {
        break missingId;
      }

      id = R.id.viewstub_navi_status_bar;
      ViewStub viewstubNaviStatusBar = (ViewStub) rootView.findViewById(id);
      if (viewstubNaviStatusBar == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast again for the root field,
      // which succeeds because the same cast already passed when naviView was set.
      return new IncludeNavigationVerticalBinding((ConstraintLayout) rootView, bridgeChangeIv,
          carSpeedLayout, carSpeedTv, carSpeedUnitTv, conciseStatusLayout, driveWayLayout,
          driveWayView, estimateDistanceTv, estimateLayout, estimateTimeConsumingTv,
          estimateTimeIv, estimateTimeTv, exitBtn, fixedLayout, guideDistanceLl, guideDistanceTv,
          guideEnterExitTv, guideGoTextTv, guideLayout, guideRoadNameTv, guideTurnTipView,
          guideUnitTv, ivNaviConciseGps, mainRoadsChangeIv, moreBtn, naviView, nvNearManeuver,
          overviewLayout, overviewTv, pauseLayout, pauseTv, trafficPb, tvNaviConciseTime,
          tvNearActionRoad, tvNearPrompt, viewNearLine, viewstubNaviCrossView, viewstubNaviEndView,
          viewstubNaviGuideRefreshView, viewstubNaviIntervalSpeedView, viewstubNaviServiceView, viewstubNaviStatusBar);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing carSpeedTv is
    // reported ending in id/carSpeedTv rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives a NullPointerException, not a checked exception. Code that binds a
    // partial or different layout must catch this type or make sure all the IDs exist first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
