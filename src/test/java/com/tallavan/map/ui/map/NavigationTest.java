package com.tallavan.map.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixladex.api.maps.MapsInitializer;
import com.ixladex.api.maps.model.LatLng;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.location.LocSensorCollectorNative;
import com.ixladex.location.entity.PositionSignal;
import com.ixladex.mapengine.Engine;
import com.ixladex.mapengine.IxladexPoint;
import com.ixladex.mapengine.ShadowEngine;
import com.ixladex.mapengine.StandInData;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.ui.widget.BatterySettingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;

/**
 * The map screen's navigation jobs: guidance, simulated guidance, the search along the route, the
 * new-energy panels and cruise, driven through the screen's own views on the launched LgMapActivity
 * (after the consent LoadingActivity stored on the first start). Location fixes go to the location
 * library as LocationService hands them on; the engine stand-in plans the routes and guides along them.
 * The screen's classes and their utilities are instrumented so that their clock is the device's (the idled
 * looper's) clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.tallavan.map.ui", "com.tallavan.map.common_util"})
public class NavigationTest {
    /** Where the user is: near the Beijing CBD. */
    private static final double USER_LAT = 39.9100, USER_LON = 116.4500;

    private Application app;
    private LgMapActivity activity;
    /** The PCM bytes the app has played, and their format. */
    private int pcm;
    private AudioFormat pcmFormat;

    @Before
    public void launchTheMapScreen() {
        app = RuntimeEnvironment.getApplication();
        // Each test is a fresh process: nothing cached from an earlier one.
        ReflectionHelpers.setStaticField(ShareStoreHelper.class, "cacheDataMap", new HashMap<String, Object>());
        ShadowEngine.reset();
        // The consent LoadingActivity stores on the first start.
        ShareStoreHelper.putBoolean(app, "privacyCompliance", true);
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
        // The search tasks' background part runs at once; the engine's answer waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            pcm += data.length;
            pcmFormat = format;
        });
    }

    private void launch(double lat, double lon) {
        activity = Robolectric.buildActivity(LgMapActivity.class).setup().get();
        fix(lat, lon, 0);
        idle(1000);
    }

    /** A GPS fix as LocationService hands it to the location library; speed in m/s. */
    private static void fix(double lat, double lon, double speed) {
        PositionSignal signal = new PositionSignal(System.currentTimeMillis());
        signal.latitude = lat;
        signal.longitude = lon;
        signal.speed = speed;
        signal.accuracyLocHorizoon = 5;
        signal.validSatCount = 9;
        signal.locType = 1;
        LocSensorCollectorNative.getInstance().OnPosSignalChanged(signal);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private <T extends View> T view(int id) {
        T view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(view(id), id);
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A finger's tap at a fraction of the width of a view the user sees, through the screen as the touch screen sends it. */
    private void tap(View view, float across) {
        assertTrue("not on screen: " + view, view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * across, y = at[1] + view.getHeight() / 2f;
        assertTrue("off the screen: " + view, y < activity.getWindow().getDecorView().getHeight());
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y, 0));
        // a hand does not tap twice within the screen's half second against repeated taps
        idle(600);
    }

    private void tap(View view) {
        tap(view, 0.5f);
    }

    /** A finger's swipe over a view, dy pixels up, as the touch screen sends it. */
    private void swipeUp(View view, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = Math.min(at[1] + view.getHeight(), activity.getWindow().getDecorView().getHeight()) - 10;
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, MotionEvent.ACTION_MOVE, x, y - dy * i / 10, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y - dy, 0));
        idle(1000);
    }

    /** The fastest way to a route: search the place, pick it, "go"; returns the calculation panel. */
    private View routeTo(String place) {
        tap(view(R.id.tv_search));
        View panel = view(R.id.search_view_group);
        ((EditText) panel.findViewById(R.id.et_search)).setText(place);
        idle(1000);
        tap(row(panel.findViewById(R.id.listView), 0));
        tap(view(R.id.pv_poi_detail).findViewById(R.id.tv_poi_detail_goto));
        idle(1000);
        View calculation = view(R.id.pv_calculation_result);
        assertTrue(calculation.isShown());
        return calculation;
    }

    private static RecyclerView routes(View calculation) {
        return calculation.findViewById(R.id.rv_calculation_list);
    }

    private long naviEngine() {
        return activity.mMapView.getMapImpl().getMapIns().nativeNavi;
    }

    private LatLng mapCentre() {
        return activity.mMapView.getMap().getCameraPosition().target;
    }

    private static double number(String text) {
        return Double.parseDouble(text.replaceAll("[^0-9.]", ""));
    }

    private static double[] row(String id) {
        for (String[] row : StandInData.rows("poi.txt")) {
            if (row[0].equals(id)) {
                return new double[]{Double.parseDouble(row[6]), Double.parseDouble(row[7])};
            }
        }
        throw new AssertionError(id);
    }

    /** Length (m) of a polyline of lon,lat pairs from point i to point j. */
    private static double length(double[] line, int i, int j) {
        double sum = 0;
        for (int k = i; k < j; k++) {
            sum += StandInData.distance(line[2 * k], line[2 * k + 1], line[2 * k + 2], line[2 * k + 3]);
        }
        return sum;
    }

    /** The point of a polyline where its direction changes most. */
    private static int bend(double[] line) {
        int best = 0;
        double most = -1;
        for (int k = 1; k + 1 < line.length / 2; k++) {
            double in = Math.atan2(line[2 * k] - line[2 * k - 2], line[2 * k + 1] - line[2 * k - 1]);
            double out = Math.atan2(line[2 * k + 2] - line[2 * k], line[2 * k + 3] - line[2 * k + 1]);
            double turn = Math.abs(Math.IEEEremainder(out - in, 2 * Math.PI));
            if (turn > most) {
                most = turn;
                best = k;
            }
        }
        return best;
    }

    /** Where the car of the traffic bar stands: 1 at the start of the route, 0 at its end. */
    private double trafficBarCar() {
        View bar = view(R.id.lg_tmc_bv);
        bar.draw(new Canvas(Bitmap.createBitmap(Math.max(1, bar.getWidth()), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        return view(R.id.lg_moving_iv).getTranslationY() / bar.getHeight();
    }

    private boolean onScreen(double lon, double lat) {
        IxladexPoint p = new IxladexPoint();
        Engine.loadNative().lonLatToScreen(activity.mMapView.getMapImpl().getMapIns().nativeMap, lon, lat, p);
        View map = view(R.id.mapview);
        return p.x >= 0 && p.x <= map.getWidth() && p.y >= 0 && p.y <= map.getHeight();
    }

    @Test
    public void job7_guidancePanelFollowsTheCarAndPauseResumeOverviewExitWork() {
        launch(USER_LAT, USER_LON);
        View calculation = routeTo("望京购物中心");
        // the third route turns once on the way: the user chooses it and starts guidance
        tap(row(routes(calculation), 2));
        tap(calculation.findViewById(R.id.tv_start_navi));
        assertTrue(view(R.id.navi_view).isShown());
        assertFalse(view(R.id.tv_search).isShown());
        IxladexMapNaviPath path = IxladexMapNavi.getInstance(activity).getNaviPaths().get(2);
        double[] line = ShadowEngine.routePoints(naviEngine(), path.getPathid());
        double total = length(line, 0, line.length / 2 - 1);
        int bend = bend(line);

        // the car drives along the route: the panel follows with the turn ahead, the distance to it,
        // what is left and the traffic bar
        String lastTime = null;
        for (int i = 1; i <= 3; i++) {
            fix(line[2 * i + 1], line[2 * i], 15);
            idle(1000);
            assertEquals("右转", text(R.id.guideGoTextTv));
            assertEquals(length(line, i, bend) / 1000, number(text(R.id.guideDistanceTv)), 0.051);
            assertEquals("公里", text(R.id.guideUnitTv));
            double left = total - length(line, 0, i);
            assertEquals(left / 1000, number(text(R.id.estimateDistanceTv)), 0.051);
            assertTrue(text(R.id.estimateTimeConsumingTv), text(R.id.estimateTimeConsumingTv).matches("\\d+分钟"));
            assertTrue(lastTime == null || number(text(R.id.estimateTimeConsumingTv)) <= number(lastTime));
            lastTime = text(R.id.estimateTimeConsumingTv);
            assertTrue(text(R.id.estimateTimeTv).matches("\\d\\d:\\d\\d"));
            assertEquals(View.VISIBLE, view(R.id.trafficPb).getVisibility());
            assertEquals(left / total, trafficBarCar(), 0.01);
            // the map goes with the car
            assertEquals(line[2 * i + 1], mapCentre().latitude, 1e-6);
        }
        // past the turn only the destination is ahead
        fix(line[2 * bend + 3], line[2 * bend + 2], 15);
        idle(1000);
        assertEquals("到达目的地", text(R.id.guideGoTextTv));
        assertEquals(number(text(R.id.estimateDistanceTv)), number(text(R.id.guideDistanceTv)), 0.051);

        // pause: the map stays for the user to look around, "continue" and exit are offered
        tap(view(R.id.pauseLayout));
        assertEquals("继续导航", text(R.id.pauseTv));
        assertTrue(view(R.id.exitBtn).isShown());
        LatLng held = mapCentre();
        fix(line[2 * bend + 5], line[2 * bend + 4], 15);
        idle(1000);
        assertEquals(held.latitude, mapCentre().latitude, 1e-9);
        // resume: the map follows the car again
        tap(view(R.id.pauseLayout));
        assertEquals("当前道路", text(R.id.pauseTv));
        assertFalse(view(R.id.exitBtn).isShown());
        fix(line[2 * bend + 7], line[2 * bend + 6], 15);
        idle(1000);
        assertEquals(line[2 * bend + 7], mapCentre().latitude, 1e-6);

        // overview: the whole route on the screen, until the user leaves it
        tap(view(R.id.overviewLayout));
        assertEquals("退出全览", text(R.id.overviewTv));
        assertTrue(view(R.id.fixedLayout).isShown());
        assertTrue(onScreen(path.getMinLon(), path.getMinLat()));
        assertTrue(onScreen(path.getMaxLon(), path.getMaxLat()));
        held = mapCentre();
        fix(line[2 * bend + 9], line[2 * bend + 8], 15);
        idle(1000);
        assertEquals(held.latitude, mapCentre().latitude, 1e-9);
        tap(view(R.id.overviewLayout));
        assertEquals("全览", text(R.id.overviewTv));
        assertFalse(view(R.id.fixedLayout).isShown());
        fix(line[2 * bend + 11], line[2 * bend + 10], 15);
        idle(1000);
        assertEquals(line[2 * bend + 11], mapCentre().latitude, 1e-6);

        // exit from the paused guidance: back to the map
        tap(view(R.id.pauseLayout));
        tap(view(R.id.exitBtn));
        assertEquals(0, activity.naviStatus);
        assertFalse(view(R.id.navi_view).isShown());
        assertTrue(view(R.id.tv_search).isShown());
        String remaining = text(R.id.estimateDistanceTv);
        fix(line[2 * bend + 13], line[2 * bend + 12], 15);
        idle(1000);
        assertEquals("the guidance has stopped", remaining, text(R.id.estimateDistanceTv));
        assertEquals(line[2 * bend + 13], activity.currLatitude, 1e-9);
    }

    @Test
    public void job8_simulatedNavigationIsSpokenRunsToTheDestinationAndShowsTheEndView() {
        // the high simulated speed chosen in the settings earlier: 120 km/h
        ShareStoreHelper.putInt(app, "CAR_MODE_SPEED_KEY", 2);
        launch(USER_LAT, USER_LON);
        View calculation = routeTo("望京购物中心");
        IxladexMapNaviPath path = IxladexMapNavi.getInstance(activity).getNaviPaths().get(0);
        tap(calculation.findViewById(R.id.tv_start_mock_navi));
        assertEquals(2, activity.naviType);
        assertTrue(view(R.id.navi_view).isShown());
        // the manoeuvre ahead is spoken: 16 kHz speech to the AudioTrack
        assertTrue("nothing spoken", pcm > 0);
        assertEquals(16000, pcmFormat.getSampleRate());
        idle(10000);
        // ten seconds at 120 km/h
        assertEquals((path.getAllLength() - 10 * 120 / 3.6) / 1000, number(text(R.id.estimateDistanceTv)), 0.051);

        // on to the destination: the end view with the trip
        idle(Math.round(path.getAllLength() / (120 / 3.6) * 1000) + 10000);
        assertEquals(4, activity.naviStatus);
        assertTrue(view(R.id.endLayout).isShown());
        assertEquals("导航结束", text(R.id.tv_end_navi_title));
        assertEquals(String.format(Locale.ROOT, "%.1f", path.getAllLength() / 1000f), text(R.id.totalLengthTv));
        // the trip's time: a tick a second to the end (the host's frames add a little to each second)
        String[] time = text(R.id.totalTimeTv).split(":");
        int seconds = Integer.parseInt(time[0]) * 3600 + Integer.parseInt(time[1]) * 60 + Integer.parseInt(time[2]);
        assertEquals(Math.ceil(path.getAllLength() / (120 / 3.6)), seconds, 6);
        // speeds in km/h from whole metres a second
        assertEquals(120, number(text(R.id.averageSpeedTv)), 6);
        assertEquals(120, number(text(R.id.highestSpeedTv)), 6);
        assertFalse(view(R.id.guideLayout).isShown());

        // back to the map
        tap(view(R.id.backLayout));
        assertEquals(0, activity.naviStatus);
        assertFalse(view(R.id.navi_view).isShown());
        assertTrue(view(R.id.tv_search).isShown());
    }

    @Test
    public void job9_categoryAlongTheChosenRouteListsPlacesAndOneBecomesAWaypoint() {
        launch(USER_LAT, USER_LON);
        View calculation = routeTo("望京购物中心");
        int length = IxladexMapNavi.getInstance(activity).getNaviPaths().get(0).getAllLength();
        tap(calculation.findViewById(R.id.layout_on_way));
        View onWay = view(R.id.view_on_way_search);
        assertTrue(onWay.isShown());
        // gas stations along the chosen route: of the five in the POI file one is within reach of it
        tap(onWay.findViewById(R.id.layout_gas_station_way));
        idle(1000);
        View result = view(R.id.view_on_way_search_result);
        assertTrue(result.isShown());
        RecyclerView list = result.findViewById(R.id.rv_on_way_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("东三环加油站", text(row(list, 0), R.id.tv_gas_name));
        assertTrue(text(row(list, 0), R.id.tv_gas_distance), text(row(list, 0), R.id.tv_gas_distance).matches("距您\\d+\\.\\d公里"));
        assertTrue(text(row(list, 0), R.id.tv_gas_all_time).startsWith("总用时增加"));

        // picked, it shows on the map and can be added as a waypoint
        tap(row(list, 0));
        double[] station = row("BJ0002");
        assertEquals(station[1], mapCentre().latitude, 1e-6);
        tap(row(list, 0).findViewById(R.id.tv_gas_add));
        idle(1000);
        assertFalse(result.isShown());
        assertTrue(calculation.isShown());
        assertEquals("途经:东三环加油站", text(calculation, R.id.tv_waypoint));
        assertTrue(IxladexMapNavi.getInstance(activity).getNaviPaths().get(0).getAllLength() > length);
    }

    @Test
    public void job10_newEnergyCarGetsTheChargingStationsOfItsRouteAndStoresItsBatterySettings() {
        // a new-energy car set up in the settings earlier, with 5 km range left
        ShareStoreHelper.putString(app, "CAR_INFO_KEY", "{\"isNewEnergy\":true,\"powerType\":2,\"carType\":0,"
                + "\"fullBatteryLife\":500,\"remainingBatteryLife\":5,\"remainingBattery\":1,\"carNum\":\"京AD12345\"}");
        LgAutoApplication.getInstance().setNewEnergy(true);
        launch(USER_LAT, USER_LON);
        View calculation = routeTo("望京购物中心");
        tap(calculation.findViewById(R.id.ll_new_energy));
        idle(1000);
        // the range does not reach the destination: charge on the way
        assertTrue(calculation.findViewById(R.id.rl_consume_tips).isShown());
        assertEquals("剩余电量不足以到达终点，建议途中充电", text(calculation, R.id.tv_consume_tips));

        // the charging stations of the route the range reaches, with their power and price
        tap(calculation.findViewById(R.id.rl_consume_tips));
        idle(1000);
        View charging = view(R.id.view_battery_charging_list);
        assertTrue(charging.isShown());
        assertEquals("沿途需充电：1次", text(charging, R.id.tv_charging_tips));
        RecyclerView list = charging.findViewById(R.id.rv_charging_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("国贸充电站", text(row(list, 0), R.id.tv_name));
        assertTrue(text(row(list, 0), R.id.tv_distance).matches("\\d+\\.\\dkm|\\d+m"));
        assertEquals("120kW", text(row(list, 0), R.id.tv_power).replace(" ", ""));
        assertTrue(text(row(list, 0), R.id.tv_price), text(row(list, 0), R.id.tv_price).contains("1.65"));

        // the battery settings show what is stored; the user sets the range left and the charging window
        tap(charging.findViewById(R.id.tv_update_battery));
        View battery = view(R.id.view_battery_setting);
        assertTrue(battery.isShown());
        assertTrue(((BatterySettingView) battery).getcontainerHeight() > 0);
        assertEquals("京", text(battery, R.id.tv_car_number_province));
        assertEquals("AD12345", text(battery, R.id.tv_car_number));
        assertEquals("500km", text(battery, R.id.tv_full_range));
        assertEquals("5", text(battery, R.id.tv_remaining_mileage));
        assertEquals("20%", text(battery, R.id.tv_charging_residue));
        assertEquals("80%", text(battery, R.id.tv_charging_to));
        android.widget.SeekBar range = battery.findViewById(R.id.seekbar_remaining_mileage);
        float across = (range.getPaddingLeft() + (range.getWidth() - range.getPaddingLeft() - range.getPaddingRight()) * 0.3f) / range.getWidth();
        tap(range, across);
        int rest = range.getProgress() * 10;
        assertEquals(300, rest, 10);
        assertEquals(String.valueOf(rest), text(battery, R.id.tv_remaining_mileage));
        tap(battery.findViewById(R.id.seekbar_charging_preferences), 0.3f);
        String from = text(battery, R.id.tv_charging_residue);
        assertTrue(from, from.matches("(2[5-9]|3[0-5])%"));
        // the panel is scrolled up to its "complete"
        swipeUp(battery, 300);
        tap(battery.findViewById(R.id.tv_setting_complete));
        idle(1000);

        // stored, and the route calculated again with them: now the range is enough
        JSONObject car = JSONObject.parseObject(ShareStoreHelper.getString(app, "CAR_INFO_KEY"));
        assertEquals(rest, car.getIntValue("remainingBatteryLife"));
        JSONObject window = JSONObject.parseObject(ShareStoreHelper.getString(app, "BATTERY_STATION_IFNO_KEY"));
        assertEquals(from, window.getIntValue("startChargePercent") + "%");
        assertEquals(80, window.getIntValue("endChargePercent"));
        assertFalse(battery.isShown());
        assertTrue(calculation.isShown());
        assertEquals("电量充足，无需充电", text(calculation, R.id.tv_consume_tips));
        int length = IxladexMapNavi.getInstance(activity).getNaviPaths().get(0).getAllLength();
        assertEquals(String.format("预计续航%.1f公里", (float) (rest - Math.round(length / 1000f))),
                text(calculation, R.id.tv_estimated_consumption));
        tap(calculation.findViewById(R.id.tv_update_battery));
        assertEquals(String.valueOf(rest), text(view(R.id.view_battery_setting), R.id.tv_remaining_mileage));
        assertEquals(from, text(view(R.id.view_battery_setting), R.id.tv_charging_residue));
    }

    @Test
    public void job11_drivingWithoutARouteStartsCruiseWithItsGuideInfoAndVoice() {
        // the car drives east along 建国路 towards 建国路加油站 at 36 km/h, and nobody touches the screen
        double lat = 39.9087, lon = 116.4680;
        launch(lat, lon);
        for (int i = 1; i <= 12; i++) {
            fix(lat, lon + 0.000117 * i, 10);
            idle(1000);
        }
        assertTrue(ReflectionHelpers.<Boolean>getField(activity, "isStartCruise"));
        assertTrue(view(R.id.view_cruise).isShown());
        assertEquals("建国路", text(R.id.cruiseRoadTv));
        assertEquals("36", text(R.id.cruiseCarSpeedTv));
        assertFalse(view(R.id.cruiseCongestionTv).isShown());
        assertTrue("entering 建国路 was not spoken", pcm > 0);

        // with the cruise voice switched off, entering the next road is not spoken
        tap(view(R.id.iv_cruise_voice));
        pcm = 0;
        fix(lat, 116.4600, 10);
        idle(1000);
        assertEquals("建国门外大街", text(R.id.cruiseRoadTv));
        assertEquals(0, pcm);
    }
}
