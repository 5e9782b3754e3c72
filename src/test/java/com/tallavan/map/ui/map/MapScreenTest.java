/*
 * Drives LgMapActivity end to end under Robolectric. launch stores the consent and location
 * permissions a returning user already has, starts the activity and lets the paused main looper
 * settle. Each test then acts only through helpers that touch real views (click, drag, slide,
 * pressBack) or the device (gpsFix, Wi-Fi, GNSS status, audio). It reads results from the views,
 * the map camera or the navi singleton. Time moves only when idle advances it, or when waitFor
 * polls for answers from engine, search and location threads.
 */
package com.tallavan.map.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixladex.api.maps.MapsInitializer;
import com.ixladex.api.maps.model.CameraPosition;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.location.LocUtils;
import com.ixladex.mapengine.StandInData;
import com.tallavan.map.R;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.service.LocationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * The main map screen driven as a user drives it: LgMapActivity started the way LoadingActivity starts it
 * on a second launch (consent stored), its location from a GPS fix through LocationService, then clicks,
 * drags and key presses on the screen's own views.
 */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {

    /** A GPS (WGS-84) fix near Guomao, Beijing, where the engine's POI file has addresses. */
    private static final double GPS_LAT = 39.9074;
    private static final double GPS_LNG = 116.4541;

    private Application app;
    /**
     * Kept so close() can take the activity through pause, stop and destroy.
     */
    private ActivityController<LgMapActivity> controller;
    private LgMapActivity activity;

    @Before
    public void launch() {
        app = RuntimeEnvironment.getApplication();
        // what LoadingActivity stored when the user agreed on the first start
        ShareStoreHelper.putBoolean(app, "privacyCompliance", true);
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
        // Granted before setup so that the screen's first resume already has location access.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // GPS is on at launch; statusPopupHomeAndDoubleBackExit turns it off later to see the
        // popup change.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // setup() runs create, start and resume; the resume starts the LocationService that gpsFix
        // later looks for.
        controller = Robolectric.buildActivity(LgMapActivity.class).setup();
        activity = controller.get();
        // Lets tasks posted during start-up run before any test acts.
        idle(Duration.ofMillis(100));
    }

    @After
    public void close() {
        // Skipped when the activity is already destroyed, so the controller is never driven
        // through the lifecycle a second time.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // Still null when the test never called gpsFix.
        if (locationService != null) {
            locationService.destroy();
        }
    }

    /** Job 1: current location, re-centre, zoom with the scale text (day/night: SettingsTest). */
    @Test
    public void mapShowsCurrentLocationRecentresAndZooms() {
        gpsFix(GPS_LAT, GPS_LNG);
        // The screen holds GCJ-02 coordinates, so the raw WGS-84 fix is converted before
        // comparing; gcj[0] is the latitude and gcj[1] the longitude.
        double[] gcj = LocUtils.wgs84ToGcj02(GPS_LAT, GPS_LNG);
        assertEquals(gcj[0], activity.currLatitude, 1e-6);
        assertEquals(gcj[1], activity.currLongitude, 1e-6);
        // the first fix brings the map to the current location at level 16
        idle(Duration.ofSeconds(1));
        assertCentre(gcj[0], gcj[1]);
        assertEquals(16f, camera().zoom, 0f);
        String scale16 = scaleText();
        // Expects digits followed by a metre or kilometre unit, that is 米 or 公里.
        assertTrue(scale16, scale16.matches("\\d+(米|公里)"));

        // the user drags the map away, the re-centre button shows and brings the map back
        drag(200, 300, 80, 160);
        // This only proves the centre moved more than 1e-4 degrees away from the location.
        assertNotEquals(gcj[0], camera().target.latitude, 1e-4);
        View recentre = activity.findViewById(R.id.gps_view_container);
        assertEquals(View.VISIBLE, recentre.getVisibility());
        click(recentre);
        idle(Duration.ofSeconds(1));
        assertCentre(gcj[0], gcj[1]);
        assertEquals(View.GONE, recentre.getVisibility());

        // zoom in and out, the scale text follows the level
        click(activity.findViewById(R.id.iv_zoom_in));
        // Each click changes the level by exactly one: 16 to 17, then two zoom-outs to 15. Each
        // level must show a scale text different from the other two.
        assertEquals(17f, camera().zoom, 0f);
        String scale17 = scaleText();
        assertNotEquals(scale16, scale17);
        click(activity.findViewById(R.id.iv_zoom_out));
        click(activity.findViewById(R.id.iv_zoom_out));
        assertEquals(15f, camera().zoom, 0f);
        assertNotEquals(scale16, scaleText());
        assertNotEquals(scale17, scaleText());
    }

    /** Job 2: a drag looks up the address at the new centre; "go" calculates a route there. */
    @Test
    public void draggingShowsAddressAtCentreAndGoStartsRoute() {
        gpsFix(GPS_LAT, GPS_LNG);
        idle(Duration.ofSeconds(1));

        drag(200, 300, 120, 180);
        // Read right after the drag, so the expected address is taken from where the drag left the
        // map.
        CameraPosition centre = camera();
        // the lookup starts when the map has rested for a moment
        idle(Duration.ofSeconds(1));
        TextView address = activity.findViewById(R.id.tv_address);
        // The address arrives from a search thread, so this polls instead of idling for a fixed
        // time.
        waitFor(() -> address.getText().length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.address_layout).getVisibility());
        // The expected name is the nearest entry in the same POI file the engine answers from.
        assertTrue(address.getText().toString(),
                address.getText().toString().contains(nearestPoiName(centre.target.latitude, centre.target.longitude)));

        click(activity.findViewById(R.id.tv_goto));
        // Route calculation answers on its own time; the test waits for naviStatus to reach 2
        // before looking at the result view.
        waitFor(() -> activity.naviStatus == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.address_layout).getVisibility());
        assertNotNull(activity.calResultView);
        assertEquals(View.VISIBLE, activity.calResultView.getVisibility());
        HashMap<Integer, IxladexMapNaviPath> paths = IxladexMapNavi.getInstance(activity).getNaviPaths();
        assertFalse(paths.isEmpty());
        IxladexMapNaviPath path = paths.get(0);
        // the route runs from the current location to the dragged-to centre
        assertTrue(within(path, centre.target.latitude, centre.target.longitude));
        assertTrue(within(path, activity.currLatitude, activity.currLongitude));
        assertTrue(path.getAllLength() > 0);
    }

    /** Job 12: status popup, home button, double back press. */
    @Test
    public void statusPopupHomeAndDoubleBackExit() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // A connected network with a known SSID gives the popup a name to show.
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder()
                .setSsid("CarWifi".getBytes(StandardCharsets.UTF_8)).build());

        // the Wi-Fi icon of the current day/night style
        click(activity.findViewById(activity.isDay ? R.id.iv_wifi_status : R.id.iv_night_wifi_status));
        // The latest popup is the one the icon click just opened; only the icon of the current day
        // or night style is clicked, because click() requires a shown view.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals("CarWifi", text(content, com.tallavan.map.ui.R.id.tv_wifi));
        assertTrue(text(content, com.tallavan.map.ui.R.id.tv_time).matches("\\d{2}:\\d{2}"));
        // Before any satellite report arrives, the popup shows the searching text.
        assertEquals("卫星定位中", text(content, com.tallavan.map.ui.R.id.tv_gps));
        // the receiver reports five GPS satellites used in the fix
        GnssStatus.Builder sky = new GnssStatus.Builder();
        for (int svid = 1; svid <= 5; svid++) {
            // The arguments are: GPS constellation, svid 1 to 5, C/N0 40 dB-Hz, elevation 45°,
            // azimuth 60 times svid (60° to 300°), ephemeris and almanac present, used in fix, and
            // no carrier frequency or baseband C/N0.
            sky.addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 40, 45, 60 * svid, true, true, true, false, 0, false, 0);
        }
        // The open popup updates from this status, so its text changes without another click.
        shadowOf(locationManager()).simulateGnssStatus(sky.build());
        idle(Duration.ofMillis(50));
        assertEquals("卫星已定位", text(content, com.tallavan.map.ui.R.id.tv_gps));
        popup.dismiss();

        // with location switched off the popup says so
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The clock icon also opens the status popup, which is read again to see the switched-off
        // provider.
        click(activity.findViewById(R.id.iv_time));
        popup = shadowOf(app).getLatestPopupWindow();
        assertEquals("定位已关闭", text(popup.getContentView(), com.tallavan.map.ui.R.id.tv_gps));
        popup.dismiss();

        // home goes to the launcher
        click(activity.findViewById(R.id.iv_home));
        // The home button starts the launcher activity rather than finishing this one.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(activity.isFinishing());

        // one back press only warns, a second one within two seconds ends the app
        pressBack();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        // The second back press calls System.exit. ExitTrap turns that into a SecurityException so
        // the test process survives and the exit status can be checked. The previous manager is
        // restored in finally, whatever happens.
        SecurityManager before = System.getSecurityManager();
        ExitTrap trap = new ExitTrap();
        System.setSecurityManager(trap);
        try {
            pressBack();
            fail("the second back press did not end the app");
        } catch (SecurityException expected) {
            assertEquals(Integer.valueOf(0), trap.status);
        } finally {
            System.setSecurityManager(before);
        }
        // isFinishing is true even though the exit itself never ran.
        assertTrue(activity.isFinishing());
    }

    /** The status popup's volume bar sets the music volume as it is dragged up and down. */
    @Test
    public void statusPopupVolumeBarSetsMusicVolume() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting at zero means the first slide has to raise the volume.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        click(activity.findViewById(activity.isDay ? R.id.iv_wifi_status : R.id.iv_night_wifi_status));
        View bar = shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(com.tallavan.map.ui.R.id.volume_seek_bar);

        // Sliding from the bottom (fraction 1) to the top (0) sets the maximum. Ending at 0.6 of
        // the height from the top sets 40% of it, for example 6 of 15. So the bar's top is loud
        // and its bottom silent.
        slide(bar, 1f, 0f);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        slide(bar, 0f, 0.6f);
        assertEquals(Math.round(max * 0.4f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** Job 13: the user page and the settings page open from the header and come back. */
    @Test
    public void userPageAndSettingsOpenFromHeaderAndComeBack() {
        View mapView = activity.findViewById(R.id.mapview);
        View pages = activity.findViewById(R.id.fragment_container);

        // The user page takes the place of the map inside fragment_container; the map view is
        // hidden, not removed.
        click(activity.findViewById(R.id.iv_user));
        assertEquals(View.VISIBLE, pages.getVisibility());
        assertEquals(View.GONE, mapView.getVisibility());
        View userPage = pages.findViewById(R.id.recycle_view);
        assertNotNull("user page not shown", userPage);
        assertTrue(userPage.isShown());

        // "more" of the tools card opens the settings page
        click(pages.findViewById(R.id.iv_more));
        // The settings page is pushed over the user page, which stays in the container but is no
        // longer shown.
        View settingsBack = pages.findViewById(R.id.backImageView);
        assertNotNull("settings page not shown", settingsBack);
        assertTrue(settingsBack.isShown());
        assertFalse(userPage.isShown());

        // back from the settings comes to the user page, back from there to the map
        click(settingsBack);
        assertTrue(userPage.isShown());
        assertFalse(settingsBack.isShown());
        // iv_header on the user page acts as its back control and returns to the map.
        click(pages.findViewById(R.id.iv_header));
        assertEquals(View.GONE, pages.getVisibility());
        assertEquals(View.VISIBLE, mapView.getVisibility());
        assertTrue(activity.findViewById(R.id.iv_user).isShown());
    }

    // ---- the user's hands

    private void click(View view) {
        // Fails when the view is missing, hidden, or has no click listener (performClick then
        // returns false). It then lets the work the click posted run.
        assertNotNull(view);
        assertTrue("not on screen: " + view, view.isShown());
        assertTrue(view.performClick());
        idle(Duration.ofMillis(50));
    }

    /** One finger from (x1, y1) to (x2, y2) over the screen, in ten steps. */
    private void drag(float x1, float y1, float x2, float y2) {
        // All events share the down time; moves come 16 ms apart and the up comes at 176 ms. From
        // (200, 300) to (80, 160), the fifth move is at (140, 230). The events go to the activity,
        // so whichever view is under the finger receives them.
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++) {
            float x = x1 + (x2 - x1) * i / 10, y = y1 + (y2 - y1) * i / 10;
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x2, y2, 0));
        idle(Duration.ofMillis(50));
    }

    /** One finger down the view from one fraction of its height to another, in ten steps. */
    private void slide(View view, float from, float to) {
        // Needs a laid-out view, since positions are fractions of getHeight().
        assertTrue("not laid out: " + view, view.getHeight() > 0);
        long down = SystemClock.uptimeMillis();
        // Twelve events are sent: down at i = 0, moves for 1 to 10, and up at 11 at the same y as
        // the last move, because i is capped at 10. With a height of 200, from 0 and to 0.6, move
        // 5 is at y = 60.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float y = view.getHeight() * (from + (to - from) * Math.min(i, 10) / 10);
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, action, view.getWidth() / 2f, y, 0));
        }
        idle(Duration.ofMillis(50));
    }

    /**
     * Sends down and then up, as a real key press arrives, then runs any toast or finish work
     * posted by the activity.
     */
    private void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(Duration.ofMillis(50));
    }

    // ---- the device

    private ServiceController<LocationService> locationService;

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A GPS fix as the device's location provider reports it to LocationService. */
    private void gpsFix(double lat, double lng) {
        // Started services are taken in order until LocationService's intent turns up; any others
        // before it are skipped, and running out fails the test.
        if (locationService == null) {
            // the service the screen started on resume
            Intent started;
            do {
                started = shadowOf(app).getNextStartedService();
                assertNotNull("LocationService was not started", started);
            } while (!LocationService.class.getName().equals(started.getComponent().getClassName()));
            // Built once, from the intent the activity actually sent, with start flags 0 and start
            // id 1; close() destroys it.
            locationService = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        }
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // A complete fix: provider, position, 5 m accuracy, and both wall-clock and elapsed times
        // set to now.
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        double before = activity.currLatitude;
        shadowOf(locationManager()).simulateLocation(fix);
        // The fix arrives on its own time, and the wait ends when the activity's latitude changes;
        // a fix at the latitude it already holds would therefore time out.
        waitFor(() -> activity.currLatitude != before);
    }

    // ---- what the screen shows

    private CameraPosition camera() {
        return activity.mMapView.getMap().getCameraPosition();
    }

    private void assertCentre(double lat, double lng) {
        CameraPosition position = camera();
        // 1e-6 degrees is about 0.1 m of latitude.
        assertEquals(lat, position.target.latitude, 1e-6);
        assertEquals(lng, position.target.longitude, 1e-6);
    }

    private String scaleText() {
        return ((TextView) activity.findViewById(R.id.tv_scale)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean within(IxladexMapNaviPath path, double lat, double lng) {
        // 1e-4 degrees is about 11 m of latitude; the box is widened by that much on every side.
        double e = 1e-4;
        return lat >= path.getMinLat() - e && lat <= path.getMaxLat() + e
                && lng >= path.getMinLon() - e && lng <= path.getMaxLon() + e;
    }

    /** The name of the address in the engine's POI file closest to the point. */
    private static String nearestPoiName(double lat, double lng) {
        // Scans every row; only a strictly smaller distance replaces the best, so ties keep the
        // earlier row and an empty file gives null. Column 1 is the name, and columns 6 and 7 go
        // to distance in the positions where lng and lat are passed.
        String name = null;
        double best = Double.MAX_VALUE;
        for (String[] row : StandInData.rows("poi.txt")) {
            double d = StandInData.distance(lng, lat, Double.parseDouble(row[6]), Double.parseDouble(row[7]));
            if (d < best) {
                best = d;
                name = row[1];
            }
        }
        return name;
    }

    // ---- time

    private static void idle(Duration duration) {
        // Advances the paused main looper's clock by the duration and runs every task due within
        // it; background threads are not waited for.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Engine, search and location threads answer on their own time; the main looper is idled meanwhile. */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is 5 s of wall-clock time. The condition is checked before each sleep, so
        // one that is already true returns without idling.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The looper is idled after each sleep so that answers posted to the main thread are
            // delivered and can change the condition.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Turns System.exit into an exception the test can catch. */
    private static final class ExitTrap extends SecurityManager {
        /**
         * Null until checkExit runs, then holds the status passed to System.exit.
         */
        Integer status;

        /**
         * Records the status and throws, so System.exit never ends the JVM during the test.
         */
        @Override
        public void checkExit(int status) {
            this.status = status;
            throw new SecurityException("exit " + status);
        }

        /**
         * Both checkPermission overrides are empty, so no other check ever throws, including the
         * later setSecurityManager that restores the previous manager.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }
    }
}
