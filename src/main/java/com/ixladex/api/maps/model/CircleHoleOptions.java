/*
 * Stores a circle given by a center LatLng and a radius, set through chaining setters or read back
 * from a Parcel.
 */
package com.ixladex.api.maps.model;

import android.os.Bundle;
import android.os.Parcel;

public class CircleHoleOptions extends BaseHoleOptions {

  private double radius;
  private LatLng point;
  /**
   * The center starts null and the radius 0 until center() and radius() are called.
   */
  public CircleHoleOptions() {
    point = null;
    radius = 0.0D;
  }

  /**
   * Reads a Bundle first and takes the center from its "lat" and "lng" doubles, then reads the
   * radius as the next double, so the Parcel must hold them in that order.
   */
  protected CircleHoleOptions(Parcel in) {
   Bundle bundle = in.readBundle();
    double lat = bundle.getDouble("lat");
    double lon = bundle.getDouble("lng");
    point = new LatLng(lat, lon);
    radius = in.readDouble();
  }


  public CircleHoleOptions center(LatLng point) {
    this.point = point;

    return this;
  }

  public CircleHoleOptions radius(double radius) {
    this.radius = radius;

    return this;
  }

  public LatLng getCenter() {
    return this.point;
  }

  public double getRadius() {
    return this.radius;
  }


  public int describeContents() {
    return 0;
  }


  public void writeToParcel(Parcel dest, int flags) {
  }
}
