/*
 * Gives typed access to the view_map_header layout, a RelativeLayout root with three ImageViews
 * and an EditText, each exposed as a final field. inflate creates the views and hands the root to
 * bind. bind looks up the four children in a fixed order and either builds the binding or throws,
 * naming the first absent id.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tallavan.map.R;

public final class ViewMapHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQrScan;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final EditText tvSearch;

  private ViewMapHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQrScan,
      @NonNull ImageView ivUser, @NonNull ImageView ivVoice, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.ivQrScan = ivQrScan;
    this.ivUser = ivUser;
    this.ivVoice = ivVoice;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root, not the parent, comes back. It is added
    // to parent afterwards only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_map_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_qr_scan;
      ImageView ivQrScan = (ImageView) rootView.findViewById(id);
      if (ivQrScan == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = (ImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = (ImageView) rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // The view with id tv_search must be an EditText, or this cast throws ClassCastException
      // rather than the missing-view error.
      EditText tvSearch = (EditText) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ViewMapHeaderBinding((RelativeLayout) rootView, ivQrScan, ivUser, ivVoice,
          tvSearch);
    }
    // This is reached only through a break. If iv_qr_scan and iv_user exist but iv_voice does not,
    // id is R.id.iv_voice and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
