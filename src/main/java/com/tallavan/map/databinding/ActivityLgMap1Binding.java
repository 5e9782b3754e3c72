/*
 * Turns the activity_lg_map1 layout into an object holding its required child views. It also holds
 * two nested bindings and a set of ViewStub references. The inflate methods build the tree and
 * hand its root to bind. bind looks up each id in a fixed order, and it stops at the first missing
 * one and throws a NullPointerException naming it. Because bind uses findViewById on the live
 * tree, it must run before any of the stubs is inflated. An inflated ViewStub removes itself from
 * its parent, so a later lookup of a stub id finds nothing.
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

public final class ActivityLgMap1Binding implements ViewBinding {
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

  /**
   * Refers to the same object as rootView, since bind takes it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * A nested binding over the included view with id supend_view_container, not the view itself.
   * Its own bind call resolves that view's children.
   */
  @NonNull
  public final ViewAutoSupendContainerBinding supendViewContainer;

  /**
   * Held only as plain View, so callers get no subtype-specific methods without casting.
   */
  @NonNull
  public final View viewSeepdingAnim;

  @NonNull
  public final ViewSupendPartitionBinding viewSpv;

  /**
   * This and the other ViewStub fields keep pointing at the stub after it is inflated.
   * ViewStub.inflate returns the new view, and callers must keep that value themselves.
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
   * Takes the root twice, as rootView and rootContainer. bind passes the same ConstraintLayout for
   * both.
   */
  private ActivityLgMap1Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLgMap1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLgMap1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets addView do any attaching, so parent only supplies layout params
    // here. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lg_map1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLgMap1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that failed. The return inside is
    // reached only when every id resolved.
    missingId: {
      id = R.id.content_container;
      // findViewById casts its result to the declared type, so a view with this id but another
      // class throws ClassCastException here instead of reaching the missing-view message.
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

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining ids are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.supend_view_container;
      View supendViewContainer = rootView.findViewById(id);
      if (supendViewContainer == null) {
        break missingId;
      }
      // The included root's presence is checked first. Handling of its inner children is then left
      // to ViewAutoSupendContainerBinding.bind.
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
      // Same two-step pattern: confirm the included root exists, then bind its contents through
      // its own binding class.
      ViewSupendPartitionBinding binding_viewSpv = ViewSupendPartitionBinding.bind(viewSpv);

      // Each stub is found under its own id. This works only while the stub is still in the tree,
      // so bind must precede any stub inflation.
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

      // rootContainer is passed both as the private root and as the public rootContainer field. As
      // a result, getRoot() and rootContainer return the same object.
      return new ActivityLgMap1Binding(rootContainer, contentContainer, fragmentContainer,
          layoutLoading, logo, mapview, rootContainer, binding_supendViewContainer, viewSeepdingAnim,
          binding_viewSpv, viewstubBatteryChargingList, viewstubCalculationResult, viewstubCruise,
          viewstubNaviView, viewstubOnWaySearch, viewstubOnWaySearchResult, viewstubPoiDetail,
          viewstubRadio, viewstubSearchView, viewstubUpdateBattery, viewstubWaypointContainer,
          viewstubWaypointSearchView);
    }
    // getResourceName converts the failing numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
