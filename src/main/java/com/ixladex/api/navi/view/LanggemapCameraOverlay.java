/*
 * Keeps the bitmap icons for camera markers on an IxladexMap. The constructor decodes a default
 * icon for each camera kind from app resources and wraps most of them as BitmapDescriptors. The
 * setters replace an icon only when the caller passes a non-null bitmap. markerMap groups markers
 * under string keys, two flags record visibility, and destroy goes through removeAllCamera.
 */
package com.ixladex.api.navi.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.model.BitmapDescriptor;
import com.ixladex.api.maps.model.BitmapDescriptorFactory;
import com.ixladex.api.maps.model.Marker;
import com.ixladex.api.navi.model.IxladexMapNaviCameraInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanggemapCameraOverlay {

    private Context mContext;
    private Resources mResources;
    private BitmapDescriptor mCameraIcon = null;
    private BitmapDescriptor mBusLeftIcon = null;
    private BitmapDescriptor mBusRightIcon = null;
    private BitmapDescriptor mCameraRightIcon = null;
    private BitmapDescriptor mCameraLeftIcon = null;
    private BitmapDescriptor mYingjiRightIcon = null;
    private BitmapDescriptor mYingjiLeftIcon = null;
    private BitmapDescriptor mRedRightIcon = null;
    private BitmapDescriptor mRedLeftIcon = null;
    private Bitmap mSpeedRightIcon = null;
    private Bitmap mSpeedLeftIcon = null;


    /**
     * One key maps to a list, so several markers can share it.
     */
    private Map<String, List<Marker>> markerMap = new HashMap<String, List<Marker>>();
    private boolean mLastFlag = false;
    /**
     * Both visibility flags start true, so cameras and route count as shown until changed.
     */
    private boolean mIsCameraVisible = true;
    private boolean mIsRouteVisible = true;

    /**
     * Every decode runs inside one try, and any Throwable is swallowed without logging. A failure
     * partway through leaves that icon and every later one null, while the earlier ones stay set.
     */
    public LanggemapCameraOverlay(Context context) {
        try {
            // mResources is taken from the given context and used by the decodeResource calls
            // below.
            this.mContext = context;
            this.mResources = context.getResources();
           
            mCameraIcon = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(mResources, 2130837546));

            mBusLeftIcon = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(mResources, 2130837572));

            mBusRightIcon = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(mResources, 2130837573));

            mCameraLeftIcon = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(mResources, 2130837574));

            mCameraRightIcon = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(mResources, 2130837575));

            mYingjiLeftIcon = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(mResources, 2130837576));

            mYingjiRightIcon = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(mResources, 2130837577));

            mRedLeftIcon = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(mResources, 2130837578));

            mRedRightIcon = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(mResources, 2130837579));

            // The speed icons stay raw Bitmaps rather than BitmapDescriptors, and no setter in
            // this class replaces them.
            mSpeedRightIcon = BitmapFactory.decodeResource(mResources, 2130837581);

            mSpeedLeftIcon = BitmapFactory.decodeResource(mResources, 2130837580);

        } catch (Throwable e) {

        }
    }


    /**
     * Catching Throwable means destroy does not throw even if clearing the markers fails; the
     * error is only printed.
     */
    public void destroy() {
        try {
            removeAllCamera();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置普通摄像头图标
     */
    public void setCameraBitmap(Bitmap bitmap) {
        try {
            // A null bitmap is ignored, so the current icon, by default the one decoded in the
            // constructor, stays in use.
            if (bitmap != null) {
                mCameraIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置公交专用摄像头图标
     */
    public void setBusBitmap(Bitmap left, Bitmap right) {
        // Left and right are handled independently: passing null for one side keeps that side's
        // current icon while the other side is replaced.
        try {
            if (left != null) {
                mBusLeftIcon = BitmapDescriptorFactory.fromBitmap(left);
            }
            if (right != null) {
                mBusRightIcon = BitmapDescriptorFactory.fromBitmap(right);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置电子眼图标
     */
    public void setCameraMoniterBitmap(Bitmap left, Bitmap right) {
        // Only Exception is caught here, so an Error such as OutOfMemoryError from the conversion
        // propagates. setBusBitmap and setRedLightBitmap catch Throwable instead.
        try {
            if (left != null) {
                mCameraLeftIcon = BitmapDescriptorFactory.fromBitmap(left);
            }
            if (right != null) {
                mCameraRightIcon = BitmapDescriptorFactory.fromBitmap(right);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置应急摄像头图标.
     *
     * @param left  左图标
     * @param right 右图标
     */
    public void setEmergencyBitmap(Bitmap left, Bitmap right) {
        // Follows the same independent left/right rule and Exception-only catch as
        // setCameraMoniterBitmap.
        try {
            if (left != null) {
                mYingjiLeftIcon = BitmapDescriptorFactory.fromBitmap(left);
            }
            if (right != null) {
                mYingjiRightIcon = BitmapDescriptorFactory.fromBitmap(right);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置红绿灯摄像头图标.
     * @param left  左图标
     * @param right 右图标
     */
    public void setRedLightBitmap(Bitmap left, Bitmap right) {
        // Each side is replaced only when its bitmap is non-null. Throwable is caught, so even an
        // Error from the conversion is printed rather than thrown.
        try {
            if (left != null) {
                mRedLeftIcon = BitmapDescriptorFactory.fromBitmap(left);
            }
            if (right != null) {
                mRedRightIcon = BitmapDescriptorFactory.fromBitmap(right);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void setRouteOverlayVisible(boolean visible) {

    }

    public void draw(IxladexMap aMap, IxladexMapNaviCameraInfo[] cameraInfos) {

    }


    public void removeAllCamera() {

    }

    public void setAllCameraVisible(boolean b) {

    }
}
