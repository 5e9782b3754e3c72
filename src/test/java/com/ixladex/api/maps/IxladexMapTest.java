/*
 * Tests the map controller under Robolectric. A MapView must fail to construct until privacy is
 * both shown and agreed. A map-loaded listener fires once per engine event even if added twice. A
 * touch dispatched to the MapView reaches map touch listeners as the same MotionEvent object. A
 * rotation signal turns into an attitude display signal. Tests that only need a working map get it
 * from agreedMapView, which records both privacy steps first.
 */
package com.ixladex.api.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixladex.location.ShowSignalFactory;
import com.ixladex.location.entity.RotationSignal;
import com.ixladex.location.entity.ShowSignal;
import com.ixladex.location.entity.ShowSignalType;
import com.ixladex.mapengine.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller and its neighbours through the real classes; the engine's natives answer with
 * defaults here, so only what does not need a computed native result is checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IxladexMapTest {

    private MapView agreedMapView() {
        Application app = RuntimeEnvironment.getApplication();
        // Both privacy steps are recorded on the application before constructing, because the
        // first test shows MapView throws otherwise.
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
        return new MapView(app);
    }

    @Test
    public void mapIsCreatedOnlyAfterPrivacyAgreement() {
        Application app = RuntimeEnvironment.getApplication();
        MapsInitializer.updatePrivacyShow(app, true, true);
        try {
            // Shown but not yet agreed, so the constructor has to throw IllegalStateException.
            new MapView(app);
            fail("map created without agreement");
        } catch (IllegalStateException expected) {
        }
        MapsInitializer.updatePrivacyAgree(app, true);
        assertNotNull(new MapView(app).getMap());
    }

    @Test
    public void mapLoadedListenerGetsEngineEventOnce() {
        IxladexMap map = agreedMapView().getMap();
        // A one-element array lets the anonymous listener change the count.
        final int[] loaded = {0};
        IxladexMap.OnMapLoadedListener listener = new IxladexMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                loaded[0]++;
            }
        };
        map.addOnMapLoadedListener(listener);
        // Added twice on purpose. The count of 1 checked below shows the duplicate is not called a
        // second time.
        map.addOnMapLoadedListener(listener);
        // Fires the engine's loaded callback directly, as the native side would.
        Engine.loadNative().onMapLoaded();
        assertEquals(1, loaded[0]);
    }

    @Test
    public void touchOnMapViewReachesTouchListener() {
        MapView mapView = agreedMapView();
        final List<MotionEvent> touches = new ArrayList<>();
        mapView.getMap().addOnMapTouchListener(new IxladexMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                touches.add(event);
            }
        });
        long now = SystemClock.uptimeMillis();
        // A down event at (10, 10) with no meta state.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        mapView.dispatchTouchEvent(down);
        assertEquals(1, touches.size());
        // assertSame requires the listener to get the very event dispatched, not a copy.
        assertSame(down, touches.get(0));
    }

    @Test
    public void rotationSignalIsShownAsAttitude() {
        RotationSignal signal = new RotationSignal(1000L);
        signal.setPitch(1.5f);
        signal.setRoll(-2f);
        signal.setYaw(90f);
        // A 3×3 identity matrix, row by row.
        signal.setRotation(new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1});
        ShowSignal shown = (ShowSignal) ShowSignalFactory.makeRealTimeSignal(signal);
        assertEquals(ShowSignalType.AHRS_INFO, shown.mType);
        // The signal text is the failure message, so a mismatch shows what was produced.
        assertTrue(shown.info, shown.info.startsWith("[AHRS]"));
        assertTrue(shown.info, shown.info.contains("yaw=90.00"));
    }
}
