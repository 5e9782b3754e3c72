/*
 * Collects the twelve required children of the view_supend_container layout under a
 * CoordinatorLayout root, among them a GPSView, MapHeaderView, NearbySearchView, RouteView and
 * SupendPartitionView, plus an EditText, a RecyclerView and a ProgressBar. Both inflate overloads
 * end in bind. bind looks up the twelve children once in a fixed order and either passes them all
 * to the private constructor or throws, naming the first id not found. Callers then read the
 * children from the public final fields and place getRoot on screen.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tallavan.map.R;
import com.tallavan.map.map.MapHeaderView;
import com.tallavan.map.map.NearbySearchView;
import com.tallavan.map.map.SupendPartitionView;
import com.tallavan.map.ui.widget.GPSView;
import com.tallavan.map.ui.widget.RouteView;

public final class ViewSupendContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearchTip;

  @NonNull
  public final GPSView gpsView;

  @NonNull
  public final LinearLayout gpsViewContainer;

  @NonNull
  public final ImageView ivSearchLeft;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final MapHeaderView mhv;

  @NonNull
  public final NearbySearchView nearbyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RouteView routeView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView searchAround;

  @NonNull
  public final SupendPartitionView spv;

  /**
   * Only bind calls this, with every argument already checked non-null, so each field holds a view
   * found under the root for the life of the binding.
   */
  private ViewSupendContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etSearchTip, @NonNull GPSView gpsView,
      @NonNull LinearLayout gpsViewContainer, @NonNull ImageView ivSearchLeft,
      @NonNull LinearLayout llSearchContainer, @NonNull MapHeaderView mhv,
      @NonNull NearbySearchView nearbyView, @NonNull ProgressBar progressBar,
      @NonNull RouteView routeView, @NonNull RecyclerView rvSearch, @NonNull TextView searchAround,
      @NonNull SupendPartitionView spv) {
    this.rootView = rootView;
    this.etSearchTip = etSearchTip;
    this.gpsView = gpsView;
    this.gpsViewContainer = gpsViewContainer;
    this.ivSearchLeft = ivSearchLeft;
    this.llSearchContainer = llSearchContainer;
    this.mhv = mhv;
    this.nearbyView = nearbyView;
    this.progressBar = progressBar;
    this.routeView = routeView;
    this.rvSearch = rvSearch;
    this.searchAround = searchAround;
    this.spv = spv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupendContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives the root no parent, so it gets no layout params from a container and must be
    // added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSupendContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root instead of parent, while a non-null parent
    // still shapes its layout params. The explicit addView below attaches it, and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_supend_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSupendContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve lookups below run in a fixed order, and the first miss breaks straight to the
    // throw after this block, so later views are not searched.
    missingId: {
      id = R.id.et_search_tip;
      EditText etSearchTip = (EditText) rootView.findViewById(id);
      if (etSearchTip == null) {
        break missingId;
      }

      id = R.id.gps_view;
      // findViewById returns the first match under the root. If the view with this id is not a
      // GPSView, the cast throws ClassCastException instead of the missing-view error.
      GPSView gpsView = (GPSView) rootView.findViewById(id);
      if (gpsView == null) {
        break missingId;
      }

      id = R.id.gps_view_container;
      LinearLayout gpsViewContainer = (LinearLayout) rootView.findViewById(id);
      if (gpsViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_search_left;
      ImageView ivSearchLeft = (ImageView) rootView.findViewById(id);
      if (ivSearchLeft == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = (LinearLayout) rootView.findViewById(id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.mhv;
      MapHeaderView mhv = (MapHeaderView) rootView.findViewById(id);
      if (mhv == null) {
        break missingId;
      }

      id = R.id.nearby_view;
      NearbySearchView nearbyView = (NearbySearchView) rootView.findViewById(id);
      if (nearbyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.route_view;
      RouteView routeView = (RouteView) rootView.findViewById(id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = (RecyclerView) rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_around;
      TextView searchAround = (TextView) rootView.findViewById(id);
      if (searchAround == null) {
        break missingId;
      }

      id = R.id.spv;
      SupendPartitionView spv = (SupendPartitionView) rootView.findViewById(id);
      if (spv == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a CoordinatorLayout, or it throws
      // ClassCastException after all lookups succeed.
      return new ViewSupendContainerBinding((CoordinatorLayout) rootView, etSearchTip, gpsView,
          gpsViewContainer, ivSearchLeft, llSearchContainer, mhv, nearbyView, progressBar,
          routeView, rvSearch, searchAround, spv);
    }
    // If the first eleven views are found but spv is missing, id is R.id.spv and the message ends
    // with that resource's full name, of the form package:id/spv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
