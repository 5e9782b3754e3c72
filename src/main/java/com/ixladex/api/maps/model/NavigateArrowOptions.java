/*
 * A builder whose setters return this; its fields are package-private so that NavigateArrow's
 * constructor can read them directly.
 */
package com.ixladex.api.maps.model;

/**
 * Describes the turn arrow drawn on the route: top and side colours, width, 3D form and
 * visibility.
 */
public final class NavigateArrowOptions {
    /**
     * These defaults apply to any value whose setter is not called: width 10, flat rather than 3D,
     * and visible.
     */
    int topColor = 0xFFFFFFFF;
    int sideColor = 0xFF000000;
    float width = 10.0F;
    boolean is3DModel = false;
    boolean visible = true;

    public NavigateArrowOptions() {
    }

    public NavigateArrowOptions topColor(int color) {
        topColor = color;
        return this;
    }

    public NavigateArrowOptions sideColor(int color) {
        sideColor = color;
        return this;
    }

    public NavigateArrowOptions width(float width) {
        this.width = width;
        return this;
    }

    public NavigateArrowOptions set3DModel(boolean is3DModel) {
        this.is3DModel = is3DModel;
        return this;
    }

    public NavigateArrowOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
