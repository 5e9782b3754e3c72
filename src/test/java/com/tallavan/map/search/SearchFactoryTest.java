package com.ixladex.api.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixladex.api.maps.MapView;
import com.ixladex.api.maps.MapsInitializer;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.search.alongway.result.AlongWayResultPoi;
import com.ixladex.api.search.alongway.result.SearchAlongWayItem;
import com.ixladex.api.utils.CityCode;
import com.ixladex.mapengine.CalcRoutePointInfo;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.model.AddressSearchData;
import com.tallavan.map.search.SearchFactory;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The search and city-code stand-ins (ShadowSearchFacade, ShadowCityCodeImpl), through the classes that call
 * the engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchStandInTest {

    private final Result result = new Result();

    @Before
    public void runTasksInPlace() {
        // The search tasks' background part runs at once; the engine's answer then waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void addressSearchReturnsMatchingPoisNearestFirst() {
        SearchFactory.getInstance().searchAddress("国贸", 39.9095, 116.4598, 39.9089, 116.4613, result);
        assertFalse("the answer comes after the call", result.answered);
        shadowOf(Looper.getMainLooper()).idle();

        List<AddressSearchData> found = result.value();
        assertEquals(3, found.size());
        assertEquals("国贸地铁站", found.get(0).name);
        assertEquals("BJ0007", found.get(0).poiId);
        assertEquals(110000, found.get(0).cityId);
        for (AddressSearchData data : found) {
            assertTrue(data.name.contains("国贸"));
        }
        assertEquals("144m", found.get(0).distStr);
    }

    @Test
    public void noMatchGivesNothingAndEmptyKeywordIsBadParameter() {
        SearchFactory.getInstance().searchAddress("飞机场", 39.9, 116.4, 39.9, 116.4, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(result.value());

        Result empty = new Result();
        SearchFactory.getInstance().searchAddress(" ", 39.9, 116.4, 39.9, 116.4, empty);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(201, empty.errCode);
    }

    @Test
    public void nearestSearchGivesAddressOfNearestPoi() {
        SearchFactory.getInstance().searchNearest(31.2330, 121.4735, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海市黄浦区人民大道人民广场地铁站附近", result.value());

        Result far = new Result();
        SearchFactory.getInstance().searchNearest(35.0, 110.0, far);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(far.value());
    }

    @Test
    public void poiDetailOfChargingStationHasItsCharges() {
        SearchFactory.getInstance().searchPoiDetail(new ArrayList<>(Collections.singletonList("SH0004")),
                new CityCode().getCityCode(121.3218, 31.1945), "", "deep", result);
        shadowOf(Looper.getMainLooper()).idle();

        AddressSearchData detail = result.<List<AddressSearchData>>value().get(0);
        assertEquals("虹桥枢纽充电站", detail.name);
        assertEquals("00:00-24:00", detail.businessTime);
        assertEquals(3, detail.deepInfos.get(0).deepType);
        assertEquals(180, detail.deepInfos.get(0).maxPower);
    }

    /** OnWaySearchTask takes its context from the app's own Application. */
    @Test
    @Config(application = LgAutoApplication.class)
    public void alongWaySearchFindsStationsNearTheRouteInRouteOrder() {
        Application app = RuntimeEnvironment.getApplication();
        MapsInitializer.updatePrivacyShow(app, true, true);
        MapsInitializer.updatePrivacyAgree(app, true);
        IxladexMapNavi navi = IxladexMapNavi.getInstance(app);
        navi.setMapView(new MapView(app));
        ArrayList<CalcRoutePointInfo> points = new ArrayList<>();
        CalcRoutePointInfo start = new CalcRoutePointInfo();
        start.m_unPointFromType = 3;
        start.m_gps.m_lon = 116.4613;
        start.m_gps.m_lat = 39.9089;
        points.add(start);
        CalcRoutePointInfo end = new CalcRoutePointInfo();
        end.m_unPointFromType = 0;
        end.m_pick.m_lon = 116.4703;
        end.m_pick.m_lat = 39.9985;
        points.add(end);
        assertTrue(navi.calculateDriveRoute(points, 0));
        shadowOf(Looper.getMainLooper()).idle();
        IxladexMapNaviPath path = navi.getNaviPaths().get(0);

        SearchFactory.getInstance().searchOnWay("010100", 0, new ArrayList<>(Collections.singletonList(String.valueOf(path.getPathid()))),
                result);
        shadowOf(Looper.getMainLooper()).idle();

        List<AlongWayResultPoi> pois = result.<List<SearchAlongWayItem>>value().get(0).poi_list;
        assertEquals(3, pois.size());
        assertEquals("建国路加油站", pois.get(0).name);
        assertEquals("东三环加油站", pois.get(1).name);
        assertEquals("望京西加油站", pois.get(2).name);
        assertTrue(pois.get(1).predict_eda < pois.get(2).predict_eda);
    }

    @Test
    public void cityCodeOfPointInsideCityArea() {
        assertEquals(310000, new CityCode().getCityCode(121.4737, 31.2328));
        assertEquals(110000, new CityCode().getCityCode(116.9, 39.9));
        assertEquals(0, new CityCode().getCityCode(100.0, 20.0));
    }

    private static class Result implements ResponseCallBack<Object> {
        boolean answered;
        Object value;
        int errCode;

        @SuppressWarnings("unchecked")
        <T> T value() {
            assertTrue("answered", answered);
            return (T) value;
        }

        @Override
        public void onSuccess(Object res) {
            answered = true;
            value = res;
        }

        @Override
        public void onFailure(int errCode, String msg) {
            answered = true;
            this.errCode = errCode;
        }
    }
}
