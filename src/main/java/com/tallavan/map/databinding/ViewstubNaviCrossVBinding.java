/*
 * Binds the children of the viewstub_navi_cross_v layout to typed final fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads create the view tree and pass
 * its root to bind. bind finds each required child by id, checking them in the order listed. It
 * builds the instance only when every child is present; otherwise it throws with the resource name
 * of the first id it could not find. The root LinearLayout is stored twice, privately for getRoot
 * and publicly as crossLayout, so the two refer to one object.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixladex.api.navi.view.NextTurnTipView;
import com.tallavan.map.R;
import com.tallavan.map.map.LgZoomInIntersectionView;

public final class ViewstubNaviCrossVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout as rootView, because bind casts the root itself here instead of
   * searching for a child.
   */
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

  private ViewstubNaviCrossVBinding(@NonNull LinearLayout rootView,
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
  public static ViewstubNaviCrossVBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and has no parent to supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubNaviCrossVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because false is always passed here. parent is
    // given only so the root's layout params can be built for it. Attaching happens below and only
    // on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_navi_cross_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubNaviCrossVBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore fails here
      // with ClassCastException, not with the missing-view exception.
      LinearLayout crossLayout = (LinearLayout) rootView;

      id = R.id.distanceTv;
      TextView distanceTv = rootView.findViewById(id);
      if (distanceTv == null) {
        break missingId;
      }

      // The lookup order decides which id gets reported. For example, if both enterExitTv and
      // unitTv are absent, enterExitTv is checked first, so the break happens here and unitTv is
      // never searched for.
      id = R.id.enterExitTv;
      TextView enterExitTv = rootView.findViewById(id);
      if (enterExitTv == null) {
        break missingId;
      }

      id = R.id.goTextTv;
      TextView goTextTv = rootView.findViewById(id);
      if (goTextTv == null) {
        break missingId;
      }

      id = R.id.roadNameTv;
      TextView roadNameTv = rootView.findViewById(id);
      if (roadNameTv == null) {
        break missingId;
      }

      id = R.id.turnTipView;
      NextTurnTipView turnTipView = rootView.findViewById(id);
      if (turnTipView == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = rootView.findViewById(id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.zmView;
      LgZoomInIntersectionView zmView = rootView.findViewById(id);
      if (zmView == null) {
        break missingId;
      }

      return new ViewstubNaviCrossVBinding((LinearLayout) rootView, crossLayout, distanceTv,
          enterExitTv, goTextTv, roadNameTv, turnTipView, unitTv, zmView);
    }
    // This line is reached only through a break, so id still holds the failed id. getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
