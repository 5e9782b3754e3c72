/*
 * Wraps the splash layout, which has a single required child, an ImageView under iv_center.
 * inflate builds the tree from R.layout.activity_splash and bind checks that view before building
 * the instance.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tallavan.map.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * There is no container field here; the root is reachable only through getRoot.
   */
  private final RelativeLayout rootView;

  public final ImageView ivCenter;

  private ActivitySplashBinding(RelativeLayout rootView, ImageView ivCenter) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A wrong root type shows up as
      // ClassCastException only when iv_center is present.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivCenter);
    }
    // A layout without iv_center yields the message ending com.tallavan.map:id/iv_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
