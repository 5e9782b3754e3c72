/*
 * Binds the children of the viewstub_navi_guide_refresh layout to typed final fields: a
 * ProgressBar and a text view inside a root LinearLayout. inflate creates the views and calls
 * bind. bind takes the root as guideRefreshLayout and then looks up the two children, throwing
 * with the name of the first one missing.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavan.map.R;

public final class ViewstubNaviGuideRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout guideRefreshLayout;

  @NonNull
  public final ProgressBar progressRoadRefresh;

  @NonNull
  public final TextView tvRoadRefresh;

  private ViewstubNaviGuideRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guideRefreshLayout, @NonNull ProgressBar progressRoadRefresh,
      @NonNull TextView tvRoadRefresh) {
    this.rootView = rootView;
    this.guideRefreshLayout = guideRefreshLayout;
    this.progressRoadRefresh = progressRoadRefresh;
    this.tvRoadRefresh = tvRoadRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubNaviGuideRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubNaviGuideRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, and attaching is done by hand only on request. parent is
    // passed for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_navi_guide_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubNaviGuideRefreshBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Casting first means that a root which is not a LinearLayout throws ClassCastException
      // before any lookup runs.
      LinearLayout guideRefreshLayout = (LinearLayout) rootView;

      id = R.id.progress_road_refresh;
      ProgressBar progressRoadRefresh = rootView.findViewById(id);
      if (progressRoadRefresh == null) {
        break missingId;
      }

      id = R.id.tv_road_refresh;
      TextView tvRoadRefresh = rootView.findViewById(id);
      if (tvRoadRefresh == null) {
        break missingId;
      }

      return new ViewstubNaviGuideRefreshBinding((LinearLayout) rootView, guideRefreshLayout,
          progressRoadRefresh, tvRoadRefresh);
    }
    // For example, if both progress_road_refresh and tv_road_refresh are absent,
    // progress_road_refresh is checked first, so its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
