/*
 * Wraps the calculation layout: a LinearLayout root holding a CalculationView, exposed as
 * layoutCalcul and pvCalculationResult. inflate parses the layout and passes its root to bind,
 * which checks for the CalculationView and builds the holder. layoutCalcul and getRoot return the
 * same view.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.tallavan.map.R;
import com.tallavan.map.ui.widget.search.CalculationView;

public final class ViewstubCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCalcul;

  @NonNull
  public final CalculationView pvCalculationResult;

  private ViewstubCalculationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCalcul, @NonNull CalculationView pvCalculationResult) {
    this.rootView = rootView;
    this.layoutCalcul = layoutCalcul;
    this.pvCalculationResult = pvCalculationResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only supplies layout params. The add below happens by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewstub_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubCalculationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast rather than found by id, so a root that is not a LinearLayout throws
      // ClassCastException before the child lookup.
      LinearLayout layoutCalcul = (LinearLayout) rootView;

      id = R.id.pv_calculation_result;
      CalculationView pvCalculationResult = (CalculationView) rootView.findViewById(id);
      if (pvCalculationResult == null) {
        break missingId;
      }

      return new ViewstubCalculationBinding((LinearLayout) rootView, layoutCalcul,
          pvCalculationResult);
    }
    // When pv_calculation_result is absent, id holds R.id.pv_calculation_result at the break, and
    // that resource's name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
