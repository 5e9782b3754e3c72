/*
 * Binds the views of R.layout.item_poilist, whose root is a FrameLayout, to public final fields.
 * inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind finds each
 * child by id and fails on the first missing one.
 */
package com.tallavan.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallavan.map.R;

public final class ItemPoilistBinding implements ViewBinding {
  /**
   * This is the FrameLayout root, returned by getRoot with its concrete type.
   */
  private final FrameLayout rootView;

  public final ImageView ivCollected;

  public final TextView tvAdress;

  public final TextView tvDuration;

  public final TextView tvIndex;

  public final TextView tvTitle;

  /**
   * The constructor stores the arguments unchecked and is reachable only through bind, which has
   * already verified that none is null.
   */
  private ItemPoilistBinding(FrameLayout rootView, ImageView ivCollected,
      TextView tvAdress, TextView tvDuration, TextView tvIndex,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollected = ivCollected;
    this.tvAdress = tvAdress;
    this.tvDuration = tvDuration;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemPoilistBinding inflate(LayoutInflater inflater) {
    // The root is neither given parent layout params nor attached, so the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ItemPoilistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens in the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_poilist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here match the field names exactly, for example R.id.tvAdress, and rootView must be a
   * FrameLayout or the final cast throws ClassCastException.
   */
  public static ItemPoilistBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id holds the id being searched for at each step, so a break leaves it naming the first view
    // not found. Later views are not checked.
    missingId: {
      id = R.id.ivCollected;
      ImageView ivCollected = (ImageView) rootView.findViewById(id);
      if (ivCollected == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = (TextView) rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = (TextView) rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPoilistBinding((FrameLayout) rootView, ivCollected, tvAdress, tvDuration,
          tvIndex, tvTitle);
    }
    // The message shows the resource name, such as one ending in id/tvDuration, instead of the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
