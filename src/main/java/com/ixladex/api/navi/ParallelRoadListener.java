/*
 * Declares one callback that receives the current parallel-road status as an enum.
 */
package com.ixladex.api.navi;

import com.ixladex.api.navi.enums.IxladexMapNaviParallelRoadStatus;

public interface ParallelRoadListener {
    /**
     * 当前是否为平行路
     */
    public void notifyParallelRoad(IxladexMapNaviParallelRoadStatus status);
}
