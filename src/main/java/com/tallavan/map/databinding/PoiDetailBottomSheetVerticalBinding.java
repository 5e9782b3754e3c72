/*
 * Binds the views of R.layout.poi_detail_bottom_sheet_vertical to public final fields: five text
 * views and one image view under a LinearLayout root. inflate builds the tree, may attach it, and
 * passes the root to bind. bind checks each id in turn and constructs the instance only when every
 * view is found, so no field can hold null.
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

public final class PoiDetailBottomSheetVerticalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvPoiDetailAddr;

  public final TextView tvPoiDetailBusiTime;

  public final TextView tvPoiDetailGoto;

  public final TextView tvPoiDetailName;

  /**
   * This field is an ImageView, and bind's cast requires the tv_poi_detail_phone element in this
   * layout to be an ImageView or a subclass.
   */
  public final ImageView tvPoiDetailPhone;

  public final TextView tvPoiDetailTips;

  /**
   * The constructor assigns the fields directly. Null checks happen in bind, the only caller, so
   * the constructor stays private.
   */
  private PoiDetailBottomSheetVerticalBinding(LinearLayout rootView,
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

  public static PoiDetailBottomSheetVerticalBinding inflate(LayoutInflater inflater) {
    // This passes a null parent and false. The result has no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static PoiDetailBottomSheetVerticalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, if non-null, only provides layout params for
    // the root.
    View root = inflater.inflate(R.layout.poi_detail_bottom_sheet_vertical, parent, false);
    // When this branch runs, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This accepts any view tree containing the six ids, but the root must be a LinearLayout or the
   * cast before the constructor throws ClassCastException.
   */
  public static PoiDetailBottomSheetVerticalBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each search, so after a break it identifies the missing view. The order
    // of the checks decides which view is named when several are absent.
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
      // The lookup is cast to ImageView. A non-image view under this id throws ClassCastException
      // rather than being reported as missing.
      ImageView tvPoiDetailPhone = (ImageView) rootView.findViewById(id);
      if (tvPoiDetailPhone == null) {
        break missingId;
      }

      id = R.id.tv_poi_detail_tips;
      TextView tvPoiDetailTips = (TextView) rootView.findViewById(id);
      if (tvPoiDetailTips == null) {
        break missingId;
      }

      return new PoiDetailBottomSheetVerticalBinding((LinearLayout) rootView, tvPoiDetailAddr,
          tvPoiDetailBusiTime, tvPoiDetailGoto, tvPoiDetailName, tvPoiDetailPhone, tvPoiDetailTips);
    }
    // getResourceName gives the id's resource name, for example one ending in
    // id/tv_poi_detail_name, so the exception text names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
