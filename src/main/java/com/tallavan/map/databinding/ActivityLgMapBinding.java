/*
 * Turns the activity_lg_map layout into an object with typed references to its required views.
 * These include map-related custom views, nested bindings for included layouts and the root
 * container. inflate builds the tree from the layout and passes its root to bind. bind resolves
 * every id in a fixed order and builds the instance only if all of them are found. The first
 * missing id ends the process with a NullPointerException naming that id. Nested bindings get
 * their contents resolved by their own bind methods, after bind confirms their root views exist.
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

public final class ActivityLgMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included view with id calculation_result. pvCalculationResult is a
   * separate view with its own id.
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

  /**
   * The same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Shares the SearchView type with waypointSearchViewGroup. The two are separate views under
   * different ids.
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
   * Receives the root as both rootView and rootContainer; bind supplies the same object for each.
   */
  private ActivityLgMapBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLgMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller receives an unattached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLgMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, and uses parent only for layout params. Any attaching
    // happens through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lg_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLgMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming it. Only when all lookups succeed does control
    // reach the return at the end of the block.
    missingId: {
      id = R.id.calculation_result;
      View calculationResult = rootView.findViewById(id);
      if (calculationResult == null) {
        break missingId;
      }
      // The include's root is checked for null first, and then CalculationResultBinding.bind
      // resolves the children inside it.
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
      // The generic findViewById casts to CalculationView on assignment. A different view class
      // under this id throws ClassCastException rather than the missing-view message.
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

      // Cast midway through the lookups, so a root that is not a ConstraintLayout fails here
      // before the remaining ids are checked.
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
      // Shares the include-then-bind pattern with naviView and waypointContainer: existence is
      // checked here, and the inner views are left to the nested binding class.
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

      // Casts the root again for the private field, giving the same object already held in
      // rootContainer. getRoot() and rootContainer therefore return the same instance.
      return new ActivityLgMapBinding((ConstraintLayout) rootView, binding_calculationResult,
          fragmentContainer, llRadio, mapview, binding_naviView, pvCalculationResult, pvPoiDetail,
          radioTv, rootContainer, searchViewGroup, spv, binding_supendViewContainer, viewOnWaySearch,
          viewOnWaySearchResult, viewSeepdingAnim, binding_waypointContainer,
          waypointSearchViewGroup);
    }
    // id still holds the first id in lookup order whose view was absent. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
