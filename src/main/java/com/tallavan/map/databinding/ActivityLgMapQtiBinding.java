/*
 * Binds the views of the activity_lg_map_qti layout to typed final fields, with the search,
 * calculation, POI detail, on-way search and radio parts held as ready views instead of ViewStubs.
 * Callers either inflate through one of the two inflate methods or hand an existing root to bind,
 * and both paths end in bind. bind looks up each required id under the root in a fixed order and
 * wraps the four included layouts in their own binding classes. It returns a binding only if every
 * lookup succeeds, and otherwise throws with the resource name of the first missing id.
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
 * Holds references only: its whole state is the final fields set once in the constructor, so each
 * inflated tree needs its own binding.
 */
public final class ActivityLgMapQtiBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns it, and rootContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the include at calculation_result. It is separate from pvCalculationResult, which
   * is a CalculationView found under its own id.
   */
  @NonNull
  public final CalculationResultBinding calculationResult;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final IncludeNavigationBinding naviView;

  @NonNull
  public final CalculationView pvCalculationResult;

  @NonNull
  public final PoiDetailView pvPoiDetail;

  @NonNull
  public final TextView radioTv;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Two fields share the SearchView type: this one comes from search_view_group and
   * waypointSearchViewGroup from waypoint_search_view_group. Because the types match, swapping the
   * ids in bind would still compile but bind the wrong views.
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

  @NonNull
  public final IncludeWaypointBinding waypointContainer;

  @NonNull
  public final SearchView waypointSearchViewGroup;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ActivityLgMapQtiBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalculationResultBinding calculationResult,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llRadio,
      @NonNull MapView mapview, @NonNull IncludeNavigationBinding naviView,
      @NonNull CalculationView pvCalculationResult, @NonNull PoiDetailView pvPoiDetail,
      @NonNull TextView radioTv, @NonNull ConstraintLayout rootContainer,
      @NonNull SearchView searchViewGroup, @NonNull SupendPartitionView spv,
      @NonNull ViewAutoSupendContainerBinding supendViewContainer, @NonNull OnWayView viewOnWaySearch,
      @NonNull OnWayResultView viewOnWaySearchResult, @NonNull View viewSeepdingAnim,
      @NonNull IncludeWaypointBinding waypointContainer,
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
  public static ActivityLgMapQtiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLgMapQtiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; attaching happens below
    // on request. With attachToParent true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_lg_map_qti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods share bind's checks, so a layout lacking a required id fails at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityLgMapQtiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view that was
    // null. For example, with calculation_result present but fragment_container absent, the
    // exception names fragment_container and no later id is checked.
    missingId: {
      id = R.id.calculation_result;
      View calculationResult = rootView.findViewById(id);
      if (calculationResult == null) {
        break missingId;
      }
      // Wraps the include only after its null check, so a missing include is reported by its own
      // id.
      CalculationResultBinding binding_calculationResult = CalculationResultBinding.bind(calculationResult);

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
      IncludeNavigationBinding binding_naviView = IncludeNavigationBinding.bind(naviView);

      id = R.id.pv_calculation_result;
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

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of the remaining id checks.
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
      View supendViewContainer = rootView.findViewById(id);
      if (supendViewContainer == null) {
        break missingId;
      }
      ViewAutoSupendContainerBinding binding_supendViewContainer = ViewAutoSupendContainerBinding.bind(supendViewContainer);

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
      IncludeWaypointBinding binding_waypointContainer = IncludeWaypointBinding.bind(waypointContainer);

      id = R.id.waypoint_search_view_group;
      SearchView waypointSearchViewGroup = rootView.findViewById(id);
      if (waypointSearchViewGroup == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; rootView fills both the root and rootContainer
      // slots.
      return new ActivityLgMapQtiBinding((ConstraintLayout) rootView,
          binding_calculationResult, fragmentContainer, llRadio, mapview, binding_naviView,
          pvCalculationResult, pvPoiDetail, radioTv, rootContainer, searchViewGroup, spv,
          binding_supendViewContainer, viewOnWaySearch, viewOnWaySearchResult, viewSeepdingAnim,
          binding_waypointContainer, waypointSearchViewGroup);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding: any missing required view ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
