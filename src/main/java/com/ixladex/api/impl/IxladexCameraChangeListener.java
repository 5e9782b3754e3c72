/*
 * Bridges map animation events to a user camera listener. Once both setters have supplied a
 * listener and a map interface, the change and finish callbacks query the current camera position
 * and pass it on. If either reference is null, these callbacks do nothing. A RemoteException from
 * the position query is caught, so that event is silently dropped.
 */
package com.ixladex.api.impl;

import android.os.RemoteException;

import com.ixladex.api.maps.IIxladexMap;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.model.CameraPosition;

public class IxladexCameraChangeListener {
    IxladexMap.OnCameraChangeListener cameraListener;
    IIxladexMap ixladexInterface;

    public IxladexCameraChangeListener() {
    }

    /**
     * Stop events are not passed to the camera listener.
     */
    public void onAnimationStop() {
    }

    public void onAnimationChange() throws RemoteException {
        if (this.cameraListener != null && this.ixladexInterface != null) {
            try {
                CameraPosition cameraPosition = this.ixladexInterface.getCameraPosition();
                this.cameraListener.onCameraChange(cameraPosition);
            } catch (RemoteException ignored) {
                ;
            }
        }

    }

    public void onAnimationFinish() {
        if (this.cameraListener != null && this.ixladexInterface != null) {
            try {
                CameraPosition cameraPosition = this.ixladexInterface.getCameraPosition();
                this.cameraListener.onCameraChangeFinish(cameraPosition);
            } catch (RemoteException ignored) {
                ;
            }
        }

    }

    public void setCameraListener(IxladexMap.OnCameraChangeListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setIxladexInterface(IIxladexMap ixladexInterface) {
        this.ixladexInterface = ixladexInterface;
    }
}
