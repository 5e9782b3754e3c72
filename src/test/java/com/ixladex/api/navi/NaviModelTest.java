/*
 * Calls the static guidance callbacks of IxladexNaviImpl with hand-filled engine structs and
 * captures what reaches the engine's navi listener. Each test installs a SimpleNaviListener that
 * overrides a single callback. It clears the listener in finally, so later tests in the same JVM
 * get no stale events.
 */
package com.ixladex.api.navi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixladex.api.impl.CrossImageInfo;
import com.ixladex.api.impl.IxladexNaviImpl;
import com.ixladex.api.impl.LaneInfo;
import com.ixladex.api.navi.model.IxladexMapLaneInfo;
import com.ixladex.api.navi.model.IxladexMapNaviCross;
import com.ixladex.api.navi.view.DriveWayView;
import com.ixladex.mapengine.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
        Application app = RuntimeEnvironment.getApplication();
        final DriveWayView view = new DriveWayView(app);
        // A one-element array carries the model out of the anonymous listener.
        final IxladexMapLaneInfo[] shown = new IxladexMapLaneInfo[1];
        Engine.loadNative().naviListener = new SimpleNaviListener() {
            @Override
            public void showLaneInfo(IxladexMapLaneInfo laneInfo) {
                shown[0] = laneInfo;
                // Hands the model straight to the lane view, so the view's own reading of it is
                // what gets checked.
                view.loadDriveWayBitmap(laneInfo);
            }
        };
        try {
            LaneInfo info = new LaneInfo();
            info.m_uLaneCnt = 3;
            // Both lane arrays hold three entries, matching m_uLaneCnt.
            info.m_aBackLanes = new String[]{"1", "1", "3"};
            info.m_aFrontLanes = new String[]{"255", "1", "255"};

            IxladexNaviImpl.onShowNaviLaneInfo(info);

            assertEquals(3, shown[0].m_uLaneCnt);
            // The view reports three lanes, so it read the count the callback copied.
            assertEquals(3, view.getDriveWaySize());
        } finally {
            // Cleared even when an assertion fails, so the engine singleton holds no listener for
            // later tests.
            Engine.loadNative().naviListener = null;
        }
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
            // Each length field matches its array.
            info.m_iDataBufLen = 3;
            info.m_pArrowDataBuf = new byte[]{4, 5};
            info.m_iArrowDataBufLen = 2;

            IxladexNaviImpl.onShowCrossImage(info);

            // assertArrayEquals compares contents, so this holds whether the model copies the
            // buffers or shares them.
            assertArrayEquals(new byte[]{1, 2, 3}, shown[0].m_pDataBuf);
            assertArrayEquals(new byte[]{4, 5}, shown[0].m_pArrowDataBuf);
        } finally {
            Engine.loadNative().naviListener = null;
        }
    }
}
