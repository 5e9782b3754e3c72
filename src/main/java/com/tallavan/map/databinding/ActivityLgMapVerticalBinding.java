/*
 * Binds the views of the activity_lg_map_vertical layout, where each panel is a concrete view,
 * mostly of a custom widget type, rather than a ViewStub placeholder. The inflate overloads build
 * the layout and hand its root to bind. bind looks up every required id in a fixed order and wraps
 * three included sub-layouts (calculation_result, navi_view, waypoint_container) in nested binding
 * objects. It then passes everything to the private constructor. The first null lookup ends the
 * walk with a NullPointerException that names the missing resource, so a binding that is returned
 * always has all of its fields set.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixladex.api.maps.MapView;
import com.tallavan.map.R;
import com.tallavan.map.map.SupendPartitionView;
import com.tallavan.map.ui.widget.search.CalculationView;
import com.tallavan.map.ui.widget.search.OnWayResultView;
import com.tallavan.map.ui.widget.search.OnWayView;
import com.tallavan.map.ui.widget.search.PoiDetailView;
import com.tallavan.map.ui.widget.search.SearchView;

/**
 * All fields are final and assigned once, so an instance always refers to the single tree it was
 * bound from.
 */
public final class ActivityLgMapVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, built from the view found at calculation_result; the views inside that
   * included layout are reached through it.
   */
  @NonNull
  public final CalculationResultVerticalBinding calculationResult;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final MapView mapview;

  /**
   * A nested binding for the view with id navi_view, built in the same way as calculationResult.
   */
  @NonNull
  public final IncludeNavigationVerticalBinding naviView;

  @NonNull
  public final CalculationView pvCalculationResult;

  @NonNull
  public final PoiDetailView pvPoiDetail;

  @NonNull
  public final TextView radioTv;

  /**
   * The same object as the private root field, because bind fills both from one cast of the root
   * view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * searchViewGroup and waypointSearchViewGroup share the SearchView type but come from different
   * ids, so they are two separate views.
   */
  @NonNull
  public final SearchView searchViewGroup;

  @NonNull
  public final SupendPartitionView spv;

  @NonNull
  public final ViewAutoSupendContainerBinding supendViewContainer;

  @NonNull
  public final OnWayView viewOnWaySearch;

  @NonNull
  public final OnWayResultView viewOnWaySearchResult;

  @NonNull
  public final View viewSeepdingAnim;

  /**
   * A nested binding for the included layout with id waypoint_container.
   */
  @NonNull
  public final IncludeWaypointVerticalBinding waypointContainer;

  @NonNull
  public final SearchView waypointSearchViewGroup;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private ActivityLgMapVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalculationResultVerticalBinding calculationResult,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llRadio,
      @NonNull MapView mapview, @NonNull IncludeNavigationVerticalBinding naviView,
      @NonNull CalculationView pvCalculationResult, @NonNull PoiDetailView pvPoiDetail,
      @NonNull TextView radioTv, @NonNull ConstraintLayout rootContainer,
      @NonNull SearchView searchViewGroup, @NonNull SupendPartitionView spv,
      @NonNull ViewAutoSupendContainerBinding supendViewContainer, @NonNull OnWayView viewOnWaySearch,
      @NonNull OnWayResultView viewOnWaySearchResult, @NonNull View viewSeepdingAnim,
      @NonNull IncludeWaypointVerticalBinding waypointContainer,
      @NonNull SearchView waypointSearchViewGroup) {
    this.rootView = rootView;
    this.calculationResult = calculationResult;
    this.fragmentContainer = fragmentContainer;
    this.llRadio = llRadio;
    this.mapview = mapview;
    this.naviView = naviView;
    this.pvCalculationResult = pvCalculationResult;
    this.pvPoiDetail = pvPoiDetail;
    this.radioTv = radioTv;
    this.rootContainer = rootContainer;
    this.searchViewGroup = searchViewGroup;
    this.spv = spv;
    this.supendViewContainer = supendViewContainer;
    this.viewOnWaySearch = viewOnWaySearch;
    this.viewOnWaySearchResult = viewOnWaySearchResult;
    this.viewSeepdingAnim = viewSeepdingAnim;
    this.waypointContainer = waypointContainer;
    this.waypointSearchViewGroup = waypointSearchViewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLgMapVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLgMapVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is the layout root that
    // bind expects; parent, when given, only supplies the root's layout params here.
    View root = inflater.inflate(R.layout.activity_lg_map_vertical, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLgMapVerticalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Each step sets id before its lookup, so a break leaves the block with id naming the view
    // that was not found.
    missingId: {
      id = R.id.calculation_result;
      View calculationResult = rootView.findViewById(id);
      if (calculationResult == null) {
        break missingId;
      }
      // The nested binding is made right away, before fragment_container is looked up, so anything
      // thrown by the nested bind comes before the later checks.
      CalculationResultVerticalBinding calculationResult1 = CalculationResultVerticalBinding.bind(calculationResult);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_radio;
      LinearLayout llRadio = rootView.findViewById(id);
      if (llRadio == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.navi_view;
      View naviView = rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }
      IncludeNavigationVerticalBinding naviView1 = IncludeNavigationVerticalBinding.bind(naviView);

      id = R.id.pv_calculation_result;
      // The generic findViewById casts to the declared widget type, so a view of another class at
      // this id throws ClassCastException instead of taking the missing-view path.
      CalculationView pvCalculationResult = rootView.findViewById(id);
      if (pvCalculationResult == null) {
        break missingId;
      }

      id = R.id.pv_poi_detail;
      PoiDetailView pvPoiDetail = rootView.findViewById(id);
      if (pvPoiDetail == null) {
        break missingId;
      }

      id = R.id.radioTv;
      TextView radioTv = rootView.findViewById(id);
      if (radioTv == null) {
        break missingId;
      }

      // The root is reused rather than looked up; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, and it runs only after the eight lookups above have
      // succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.search_view_group;
      SearchView searchViewGroup = rootView.findViewById(id);
      if (searchViewGroup == null) {
        break missingId;
      }

      id = R.id.spv;
      SupendPartitionView spv = rootView.findViewById(id);
      if (spv == null) {
        break missingId;
      }

      id = R.id.supend_view_container;
      View viewSupendViewContainer = rootView.findViewById(id);
      if (viewSupendViewContainer == null) {
        break missingId;
      }
      ViewAutoSupendContainerBinding supendViewContainer = ViewAutoSupendContainerBinding.bind(viewSupendViewContainer);

      id = R.id.view_on_way_search;
      OnWayView viewOnWaySearch = rootView.findViewById(id);
      if (viewOnWaySearch == null) {
        break missingId;
      }

      id = R.id.view_on_way_search_result;
      OnWayResultView viewOnWaySearchResult = rootView.findViewById(id);
      if (viewOnWaySearchResult == null) {
        break missingId;
      }

      id = R.id.view_seepding_anim;
      View viewSeepdingAnim = rootView.findViewById(id);
      if (viewSeepdingAnim == null) {
        break missingId;
      }

      id = R.id.waypoint_container;
      View waypointContainer = rootView.findViewById(id);
      if (waypointContainer == null) {
        break missingId;
      }
      IncludeWaypointVerticalBinding waypointContainer1 = IncludeWaypointVerticalBinding.bind(waypointContainer);

      id = R.id.waypoint_search_view_group;
      SearchView waypointSearchViewGroup = rootView.findViewById(id);
      if (waypointSearchViewGroup == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and rootContainer are the same object.
      return new ActivityLgMapVerticalBinding((ConstraintLayout) rootView, calculationResult1,
          fragmentContainer, llRadio, mapview, naviView1, pvCalculationResult, pvPoiDetail,
          radioTv, rootContainer, searchViewGroup, spv, supendViewContainer, viewOnWaySearch,
          viewOnWaySearchResult, viewSeepdingAnim, waypointContainer1, waypointSearchViewGroup);
    }
    // For example, a layout without radioTv ends the walk with id equal to R.id.radioTv, and the
    // message ends with package:id/radioTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
