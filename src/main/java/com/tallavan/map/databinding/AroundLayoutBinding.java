/*
 * Binds the around_layout layout to typed fields, so callers can reach its category buttons and
 * icons without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and builds the instance only when all
 * of them are found. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tallavan.map.R;

public final class AroundLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout atmBtn;

  @NonNull
  public final ImageView atmIcon;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout carFixBtn;

  @NonNull
  public final ImageView carFixIcon;

  @NonNull
  public final RelativeLayout diningBtn;

  @NonNull
  public final ImageView diningBtnIcon;

  @NonNull
  public final RelativeLayout hospitalBtn;

  @NonNull
  public final ImageView hospitalIcon;

  @NonNull
  public final RelativeLayout hotelBtn;

  @NonNull
  public final ImageView hotelIcon;

  /**
   * Not a child view: bind sets it to the root itself, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout idSearchLayout;

  @NonNull
  public final ImageView marketIcon;

  @NonNull
  public final RelativeLayout parkBtn;

  @NonNull
  public final ImageView parkIcon;

  @NonNull
  public final RelativeLayout petrolStationBtn;

  @NonNull
  public final ImageView petrolStationIcon;

  @NonNull
  public final RelativeLayout supermarketBtn;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * argument.
   */
  private AroundLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout atmBtn,
      @NonNull ImageView atmIcon, @NonNull ImageView backBtn, @NonNull RelativeLayout carFixBtn,
      @NonNull ImageView carFixIcon, @NonNull RelativeLayout diningBtn,
      @NonNull ImageView diningBtnIcon, @NonNull RelativeLayout hospitalBtn,
      @NonNull ImageView hospitalIcon, @NonNull RelativeLayout hotelBtn,
      @NonNull ImageView hotelIcon, @NonNull RelativeLayout idSearchLayout,
      @NonNull ImageView marketIcon, @NonNull RelativeLayout parkBtn, @NonNull ImageView parkIcon,
      @NonNull RelativeLayout petrolStationBtn, @NonNull ImageView petrolStationIcon,
      @NonNull RelativeLayout supermarketBtn) {
    this.rootView = rootView;
    this.atmBtn = atmBtn;
    this.atmIcon = atmIcon;
    this.backBtn = backBtn;
    this.carFixBtn = carFixBtn;
    this.carFixIcon = carFixIcon;
    this.diningBtn = diningBtn;
    this.diningBtnIcon = diningBtnIcon;
    this.hospitalBtn = hospitalBtn;
    this.hospitalIcon = hospitalIcon;
    this.hotelBtn = hotelBtn;
    this.hotelIcon = hotelIcon;
    this.idSearchLayout = idSearchLayout;
    this.marketIcon = marketIcon;
    this.parkBtn = parkBtn;
    this.parkIcon = parkIcon;
    this.petrolStationBtn = petrolStationBtn;
    this.petrolStationIcon = petrolStationIcon;
    this.supermarketBtn = supermarketBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without adding it. The add is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.around_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static AroundLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // Each step overwrites id before searching. If atm_icon and hotel_icon are both absent, id
      // still holds R.id.atm_icon when the block is left, and only that one is reported.
      id = R.id.atm_btn;
      // findViewById is generic, so a view with this id but of another type throws
      // ClassCastException on assignment instead of returning null.
      RelativeLayout atmBtn = rootView.findViewById(id);
      if (atmBtn == null) {
        break missingId;
      }

      id = R.id.atm_icon;
      ImageView atmIcon = rootView.findViewById(id);
      if (atmIcon == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.car_fix_btn;
      RelativeLayout carFixBtn = rootView.findViewById(id);
      if (carFixBtn == null) {
        break missingId;
      }

      id = R.id.car_fix_icon;
      ImageView carFixIcon = rootView.findViewById(id);
      if (carFixIcon == null) {
        break missingId;
      }

      id = R.id.dining_btn;
      RelativeLayout diningBtn = rootView.findViewById(id);
      if (diningBtn == null) {
        break missingId;
      }

      id = R.id.dining_btn_icon;
      ImageView diningBtnIcon = rootView.findViewById(id);
      if (diningBtnIcon == null) {
        break missingId;
      }

      id = R.id.hospital_btn;
      RelativeLayout hospitalBtn = rootView.findViewById(id);
      if (hospitalBtn == null) {
        break missingId;
      }

      id = R.id.hospital_icon;
      ImageView hospitalIcon = rootView.findViewById(id);
      if (hospitalIcon == null) {
        break missingId;
      }

      id = R.id.hotel_btn;
      RelativeLayout hotelBtn = rootView.findViewById(id);
      if (hotelBtn == null) {
        break missingId;
      }

      id = R.id.hotel_icon;
      ImageView hotelIcon = rootView.findViewById(id);
      if (hotelIcon == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast directly, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view error.
      RelativeLayout idSearchLayout = (RelativeLayout) rootView;

      id = R.id.market_icon;
      ImageView marketIcon = rootView.findViewById(id);
      if (marketIcon == null) {
        break missingId;
      }

      id = R.id.park_btn;
      RelativeLayout parkBtn = rootView.findViewById(id);
      if (parkBtn == null) {
        break missingId;
      }

      id = R.id.park_icon;
      ImageView parkIcon = rootView.findViewById(id);
      if (parkIcon == null) {
        break missingId;
      }

      id = R.id.petrol_station_btn;
      RelativeLayout petrolStationBtn = rootView.findViewById(id);
      if (petrolStationBtn == null) {
        break missingId;
      }

      id = R.id.petrol_station_icon;
      ImageView petrolStationIcon = rootView.findViewById(id);
      if (petrolStationIcon == null) {
        break missingId;
      }

      id = R.id.supermarket_btn;
      RelativeLayout supermarketBtn = rootView.findViewById(id);
      if (supermarketBtn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast again for the rootView
      // field.
      return new AroundLayoutBinding((RelativeLayout) rootView, atmBtn, atmIcon, backBtn, carFixBtn,
          carFixIcon, diningBtn, diningBtnIcon, hospitalBtn, hospitalIcon, hotelBtn, hotelIcon,
          idSearchLayout, marketIcon, parkBtn, parkIcon, petrolStationBtn, petrolStationIcon,
          supermarketBtn);
    }
    // Turns the numeric id into its resource name, for example one ending in id/atm_icon, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
