/*
 * Rebuilds CircleOptions from a Parcel and makes typed arrays for it, in the manner of a
 * Parcelable creator.
 */
package com.ixladex.api.maps.model;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class CircleOptionsCreator {

  public CircleOptionsCreator() {
  }


  /**
   * Reads in a fixed order: a Bundle with "lat" and "lng", then the radius, stroke width, stroke
   * color, fill color, z-index, a visibility byte, the tag, the hole list and the dotted line
   * type. Going through center(), radius() and zIndex() sets their update flags, just as a
   * caller's setters would.
   */
  public CircleOptions createFromParcel(Parcel in) {
    CircleOptions options = new CircleOptions();
    Bundle bundle = in.readBundle();
    LatLng point = new LatLng(bundle.getDouble("lat"), bundle.getDouble("lng"));
    options.center(point);
    options.radius(in.readDouble());
    options.strokeWidth(in.readFloat());
    options.strokeColor(in.readInt());
    options.fillColor(in.readInt());
    options.zIndex(in.readFloat());
    // Only a byte of exactly 1 means visible; 0 or any other value hides the circle.
    boolean isVisible = in.readByte() == 1;
    options.visible(isVisible);
    options.tag = in.readString();
    List<BaseHoleOptions> holeOptions = new ArrayList();
    in.readList(holeOptions, BaseHoleOptions.class.getClassLoader());
    options.addHoles((Iterable)holeOptions);
    options.setStrokeDottedLineType(in.readInt());
    return options;
  }


  public CircleOptions[] newArray(int size) {
    return new CircleOptions[size];
  }
}
