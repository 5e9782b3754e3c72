/*
 * Binds one row layout, calculation_result_recycle_item, exposing its traffic icon, traffic-number
 * container and four text views. The two inflate methods inflate the row and pass its root to
 * bind, and bind can also wrap an already inflated row. bind checks six ids in a fixed order and
 * throws NullPointerException with the name of the first one not found, so a binding never holds a
 * null view.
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

public final class CalculationResultRecycleItemBinding implements ViewBinding {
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

  private CalculationResultRecycleItemBinding(@NonNull RelativeLayout rootView,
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
  public static CalculationResultRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it carries no container layout params until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculationResultRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the row take layout params suited to that parent. When
    // attachToParent is true, the add below needs parent to be non-null.
    View root = inflater.inflate(R.layout.calculation_result_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculationResultRecycleItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.iv_traffic;
      // Each lookup assigns to a typed local, so a view of a different class under the id throws
      // ClassCastException instead of reaching the missing-view path.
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

      // The unchecked cast means the row's root must be a RelativeLayout, or this line throws
      // ClassCastException after all six views were found.
      return new CalculationResultRecycleItemBinding((RelativeLayout) rootView, ivTraffic,
          llTrafficNumber, tvCalDistance, tvCalTime, tvCalTitle, tvTrafficNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
