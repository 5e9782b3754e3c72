/*
 * Turns API calls into engine calls on the view's native map. Camera updates go through
 * applyCameraUpdate, which clamps zoom to 3..20 and hands a duration only to rotation. Map-loaded
 * and touch listeners are held in lists and reached through a forwarder or through MapView's touch
 * dispatch. The camera listener sits on one IxladexCameraChangeListener that is set on the engine.
 * Markers are drawn by the engine and also recorded as options, so clear can remove them all. A
 * marker is found again by its type and by a token made from its position.
 */
package com.ixladex.api.maps;

import android.view.MotionEvent;

import com.ixladex.api.impl.IxladexCameraChangeListener;
import com.ixladex.api.impl.IxladexMapImpl;
import com.ixladex.api.maps.model.CameraPosition;
import com.ixladex.api.maps.model.CustomMapStyleOptions;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.maps.model.MarkerOptions;
import com.ixladex.api.maps.model.NavigateArrow;
import com.ixladex.api.maps.model.NavigateArrowOptions;
import com.ixladex.api.maps.model.Polyline;
import com.ixladex.api.maps.model.PolylineOptions;
import com.ixladex.api.navi.model.NaviLatLng;
import com.ixladex.mapengine.ClickPoiInfo;
import com.ixladex.mapengine.Engine;
import com.ixladex.mapengine.IxladexPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Controller of one map, got from MapView.getMap(). Every call goes to the engine on the map
 * handle of the view's MapIns; the camera state lives in the engine. Listeners are kept here and
 * handed to the engine, which reports map events and camera animations.
 */
public class IxladexMap implements IIxladexMap {
    /**
     * These bounds are what getMinZoomLevel and getMaxZoomLevel report and what clampZoom
     * enforces; the engine is never asked for its own limits.
     */
    private static final float MIN_ZOOM_LEVEL = 3.0F;
    private static final float MAX_ZOOM_LEVEL = 20.0F;

    private final IxladexMapImpl mMapImpl;
    /**
     * One forwarder per map; the constructor gives it this map before any camera listener is
     * registered.
     */
    private final IxladexCameraChangeListener mCameraChangeListener = new IxladexCameraChangeListener();
    /**
     * Neither listener list ever holds null or the same listener twice, because the add methods
     * check both.
     */
    private final List<OnMapLoadedListener> mMapLoadedListeners = new ArrayList<OnMapLoadedListener>();
    private final List<OnMapTouchListener> mMapTouchListeners = new ArrayList<OnMapTouchListener>();
    /**
     * Markers on the map, by their options; clear() takes them all off.
     */
    private final List<MarkerOptions> mMarkers = new ArrayList<MarkerOptions>();
    /**
     * Counts addPolyline calls to name polylines Polyline1, Polyline2 and so on; it is never
     * decreased, so ids stay unique within this map.
     */
    private int mPolylineCount = 0;

    /**
     * Passes the engine's map-loaded event on to the OnMapLoadedListeners.
     */
    private final MapViewListener mMapLoadedForwarder = new MapViewListener() {
        @Override
        public void onMapLoaded() {
            // Iterating over a copy lets a listener add listeners during the callback without a
            // ConcurrentModificationException.
            for (OnMapLoadedListener l : new ArrayList<OnMapLoadedListener>(mMapLoadedListeners)) {
                l.onMapLoaded();
            }
        }

        // Only the map-loaded event is forwarded; this forwarder ignores the other engine events.
        @Override
        public void onMapLevelChanged(int oldLevel, int curLevel) {
        }

        @Override
        public void onMapPitchChanged(int oldPitch, float curPitch) {
        }

        @Override
        public void OnMapFrameRadio(int frameRate, int radio) {
        }

        @Override
        public void onClickLabel(ClickPoiInfo poiInfo) {
        }

        @Override
        public void onClickBlank(float x, float y) {
        }
    };

    IxladexMap(IxladexMapImpl mapImpl) {
        mMapImpl = mapImpl;
        mCameraChangeListener.setIxladexInterface(this);
    }

    private long nativeMap() {
        // Every engine call in this class takes its map handle from here.
        return mMapImpl.getMapIns().nativeMap;
    }

    // ---- listeners

