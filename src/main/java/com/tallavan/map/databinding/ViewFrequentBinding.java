/*
 * Binds the view_frequent layout, whose root is itself an ImageView with no children to look up,
 * so bind only checks and casts the root and the binding holds just that one view.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.tallavan.map.R;

public final class ViewFrequentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewFrequentBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrequentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFrequentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, and the parent, if given, only supplies
    // layout params. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.view_frequent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFrequentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFrequentBinding((ImageView) rootView);
  }
}
