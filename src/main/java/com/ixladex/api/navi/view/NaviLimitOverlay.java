/*
 * Keeps every marker it adds, so it can later hide, show or remove them all together. The three
 * draw methods share one helper and only ever add markers. Drawing the same list twice therefore
 * puts two markers on each point, so callers clear with removeAllMarker first.
 */
package com.ixladex.api.navi.view;

import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.maps.model.MarkerOptions;
import com.ixladex.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks on the map the restriction, forbidden-turn and incident points of a route (RouteOverLay
 * feeds it from IxladexMapNaviPath). Each point given becomes a marker until removeAllMarker.
 */
public class NaviLimitOverlay {
    private final IxladexMap mMap;
    private final List<Marker> mMarkers = new ArrayList<>();
    /**
     * Remembered so that markers added while hidden start hidden as well.
     */
    private boolean mVisible = true;

    public NaviLimitOverlay(IxladexMap map) {
        mMap = map;
    }

    public void drawLimitInfo(List<NaviLatLng> limitInfos) {
        addMarkers(limitInfos);
    }

    public void drawForbiddenInfo(List<NaviLatLng> forbiddenInfos) {
        addMarkers(forbiddenInfos);
    }

    public void drawIncidentInfo(List<NaviLatLng> incidentInfos) {
        addMarkers(incidentInfos);
    }

    private void addMarkers(List<NaviLatLng> points) {
        // An empty list adds no markers and leaves the existing ones alone.
        for (NaviLatLng point : points) {
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude())));
            marker.setVisible(mVisible);
            mMarkers.add(marker);
        }
    }

    /**
     * Removes each marker from the map, then empties the list so a later setVisible does not touch
     * removed markers.
     */
    public void removeAllMarker() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        for (Marker marker : mMarkers) {
            marker.setVisible(visible);
        }
    }
}
