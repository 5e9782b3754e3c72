/*
 * Single callback signalling that the HUD view was cancelled.
 */
package com.ixladex.api.navi;

public abstract interface IxladexMapHudViewListener {
    public abstract void onHudViewCancel();
}
