/*
 * Builds the native map for this layout when it is constructed and exposes it both as an
 * IxladexMap and as its IxladexMapImpl. The constructor throws IllegalStateException unless
 * MapsInitializer has recorded consent. Every touch that reaches the view is shown to the map's
 * touch listeners first.
 */
package com.ixladex.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ixladex.api.impl.IxladexMapImpl;
import com.ixladex.mapengine.MapIns;

/**
 * The map view. It creates its map through MapIns, which puts the render view inside it and makes
 * the engine's map and navigation handles. The map is created only after the user agreed to the
 * privacy terms (MapsInitializer).
 */
public class MapView extends RelativeLayout {
    private final IxladexMapImpl mMapImpl;
    private final IxladexMap mMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Checked before MapIns is made, so a refused view creates no native map.
        if (!MapsInitializer.isPrivacyAgreed(context)) {
            throw new IllegalStateException("map privacy terms not agreed: MapsInitializer.updatePrivacyShow and updatePrivacyAgree come first");
        }
        // The IxladexMapImpl must exist before the IxladexMap, which reads the map handle through
        // it.
        mMapImpl = new IxladexMapImpl(new MapIns(context, this));
        mMap = new IxladexMap(mMapImpl);
    }

    public IxladexMap getMap() {
        return mMap;
    }

    public IxladexMapImpl getMapImpl() {
        return mMapImpl;
    }

    /**
     * The map's touch listeners see each touch before the render view handles it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        mMap.onTouch(event);
        // Listeners cannot consume the event; the return value is the layout's own dispatch
        // result.
        return super.dispatchTouchEvent(event);
    }
}
