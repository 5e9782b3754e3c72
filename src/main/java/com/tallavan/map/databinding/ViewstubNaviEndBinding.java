/*
 * Binds the children of the viewstub_navi_end layout to typed final fields. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds each required child by id and
 * throws on the first one that is absent. The root LinearLayout is exposed both through getRoot
 * and as endLayout, which bind takes from the root rather than from a lookup. The constructor is
 * private, so instances come only from bind, and every field is filled once an instance exists.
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

import com.tallavan.map.R;

public final class ViewstubNaviEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageSpeedMsgTv;

  @NonNull
  public final TextView averageSpeedTv;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a findViewById call.
   */
  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView highestSpeedTv;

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
   * This field is looked up under the id tv_end_navi_title. That spelling differs from the field
   * name, so a search of the layout for tvEndNaviTitle will not find its view.
   */
  @NonNull
  public final TextView tvEndNaviTitle;

  private ViewstubNaviEndBinding(@NonNull LinearLayout rootView, @NonNull TextView averageSpeedMsgTv,
      @NonNull TextView averageSpeedTv, @NonNull LinearLayout backLayout,
      @NonNull LinearLayout endLayout, @NonNull TextView highestSpeedTv,
      @NonNull TextView totalLengthMsgTv, @NonNull TextView totalLengthTv,
      @NonNull TextView totalLengthUnitTv, @NonNull TextView totalTimeMsgTv,
      @NonNull TextView totalTimeTv, @NonNull TextView tvEndNaviTitle) {
    this.rootView = rootView;
    this.averageSpeedMsgTv = averageSpeedMsgTv;
    this.averageSpeedTv = averageSpeedTv;
    this.backLayout = backLayout;
    this.endLayout = endLayout;
    this.highestSpeedTv = highestSpeedTv;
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
  public static ViewstubNaviEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and no parent supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubNaviEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and the root is attached by hand only when asked.
    // parent is still passed so the root's layout params fit it, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_navi_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubNaviEndBinding bind(@NonNull View rootView) {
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

      // This cast comes after three lookups. If any of those ids is missing, the missing-view
      // exception is thrown first, and only a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout endLayout = (LinearLayout) rootView;

      id = R.id.highestSpeedTv;
      TextView highestSpeedTv = rootView.findViewById(id);
      if (highestSpeedTv == null) {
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

      // This is reached only when all ten lookups have succeeded. rootView is cast again for the
      // private root field, which yields the same object as endLayout.
      return new ViewstubNaviEndBinding((LinearLayout) rootView, averageSpeedMsgTv, averageSpeedTv,
          backLayout, endLayout, highestSpeedTv, totalLengthMsgTv, totalLengthTv,
          totalLengthUnitTv, totalTimeMsgTv, totalTimeTv, tvEndNaviTitle);
    }
    // For example, if both highestSpeedTv and totalTimeTv are absent, highestSpeedTv is checked
    // first. id then holds R.id.highestSpeedTv, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
