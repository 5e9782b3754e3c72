/*
 * Binds the calculation_result_recycle_item_vertical row layout to the same six typed child fields
 * used by CalculationResultRecycleItemBinding. bind looks up the same R.id constants, with the
 * same types and in the same order, so either bind accepts a RelativeLayout root that contains
 * those six views. inflate differs only in the layout resource it reads. Like bind, it yields an
 * instance only when every child is present, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class CalculationResultRecycleItemVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTraffic;

  @NonNull
  public final LinearLayout llTrafficNumber;

  @NonNull
  public final TextView tvCalDistance;

  @NonNull
  public final TextView tvCalTime;

  @NonNull
  public final TextView tvCalTitle;

  @NonNull
  public final TextView tvTrafficNumber;

  private CalculationResultRecycleItemVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTraffic, @NonNull LinearLayout llTrafficNumber,
      @NonNull TextView tvCalDistance, @NonNull TextView tvCalTime, @NonNull TextView tvCalTitle,
      @NonNull TextView tvTrafficNumber) {
    this.rootView = rootView;
    this.ivTraffic = ivTraffic;
    this.llTrafficNumber = llTrafficNumber;
    this.tvCalDistance = tvCalDistance;
    this.tvCalTime = tvCalTime;
    this.tvCalTitle = tvCalTitle;
    this.tvTrafficNumber = tvTrafficNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculationResultRecycleItemVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculationResultRecycleItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build matching layout params. When asked, attachment is done with
    // addView below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.calculation_result_recycle_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception leaves the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static CalculationResultRecycleItemVerticalBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The first failing lookup leaves id set to it. With tv_cal_time and tv_traffic_number both
      // absent, the message names tv_cal_time.
      id = R.id.iv_traffic;
      ImageView ivTraffic = rootView.findViewById(id);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.ll_traffic_number;
      LinearLayout llTrafficNumber = rootView.findViewById(id);
      if (llTrafficNumber == null) {
        break missingId;
      }

      id = R.id.tv_cal_distance;
      TextView tvCalDistance = rootView.findViewById(id);
      if (tvCalDistance == null) {
        break missingId;
      }

      id = R.id.tv_cal_time;
      TextView tvCalTime = rootView.findViewById(id);
      if (tvCalTime == null) {
        break missingId;
      }

      id = R.id.tv_cal_title;
      TextView tvCalTitle = rootView.findViewById(id);
      if (tvCalTitle == null) {
        break missingId;
      }

      id = R.id.tv_traffic_number;
      TextView tvTrafficNumber = rootView.findViewById(id);
      if (tvTrafficNumber == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CalculationResultRecycleItemVerticalBinding((RelativeLayout) rootView, ivTraffic,
          llTrafficNumber, tvCalDistance, tvCalTime, tvCalTitle, tvTrafficNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
