/*
 * Binds views from LgMapActivity's layout to the activity's fields and wires four click handlers,
 * then undoes both on unbind. The constructor looks up each view by id under a source view. It
 * stores the four clickable views in its own fields so unbind can detach their listeners even
 * after the activity's fields are cleared. Butter Knife's Unbinder contract lets each instance be
 * unbound only once; a second unbind throws.
 */
package com.tallavan.map.ui.map;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixladex.api.maps.MapView;
import com.tallavan.map.R;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.map.ScaleView;
import com.tallavan.map.map.ZoomView;
import com.tallavan.map.ui.widget.NightWifiStateView;
import com.tallavan.map.ui.widget.WifiStateView;

public class LgMapActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind runs, and that null is how a repeated
   * unbind is detected.
   */
  private LgMapActivity target;

  /**
   * Kept separately from the activity's fields because gotoSearch's view has no field on the
   * target, and the others are nulled on the target before their listeners are removed.
   */
  private View addressClickView;
  private View resetLocClickView;
  private View refreshRouteClickView;
  private View gotoSearchClickView;

  /**
   * Searches the activity's whole window. The content layout must already be set, because every
   * lookup below is required and fails when its id is absent.
   */
  public LgMapActivity_ViewBinding(LgMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds all the ids below, so one layout can be bound
   * under a custom root.
   */
  public LgMapActivity_ViewBinding(final LgMapActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing or the view is not of
    // the given class. The quoted field name only feeds that error message.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'rootContainer'", ConstraintLayout.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ConstraintLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.mMapHeaderView = Utils.findRequiredViewAsType(source, R.id.mhv, "field 'mMapHeaderView'", AutoMapHeaderView.class);
    // An untyped lookup, so any view class is accepted and the field stays a plain View.
    target.mSupendPartitionView = Utils.findRequiredView(source, R.id.view_spv, "field 'mSupendPartitionView'");
    target.loadingView = Utils.findRequiredView(source, R.id.layout_loading, "field 'loadingView'");
    target.naviViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_navi_view, "field 'naviViewStub'", ViewStub.class);
    target.radioViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_radio, "field 'radioViewStub'", ViewStub.class);
    target.searchViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_search_view, "field 'searchViewStub'", ViewStub.class);
    target.waypointSearchViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_waypoint_search_view, "field 'waypointSearchViewStub'", ViewStub.class);
    target.poiViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_poi_detail, "field 'poiViewStub'", ViewStub.class);
    target.calculationViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_calculation_result, "field 'calculationViewStub'", ViewStub.class);
    target.onwaySearchViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_on_way_search, "field 'onwaySearchViewStub'", ViewStub.class);
    target.onwaySearchResultViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_on_way_search_result, "field 'onwaySearchResultViewStub'", ViewStub.class);
    target.waypointViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_waypoint_container, "field 'waypointViewStub'", ViewStub.class);
    target.chargingListViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_battery_charging_list, "field 'chargingListViewStub'", ViewStub.class);
    target.updateBatteryViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_update_battery, "field 'updateBatteryViewStub'", ViewStub.class);
    target.wifiStatusView = Utils.findRequiredViewAsType(source, R.id.iv_wifi_status, "field 'wifiStatusView'", WifiStateView.class);
    target.nightWifiStatusView = Utils.findRequiredViewAsType(source, R.id.iv_night_wifi_status, "field 'nightWifiStatusView'", NightWifiStateView.class);
    target.addressLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    // One lookup serves both the field and the click handler, so its message names both. castView
    // then checks the type separately.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'addressView' and method 'addressGotoPoi'");
    target.addressView = Utils.castView(view, R.id.tv_address, "field 'addressView'", TextView.class);
    addressClickView = view;
    // Butter Knife's debouncing listener drops a click that arrives while a previous debounced
    // click is still pending its re-enable step. This guards addressGotoPoi against rapid double
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addressGotoPoi();
      }
    });
    // No cast is done here, so the reset-location container may be any view type.
    view = Utils.findRequiredView(source, R.id.gps_view_container, "field 'resetLocView' and method 'resetLocation'");
    target.resetLocView = view;
    resetLocClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetLocation();
      }
    });
    target.viewContainer = Utils.findRequiredView(source, R.id.supend_view_container, "field 'viewContainer'");
    target.centerView = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'centerView'", ImageView.class);
    target.scaleView = Utils.findRequiredViewAsType(source, R.id.view_scale, "field 'scaleView'", ScaleView.class);
    target.cruiseStub = Utils.findRequiredViewAsType(source, R.id.viewstub_cruise, "field 'cruiseStub'", ViewStub.class);
    target.resetLocTv = Utils.findRequiredViewAsType(source, R.id.tv_reset_loc, "field 'resetLocTv'", TextView.class);
    target.zoomView = Utils.findRequiredViewAsType(source, R.id.view_zoom, "field 'zoomView'", ZoomView.class);
    // Same pattern as the address view: one lookup both fills refreshRouteIv and carries the
    // refreshRoute handler.
    view = Utils.findRequiredView(source, R.id.iv_refresh_route, "field 'refreshRouteIv' and method 'refreshRoute'");
    target.refreshRouteIv = Utils.castView(view, R.id.iv_refresh_route, "field 'refreshRouteIv'", ImageView.class);
    refreshRouteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshRoute();
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'frameLayout'", FrameLayout.class);
    target.seedingAnimView = Utils.findRequiredView(source, R.id.view_seepding_anim, "field 'seedingAnimView'");
    // Method-only binding: the activity gets no field for this view, so gotoSearchClickView holds
    // the only reference used to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_goto, "method 'gotoSearch'");
    gotoSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSearch();
      }
    });
  }

  @Override
  public void unbind() {
    LgMapActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled click
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a nested or repeated call hits the guard above.
    this.target = null;

    // Dropping these references lets the views be collected when the activity keeps living past
    // its layout.
    target.rootContainer = null;
    target.contentContainer = null;
    target.mMapView = null;
    target.mMapHeaderView = null;
    target.mSupendPartitionView = null;
    target.loadingView = null;
    target.naviViewStub = null;
    target.radioViewStub = null;
    target.searchViewStub = null;
    target.waypointSearchViewStub = null;
    target.poiViewStub = null;
    target.calculationViewStub = null;
    target.onwaySearchViewStub = null;
    target.onwaySearchResultViewStub = null;
    target.waypointViewStub = null;
    target.chargingListViewStub = null;
    target.updateBatteryViewStub = null;
    target.wifiStatusView = null;
    target.nightWifiStatusView = null;
    target.addressLayout = null;
    target.addressView = null;
    target.resetLocView = null;
    target.viewContainer = null;
    target.centerView = null;
    target.scaleView = null;
    target.cruiseStub = null;
    target.resetLocTv = null;
    target.zoomView = null;
    target.refreshRouteIv = null;
    target.frameLayout = null;
    target.seedingAnimView = null;

    // Each listener captures the final target, so leaving it attached would keep the activity
    // reachable through its view.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    resetLocClickView.setOnClickListener(null);
    resetLocClickView = null;
    refreshRouteClickView.setOnClickListener(null);
    refreshRouteClickView = null;
    gotoSearchClickView.setOnClickListener(null);
    gotoSearchClickView = null;
  }
}
