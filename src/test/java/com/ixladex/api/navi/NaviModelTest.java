package com.ixladex.api.navi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import com.ixladex.api.impl.CrossImageInfo;
import com.ixladex.api.impl.IxladexNaviImpl;
import com.ixladex.api.impl.LaneInfo;
import com.ixladex.api.maps.model.Poi;
import com.ixladex.api.navi.model.IxladexMapCarInfo;
import com.ixladex.api.navi.model.IxladexMapLaneInfo;
import com.ixladex.api.navi.model.IxladexMapNaviCross;
import com.ixladex.api.navi.model.NaviPoi;
import com.ixladex.api.navi.view.DriveWayView;
import com.ixladex.mapengine.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The navigation models through the real classes: what travels in a Bundle to the route page, and
 * what the engine's guidance callbacks hand to the views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviModelTest {

    /** Writes the bundle to a parcel and reads it back, as handing it to another activity does. */
    private static Bundle throughParcel(Bundle in) {
        Parcel parcel = Parcel.obtain();
        try {
            in.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Bundle out = Bundle.CREATOR.createFromParcel(parcel);
            out.setClassLoader(NaviModelTest.class.getClassLoader());
            return out;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void startAndEndPoisSurviveTheBundleToTheRoutePage() {
        LanggemapNaviParams params = new LanggemapNaviParams(
                new Poi("北京站"), null,
                new Poi("首都机场"), LanggemapNaviType.DRIVER);
        NaviPoi renamed = params.getEnd();
        renamed.setName("T3航站楼");
        Bundle bundle = new Bundle();
        bundle.putParcelable(LanggemapRouteActivity.POI_START, params.getStart());
        bundle.putParcelable(LanggemapRouteActivity.POI_END, renamed);

        Bundle read = throughParcel(bundle);

        NaviPoi start = read.getParcelable(LanggemapRouteActivity.POI_START);
        NaviPoi end = read.getParcelable(LanggemapRouteActivity.POI_END);
        assertEquals("北京站", start.getName());
        assertEquals("T3航站楼", end.getName());
    }

    @Test
    public void carInfoSurvivesTheBundleWithEveryVehicleField() {
        IxladexMapCarInfo car = new IxladexMapCarInfo();
        car.strVehicleNumber = "京A12345";
        car.strBrand = "brand";
        car.nVehicleType = 2;
        car.bEtc = true;
        car.nRestEndurance = 320;
        car.nDriveMode = 3;
        Bundle bundle = new Bundle();
        bundle.putParcelable(LanggemapRouteActivity.CAR_INFO, car);

        IxladexMapCarInfo read = throughParcel(bundle).getParcelable(LanggemapRouteActivity.CAR_INFO);

        assertEquals("京A12345", read.strVehicleNumber);
        assertEquals("brand", read.strBrand);
        assertEquals(2, read.nVehicleType);
        assertTrue(read.bEtc);
        assertEquals(320, read.nRestEndurance);
        assertEquals(3, read.nDriveMode);
    }

    /**
     * The lane count the engine reports reaches the lane view: IxladexNaviImpl copies m_uLaneCnt
     * and DriveWayView reads that same count (it read a second, never-filled name before).
     */
    @Test
    public void laneCountFromTheEngineIsTheOneTheLaneViewReads() {
        Application app = RuntimeEnvironment.getApplication();
        final DriveWayView view = new DriveWayView(app);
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
            info.m_uLaneCnt = 3;
            info.m_aBackLanes = new String[]{"1", "1", "3"};
            info.m_aFrontLanes = new String[]{"255", "1", "255"};

            IxladexNaviImpl.onShowNaviLaneInfo(info);

            assertEquals(3, shown[0].m_uLaneCnt);
            assertEquals(3, view.getDriveWaySize());
        } finally {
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
            info.m_iDataBufLen = 3;
            info.m_pArrowDataBuf = new byte[]{4, 5};
            info.m_iArrowDataBufLen = 2;

            IxladexNaviImpl.onShowCrossImage(info);

            assertArrayEquals(new byte[]{1, 2, 3}, shown[0].m_pDataBuf);
            assertArrayEquals(new byte[]{4, 5}, shown[0].m_pArrowDataBuf);
        } finally {
            Engine.loadNative().naviListener = null;
        }
    }
}
