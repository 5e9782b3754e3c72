/*
 * Binds the children of the viewstub_navi_end_v layout to typed final fields. It has the same
 * summary text fields as the end-screen binding above, plus an IxladexMapNaviView named
 * previewView. inflate builds the view tree and passes its root to bind. bind resolves each
 * required child by id in a fixed order and throws, naming the first one absent. The root
 * LinearLayout serves both as getRoot's result and as endLayout. Because the constructor is
 * private, an instance exists only after every lookup in bind has found its view.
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

import com.ixladex.api.navi.IxladexMapNaviView;
import com.tallavan.map.R;

public final class ViewstubNaviEndVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageSpeedMsgTv;

  @NonNull
  public final TextView averageSpeedTv;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * This is the root itself, the same object getRoot returns, taken by a cast in bind rather than
   * by a child lookup.
   */
  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView highestSpeedTv;

  /**
   * A IxladexMapNaviView; the layout must declare that exact type, or the generic lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final IxladexMapNaviView previewView;

  @NonNull
  public final TextView totalLengthMsgTv;

  @NonNull
  public final TextView totalLengthTv;

  @NonNull
  public final TextView totalLengthUnitTv;

  @NonNull
  public final TextView totalTimeMsgTv;

  @NonNull
  public final TextView totalTimeTv;

  /**
   * This field is found under the id tv_end_navi_title, not under an id spelled like the field
   * name, so a layout edit must keep that id.
   */
  @NonNull
  public final TextView tvEndNaviTitle;

  private ViewstubNaviEndVBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageSpeedMsgTv, @NonNull TextView averageSpeedTv,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout endLayout,
      @NonNull TextView highestSpeedTv, @NonNull IxladexMapNaviView previewView,
      @NonNull TextView totalLengthMsgTv, @NonNull TextView totalLengthTv,
      @NonNull TextView totalLengthUnitTv, @NonNull TextView totalTimeMsgTv,
      @NonNull TextView totalTimeTv, @NonNull TextView tvEndNaviTitle) {
    this.rootView = rootView;
    this.averageSpeedMsgTv = averageSpeedMsgTv;
    this.averageSpeedTv = averageSpeedTv;
    this.backLayout = backLayout;
    this.endLayout = endLayout;
    this.highestSpeedTv = highestSpeedTv;
    this.previewView = previewView;
    this.totalLengthMsgTv = totalLengthMsgTv;
    this.totalLengthTv = totalLengthTv;
    this.totalLengthUnitTv = totalLengthUnitTv;
    this.totalTimeMsgTv = totalTimeMsgTv;
    this.totalTimeTv = totalTimeTv;
    this.tvEndNaviTitle = tvEndNaviTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubNaviEndVBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubNaviEndVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout params
    // are built for it. When attachToParent is true, parent must be non-null, because addView is
    // called on it below.
    View root = inflater.inflate(R.layout.viewstub_navi_end_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubNaviEndVBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.averageSpeedMsgTv;
      TextView averageSpeedMsgTv = rootView.findViewById(id);
      if (averageSpeedMsgTv == null) {
        break missingId;
      }

      id = R.id.averageSpeedTv;
      TextView averageSpeedTv = rootView.findViewById(id);
      if (averageSpeedTv == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // The root is cast only after three lookups have passed. A missing averageSpeedMsgTv,
      // averageSpeedTv or backLayout is therefore reported before a wrong root type could raise
      // ClassCastException here.
      LinearLayout endLayout = (LinearLayout) rootView;

      id = R.id.highestSpeedTv;
      TextView highestSpeedTv = rootView.findViewById(id);
      if (highestSpeedTv == null) {
        break missingId;
      }

      id = R.id.previewView;
      // Assigned to a IxladexMapNaviView variable, so a view of another type under this id throws
      // ClassCastException.
      IxladexMapNaviView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.totalLengthMsgTv;
      TextView totalLengthMsgTv = rootView.findViewById(id);
      if (totalLengthMsgTv == null) {
        break missingId;
      }

      id = R.id.totalLengthTv;
      TextView totalLengthTv = rootView.findViewById(id);
      if (totalLengthTv == null) {
        break missingId;
      }

      id = R.id.totalLengthUnitTv;
      TextView totalLengthUnitTv = rootView.findViewById(id);
      if (totalLengthUnitTv == null) {
        break missingId;
      }

      id = R.id.totalTimeMsgTv;
      TextView totalTimeMsgTv = rootView.findViewById(id);
      if (totalTimeMsgTv == null) {
        break missingId;
      }

      id = R.id.totalTimeTv;
      TextView totalTimeTv = rootView.findViewById(id);
      if (totalTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_end_navi_title;
      TextView tvEndNaviTitle = rootView.findViewById(id);
      if (tvEndNaviTitle == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups return views. rootView is cast again for the
      // private root, which yields the same object as endLayout.
      return new ViewstubNaviEndVBinding((LinearLayout) rootView, averageSpeedMsgTv, averageSpeedTv,
          backLayout, endLayout, highestSpeedTv, previewView, totalLengthMsgTv, totalLengthTv,
          totalLengthUnitTv, totalTimeMsgTv, totalTimeTv, tvEndNaviTitle);
    }
    // For example, if previewView and totalTimeTv are both absent, previewView is checked first.
    // Its id is the one left in id, so its resource name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
