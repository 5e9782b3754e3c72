/*
 * A one-method callback that takes a single boolean.
 */
package com.ixladex.api.maps;

/**
 * Notified when the engine hides or shows the service area (SAPA) view.
 */
public interface SapaViewListener {
    void onSapaViewHide(boolean visable);
}
