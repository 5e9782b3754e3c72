/*
 * Binds the calculation_result layout, giving typed access to its progress bar, RecyclerView,
 * start-navigation container and text views. inflate either creates the root with no parent or
 * attaches it to the given one, then delegates to bind. bind is also the entry point for a root
 * inflated elsewhere. It requires all eight children to be present and of the declared types
 * before calling the private constructor, and reports the first missing id in a
 * NullPointerException.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class CalculationResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar calculationProgressBar;

  @NonNull
  public final TextView ivRecommendNavi;

  @NonNull
  public final RecyclerView rvCalculationList;

  @NonNull
  public final LinearLayout rvStartNavi;

  @NonNull
  public final TextView tvRouteLike;

  @NonNull
  public final TextView tvStartMockNavi;

  @NonNull
  public final TextView tvStartNavi;

  @NonNull
  public final TextView tvWaypoint;

  /**
   * Private and reachable only through bind, so every field is non-null once an instance exists.
   */
  private CalculationResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar calculationProgressBar, @NonNull TextView ivRecommendNavi,
      @NonNull RecyclerView rvCalculationList, @NonNull LinearLayout rvStartNavi,
      @NonNull TextView tvRouteLike, @NonNull TextView tvStartMockNavi,
      @NonNull TextView tvStartNavi, @NonNull TextView tvWaypoint) {
    this.rootView = rootView;
    this.calculationProgressBar = calculationProgressBar;
    this.ivRecommendNavi = ivRecommendNavi;
    this.rvCalculationList = rvCalculationList;
    this.rvStartNavi = rvStartNavi;
    this.tvRouteLike = tvRouteLike;
    this.tvStartMockNavi = tvStartMockNavi;
    this.tvStartNavi = tvStartNavi;
    this.tvWaypoint = tvWaypoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here. If attachToParent is
    // true, the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.calculation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculationResultBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.calculation_progressBar;
      ProgressBar calculationProgressBar = rootView.findViewById(id);
      if (calculationProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_recommend_navi;
      // Typed as TextView, so the view under iv_recommend_navi must be a TextView or the
      // assignment throws ClassCastException.
      TextView ivRecommendNavi = rootView.findViewById(id);
      if (ivRecommendNavi == null) {
        break missingId;
      }

      id = R.id.rv_calculation_list;
      RecyclerView rvCalculationList = rootView.findViewById(id);
      if (rvCalculationList == null) {
        break missingId;
      }

      id = R.id.rv_start_navi;
      // Declared as LinearLayout. A different widget type under this id fails with
      // ClassCastException rather than breaking out of the block.
      LinearLayout rvStartNavi = rootView.findViewById(id);
      if (rvStartNavi == null) {
        break missingId;
      }

      id = R.id.tv_route_like;
      TextView tvRouteLike = rootView.findViewById(id);
      if (tvRouteLike == null) {
        break missingId;
      }

      id = R.id.tv_start_mock_navi;
      TextView tvStartMockNavi = rootView.findViewById(id);
      if (tvStartMockNavi == null) {
        break missingId;
      }

      id = R.id.tv_start_navi;
      TextView tvStartNavi = rootView.findViewById(id);
      if (tvStartNavi == null) {
        break missingId;
      }

      id = R.id.tv_waypoint;
      TextView tvWaypoint = rootView.findViewById(id);
      if (tvWaypoint == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out. The root cast also requires a
      // RelativeLayout root.
      return new CalculationResultBinding((RelativeLayout) rootView, calculationProgressBar,
          ivRecommendNavi, rvCalculationList, rvStartNavi, tvRouteLike, tvStartMockNavi,
          tvStartNavi, tvWaypoint);
    }
    // id still holds the last id assigned, which is the one that failed, for example
    // R.id.rv_calculation_list if only the list was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
