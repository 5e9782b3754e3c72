/*
 * Maps the view_poisearched layout, a FrameLayout root with an ImageView child and a RecyclerView
 * child, to final fields. bind casts the root, looks up the two children in order and throws,
 * naming the first absent id.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tallavan.map.R;

public final class ViewPoisearchedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final FrameLayout flRoutePlan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ViewPoisearchedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoutePlan, @NonNull ImageView ivBack,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.flRoutePlan = flRoutePlan;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoisearchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPoisearchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root rather than parent. When attachToParent is true the root is
    // then added, and parent must be non-null.
    View root = inflater.inflate(R.layout.view_poisearched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoisearchedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // flRoutePlan comes from casting the root, not from a lookup, so it cannot be missing. A
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout flRoutePlan = (FrameLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ViewPoisearchedBinding((FrameLayout) rootView, flRoutePlan, ivBack,
          mRecyclerView);
    }
    // With ivBack present but mRecyclerView absent, id is R.id.mRecyclerView and its resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
