/*
 * Lets the camera change forwarding read the current position without depending on IxladexMap
 * itself.
 */
package com.ixladex.api.maps;

import android.os.RemoteException;

import com.ixladex.api.maps.model.CameraPosition;

/**
 * The map as the camera change forwarding (IxladexCameraChangeListener) sees it.
 */
public interface IIxladexMap {
    CameraPosition getCameraPosition() throws RemoteException;
}
