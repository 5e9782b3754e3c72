/*
 * Holds typed references to the views of the include_setting_other layout, whose root is a
 * LinearLayout, including a ToggleButton, three RelativeLayout rows and several TextViews. Both
 * inflate overloads end in bind, which resolves each child id in a fixed order and passes the
 * results to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so a constructed binding always has all fields set. The
 * container field and getRoot() refer to the same root view.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavan.map.R;

public final class IncludeSettingOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set in bind by casting the root view, not by an id lookup, so it is the same instance
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView locSource;

  @NonNull
  public final TextView locSourceTitle;

  /**
   * bind casts the view with id radio_tb to ToggleButton, so that view must be a ToggleButton or a
   * subclass.
   */
  @NonNull
  public final ToggleButton radioTb;

  @NonNull
  public final RelativeLayout rlLocSrouce;

  @NonNull
  public final RelativeLayout rlVerifyVersion;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBaseVersion;

  @NonNull
  public final TextView tvMidVersion;

  @NonNull
  public final TextView tvRadio;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView verifyVersion;

  /**
   * Reachable only from bind, after every lookup there has succeeded.
   */
  private IncludeSettingOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView locSource,
      @NonNull TextView locSourceTitle, @NonNull ToggleButton radioTb,
      @NonNull RelativeLayout rlLocSrouce, @NonNull RelativeLayout rlVerifyVersion,
      @NonNull RelativeLayout rlVersion, @NonNull TextView tvAbout,
      @NonNull TextView tvBaseVersion, @NonNull TextView tvMidVersion, @NonNull TextView tvRadio,
      @NonNull TextView tvVersion, @NonNull TextView verifyVersion) {
    this.rootView = rootView;
    this.container = container;
    this.locSource = locSource;
    this.locSourceTitle = locSourceTitle;
    this.radioTb = radioTb;
    this.rlLocSrouce = rlLocSrouce;
    this.rlVerifyVersion = rlVerifyVersion;
    this.rlVersion = rlVersion;
    this.tvAbout = tvAbout;
    this.tvBaseVersion = tvBaseVersion;
    this.tvMidVersion = tvMidVersion;
    this.tvRadio = tvRadio;
    this.tvVersion = tvVersion;
    this.verifyVersion = verifyVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-derived layout params and is left unattached for the
   * caller to add.
   */
  @NonNull
  public static IncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; attaching, when
    // asked, is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_setting_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose root is a LinearLayout and whose subtree contains all twelve required
   * ids.
   */
  @NonNull
  public static IncludeSettingOtherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block leaves id at the lookup that failed and falls through to the
    // throw; success returns from inside it.
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing id could be reported.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order: if loc_source and tv_about were both absent, only loc_source
      // would be named in the exception.
      id = R.id.loc_source;
      TextView locSource = (TextView) rootView.findViewById(id);
      if (locSource == null) {
        break missingId;
      }

      id = R.id.loc_source_title;
      TextView locSourceTitle = (TextView) rootView.findViewById(id);
      if (locSourceTitle == null) {
        break missingId;
      }

      id = R.id.radio_tb;
      ToggleButton radioTb = (ToggleButton) rootView.findViewById(id);
      if (radioTb == null) {
        break missingId;
      }

      id = R.id.rl_loc_srouce;
      RelativeLayout rlLocSrouce = (RelativeLayout) rootView.findViewById(id);
      if (rlLocSrouce == null) {
        break missingId;
      }

      id = R.id.rl_verify_version;
      RelativeLayout rlVerifyVersion = (RelativeLayout) rootView.findViewById(id);
      if (rlVerifyVersion == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = (RelativeLayout) rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = (TextView) rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_base_version;
      TextView tvBaseVersion = (TextView) rootView.findViewById(id);
      if (tvBaseVersion == null) {
        break missingId;
      }

      id = R.id.tv_mid_version;
      TextView tvMidVersion = (TextView) rootView.findViewById(id);
      if (tvMidVersion == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      TextView tvRadio = (TextView) rootView.findViewById(id);
      if (tvRadio == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.verify_version;
      TextView verifyVersion = (TextView) rootView.findViewById(id);
      if (verifyVersion == null) {
        break missingId;
      }

      // Both the rootView and container arguments are the same object, cast twice.
      return new IncludeSettingOtherBinding((LinearLayout) rootView, container, locSource,
          locSourceTitle, radioTb, rlLocSrouce, rlVerifyVersion, rlVersion, tvAbout,
          tvBaseVersion, tvMidVersion, tvRadio, tvVersion, verifyVersion);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
