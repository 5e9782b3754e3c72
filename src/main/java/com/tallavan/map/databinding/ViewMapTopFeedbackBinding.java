/*
 * Exposes the view_map_top_feedback layout's RelativeLayout root, an ImageButton and a TextView as
 * final fields. bind looks up the two children in order and throws, naming the first missing id.
 * The feedbackContainer field is not looked up but is the root itself.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class ViewMapTopFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout feedbackContainer;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvFeedback;

  private ViewMapTopFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackContainer, @NonNull ImageButton ibBack,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.feedbackContainer = feedbackContainer;
    this.ibBack = ibBack;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapTopFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapTopFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root is returned. A true attachToParent then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.view_map_top_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapTopFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed for the container because it is the root view. A root that is not a
      // RelativeLayout throws ClassCastException here, before any child is checked.
      RelativeLayout feedbackContainer = (RelativeLayout) rootView;

      id = R.id.ib_back;
      ImageButton ibBack = (ImageButton) rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      return new ViewMapTopFeedbackBinding((RelativeLayout) rootView, feedbackContainer, ibBack,
          tvFeedback);
    }
    // If ib_back is found but tv_feedback is not, id is R.id.tv_feedback and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
