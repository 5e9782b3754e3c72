/*
 * Binds the views of R.layout.lg_view_traffic_progress_bar, a RelativeLayout holding an ImageView
 * and a TmcBarView, to public final fields. inflate creates the tree and hands it to bind, which
 * looks up both children by id before building the instance.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tallavan.map.R;
import com.tallavan.map.ui.navi.TmcBarView;

public final class LgViewTrafficProgressBarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView lgMovingIv;

  public final TmcBarView lgTmcBv;

  /**
   * The constructor stores the references unchecked, so it is private and reached only after bind
   * has found both views.
   */
  private LgViewTrafficProgressBarBinding(RelativeLayout rootView,
      ImageView lgMovingIv, TmcBarView lgTmcBv) {
    this.rootView = rootView;
    this.lgMovingIv = lgMovingIv;
    this.lgTmcBv = lgTmcBv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LgViewTrafficProgressBarBinding inflate(LayoutInflater inflater) {
    // The root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static LgViewTrafficProgressBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The check below adds it to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.lg_view_traffic_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both ids must be present under rootView, and rootView itself must be a RelativeLayout for the
   * final cast to succeed.
   */
  public static LgViewTrafficProgressBarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // lg_moving_iv is checked before lg_tmc_bv. If both are absent, only lg_moving_iv is reported,
    // because id still holds that value when the break happens.
    missingId: {
      id = R.id.lg_moving_iv;
      ImageView lgMovingIv = (ImageView) rootView.findViewById(id);
      if (lgMovingIv == null) {
        break missingId;
      }

      id = R.id.lg_tmc_bv;
      TmcBarView lgTmcBv = (TmcBarView) rootView.findViewById(id);
      if (lgTmcBv == null) {
        break missingId;
      }

      return new LgViewTrafficProgressBarBinding((RelativeLayout) rootView, lgMovingIv, lgTmcBv);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
