/*
 * Adds lifecycle methods for the owner to call. onResume and onPause pass through to the
 * GLSurfaceView children, and onDestroy detaches this map's listeners from the engine. Saving and
 * restoring state do nothing.
 */
package com.ixladex.api.maps;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;

/**
 * A map view that follows its owner's lifecycle: rendering pauses and resumes with it, and the
 * map's listeners leave the engine when it is destroyed.
 */
public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    /**
     * The map was made in the constructor and its state lives in the engine, so there is nothing
     * to restore.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        // Only direct children are searched; a GLSurfaceView nested deeper is not resumed or
        // paused.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof GLSurfaceView) {
                ((GLSurfaceView) child).onResume();
            }
        }
    }

    public void onPause() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof GLSurfaceView) {
                ((GLSurfaceView) child).onPause();
            }
        }
    }

    public void onDestroy() {
        // After this call the map-loaded forwarder and this map's camera listener are off the
        // engine; the view and its map handle are left as they are.
        getMap().release();
    }

    /**
     * The map state lives in the engine, so nothing is saved.
     */
    public void onSaveInstanceState(Bundle outState) {
    }
}
