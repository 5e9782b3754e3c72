/*
 * Wraps the navigation crossing layout: a LinearLayout root holding five TextViews, a
 * NextTurnTipView and an LgZoomInIntersectionView, each exposed as a final field. inflate parses
 * the layout and passes its root to bind. bind looks up the seven children in order and builds the
 * holder only when all are present. crossLayout is the root itself, the same view getRoot returns.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixladex.api.navi.view.NextTurnTipView;
import com.tallavan.map.R;
import com.tallavan.map.map.LgZoomInIntersectionView;

public final class ViewstubNaviCrossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout crossLayout;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView enterExitTv;

  @NonNull
  public final TextView goTextTv;

  @NonNull
  public final TextView roadNameTv;

  @NonNull
  public final NextTurnTipView turnTipView;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final LgZoomInIntersectionView zmView;

  /**
   * The constructor is private, so instances come only from bind after every lookup has passed.
   */
  private ViewstubNaviCrossBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout crossLayout, @NonNull TextView distanceTv,
      @NonNull TextView enterExitTv, @NonNull TextView goTextTv, @NonNull TextView roadNameTv,
      @NonNull NextTurnTipView turnTipView, @NonNull TextView unitTv,
      @NonNull LgZoomInIntersectionView zmView) {
    this.rootView = rootView;
    this.crossLayout = crossLayout;
    this.distanceTv = distanceTv;
    this.enterExitTv = enterExitTv;
    this.goTextTv = goTextTv;
    this.roadNameTv = roadNameTv;
    this.turnTipView = turnTipView;
    this.unitTv = unitTv;
    this.zmView = zmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubNaviCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubNaviCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only supplies layout params. The add below needs a non-null
    // parent whenever attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.viewstub_navi_cross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubNaviCrossBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class throws ClassCastException
      // straight away instead of a missing-id message.
      LinearLayout crossLayout = (LinearLayout) rootView;

      id = R.id.distanceTv;
      TextView distanceTv = (TextView) rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.enterExitTv;
      TextView enterExitTv = (TextView) rootView.findViewById(id);
      if (enterExitTv == null) {
        break missingId;
      }

      id = R.id.goTextTv;
      TextView goTextTv = (TextView) rootView.findViewById(id);
      if (goTextTv == null) {
        break missingId;
      }

      id = R.id.roadNameTv;
      TextView roadNameTv = (TextView) rootView.findViewById(id);
      if (roadNameTv == null) {
        break missingId;
      }

      id = R.id.turnTipView;
      // Only the class is checked here, by the cast, so a view with this id but another type
      // throws ClassCastException.
      NextTurnTipView turnTipView = (NextTurnTipView) rootView.findViewById(id);
      if (turnTipView == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = (TextView) rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      // This is the last lookup. If only zmView is missing, id is R.id.zmView at the break and
      // every earlier view was found.
      id = R.id.zmView;
      LgZoomInIntersectionView zmView = (LgZoomInIntersectionView) rootView.findViewById(id);
      if (zmView == null) {
        break missingId;
      }

      return new ViewstubNaviCrossBinding((LinearLayout) rootView, crossLayout, distanceTv,
          enterExitTv, goTextTv, roadNameTv, turnTipView, unitTv, zmView);
    }
    // getResourceName maps the int id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
