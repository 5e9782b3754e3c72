package com.ixladex.api.navi;

import com.ixladex.api.maps.model.CameraPosition;

/**
 * 导航地图界面事件的监听接口。
 */
public interface MyNaviViewListener extends IxladexMapNaviViewListener {

    /**
     * 地图视图的位置发生移动。
     * @param cameraPosition 地图视图的位置。
     * @see CameraPosition 摄像机位置。
     */
    public void onCameraChange(CameraPosition cameraPosition);
}
