/*
 * Tests the navigation model classes under Robolectric with a plain Application. Three tests feed
 * an engine info object into a static IxladexNaviImpl callback and capture what a listener
 * receives in a one-element array. Two of these install the listener directly on the shared
 * Engine.loadNative().naviListener and clear it in finally, so later tests do not inherit it. One
 * goes through IxladexMapNavi's add and remove instead. The last test writes a PoiItem to a Parcel
 * and reads it back.
 */
package com.ixladex.api.navi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.ixladex.api.impl.CrossImageInfo;
import com.ixladex.api.impl.IxladexNaviImpl;
import com.ixladex.api.impl.LaneInfo;
import com.ixladex.api.navi.model.IxladexMapLaneInfo;
import com.ixladex.api.navi.model.IxladexMapNaviCross;
import com.ixladex.api.navi.model.search.LatLonPoint;
import com.ixladex.api.navi.model.search.PoiItem;
import com.ixladex.api.navi.model.search.PoiItemExtension;
import com.ixladex.api.navi.model.search.SubPoiItem;
import com.ixladex.api.navi.view.DriveWayView;
import com.ixladex.mapengine.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

/**
 * The navigation models through the real classes: what the engine's guidance callbacks hand to the
 * views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviModelTest {

    /**
     * The lane count the engine reports reaches the lane view: IxladexNaviImpl copies m_uLaneCnt
     * and DriveWayView reads that same count (it read a second, never-filled name before).
     */
    @Test
    public void laneCountFromTheEngineIsTheOneTheLaneViewReads() {
        // DriveWayView is built on the application context; no activity is launched.
        Application app = RuntimeEnvironment.getApplication();
        final DriveWayView view = new DriveWayView(app);
        // A one-element array lets the anonymous listener store what it received, since it can
        // only capture effectively final locals.
        final IxladexMapLaneInfo[] shown = new IxladexMapLaneInfo[1];
        Engine.loadNative().naviListener = new SimpleNaviListener() {
            @Override
            public void showLaneInfo(IxladexMapLaneInfo laneInfo) {
                shown[0] = laneInfo;
                view.loadDriveWayBitmap(laneInfo);
            }
        };
        try {
            LaneInfo info = new LaneInfo();
            // Three lanes, with one entry per lane in each lane array.
            info.m_uLaneCnt = 3;
            info.m_aBackLanes = new String[]{"1", "1", "3"};
            info.m_aFrontLanes = new String[]{"255", "1", "255"};

            // The asserts that follow run without idling any looper, so they rely on the listener
            // being called within this call.
            IxladexNaviImpl.onShowNaviLaneInfo(info);

            assertEquals(3, shown[0].m_uLaneCnt);
            assertEquals(3, view.getDriveWaySize());
        } finally {
            // The listener slot is shared through Engine.loadNative(), so it is reset even when an
            // assert fails.
            Engine.loadNative().naviListener = null;
        }
    }

    /** Removing another listener keeps the registered one; removing the registered one ends its callbacks. */
    @Test
    public void removedNaviListenerHearsNoMoreGuidance() {
        // The instance comes from getInstance and is not replaced between calls.
        IxladexMapNavi navi = IxladexMapNavi.getInstance(RuntimeEnvironment.getApplication());
        final int[] shown = new int[1];
        SimpleNaviListener listener = new SimpleNaviListener() {
            @Override
            public void showLaneInfo(IxladexMapLaneInfo laneInfo) {
                shown[0]++;
            }
        };
        LaneInfo info = new LaneInfo();
        info.m_uLaneCnt = 1;
        info.m_aBackLanes = new String[]{"1"};
        info.m_aFrontLanes = new String[]{"255"};
        navi.addIxladexMapNaviListener(listener);
        // Removing a fresh listener that was never added must leave the registered one in place.
        navi.removeIxladexMapNaviListener(new SimpleNaviListener());
        // Trace: the first callback counts 1. The registered listener is then removed, so the
        // second adds nothing and the total is 1. A count of 0 would mean the wrong removal
        // dropped the listener; 2 would mean the removal did not take effect.
        IxladexNaviImpl.onShowNaviLaneInfo(info);
        navi.removeIxladexMapNaviListener(listener);
        IxladexNaviImpl.onShowNaviLaneInfo(info);
        assertEquals(1, shown[0]);
    }

    @Test
    public void crossImageFromTheEngineCarriesItsPictureBytes() {
        final IxladexMapNaviCross[] shown = new IxladexMapNaviCross[1];
        Engine.loadNative().naviListener = new SimpleNaviListener() {
            @Override
            public void showCross(IxladexMapNaviCross naviCross) {
                shown[0] = naviCross;
            }
        };
        try {
            CrossImageInfo info = new CrossImageInfo();
            info.m_pDataBuf = new byte[]{1, 2, 3};
            // The lengths match the array sizes, 3 and 2.
            info.m_iDataBufLen = 3;
            info.m_pArrowDataBuf = new byte[]{4, 5};
            info.m_iArrowDataBufLen = 2;

            IxladexNaviImpl.onShowCrossImage(info);

            // assertArrayEquals compares contents, so the picture bytes must arrive in order,
            // whether or not the array was copied.
            assertArrayEquals(new byte[]{1, 2, 3}, shown[0].m_pDataBuf);
            assertArrayEquals(new byte[]{4, 5}, shown[0].m_pArrowDataBuf);
        } finally {
            Engine.loadNative().naviListener = null;
        }
    }

    /** A place with its point, a sub-place and its extension is written to a parcel and read back whole. */
    @Test
    public void poiItemWithItsSubPoiAndExtensionRoundTripsThroughAParcel() {
        PoiItem item = new PoiItem("B0001", new LatLonPoint(39.9, 116.4), "国贸", "建国门外大街");
        item.setSubPois(Collections.singletonList(new SubPoiItem("B0002", new LatLonPoint(39.91, 116.41), "东门", "")));
        item.setPoiExtension(new PoiItemExtension("08:00-22:00", "4.5"));
        item.setTypeCode("060100");
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Reading starts from the current data position, which sits at the end after writing, so
        // it is rewound to 0 first.
        parcel.setDataPosition(0);
        // Reads through PoiItem's constructor that takes a Parcel, called by reflection.
        PoiItem read = ReflectionHelpers.callConstructor(PoiItem.class, ReflectionHelpers.ClassParameter.from(Parcel.class, parcel));
        parcel.recycle();

        // A delta of 0 means exact equality; the coordinates must come back bit for bit.
        assertEquals(116.4, read.getLatLonPoint().getLongitude(), 0);
        // The sub-place list and its point are only readable here if writeToParcel wrote them in
        // the order the Parcel constructor reads them.
        assertEquals("东门", read.getSubPois().get(0).getTitle());
        assertEquals(39.91, read.getSubPois().get(0).getLatLonPoint().getLatitude(), 0);
        assertEquals("4.5", read.getPoiExtension().getmRating());
        assertEquals("060100", read.getTypeCode());
    }
}
