/*
 * GL renderer extended with a callback for map reference changes.
 */
package com.ixladex.api.maps;

import android.opengl.GLSurfaceView;

public interface CustomRenderer extends GLSurfaceView.Renderer {
    void OnMapReferencechanged();
}
