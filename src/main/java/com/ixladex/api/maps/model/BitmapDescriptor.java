/*
 * Wraps a Bitmap; its constructor is package-private, so code outside this package goes through
 * BitmapDescriptorFactory.
 */
package com.ixladex.api.maps.model;

import android.graphics.Bitmap;

/**
 * An image for map overlays (marker icons, line textures). Made by BitmapDescriptorFactory.
 */
public final class BitmapDescriptor {
    private final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }
}
