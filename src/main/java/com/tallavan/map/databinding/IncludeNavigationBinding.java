/*
 * Gives typed access to the views of the include_navigation layout, so callers can read fields
 * instead of doing their own id lookups. The inflate overloads build the view tree, optionally
 * attach it to a parent, and pass the root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first one it cannot find, and throws with that id's resource name. The
 * root is cast to ConstraintLayout and stored twice, as rootView for getRoot and as naviView. All
 * fields are final, so an instance never changes after bind builds it.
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

public final class IncludeNavigationBinding implements ViewBinding {
  /**
   * The inflated hierarchy's root, kept private so the ViewBinding contract exposes it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Custom view type. findViewById's generic result is cast on assignment in bind, so a view with
   * this id of another class throws ClassCastException there rather than the missing-view error.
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

  /**
   * Like driveWayView, this is matched by class as well as id. nvNearManeuver holds a second
   * instance of the same type under a different id.
   */
  @NonNull
  public final NextTurnTipView guideTurnTipView;

  @NonNull
  public final TextView guideUnitTv;

  @NonNull
  public final ImageView ivNaviConciseGps;

  @NonNull
  public final ImageView mainRoadsChangeIv;

  @NonNull
  public final Button moreBtn;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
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

  /**
   * Custom progress view, subject to the same assignment cast in bind as the other non-framework
   * types.
   */
  @NonNull
  public final TrafficProgressBar trafficPb;

  @NonNull
  public final TextView tvNaviConciseTime;

  @NonNull
  public final TextView tvNearActionRoad;

  @NonNull
  public final TextView tvNearPrompt;

  /**
   * Declared as plain View, so whatever view carries this id is accepted without a narrowing cast.
   */
  @NonNull
  public final View viewNearLine;

  /**
   * The six ViewStub fields keep pointing at the stubs. Once a stub is inflated, ViewStub removes
   * it from its parent, so calling inflate on the same field a second time throws
   * IllegalStateException. The inflated content has to be kept from that first call.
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

  private IncludeNavigationBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull TextView guideUnitTv, @NonNull ImageView ivNaviConciseGps,
      @NonNull ImageView mainRoadsChangeIv, @NonNull Button moreBtn,
      @NonNull ConstraintLayout naviView, @NonNull NextTurnTipView nvNearManeuver,
      @NonNull LinearLayout overviewLayout, @NonNull TextView overviewTv,
      @NonNull RelativeLayout pauseLayout, @NonNull TextView pauseTv,
      @NonNull TrafficProgressBar trafficPb, @NonNull TextView tvNaviConciseTime,
      @NonNull TextView tvNearActionRoad, @NonNull TextView tvNearPrompt, @NonNull View viewNearLine,
      @NonNull ViewStub viewstubNaviCrossView, @NonNull ViewStub viewstubNaviEndView,
      @NonNull ViewStub viewstubNaviGuideRefreshView,
      @NonNull ViewStub viewstubNaviIntervalSpeedView,
      @NonNull ViewStub viewstubNaviServiceView, @NonNull ViewStub viewstubNaviStatusBar) {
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
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root, so the
    // returned root has no layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating with false lets the inflater build layout params from
    // the parent's type. It also makes inflate return the layout's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.include_navigation, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. This happens before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every listed id. findViewById also checks the view
   * itself and all its descendants at any depth, and returns the first match it finds if an id
   * occurs more than once.
   */
  @NonNull
  public static IncludeNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The labeled block turns every failed lookup into a jump past the return. The code after the
    // block runs only on failure, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If several views are missing,
      // only the earliest in this sequence is reported.
      id = R.id.bridgeChangeIv;
      ImageView bridgeChangeIv = rootView.findViewById(id);
      if (bridgeChangeIv == null) {
        break missingId;
      }

      id = R.id.carSpeedLayout;
      RelativeLayout carSpeedLayout = rootView.findViewById(id);
      if (carSpeedLayout == null) {
        break missingId;
      }

      id = R.id.carSpeedTv;
      TextView carSpeedTv = rootView.findViewById(id);
      if (carSpeedTv == null) {
        break missingId;
      }

      id = R.id.carSpeedUnitTv;
      TextView carSpeedUnitTv = rootView.findViewById(id);
      if (carSpeedUnitTv == null) {
        break missingId;
      }

      // Field names are the camelCase form of the id whatever its style, so concise_status_layout
      // becomes conciseStatusLayout while carSpeedTv keeps its name.
      id = R.id.concise_status_layout;
      LinearLayout conciseStatusLayout = rootView.findViewById(id);
      if (conciseStatusLayout == null) {
        break missingId;
      }

      id = R.id.driveWayLayout;
      RelativeLayout driveWayLayout = rootView.findViewById(id);
      if (driveWayLayout == null) {
        break missingId;
      }

      id = R.id.driveWayView;
      LgDriveWayView driveWayView = rootView.findViewById(id);
      if (driveWayView == null) {
        break missingId;
      }

      id = R.id.estimateDistanceTv;
      TextView estimateDistanceTv = rootView.findViewById(id);
      if (estimateDistanceTv == null) {
        break missingId;
      }

      id = R.id.estimateLayout;
      RelativeLayout estimateLayout = rootView.findViewById(id);
      if (estimateLayout == null) {
        break missingId;
      }

      id = R.id.estimateTimeConsumingTv;
      TextView estimateTimeConsumingTv = rootView.findViewById(id);
      if (estimateTimeConsumingTv == null) {
        break missingId;
      }

      id = R.id.estimateTimeIv;
      ImageView estimateTimeIv = rootView.findViewById(id);
      if (estimateTimeIv == null) {
        break missingId;
      }

      id = R.id.estimateTimeTv;
      TextView estimateTimeTv = rootView.findViewById(id);
      if (estimateTimeTv == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      Button exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.fixedLayout;
      LinearLayout fixedLayout = rootView.findViewById(id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.guideDistanceLl;
      LinearLayout guideDistanceLl = rootView.findViewById(id);
      if (guideDistanceLl == null) {
        break missingId;
      }

      id = R.id.guideDistanceTv;
      TextView guideDistanceTv = rootView.findViewById(id);
      if (guideDistanceTv == null) {
        break missingId;
      }

      id = R.id.guideEnterExitTv;
      TextView guideEnterExitTv = rootView.findViewById(id);
      if (guideEnterExitTv == null) {
        break missingId;
      }

      id = R.id.guideGoTextTv;
      TextView guideGoTextTv = rootView.findViewById(id);
      if (guideGoTextTv == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      RelativeLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guideRoadNameTv;
      TextView guideRoadNameTv = rootView.findViewById(id);
      if (guideRoadNameTv == null) {
        break missingId;
      }

      id = R.id.guideTurnTipView;
      NextTurnTipView guideTurnTipView = rootView.findViewById(id);
      if (guideTurnTipView == null) {
        break missingId;
      }

      id = R.id.guideUnitTv;
      TextView guideUnitTv = rootView.findViewById(id);
      if (guideUnitTv == null) {
        break missingId;
      }

      id = R.id.iv_navi_concise_gps;
      ImageView ivNaviConciseGps = rootView.findViewById(id);
      if (ivNaviConciseGps == null) {
        break missingId;
      }

      id = R.id.mainRoadsChangeIv;
      ImageView mainRoadsChangeIv = rootView.findViewById(id);
      if (mainRoadsChangeIv == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      Button moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      // This cast runs after the first twenty-two lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only if all of those ids were found, and otherwise
      // fails with the missing-view error first.
      ConstraintLayout naviView = (ConstraintLayout) rootView;

      // Lookups continue after the cast. A layout whose root type is right can still fail here or
      // at any later id.
      id = R.id.nv_near_maneuver;
      NextTurnTipView nvNearManeuver = rootView.findViewById(id);
      if (nvNearManeuver == null) {
        break missingId;
      }

      id = R.id.overviewLayout;
      LinearLayout overviewLayout = rootView.findViewById(id);
      if (overviewLayout == null) {
        break missingId;
      }

      id = R.id.overviewTv;
      TextView overviewTv = rootView.findViewById(id);
      if (overviewTv == null) {
        break missingId;
      }

      id = R.id.pauseLayout;
      RelativeLayout pauseLayout = rootView.findViewById(id);
      if (pauseLayout == null) {
        break missingId;
      }

      id = R.id.pauseTv;
      TextView pauseTv = rootView.findViewById(id);
      if (pauseTv == null) {
        break missingId;
      }

      id = R.id.trafficPb;
      TrafficProgressBar trafficPb = rootView.findViewById(id);
      if (trafficPb == null) {
        break missingId;
      }

      id = R.id.tv_navi_concise_time;
      TextView tvNaviConciseTime = rootView.findViewById(id);
      if (tvNaviConciseTime == null) {
        break missingId;
      }

      id = R.id.tv_near_action_road;
      TextView tvNearActionRoad = rootView.findViewById(id);
      if (tvNearActionRoad == null) {
        break missingId;
      }

      id = R.id.tv_near_prompt;
      TextView tvNearPrompt = rootView.findViewById(id);
      if (tvNearPrompt == null) {
        break missingId;
      }

      id = R.id.view_near_line;
      View viewNearLine = rootView.findViewById(id);
      if (viewNearLine == null) {
        break missingId;
      }

      // Stubs are found only while they have not yet been inflated. If bind runs on a tree where a
      // stub was already inflated, its id is gone and bind takes the failure path.
      id = R.id.viewstub_navi_cross_view;
      ViewStub viewstubNaviCrossView = rootView.findViewById(id);
      if (viewstubNaviCrossView == null) {
        break missingId;
      }

      id = R.id.viewstub_navi_end_view;
      ViewStub viewstubNaviEndView = rootView.findViewById(id);
      if (viewstubNaviEndView == null) {
        break missingId;
      }

      id = R.id.viewstub_navi_guide_refresh_view;
      ViewStub viewstubNaviGuideRefreshView = rootView.findViewById(id);
      if (viewstubNaviGuideRefreshView == null) {
        break missingId;
      }

      id = R.id.viewstub_navi_interval_speed_view;
      ViewStub viewstubNaviIntervalSpeedView = rootView.findViewById(id);
      if (viewstubNaviIntervalSpeedView == null) {
        break missingId;
      }

      id = R.id.viewstub_navi_service_view;
      ViewStub viewstubNaviServiceView = rootView.findViewById(id);
      if (viewstubNaviServiceView == null) {
        break missingId;
      }

      id = R.id.viewstub_navi_status_bar;
      ViewStub viewstubNaviStatusBar = rootView.findViewById(id);
      if (viewstubNaviStatusBar == null) {
        break missingId;
      }

      // Reached only when all forty-two child lookups succeed. The root is cast again here, which
      // cannot fail at this point because the same cast already passed above.
      return new IncludeNavigationBinding((ConstraintLayout) rootView, bridgeChangeIv, carSpeedLayout,
          carSpeedTv, carSpeedUnitTv, conciseStatusLayout, driveWayLayout, driveWayView,
          estimateDistanceTv, estimateLayout, estimateTimeConsumingTv, estimateTimeIv, estimateTimeTv,
          exitBtn, fixedLayout, guideDistanceLl, guideDistanceTv, guideEnterExitTv, guideGoTextTv,
          guideLayout, guideRoadNameTv, guideTurnTipView, guideUnitTv, ivNaviConciseGps,
          mainRoadsChangeIv, moreBtn, naviView, nvNearManeuver, overviewLayout, overviewTv,
          pauseLayout, pauseTv, trafficPb, tvNaviConciseTime, tvNearActionRoad, tvNearPrompt,
          viewNearLine, viewstubNaviCrossView, viewstubNaviEndView, viewstubNaviGuideRefreshView,
          viewstubNaviIntervalSpeedView, viewstubNaviServiceView, viewstubNaviStatusBar);
    }
    // getResourceName returns the package:type/entry form. A missing tv_near_prompt, for example,
    // yields a name ending in :id/tv_near_prompt, which is easier to trace to the layout file than
    // a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than a null return. Callers of bind and
    // inflate therefore never receive a partly bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
