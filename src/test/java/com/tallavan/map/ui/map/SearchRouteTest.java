/*
 * Drives search, POI detail, route calculation and waypoint editing on LgMapActivity under
 * Robolectric. It uses performClick rather than dispatched touches, so visibility is asserted
 * explicitly instead of checked by hit-testing. Setup clears ShareStoreHelper's static cache and
 * records consent. launch then builds the activity with one fix at USER_LAT/USER_LON, from which
 * every distance check is measured. Expected distances are recomputed with a haversine helper, and
 * route figures are read back from the navigation singleton so they match what the lists show.
 */
package com.tallavan.map.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixladex.api.maps.MapsInitializer;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.location.LocSensorCollectorNative;
import com.ixladex.location.entity.PositionSignal;
import com.ixladex.mapengine.ClickPoiInfo;
import com.ixladex.mapengine.Engine;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.DateUtil;
import com.tallavan.map.common_util.JsonUtil;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.model.CarInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;

/**
 * The map screen's search, POI detail, route and waypoint jobs, driven through the screen's own views on
 * the launched LgMapActivity (after the consent LoadingActivity stored on the first start). Search answers
 * come from the search stand-in over the POI data file, routes from the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRouteTest {
    /** Where the user is: near the Beijing CBD. */
    private static final double USER_LAT = 39.9100, USER_LON = 116.4500;

    private Application app;
    /**
     * Set by launch; the view helpers read through it.
     */
    private LgMapActivity activity;

    /**
     * Runs before any activity is built, so stored settings and consent are in place when launch
     * creates the screen.
     */
    @Before
    public void launchTheMapScreen() {
        app = RuntimeEnvironment.getApplication();
        // Each test is a fresh process: nothing cached from an earlier one.
        ReflectionHelpers.setStaticField(ShareStoreHelper.class, "cacheDataMap", new HashMap<String, Object>());
        // The consent LoadingActivity stores on the first start.
        ShareStoreHelper.putBoolean(app, "privacyCompliance", true);
        // Both consent flags are recorded before launch creates the map.
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
        // The search tasks' background part runs at once; the engine's answer waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Tests that preset ShareStoreHelper values must do so before calling this.
     */
    private void launch() {
        activity = Robolectric.buildActivity(LgMapActivity.class).setup().get();
        // A GPS fix where the user is, as LocationService hands it to the location library.
        PositionSignal signal = new PositionSignal(System.currentTimeMillis());
        signal.latitude = USER_LAT;
        signal.longitude = USER_LON;
        signal.accuracyLocHorizoon = 5;
        signal.validSatCount = 9;
        signal.locType = 1;
        LocSensorCollectorNative.getInstance().OnPosSignalChanged(signal);
        // A second of looper time lets the fix reach the screen before the test searches.
        idle(1000);
    }

    /**
     * Moves the paused main looper forward by millis and runs every task due in that span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Fails with the resource entry name instead of returning null.
     */
    private <T extends View> T view(int id) {
        T view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /**
     * Casts without checking; the id must name a TextView under parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Only laid-out rows have a holder, so the position must be visible.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Haversine on the mean earth radius, in the search panel's distance text. */
    private static String distText(double lon, double lat) {
        double dLat = Math.toRadians(lat - USER_LAT), dLon = Math.toRadians(lon - USER_LON);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(USER_LAT)) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLon / 2), 2);
        // Uses the mean earth radius of 6 371 008.8 m, so the text matches the panel to its last
        // shown digit.
        double metres = 2 * 6371008.8 * Math.asin(Math.sqrt(h));
        // Under 1000 m the distance is rounded to whole metres, as in 850m. Otherwise it has one
        // decimal in km under Locale.ROOT, so 1234 m gives 1.2km.
        return metres < 1000 ? Math.round(metres) + "m" : String.format(Locale.ROOT, "%.1fkm", metres / 1000);
    }

    /** Opens the search panel from the header and types the keyword; returns the result list. */
    private RecyclerView search(String keyword) {
        // performClick skips the touch path, so the panel's visibility is checked next instead.
        view(R.id.tv_search).performClick();
        View panel = view(R.id.search_view_group);
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((EditText) panel.findViewById(R.id.et_search)).setText(keyword);
        // The results are only listed after this looper time.
        idle(1000);
        return panel.findViewById(R.id.listView);
    }

    /** The route list of the calculation panel. */
    private RecyclerView routes() {
        // The panel must be visible before its list is read.
        View panel = view(R.id.pv_calculation_result);
        assertEquals(View.VISIBLE, panel.getVisibility());
        return panel.findViewById(R.id.rv_calculation_list);
    }

    @Test
    public void job3_keywordListsMatchingPlacesWithDistanceKeepsHistoryAndEmptyListsNothing() {
        launch();
        RecyclerView list = search("加油站");
        View panel = view(R.id.search_view_group);
        // three in Beijing and two in Shanghai, nearest first, then the "no more" footer
        assertEquals(View.VISIBLE, list.getVisibility());
        // Five places plus the footer row make six items.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("东三环加油站", text(row(list, 0), R.id.tv_search_title));
        assertEquals("朝阳区东三环中路12号", text(row(list, 0), R.id.tv_search_loc));
        // The expected text is recomputed from the place's coordinates, so rounding must match the
        // panel's.
        assertEquals(distText(116.4618, 39.9215), text(row(list, 0), R.id.tv_dist));
        assertEquals("建国路加油站", text(row(list, 1), R.id.tv_search_title));
        assertEquals(distText(116.4702, 39.9087), text(row(list, 1), R.id.tv_dist));

        // an empty keyword lists nothing (there is no history yet)
        ((EditText) panel.findViewById(R.id.et_search)).setText("");
        // The emptied box hides the list and shows the empty view once the looper runs.
        idle(1000);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.rl_search_list_empty).getVisibility());

        // a picked place goes into the history, which an emptied box lists
        ((EditText) panel.findViewById(R.id.et_search)).setText("加油站");
        idle(1000);
        // Picking row 1 puts that place into the search history.
        row(list, 1).performClick();
        idle(1000);
        view(R.id.pv_poi_detail).findViewById(R.id.iv_back).performClick();
        idle(500);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Clearing the box switches the list from results to history.
        panel.findViewById(R.id.iv_search_clear).performClick();
        idle(500);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Only the one picked place is in the history, followed by the footer.
        assertEquals("the place and the clear-history footer", 2, list.getAdapter().getItemCount());
        assertEquals("建国路加油站", text(row(list, 0), R.id.tv_search_title));
        assertEquals("清空历史记录", text(row(list, 1), R.id.tv_msg));
    }

    @Test
    public void job4_pickedResultOrMapLabelShowsItsDetailCard() {
        launch();
        // a tap on a label of the map: the engine reports the label's POI
        ClickPoiInfo label = new ClickPoiInfo();
        label.m_strId = "BJ0005";
        label.m_strName = "中关村充电站";
        label.m_dLon = 116.3162;
        label.m_dLat = 39.9833;
        // Sends the label to the engine's label-click callback, as a tap on the map would.
        Engine.loadNative().onMapViewClickLabel(label);
        idle(1000);
        View card = view(R.id.pv_poi_detail);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("中关村充电站", text(card, R.id.tv_poi_detail_name));
        assertEquals("海淀区中关村大街27号", text(card, R.id.tv_poi_detail_addr));
        assertEquals("07:00-23:00", text(card, R.id.tv_poi_detail_busi_time));
        card.findViewById(R.id.iv_back).performClick();
        idle(500);

        // a picked search result
        RecyclerView list = search("西单商场");
        row(list, 0).performClick();
        idle(1000);
        // Picking a result hides the search panel and opens the card over the map.
        assertEquals(View.GONE, view(R.id.search_view_group).getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("西单商场", text(card, R.id.tv_poi_detail_name));
        assertEquals("西城区西单北大街120号", text(card, R.id.tv_poi_detail_addr));
        assertEquals("09:00-22:00", text(card, R.id.tv_poi_detail_busi_time));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_poi_detail_phone).getVisibility());
        // The "go" button's text carries the distance from the user to the place.
        assertEquals("去这里 " + distText(116.3738, 39.9108), text(card, R.id.tv_poi_detail_goto));
    }

    @Test
    public void job5_routesFromTheCardUseCarAndPreferenceListLengthAndTimeAndCanBeChosenAndRefreshed() {
        // Settings stored earlier: the route preference and a new-energy car with 300 km range left.
        ShareStoreHelper.putString(app, "ROUTE_LIKE_SELECTED", "距离最短");
        // Only the fields this test depends on are set; the rest keep CarInfo's defaults.
        CarInfo car = new CarInfo();
        car.carNum = "京AD12345";
        car.powerType = 2;
        car.fullBatteryLife = 500;
        car.remainingBatteryLife = 300;
        ShareStoreHelper.putString(app, "CAR_INFO_KEY", JsonUtil.toJSONString(car));
        // Set before launch together with the stored car info.
        LgAutoApplication.getInstance().setNewEnergy(true);
        launch();
        RecyclerView list = search("望京购物中心");
        row(list, 0).performClick();
        idle(1000);
        view(R.id.pv_poi_detail).findViewById(R.id.tv_poi_detail_goto).performClick();
        idle(1000);

        RecyclerView routes = routes();
        IxladexMapNaviPath first = IxladexMapNavi.getInstance(activity).getNaviPaths().get(0);
        assertEquals(3, routes.getAdapter().getItemCount());
        assertEquals("the preference's route first", "距离最短", text(row(routes, 0), R.id.tv_cal_title));
        // The length is shown with one decimal in km. The time is rounded up to whole minutes, so
        // 1530 s gives ceil(25.5) = 26.
        assertEquals(String.format(Locale.ROOT, "%.1f公里", first.getAllLength() / 1000f), text(row(routes, 0), R.id.tv_cal_distance));
        // The time text must match the first path's travel time in minutes, rounded up.
        assertEquals((int) Math.ceil(first.getAllTime() / 60.0) + "分钟", text(row(routes, 0), R.id.tv_cal_time));
        assertTrue(row(routes, 0).isSelected());
        assertEquals(View.VISIBLE, view(R.id.iv_refresh_route).getVisibility());

        // with the new-energy tab the car's range goes into the calculation
        view(R.id.ll_new_energy).performClick();
        idle(1000);
        // 300 km of range minus the route rounded to whole km. A 12.4 km route gives 300 - 12 =
        // 288.
        int range = 300 - Math.round(first.getAllLength() / 1000f);
        assertEquals(String.format("预计续航%.1f公里", (float) range), text(view(R.id.pv_calculation_result), R.id.tv_estimated_consumption));

        // choose the second route
        row(routes(), 1).performClick();
        idle(500);
        assertTrue(row(routes(), 1).isSelected());
        // Selecting a row also moves the navigation singleton's selected index.
        assertEquals(1, IxladexMapNavi.getInstance(activity).getSelectedPathIndex());

        // refreshing from the longer second route finds the shorter one again
        view(R.id.iv_refresh_route).performClick();
        idle(1000);
        // The refresh first reports replanning through a toast.
        assertEquals("正在重新规划路径，请稍后!", ShadowToast.getTextOfLatestToast());
        assertTrue(row(routes(), 0).isSelected());
        assertEquals(0, IxladexMapNavi.getInstance(activity).getSelectedPathIndex());
        assertEquals("距离最短", text(row(routes(), 0), R.id.tv_cal_title));
    }

    /** The route list's time text (DateUtil): minutes rounded up to an hour, and hours to a day, carry over. */
    @Test
    public void job5_routeTimeTextCarriesRoundedMinutesAndHours() {
        // 3 570 000 ms is 59.5 minutes, which rounds up to 60 and carries over into one hour.
        assertEquals("1小时", DateUtil.getDateStr(3_570_000L));
        // 23 h 59 min 30 s rounds to 24 h, which carries over into one day.
        assertEquals("1天", DateUtil.getDateStr((23 * 3600 + 59 * 60 + 30) * 1000L));
    }

    @Test
    public void job6_viaPointIsAddedChangedAndDeletedAndTheRouteRecalculated() {
        launch();
        RecyclerView list = search("望京购物中心");
        row(list, 0).performClick();
        idle(1000);
        view(R.id.pv_poi_detail).findViewById(R.id.tv_poi_detail_goto).performClick();
        idle(1000);
        View calculation = view(R.id.pv_calculation_result);
        assertEquals("添加途经点", text(calculation, R.id.tv_waypoint));
        // Without a via point, three alternative routes are offered.
        assertEquals(3, routes().getAdapter().getItemCount());

        // add: search for the via point, pick it, complete
        calculation.findViewById(R.id.tv_waypoint).performClick();
        // The waypoint button opens its own search panel, separate from the header's.
        View viaSearch = view(R.id.waypoint_search_view_group);
        assertEquals(View.VISIBLE, viaSearch.getVisibility());
        ((EditText) viaSearch.findViewById(R.id.et_search)).setText("东直门");
        idle(1000);
        // Picking a result puts the place into the waypoint editor rather than a detail card.
        row(viaSearch.findViewById(R.id.listView), 0).performClick();
        idle(500);
        View editor = view(R.id.waypoint_container);
        assertEquals(View.VISIBLE, editor.getVisibility());
        assertEquals("东直门汽车维修中心", text(editor, R.id.et_search_waypoint_loc));
        // Completing the editor recalculates the routes through the via point.
        view(R.id.iv_waypoint_complete).performClick();
        idle(1000);
        assertEquals("途经:东直门汽车维修中心", text(calculation, R.id.tv_waypoint));
        assertEquals("a via point gives one detour", 2, routes().getAdapter().getItemCount());
        // The via route's length is kept to show the change below alters it.
        double viaLength = IxladexMapNavi.getInstance(activity).getNaviPaths().get(0).getAllLength();

        // change: tap the via point in the editor, pick another place
        calculation.findViewById(R.id.tv_waypoint).performClick();
        idle(500);
        // Tapping the via point reopens its search with the current name in the box.
        view(R.id.et_search_waypoint_loc).performClick();
        EditText box = viaSearch.findViewById(R.id.et_search);
        assertEquals("东直门汽车维修中心", box.getText().toString());
        box.setText("工体烤鸭");
        idle(1000);
        row(viaSearch.findViewById(R.id.listView), 0).performClick();
        idle(500);
        assertEquals("工体烤鸭店", text(editor, R.id.et_search_waypoint_loc));
        view(R.id.iv_waypoint_complete).performClick();
        idle(1000);
        assertEquals("途经:工体烤鸭店", text(calculation, R.id.tv_waypoint));
        // A different via point gives a first route of a different length.
        assertTrue(IxladexMapNavi.getInstance(activity).getNaviPaths().get(0).getAllLength() != viaLength);

        // delete: the via point's clear button, confirmed, then complete
        calculation.findViewById(R.id.tv_waypoint).performClick();
        idle(500);
        // The clear button asks for confirmation in a dialog, confirmed with its positive button.
        view(R.id.iv_search_waypoint_loc_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        idle(500);
        // After confirming, the editor has no via point rows left.
        assertEquals(0, ((ViewGroup) view(R.id.ll_waypoint_loc)).getChildCount());
        view(R.id.iv_waypoint_complete).performClick();
        idle(1000);
        assertEquals("添加途经点", text(calculation, R.id.tv_waypoint));
        // With the via point gone, the calculation again offers three routes.
        assertEquals(3, routes().getAdapter().getItemCount());
    }
}
