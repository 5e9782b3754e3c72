/*
 * Binds the calculation_result_vertical layout to typed fields for its progress bar, back image,
 * RecyclerView, start-navigation container and text views. Its fields and lookup sequence match
 * CalculationResultBinding plus one extra step, iv_calculation_back1, checked second. Both inflate
 * overloads lead into bind, which looks up the nine required children in order. It then either
 * builds the instance through the private constructor or throws NullPointerException naming the
 * first id it could not find.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class CalculationResultVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar calculationProgressBar;

  /**
   * Extra compared with CalculationResultBinding. It is filled from R.id.iv_calculation_back1 and
   * is non-null once the binding exists.
   */
  @NonNull
  public final ImageView ivCalculationBack1;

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

  private CalculationResultVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar calculationProgressBar, @NonNull ImageView ivCalculationBack1,
      @NonNull TextView ivRecommendNavi, @NonNull RecyclerView rvCalculationList,
      @NonNull LinearLayout rvStartNavi, @NonNull TextView tvRouteLike,
      @NonNull TextView tvStartMockNavi, @NonNull TextView tvStartNavi,
      @NonNull TextView tvWaypoint) {
    this.rootView = rootView;
    this.calculationProgressBar = calculationProgressBar;
    this.ivCalculationBack1 = ivCalculationBack1;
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
  public static CalculationResultVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculationResultVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. The add happens below, only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.calculation_result_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculationResultVerticalBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.calculation_progressBar;
      ProgressBar calculationProgressBar = rootView.findViewById(id);
      if (calculationProgressBar == null) {
        break missingId;
      }

      // Checked right after the progress bar, so a layout lacking both reports
      // calculation_progressBar, and one lacking only this image reports iv_calculation_back1.
      id = R.id.iv_calculation_back1;
      ImageView ivCalculationBack1 = rootView.findViewById(id);
      if (ivCalculationBack1 == null) {
        break missingId;
      }

      id = R.id.iv_recommend_navi;
      // Typed TextView, so the view under this id must be a TextView. Any other class throws
      // ClassCastException on assignment rather than leaving the block.
      TextView ivRecommendNavi = rootView.findViewById(id);
      if (ivRecommendNavi == null) {
        break missingId;
      }

      id = R.id.rv_calculation_list;
      // RecyclerView here is the android.support.v7 class, so the layout must use that widget for
      // the cast to succeed.
      RecyclerView rvCalculationList = rootView.findViewById(id);
      if (rvCalculationList == null) {
        break missingId;
      }

      id = R.id.rv_start_navi;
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

      // Reached only after all nine lookups succeed. The root is cast to RelativeLayout without a
      // check.
      return new CalculationResultVerticalBinding((RelativeLayout) rootView, calculationProgressBar,
          ivCalculationBack1, ivRecommendNavi, rvCalculationList, rvStartNavi, tvRouteLike,
          tvStartMockNavi, tvStartNavi, tvWaypoint);
    }
    // Resolves the stored id to its resource name for the message, so a missing list yields a name
    // ending in id/rv_calculation_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
