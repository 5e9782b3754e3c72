/*
 * Collects the points and style of one polyline for a later draw call. The chainable setters
 * return this, so calls can be strung together. The void ones (setPoints, the texture list and
 * index, erase, footprint, range, visible and zIndex) must be called on their own. Each field
 * keeps its default until it is set: opaque black colour, width 10, transparency 1, visible,
 * z-index 0, and null joins, caps and textures.
 */
package com.ixladex.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a polyline: its points, a colour or textures (a texture list with one texture index per
 * segment), width, transparency, joins and caps.
 */
public final class PolylineOptions {

    public enum LineJoinType {
        LineJoinRound
    }

    public enum LineCapType {
        LineCapRound
    }

    /**
     * Final and owned by this object: addAll and setPoints copy the caller's elements into it, so
     * later changes to the caller's list do not reach it.
     */
    private final List<LatLng> mPoints = new ArrayList<LatLng>();
    private int mColor = 0xFF000000;
    private float mWidth = 10.0F;
    private float mTransparency = 1.0F;
    private int mZIndex = 0;
    private boolean mVisible = true;
    private LineJoinType mLineJoinType;
    private LineCapType mLineCapType;
    private BitmapDescriptor mCustomTexture;
    private List<BitmapDescriptor> mCustomTextureList;
    private List<Integer> mCustomTextureIndex;
    private boolean mEraseEnabled = false;
    private BitmapDescriptor mEraseTexture;
    private BitmapDescriptor mFootPrintTexture;
    private boolean mShowPolylineRangeEnabled = false;

    public PolylineOptions() {
    }

    /**
     * Appends to the points already held. Calling it twice with the same list doubles the points,
     * and a null list throws from ArrayList.addAll.
     */
    public PolylineOptions addAll(List<LatLng> points) {
        mPoints.addAll(points);
        return this;
    }

    /**
     * Replaces the points.
     */
    public void setPoints(ArrayList<LatLng> points) {
        mPoints.clear();
        mPoints.addAll(points);
    }

    public PolylineOptions color(int color) {
        mColor = color;
        return this;
    }

    public PolylineOptions width(float width) {
        mWidth = width;
        return this;
    }

    public PolylineOptions transparency(float transparency) {
        mTransparency = transparency;
        return this;
    }

    public PolylineOptions lineJoinType(LineJoinType type) {
        mLineJoinType = type;
        return this;
    }

    public PolylineOptions lineCapType(LineCapType type) {
        mLineCapType = type;
        return this;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        mCustomTexture = texture;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here;
     * setCustomTextureIndex does the same.
     */
    public void setCustomTextureList(ArrayList<BitmapDescriptor> textures) {
        mCustomTextureList = textures;
    }

    public void setCustomTextureIndex(ArrayList<Integer> indices) {
        mCustomTextureIndex = indices;
    }

    /**
     * With erase enabled, the part of the line already passed is drawn with the given texture.
     */
    public void setEraseTexture(boolean enabled, BitmapDescriptor texture) {
        mEraseEnabled = enabled;
        mEraseTexture = texture;
    }

    /**
     * The texture repeated along the line (the direction arrows); null draws none.
     */
    public void setFootPrintTexture(BitmapDescriptor texture) {
        mFootPrintTexture = texture;
    }

    public void showPolylineRangeEnabled(boolean enabled) {
        mShowPolylineRangeEnabled = enabled;
    }

    public void visible(boolean visible) {
        mVisible = visible;
    }

    public void zIndex(int zIndex) {
        mZIndex = zIndex;
    }

    /**
     * Package-private and returns the live internal list, so code in this package can change the
     * points directly.
     */
    List<LatLng> getPoints() {
        return mPoints;
    }
}
