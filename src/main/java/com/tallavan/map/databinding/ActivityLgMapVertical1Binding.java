/*
 * Holds typed references to the views of the activity_lg_map_vertical1 layout, so callers look
 * each view up once instead of on every use. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up each required id in turn, wraps two included sub-layouts in
 * their own binding objects, and then calls the private constructor. If any lookup returns null,
 * bind stops at that id and throws a NullPointerException naming the resource, so a returned
 * binding always has every field set. Most fields are ViewStub placeholders, so bind has to run on
 * a tree whose stubs have not yet been inflated.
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
 * Every field is final and set once in the constructor, so an instance stays tied to the exact
 * view tree that was passed to bind.
 */
public final class ActivityLgMapVertical1Binding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as rootContainer because bind casts the
   * one root view to fill both.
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
   * A nested binding, made by passing the view found at supend_view_container to
   * ViewAutoSupendContainerBinding.bind; the views inside that sub-layout are reached through it.
   */
  @NonNull
  public final ViewAutoSupendContainerBinding supendViewContainer;

  @NonNull
  public final View viewSeepdingAnim;

  /**
   * A second nested binding, built the same way from the view with id view_spv.
   */
  @NonNull
  public final ViewSupendPartitionBinding viewSpv;

  /**
   * This and the later ViewStub fields keep the stub objects themselves; an inflated stub removes
   * itself from its parent, so after inflation the field no longer refers to anything on screen
   * and callers must use the view that inflate returns.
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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLgMapVertical1Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLgMapVertical1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached; the caller adds getRoot() to a window or group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLgMapVertical1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_lg_map_vertical1, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLgMapVertical1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Each step assigns id just before its lookup, so breaking out of the labelled block skips the
    // return and leaves id holding the id that failed.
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
      // findViewById is generic, so the assignment casts the result; a view of another type at
      // this id throws ClassCastException rather than breaking out.
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      // The root is reused as rootContainer rather than looked up; this cast runs only after the
      // five lookups above succeed, so a missing earlier view is reported before a wrong root
      // type.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.supend_view_container;
      View viewSupendViewContainer = rootView.findViewById(id);
      if (viewSupendViewContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so anything thrown inside it
      // propagates before the later ids are checked.
      ViewAutoSupendContainerBinding supendViewContainer = ViewAutoSupendContainerBinding.bind(viewSupendViewContainer);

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
      ViewSupendPartitionBinding viewSpv1 = ViewSupendPartitionBinding.bind(viewSpv);

      // From here on each lookup finds a ViewStub; once that stub has been inflated it has left
      // the tree, and the lookup returns null unless the inflated view carries the same id.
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

      // rootView is cast again for the private root field, so root and rootContainer hold one
      // object under two names.
      return new ActivityLgMapVertical1Binding((ConstraintLayout) rootView, contentContainer,
          fragmentContainer, layoutLoading, logo, mapview, rootContainer, supendViewContainer,
          viewSeepdingAnim, viewSpv1, viewstubBatteryChargingList, viewstubCalculationResult,
          viewstubCruise, viewstubNaviView, viewstubOnWaySearch, viewstubOnWaySearchResult,
          viewstubPoiDetail, viewstubRadio, viewstubSearchView, viewstubUpdateBattery,
          viewstubWaypointContainer, viewstubWaypointSearchView);
    }
    // For example, if fragment_container is absent, id still equals R.id.fragment_container here,
    // and the message ends with its full name in package:id/fragment_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
