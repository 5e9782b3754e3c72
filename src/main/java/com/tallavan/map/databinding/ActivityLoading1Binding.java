/*
 * Binds the activity_loading1 layout, whose ConstraintLayout root holds two TextViews and one
 * ViewStub. The inflate overloads build the layout and pass its root to bind. bind casts the root,
 * then checks each id in order and throws a NullPointerException naming the first resource it
 * cannot find. Otherwise it returns an instance whose final fields are all set.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.tallavan.map.R;

public final class ActivityLoading1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root field, filled from the one cast of the root view in bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  /**
   * Holds the stub itself; once it is inflated it leaves the tree, so callers must keep the view
   * that inflate returns instead of using this field.
   */
  @NonNull
  public final ViewStub viewstubOnWaySearchResult;

  private ActivityLoading1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView textview1,
      @NonNull TextView textview2, @NonNull ViewStub viewstubOnWaySearchResult) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.viewstubOnWaySearchResult = viewstubOnWaySearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoading1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoading1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root; parent, when given,
    // supplies layout params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loading1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoading1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.textview1;
      TextView textview1 = rootView.findViewById(id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = rootView.findViewById(id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.viewstub_on_way_search_result;
      ViewStub viewstubOnWaySearchResult = rootView.findViewById(id);
      if (viewstubOnWaySearchResult == null) {
        break missingId;
      }

      return new ActivityLoading1Binding((ConstraintLayout) rootView, rootContainer, textview1,
          textview2, viewstubOnWaySearchResult);
    }
    // For example, if textview2 is absent, id still holds R.id.textview2 and the message ends with
    // package:id/textview2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
