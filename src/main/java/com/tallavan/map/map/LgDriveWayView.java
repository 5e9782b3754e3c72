/*
 * A DriveWayView subclass that adds nothing. Its three constructors pass straight to the matching
 * DriveWayView constructors, so the view can be created from code or from layout XML.
 */
package com.tallavan.map.map;

import android.content.Context;
import android.util.AttributeSet;

import com.ixladex.api.navi.view.DriveWayView;

/**
 * 导航和巡航界面的车道线视图，车道绘制全在DriveWayView。
 */
public class LgDriveWayView extends DriveWayView {

    public LgDriveWayView(Context context) {
        super(context);
    }

    public LgDriveWayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LgDriveWayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
