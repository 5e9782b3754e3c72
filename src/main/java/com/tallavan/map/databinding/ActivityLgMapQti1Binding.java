/*
 * Binds the views of the activity_lg_map_qti1 layout to typed final fields, so callers reach each
 * view without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required id under the root in a fixed order and wraps the two included
 * sub-layouts in their own binding classes. It builds the object only once all lookups succeed,
 * and otherwise throws with the first missing id. Twelve of the public fields are ViewStubs, left
 * for the caller to inflate when needed.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixladex.api.maps.MapView;
import com.tallavan.map.R;

/**
 * Holds references only: its whole state is the final fields set once in the constructor, so each
 * inflated tree needs its own binding.
 */
public final class ActivityLgMapQti1Binding implements ViewBinding {
  /**
   * Root of the bound tree as given to bind; getRoot returns it, and rootContainer holds this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Binding for the included layout at supend_view_container, built by that class's own bind from
   * the view found under this id.
   */
  @NonNull
  public final ViewAutoSupendContainerBinding supendViewContainer;

  @NonNull
  public final View viewSeepdingAnim;

  @NonNull
  public final ViewSupendPartitionBinding viewSpv;

  /**
   * Placeholder until inflated; ViewStub.inflate replaces the stub in its parent and returns the
   * new view, while this field keeps pointing at the stub, so callers must keep the returned view
   * to reach the real layout.
   */
  @NonNull
  public final ViewStub viewstubBatteryChargingList;

  @NonNull
  public final ViewStub viewstubCalculationResult;

  @NonNull
  public final ViewStub viewstubCruise;

  @NonNull
  public final ViewStub viewstubNaviView;

  @NonNull
  public final ViewStub viewstubOnWaySearch;

  @NonNull
  public final ViewStub viewstubOnWaySearchResult;

  @NonNull
  public final ViewStub viewstubPoiDetail;

  @NonNull
  public final ViewStub viewstubRadio;

  @NonNull
  public final ViewStub viewstubSearchView;

  @NonNull
  public final ViewStub viewstubUpdateBattery;

  @NonNull
  public final ViewStub viewstubWaypointContainer;

