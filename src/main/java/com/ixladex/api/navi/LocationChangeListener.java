package com.ixladex.api.navi;

import com.ixladex.api.impl.LocParallelRoadInfo;
import com.ixladex.api.navi.model.NaviLatLng;

/**
 * 发布位置相关回调LocationChangeListener
 */
public interface LocationChangeListener {
    /**
     * 位置变化通知
     * @param naviLocation
     */
    void onLocationChange(NaviLatLng naviLocation);

    /**
     * 平行路降级变化
     * @param status
     */
    void onParallelRoadUpdate(LocParallelRoadInfo status);
}
