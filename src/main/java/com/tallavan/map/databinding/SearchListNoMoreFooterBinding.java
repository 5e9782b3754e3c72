/*
 * Exposes the search_list_no_more_footer layout as a RelativeLayout root plus its one TextView.
 * Both inflate overloads end in bind, which resolves footer_item_view and throws a
 * NullPointerException carrying the resource name if it is absent.
 */
package com.tallavan.map.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallavan.map.R;

public final class SearchListNoMoreFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView footerItemView;

  private SearchListNoMoreFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView footerItemView) {
    this.rootView = rootView;
    this.footerItemView = footerItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done afterwards by addView, so
    // the value passed to bind is the inflated root, never the parent.
    View root = inflater.inflate(R.layout.search_list_no_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListNoMoreFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView footerItemView = rootView.findViewById(R.id.footer_item_view);
      if (footerItemView == null) {
        id = R.id.footer_item_view;
        break missingId;
      }

      return new SearchListNoMoreFooterBinding((RelativeLayout) rootView, footerItemView);
    }
    // getResourceName turns the numeric ID into a readable name of the form
    // package:id/footer_item_view, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