  @NonNull
  public final ViewStub viewstubWaypointSearchView;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityLgMapQti1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout layoutLoading, @NonNull ImageView logo, @NonNull MapView mapview,
      @NonNull ConstraintLayout rootContainer, @NonNull ViewAutoSupendContainerBinding supendViewContainer,
      @NonNull View viewSeepdingAnim, @NonNull ViewSupendPartitionBinding viewSpv,
      @NonNull ViewStub viewstubBatteryChargingList, @NonNull ViewStub viewstubCalculationResult,
      @NonNull ViewStub viewstubCruise, @NonNull ViewStub viewstubNaviView,
      @NonNull ViewStub viewstubOnWaySearch, @NonNull ViewStub viewstubOnWaySearchResult,
      @NonNull ViewStub viewstubPoiDetail, @NonNull ViewStub viewstubRadio,
      @NonNull ViewStub viewstubSearchView, @NonNull ViewStub viewstubUpdateBattery,
      @NonNull ViewStub viewstubWaypointContainer, @NonNull ViewStub viewstubWaypointSearchView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.fragmentContainer = fragmentContainer;
    this.layoutLoading = layoutLoading;
    this.logo = logo;
    this.mapview = mapview;
    this.rootContainer = rootContainer;
    this.supendViewContainer = supendViewContainer;
    this.viewSeepdingAnim = viewSeepdingAnim;
    this.viewSpv = viewSpv;
    this.viewstubBatteryChargingList = viewstubBatteryChargingList;
    this.viewstubCalculationResult = viewstubCalculationResult;
    this.viewstubCruise = viewstubCruise;
    this.viewstubNaviView = viewstubNaviView;
    this.viewstubOnWaySearch = viewstubOnWaySearch;
    this.viewstubOnWaySearchResult = viewstubOnWaySearchResult;
    this.viewstubPoiDetail = viewstubPoiDetail;
    this.viewstubRadio = viewstubRadio;
    this.viewstubSearchView = viewstubSearchView;
    this.viewstubUpdateBattery = viewstubUpdateBattery;
    this.viewstubWaypointContainer = viewstubWaypointContainer;
    this.viewstubWaypointSearchView = viewstubWaypointSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLgMapQti1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLgMapQti1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attaching is asked for, so parent is only used
    // to build layout params; attaching happens on the next line instead. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lg_map_qti1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout lacking any required id fails here rather
    // than later on field access.
    return bind(root);
  }

  @NonNull
  public static ActivityLgMapQti1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the last id tried, so after a break it names the view that came back null.
    // For example, if content_container is found but fragment_container is not, the block is left
    // with id equal to R.id.fragment_container, and later ids are never checked.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      // The root itself serves as the root container: it is cast rather than looked up. A root
      // that is not a ConstraintLayout fails here with ClassCastException before any later id is
      // checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.supend_view_container;
      View supendViewContainer = rootView.findViewById(id);
      if (supendViewContainer == null) {
        break missingId;
      }
      // The include's root is wrapped only after its null check, so a missing include is reported
      // by its own id before the nested binding is tried.
      ViewAutoSupendContainerBinding binding_supendViewContainer = ViewAutoSupendContainerBinding.bind(supendViewContainer);

      id = R.id.view_seepding_anim;
      View viewSeepdingAnim = rootView.findViewById(id);
      if (viewSeepdingAnim == null) {
        break missingId;
      }

      id = R.id.view_spv;
      View viewSpv = rootView.findViewById(id);
      if (viewSpv == null) {
        break missingId;
      }
      // Same pattern as supend_view_container: find the include root, check it, then hand it to
      // the nested binding's bind.
      ViewSupendPartitionBinding binding_viewSpv = ViewSupendPartitionBinding.bind(viewSpv);

      // The stubs are looked up like any other view; finding them here requires that they have not
      // yet been inflated and removed from the tree.
      id = R.id.viewstub_battery_charging_list;
      ViewStub viewstubBatteryChargingList = rootView.findViewById(id);
      if (viewstubBatteryChargingList == null) {
        break missingId;
      }

      id = R.id.viewstub_calculation_result;
      ViewStub viewstubCalculationResult = rootView.findViewById(id);
      if (viewstubCalculationResult == null) {
        break missingId;
      }

      id = R.id.viewstub_cruise;
      ViewStub viewstubCruise = rootView.findViewById(id);
      if (viewstubCruise == null) {
        break missingId;
      }

      id = R.id.viewstub_navi_view;
      ViewStub viewstubNaviView = rootView.findViewById(id);
      if (viewstubNaviView == null) {
        break missingId;
      }

      id = R.id.viewstub_on_way_search;
      ViewStub viewstubOnWaySearch = rootView.findViewById(id);
      if (viewstubOnWaySearch == null) {
        break missingId;
      }

      id = R.id.viewstub_on_way_search_result;
      ViewStub viewstubOnWaySearchResult = rootView.findViewById(id);
      if (viewstubOnWaySearchResult == null) {
        break missingId;
      }

      id = R.id.viewstub_poi_detail;
      ViewStub viewstubPoiDetail = rootView.findViewById(id);
      if (viewstubPoiDetail == null) {
        break missingId;
      }

      id = R.id.viewstub_radio;
      ViewStub viewstubRadio = rootView.findViewById(id);
      if (viewstubRadio == null) {
        break missingId;
      }

      id = R.id.viewstub_search_view;
      ViewStub viewstubSearchView = rootView.findViewById(id);
      if (viewstubSearchView == null) {
        break missingId;
      }

      id = R.id.viewstub_update_battery;
      ViewStub viewstubUpdateBattery = rootView.findViewById(id);
      if (viewstubUpdateBattery == null) {
        break missingId;
      }

      id = R.id.viewstub_waypoint_container;
      ViewStub viewstubWaypointContainer = rootView.findViewById(id);
      if (viewstubWaypointContainer == null) {
        break missingId;
      }

      id = R.id.viewstub_waypoint_search_view;
      ViewStub viewstubWaypointSearchView = rootView.findViewById(id);
      if (viewstubWaypointSearchView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is passed twice, once as the root
      // and once as rootContainer.
      return new ActivityLgMapQti1Binding((ConstraintLayout) rootView, contentContainer,
          fragmentContainer, layoutLoading, logo, mapview, rootContainer,
          binding_supendViewContainer, viewSeepdingAnim, binding_viewSpv,
          viewstubBatteryChargingList, viewstubCalculationResult, viewstubCruise, viewstubNaviView,
          viewstubOnWaySearch, viewstubOnWaySearchResult, viewstubPoiDetail, viewstubRadio,
          viewstubSearchView, viewstubUpdateBattery, viewstubWaypointContainer,
          viewstubWaypointSearchView);
    }
    // Turns the numeric id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view makes bind throw instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
