/*
 * Gives typed access to the thirteen child views of the view_auto_map_header layout, whose root is
 * a RelativeLayout, including the app widget types WifiStateView and NightWifiStateView. Both
 * inflate overloads end in bind, the sole place an instance is built. bind looks up each child by
 * ID in a fixed order and constructs the holder only if all thirteen are found. The first failed
 * lookup ends binding with a NullPointerException naming that ID, so the error reports one missing
 * view at a time.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.NightWifiStateView;
import com.tallavan.map.ui.widget.WifiStateView;

public final class ViewAutoMapHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final NightWifiStateView ivNightWifiStatus;

  /**
   * Typed as TextView, not ImageView, and bind looks up iv_time with that same type.
   */
  @NonNull
  public final TextView ivTime;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final WifiStateView ivWifiStatus;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoto;

  /**
   * Typed as EditText, so text input can be read or set through it. The lookup in bind uses the
   * same type for R.id.tv_search.
   */
  @NonNull
  public final EditText tvSearch;

  private ViewAutoMapHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull ImageView ivHome, @NonNull ImageView ivLine,
      @NonNull NightWifiStateView ivNightWifiStatus, @NonNull TextView ivTime,
      @NonNull ImageView ivUser, @NonNull ImageView ivVoice, @NonNull WifiStateView ivWifiStatus,
      @NonNull RelativeLayout leftLayout, @NonNull LinearLayout rightLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvGoto, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.ivHome = ivHome;
    this.ivLine = ivLine;
    this.ivNightWifiStatus = ivNightWifiStatus;
    this.ivTime = ivTime;
    this.ivUser = ivUser;
    this.ivVoice = ivVoice;
    this.ivWifiStatus = ivWifiStatus;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.tvAddress = tvAddress;
    this.tvGoto = tvGoto;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoMapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to build the root's layout params here. The actual attach
    // happens below, so bind receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.view_auto_map_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoMapHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout addressLayout = rootView.findViewById(R.id.address_layout);
      if (addressLayout == null) {
        id = R.id.address_layout;
        break missingId;
      }

      ImageView ivHome = rootView.findViewById(R.id.iv_home);
      if (ivHome == null) {
        id = R.id.iv_home;
        break missingId;
      }

      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        id = R.id.iv_line;
        break missingId;
      }

      // NightWifiStateView and WifiStateView are app classes, and the views with these IDs must be
      // instances of them or the implicit cast throws ClassCastException.
      NightWifiStateView ivNightWifiStatus = rootView.findViewById(R.id.iv_night_wifi_status);
      if (ivNightWifiStatus == null) {
        id = R.id.iv_night_wifi_status;
        break missingId;
      }

      TextView ivTime = rootView.findViewById(R.id.iv_time);
      if (ivTime == null) {
        id = R.id.iv_time;
        break missingId;
      }

      ImageView ivUser = rootView.findViewById(R.id.iv_user);
      if (ivUser == null) {
        id = R.id.iv_user;
        break missingId;
      }

      ImageView ivVoice = rootView.findViewById(R.id.iv_voice);
      if (ivVoice == null) {
        id = R.id.iv_voice;
        break missingId;
      }

      WifiStateView ivWifiStatus = rootView.findViewById(R.id.iv_wifi_status);
      if (ivWifiStatus == null) {
        id = R.id.iv_wifi_status;
        break missingId;
      }

      // leftLayout is a RelativeLayout while rightLayout below is a LinearLayout, and each ID must
      // match its declared type.
      RelativeLayout leftLayout = rootView.findViewById(R.id.left_layout);
      if (leftLayout == null) {
        id = R.id.left_layout;
        break missingId;
      }

      LinearLayout rightLayout = rootView.findViewById(R.id.right_layout);
      if (rightLayout == null) {
        id = R.id.right_layout;
        break missingId;
      }

      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      TextView tvGoto = rootView.findViewById(R.id.tv_goto);
      if (tvGoto == null) {
        id = R.id.tv_goto;
        break missingId;
      }

      EditText tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        id = R.id.tv_search;
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field declaration order.
      // The root is cast here, after every child lookup has succeeded.
      return new ViewAutoMapHeaderBinding((RelativeLayout) rootView, addressLayout, ivHome, ivLine,
          ivNightWifiStatus, ivTime, ivUser, ivVoice, ivWifiStatus, leftLayout, rightLayout,
          tvAddress, tvGoto, tvSearch);
    }
    // For example, if every view up to tv_goto is found but tv_search is missing, id is
    // R.id.tv_search and the message ends in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
