/*
 * Gives typed access to the view_route_via_charge layout, a RelativeLayout root with an ImageView
 * and two TextViews. inflate passes the new root to bind, which finds the three children in order
 * and throws, naming the first one missing.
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
import android.widget.TextView;

import com.tallavan.map.R;

public final class ViewRouteViaChargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChargeIcon;

  @NonNull
  public final TextView tvChargeContent;

  @NonNull
  public final TextView tvChargeTips;

  /**
   * The constructor is private so that only bind, after its null checks, can create an instance,
   * and every field is set.
   */
  private ViewRouteViaChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChargeIcon, @NonNull TextView tvChargeContent,
      @NonNull TextView tvChargeTips) {
    this.rootView = rootView;
    this.ivChargeIcon = ivChargeIcon;
    this.tvChargeContent = tvChargeContent;
    this.tvChargeTips = tvChargeTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteViaChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteViaChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root is returned. A true attachToParent adds
    // it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_route_via_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteViaChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks from here to the throw below, leaving id at the id just searched.
    missingId: {
      id = R.id.iv_charge_icon;
      ImageView ivChargeIcon = (ImageView) rootView.findViewById(id);
      if (ivChargeIcon == null) {
        break missingId;
      }

      id = R.id.tv_charge_content;
      TextView tvChargeContent = (TextView) rootView.findViewById(id);
      if (tvChargeContent == null) {
        break missingId;
      }

      id = R.id.tv_charge_tips;
      TextView tvChargeTips = (TextView) rootView.findViewById(id);
      if (tvChargeTips == null) {
        break missingId;
      }

      return new ViewRouteViaChargeBinding((RelativeLayout) rootView, ivChargeIcon,
          tvChargeContent, tvChargeTips);
    }
    // For example, with iv_charge_icon and tv_charge_content present but tv_charge_tips absent,
    // the message ends with the resource name of tv_charge_tips. After a miss, later views are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
