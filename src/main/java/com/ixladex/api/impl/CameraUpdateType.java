/*
 * Tags the kind of camera change a CameraUpdate describes, with CameraUpdate_Unknown as the first,
 * ordinal-zero value.
 */
package com.ixladex.api.impl;

public enum CameraUpdateType {
    CameraUpdate_Unknown,
    CameraUpdate_ZoomIn,
    CameraUpdate_ZoomOut,
    CameraUpdate_scrollBy,
    CameraUpdate_zoomTo,
    CameraUpdate_zoomBy,
    CameraUpdate_newCameraPosition,
    CameraUpdate_newLatLng,
    CameraUpdate_changeBearing,
    CameraUpdate_changeTitle;

    private CameraUpdateType() {
    }
}
