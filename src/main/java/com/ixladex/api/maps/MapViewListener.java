/*
 * Implementations register through IxladexMap.addMapViewListener, and IxladexMap's own load
 * forwarder also implements it; all six methods must be implemented, even if their bodies are
 * empty.
 */
package com.ixladex.api.maps;

import com.ixladex.mapengine.ClickPoiInfo;

/**
 * Map events that the engine reports: map loaded, zoom level and pitch changes, frame rate, and
 * taps on a map label or on blank map.
 */
public interface MapViewListener {
    void onMapLoaded();

    void onMapLevelChanged(int oldLevel, int curLevel);

    void onMapPitchChanged(int oldPitch, float curPitch);

    void OnMapFrameRadio(int frameRate, int radio);

    void onClickLabel(ClickPoiInfo poiInfo);

    void onClickBlank(float x, float y);
}
