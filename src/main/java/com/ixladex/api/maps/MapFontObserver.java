/*
 * A single-method callback; nothing is returned to the caller, since onText returns void.
 */
package com.ixladex.api.maps;

/**
 * Receives the text for which the engine needs font glyphs.
 */
public interface MapFontObserver {
    void onText(String text);
}
