/*
 * Holds one map view's MapIns and reads the engine's id for its native map handle; IxladexMap
 * reaches that handle through it for every engine call.
 */
package com.ixladex.api.impl;

import com.ixladex.mapengine.Engine;
import com.ixladex.mapengine.MapIns;

/**
 * The native side of one map view: its MapIns with the map and navigation handles.
 */
public class IxladexMapImpl {
    private final MapIns mMapIns;

    public IxladexMapImpl(MapIns mapIns) {
        mMapIns = mapIns;
    }

    public MapIns getMapIns() {
        return mMapIns;
    }

    /**
     * The engine's own id of this map, which the navigation engine is bound to.
     */
    public long getMapEngineId() {
        return Engine.loadNative().getMapEngineId(mMapIns.nativeMap);
    }
}
