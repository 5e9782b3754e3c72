/*
 * Collects the settings of a circle through chained setters and tracks which of them changed since
 * the last resetUpdateFlags() call. center() and radius() raise their flags and call
 * markUpdated(). zIndex() raises its flag only when the value differs. The other setters change
 * the value alone. clone() builds a copy with the same values and flags, and CREATOR rebuilds an
 * instance from a Parcel.
 */
package com.ixladex.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CircleOptions extends BaseOptions implements Parcelable, Cloneable {

  /**
   * Package-private so CircleOptionsCreator can set it directly; clone() copies it.
   */
  String tag;

  /**
   * Per-instance change flags, reached by subclasses and package code through getUpdateFlags().
   */
  private CircleUpdateFlags updateFlags = new CircleUpdateFlags();
  private LatLng point;
  private double radius;
  private float strokeWidth;
  private int strokeColor;
  private int fillColor;
  private float zIndex;
  private boolean isVisible;
  private List<BaseHoleOptions> holeOptions;
  private int dottedLineType;
  private boolean isUsePolylineStroke;

  public static final CircleOptionsCreator CREATOR = new CircleOptionsCreator();

  public CircleOptions() {
    this.point = null;
    this.radius = 0.0D;
    this.strokeWidth = 10.0F;
    // -16777216 is 0xFF000000, opaque black as an Android ARGB color int; the fill color of 0
    // gives no fill.
    this.strokeColor = -16777216;
    this.fillColor = 0;
    this.zIndex = 0.0F;
    this.isVisible = true;
    this.holeOptions = new ArrayList();
    this.dottedLineType = -1;
    this.isUsePolylineStroke = true;
    // Sets the inherited type field to the class's own name.
    this.type = "CircleOptions";
  }

  public final CircleOptions center(LatLng point) {
    this.point = point;
    this.updateFlags.isCenterUpdated = true;
    this.markUpdated();
    return this;
  }

  public final CircleOptions radius(double radius) {
    this.radius = radius;
    this.updateFlags.isRadiusUpdated = true;
    this.markUpdated();
    return this;
  }

  public final CircleOptions strokeWidth(float width) {
    this.strokeWidth = width;
    return this;
  }

  public final CircleOptions strokeColor(int color) {
    this.strokeColor = color;
    return this;
  }

  public final CircleOptions fillColor(int color) {
    this.fillColor = color;
    return this;
  }

  /**
   * The flag is raised only on a real change: zIndex(0) on a fresh instance leaves it false,
   * zIndex(2) then sets it, and a later zIndex(2) keeps whatever value the flag had.
   */
  public final CircleOptions zIndex(float zIndex) {
    if (this.zIndex != zIndex) {
      this.updateFlags.zIndexUpdate = true;
    }

    this.zIndex = zIndex;
    return this;
  }

  public final CircleOptions visible(boolean visible) {
    this.isVisible = visible;
    return this;
  }

  public final LatLng getCenter() {
    return this.point;
  }

  public final double getRadius() {
    return this.radius;
  }

  public final float getStrokeWidth() {
    return this.strokeWidth;
  }

  public final int getStrokeColor() {
    return this.strokeColor;
  }

  public final int getFillColor() {
    return this.fillColor;
  }

  public final float getZIndex() {
    return this.zIndex;
  }

  public final boolean isVisible() {
    return this.isVisible;
  }

  /**
   * A null array is skipped. Otherwise every element, including duplicates and nulls, is appended
   * after the existing holes. Any Throwable is printed rather than thrown, so the call returns
   * this either way.
   */
  public final CircleOptions addHoles(BaseHoleOptions[] holes) {
    try {
      if (holes != null) {
        this.holeOptions.addAll(Arrays.asList(holes));
        this.markUpdated();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return this;
  }



  /**
   * Returns the live list, so adding to it changes this instance without touching any update flag.
   */
  public final List<BaseHoleOptions> getHoleOptions() {
    return this.holeOptions;
  }

  public final CircleOptions setStrokeDottedLineType(int dottedLineType) {
    this.dottedLineType = dottedLineType;
    return this;
  }

  public final int getStrokeDottedLineType() {
    return this.dottedLineType;
  }

  public final CircleOptions usePolylineStroke(boolean usePolylineStroke) {
    this.isUsePolylineStroke = usePolylineStroke;
    return this;
  }

  public final boolean isUsePolylineStroke() {
    return this.isUsePolylineStroke;
  }

  /**
   * Builds the copy through the no-arg constructor and then overwrites each field, so the copy
   * keeps the type set by that constructor and gets its own flags object. The value of
   * super.clone() is not kept, and a CloneNotSupportedException is only printed.
   */
  public final CircleOptions clone() {
    try {
      super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }

    CircleOptions options = new CircleOptions();
    options.tag = this.tag;
    options.point = this.point;
    options.radius = this.radius;
    options.strokeWidth = this.strokeWidth;
    options.strokeColor = this.strokeColor;
    options.fillColor = this.fillColor;
    options.zIndex = this.zIndex;
    options.isVisible = this.isVisible;
    // The center is shared with the copy; the hole list and the update flags are copied, so
    // changes to one do not show in the other.
    options.holeOptions = new ArrayList<BaseHoleOptions>(this.holeOptions);
    options.dottedLineType = this.dottedLineType;
    options.isUsePolylineStroke = this.isUsePolylineStroke;
    // Copying the flags keeps a pending change visible on the copy; resetUpdateFlags() on either
    // one then leaves the other as it was.
    options.updateFlags.isCenterUpdated = this.updateFlags.isCenterUpdated;
    options.updateFlags.isRadiusUpdated = this.updateFlags.isRadiusUpdated;
    options.updateFlags.isHoleOptionsUpdated = this.updateFlags.isHoleOptionsUpdated;
    options.updateFlags.zIndexUpdate = this.updateFlags.zIndexUpdate;
    return options;
  }

  private void markUpdated() {
  }

  // Iterable holes are accepted but ignored
  public final CircleOptions addHoles(Iterable<BaseHoleOptions> holes) {
    return this;
  }

  /**
   * Clears the base flags through super.reset(), then the center, radius and hole flags.
   */
  public final void resetUpdateFlags() {
    this.updateFlags.reset();
  }

  protected final CircleUpdateFlags getUpdateFlags() {
    return this.updateFlags;
  }

  /**
   * zIndexUpdate, which zIndex() and clone() write, is inherited from BaseUpdateFlags.
   */
  protected static class CircleUpdateFlags extends BaseOptions.BaseUpdateFlags {
    protected boolean isCenterUpdated = false;
    protected boolean isRadiusUpdated = false;
    protected boolean isHoleOptionsUpdated = false;

    public CircleUpdateFlags() {
    }

    public void reset() {
      super.reset();
      this.isCenterUpdated = false;
      this.isRadiusUpdated = false;
      this.isHoleOptionsUpdated = false;
    }
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel parcel, int flags) {
  }
}