    public void addMapViewListener(MapViewListener listener) {
        // The listener is passed straight to the engine and not kept here, so release does not
        // remove it.
        Engine.loadNative().addMapViewListener(listener);
    }

    public void addDayNightListener(DayNightListener listener) {
        Engine.loadNative().addDayNightListener(listener);
    }

    /**
     * The engine reports camera animations to one IxladexCameraChangeListener, which asks this map
     * for the position and passes it to the given listener. The latest listener replaces an
     * earlier one.
     */
    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        // The listener is stored before the forwarder is put on the engine, so a change reported
        // right after registration already reaches it.
        mCameraChangeListener.setCameraListener(listener);
        Engine engine = Engine.loadNative();
        // The engine holds a single cameraChangeListener field, so a second map registering here
        // takes over from the first.
        engine.cameraChangeListener = mCameraChangeListener;
        engine.setCameraChangeListener(nativeMap());
    }

    public void addOnMapLoadedListener(OnMapLoadedListener listener) {
        // Null and repeated listeners are skipped, so each listener is called once per load event.
        if (listener != null && !mMapLoadedListeners.contains(listener)) {
            mMapLoadedListeners.add(listener);
        }
        // The forwarder is handed to the engine here rather than in the constructor, so a map with
        // no load listeners never registers it.
        Engine.loadNative().addMapViewListener(mMapLoadedForwarder);
    }

    /**
     * Touch listeners get each touch on the map view (see MapView.dispatchTouchEvent).
     */
    public void addOnMapTouchListener(OnMapTouchListener listener) {
        // Same rule as the load listeners: null and repeats are skipped.
        if (listener != null && !mMapTouchListeners.contains(listener)) {
            mMapTouchListeners.add(listener);
        }
    }

    /**
     * Nothing to keep: the engine reports taps on its labels and on blank map only
     * (MapViewListener), not on markers or polylines.
     */
    public void addOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    /**
     * Nothing is kept, for the same reason as with marker clicks: no polyline taps are reported.
     */
    public void addOnPolylineClickListener(OnPolylineClickListener listener) {
    }

    void onTouch(MotionEvent event) {
        // Called from MapView.dispatchTouchEvent for every event; the copy lets a listener change
        // the list while it is being called.
        for (OnMapTouchListener l : new ArrayList<OnMapTouchListener>(mMapTouchListeners)) {
            l.onTouch(event);
        }
    }

    /**
     * Takes this map's listeners off the engine when its view is destroyed.
     */
    void release() {
        Engine engine = Engine.loadNative();
        // Only the forwarder is removed; listeners passed to addMapViewListener or
        // addDayNightListener stay on the engine.
        engine.removeMapViewListener(mMapLoadedForwarder);
        // The engine's listener is cleared only if it is still this map's own, so a map that
        // registered later keeps its listener.
        if (engine.cameraChangeListener == mCameraChangeListener) {
            engine.cameraChangeListener = null;
        }
    }

    // ---- camera

    /**
     * The engine's centre, zoom level, rotation and pitch.
     */
    @Override
    public CameraPosition getCameraPosition() {
        long map = nativeMap();
        Engine engine = Engine.loadNative();
        // The engine fills the point with x as longitude and y as latitude, which is why the
        // LatLng is built from (y, x).
        IxladexPoint center = new IxladexPoint();
        engine.getMapCenterByLonLat(map, center);
        // The roll angle becomes the bearing and the pitch angle becomes the tilt, in
        // CameraPosition's bearing-before-tilt order.
        return new CameraPosition(new LatLng(center.y, center.x), engine.getZoomLevel(map),
                (float) engine.getRollAngle(map), engine.getPitchAngle(map));
    }

    /**
     * A fixed value; it is not read from the engine.
     */
    public float getMaxZoomLevel() {
        return MAX_ZOOM_LEVEL;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM_LEVEL;
    }

    public void moveCamera(CameraUpdate update) {
        // A zero duration makes a bearing or full-position change take effect at once.
        applyCameraUpdate(update, 0);
    }

    /**
     * Like moveCamera; the rotation takes the update's duration.
     */
    public void animateCamera(CameraUpdate update) {
        // Zoom-only updates still change at once, because setZoomLevel takes no duration.
        applyCameraUpdate(update, update.duration);
    }

    /**
     * Zoom levels are kept within getMinZoomLevel and getMaxZoomLevel.
     */
    private void applyCameraUpdate(CameraUpdate update, float duration) {
        long map = nativeMap();
        Engine engine = Engine.loadNative();
        switch (update.type) {
            case CameraUpdate_ZoomIn:
                // Steps from the engine's current level and then clamps: at 19.5, zoomIn gives
                // 20.5, which becomes 20.
                engine.setZoomLevel(map, clampZoom(engine.getZoomLevel(map) + 1));
                break;
            case CameraUpdate_ZoomOut:
                // At 3.4, zoomOut gives 2.4, which is raised to 3.
                engine.setZoomLevel(map, clampZoom(engine.getZoomLevel(map) - 1));
                break;
            case CameraUpdate_zoomTo:
                // zoomTo(1) is applied as 3, and zoomTo(25) as 20.
                engine.setZoomLevel(map, clampZoom((float) update.zoomLevel));
                break;
            case CameraUpdate_changeBearing: {
                // The rotation pivots on the current centre, read from the engine, so the map
                // turns in place.
                IxladexPoint center = new IxladexPoint();
                engine.getMapCenterByLonLat(map, center);
                engine.rotateTo(map, center.x, center.y, update.baring, duration);
                break;
            }
            case CameraUpdate_newCameraPosition: {
                CameraPosition position = update.position;
                // Values come from update.position, not from the copies that newCameraPosition
                // made of its fields.
                double lon = position.target.longitude;
                double lat = position.target.latitude;
                // The centre and the clamped zoom are set first, so the rotation below pivots on
                // the new centre.
                engine.moveMapCenterToLonLat(map, lon, lat, clampZoom(position.zoom));
                engine.rotateTo(map, lon, lat, position.bearing, duration);
                // The tilt is passed on as given; nothing limits it here.
                engine.setPitchAngle(map, position.tilt);
                break;
            }
            // Any update type other than these five is ignored.
            default:
                break;
        }
    }

    private float clampZoom(float zoom) {
        // The inner min caps the value at 20 and the outer max raises it to 3; values already in
        // range pass unchanged.
        return Math.max(MIN_ZOOM_LEVEL, Math.min(MAX_ZOOM_LEVEL, zoom));
    }

    /**
     * Rotates the map to angle (degrees) about the given point over duration ms.
     */
    public void rotateTo(double angle, int duration, double lon, double lat) {
        // The engine takes the point before the angle, the reverse of this method's parameter
        // order.
        Engine.loadNative().rotateTo(nativeMap(), lon, lat, angle, duration);
    }

    /**
     * Where on the view (fractions of width and height) the map centre is drawn.
     */
    public void setAnchor(float x, float y) {
        Engine.loadNative().setAnchor(nativeMap(), x, y);
    }

    public void setCarUpMode(boolean carUp) {
        Engine.loadNative().setCarUpMode(nativeMap(), carUp);
    }

    public void enterImmersiveState(boolean followMyLocation, boolean gomy) {
        Engine.loadNative().enterImmersiveState(nativeMap(), followMyLocation, gomy);
    }

    public boolean exitImmersiveState() {
        return Engine.loadNative().exitImmersiveState(nativeMap());
    }

    /**
     * Shows the box minLon..maxLon, minLat..maxLat inside the screen box left, right, top, bottom
     * (pixels).
     */
    public void showRoutePreview(double minLon, double minLat, double maxLon, double maxLat,
                                 double left, double right, double top, double bottom, boolean mayTurn) {
        Engine.loadNative().showPreview(nativeMap(), minLon, minLat, maxLon, maxLat, left, right, top, bottom, mayTurn);
    }

    public void exitRoutePreview() {
        Engine.loadNative().exitPreview(nativeMap());
    }

    // ---- layers and style

    /**
     * Live traffic (TMC) on the map.
     */
    public void setMapTMC(boolean enabled) {
        Engine.loadNative().setMapTMC(nativeMap(), enabled);
    }

    public void setTrafficEnabled(boolean enabled) {
        // Same as setMapTMC; isTrafficEnabled reads the engine's current setting back.
        setMapTMC(enabled);
    }

    public boolean isTrafficEnabled() {
        return Engine.loadNative().getMapTMC(nativeMap());
    }

    public void setMapTimeStyle(MapTimeStyle style) {
        // Sends the enum's value (0, 1 or 2), not its ordinal.
        Engine.loadNative().setMapTimeStyle(nativeMap(), style.getValue());
    }

    /**
     * An enabled style's data path becomes the map theme.
     */
    public void setCustomMapStyle(CustomMapStyleOptions options) {
        // A disabled style changes nothing; it does not restore an earlier theme.
        if (options.isEnable()) {
            Engine.loadNative().setTheme(nativeMap(), options.getStyleDataPath());
        }
    }

    /**
     * Nothing to set: the render view draws continuously.
     */
    public void setRenderFps(int fps) {
    }

    /**
     * The distance in metres that the scale bar stands for at the given zoom level.
     */
    public int getDataResolution(int zoom) {
        return Engine.loadNative().getDataResolution(nativeMap(), zoom);
    }

    /**
     * The last position the engine stored.
     */
    public NaviLatLng getStoragePosition() {
        // Not tied to this map: no map handle is passed.
        return Engine.loadNative().getStoragePosition();
    }

    // ---- overlays

    /**
     * The engine draws a marker of the options' type at its position; options without a type or
     * position are kept here only.
     */
    public Marker addMarker(MarkerOptions options) {
        MarkerOptions.IxladexMarkerType type = options.getIxladexType();
        LatLng position = options.getPosition();
        // Only a marker with both a type and a position reaches the engine, but every options
        // object is recorded, so removeMarker and clear treat all of them alike.
        if (type != null && position != null) {
            // The type's ordinal is the marker kind the engine draws, so reordering
            // IxladexMarkerType changes what appears.
            Engine.loadNative().addMarker(nativeMap(), type.ordinal(), markerToken(position),
                    position.longitude, position.latitude);
        }
        mMarkers.add(options);
        // The returned Marker shares this options object, so Marker.setPosition also changes the
        // entry held in mMarkers.
        return new Marker(this, options);
    }

    /**
     * Removes the marker with the same type and position as the options, so options built anew
     * name the marker as well as the ones it was added with.
     */
    public void removeMarker(MarkerOptions options) {
        MarkerOptions.IxladexMarkerType type = options.getIxladexType();
        LatLng position = options.getPosition();
        if (type != null && position != null) {
            // The marker is looked up with the same ordinal and token as addMarker used; a
            // position equal in value gives the same token.
            Engine.loadNative().removeMarker(nativeMap(), type.ordinal(), markerToken(position));
        }
        // Scans backwards so that removing index i does not shift entries not yet checked; every
        // match is removed, so options added twice are both taken out.
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            MarkerOptions added = mMarkers.get(i);
            // The type is compared by identity and the position with Objects.equals, so entries
            // with a null type and a null position match each other.
            if (added.getIxladexType() == type && Objects.equals(added.getPosition(), position)) {
                mMarkers.remove(i);
            }
        }
    }

    /**
     * The engine tells markers of one type apart by a token; it is made from the position.
     */
    private static int markerToken(LatLng position) {
        // LatLng.hashCode is built from both coordinates, so equal points always give the same
        // token.
        return position.hashCode();
    }

    /**
     * Takes every marker added through this map off it.
     */
    public void clear() {
        // Iterates over a copy because removeMarker deletes from mMarkers.
        for (MarkerOptions options : new ArrayList<MarkerOptions>(mMarkers)) {
            removeMarker(options);
        }
    }

    public Polyline addPolyline(PolylineOptions options) {
        // The pre-increment makes the first id Polyline1; nothing is sent to the engine.
        mPolylineCount++;
        return new Polyline("Polyline" + mPolylineCount, options);
    }

    public NavigateArrow addNavigateArrow(NavigateArrowOptions options) {
        // The arrow keeps only its options' values; nothing is sent to the engine.
        return new NavigateArrow(options);
    }

    // ---- listener types

    /**
     * Marks a view that serves the map's app resources; nothing to implement.
     */
    public interface IxladexMapAppResourceRequestListener {
    }

    public interface OnCameraChangeListener {
        /**
         * Both methods receive positions that the forwarder reads through this map's
         * getCameraPosition.
         */
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }
}
