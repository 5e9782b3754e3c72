/*
 * Binds the views of R.layout.poi_detail_bottom_sheet, a LinearLayout root with text views and one
 * image view, to public final fields. The inflate overloads produce the tree and pass it to bind.
 * bind resolves the ids in a fixed order and either builds the instance or throws on the first one
 * that is absent.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class PoiDetailBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvPoiDetailAddr;

  public final TextView tvPoiDetailBusiTime;

  public final TextView tvPoiDetailGoto;

  public final TextView tvPoiDetailName;

  /**
   * Despite the tv prefix, this is an ImageView, and bind casts tv_poi_detail_phone to ImageView,
   * so that layout element must be an image view.
   */
  public final ImageView tvPoiDetailPhone;

  public final TextView tvPoiDetailTips;

  /**
   * The constructor stores the references as given, without checks. Only bind calls it, after
   * every lookup has returned a view.
   */
  private PoiDetailBottomSheetBinding(LinearLayout rootView,
      TextView tvPoiDetailAddr, TextView tvPoiDetailBusiTime,
      TextView tvPoiDetailGoto, TextView tvPoiDetailName,
      ImageView tvPoiDetailPhone, TextView tvPoiDetailTips) {
    this.rootView = rootView;
    this.tvPoiDetailAddr = tvPoiDetailAddr;
    this.tvPoiDetailBusiTime = tvPoiDetailBusiTime;
    this.tvPoiDetailGoto = tvPoiDetailGoto;
    this.tvPoiDetailName = tvPoiDetailName;
    this.tvPoiDetailPhone = tvPoiDetailPhone;
    this.tvPoiDetailTips = tvPoiDetailTips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PoiDetailBottomSheetBinding inflate(LayoutInflater inflater) {
    // The root is detached and has no parent-derived layout params, so the caller must place
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  public static PoiDetailBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. A non-null parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.poi_detail_bottom_sheet, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all six ids and must itself be a LinearLayout, or the final cast throws
   * ClassCastException after the lookups succeed.
   */
  public static PoiDetailBottomSheetBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so the break carries the id of the first absent view.
    // With both addr and tips missing, only tv_poi_detail_addr is reported.
    missingId: {
      id = R.id.tv_poi_detail_addr;
      TextView tvPoiDetailAddr = (TextView) rootView.findViewById(id);
      if (tvPoiDetailAddr == null) {
        break missingId;
      }

      id = R.id.tv_poi_detail_busi_time;
      TextView tvPoiDetailBusiTime = (TextView) rootView.findViewById(id);
      if (tvPoiDetailBusiTime == null) {
        break missingId;
      }

      id = R.id.tv_poi_detail_goto;
      TextView tvPoiDetailGoto = (TextView) rootView.findViewById(id);
      if (tvPoiDetailGoto == null) {
        break missingId;
      }

      id = R.id.tv_poi_detail_name;
      TextView tvPoiDetailName = (TextView) rootView.findViewById(id);
      if (tvPoiDetailName == null) {
        break missingId;
      }

      id = R.id.tv_poi_detail_phone;
      // A view found under this id that is not an ImageView fails the cast with ClassCastException
      // instead of reaching the null check.
      ImageView tvPoiDetailPhone = (ImageView) rootView.findViewById(id);
      if (tvPoiDetailPhone == null) {
        break missingId;
      }

      id = R.id.tv_poi_detail_tips;
      TextView tvPoiDetailTips = (TextView) rootView.findViewById(id);
      if (tvPoiDetailTips == null) {
        break missingId;
      }

      return new PoiDetailBottomSheetBinding((LinearLayout) rootView, tvPoiDetailAddr,
          tvPoiDetailBusiTime, tvPoiDetailGoto, tvPoiDetailName, tvPoiDetailPhone, tvPoiDetailTips);
    }
    // The id is converted to its resource name for the message, for example one ending in
    // id/tv_poi_detail_goto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
