/*
 * Mutable x/y pair that Engine methods take as their point argument.
 */
package com.ixladex.mapengine;

import com.ixladex.api.impl.IxladexCameraChangeListener;

public class IxladexPoint {
    public double x;
    public double y;
    /* only use internal. */
    IxladexCameraChangeListener l;
}
