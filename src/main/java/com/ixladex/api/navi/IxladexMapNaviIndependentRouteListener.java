package com.ixladex.api.navi;

import com.ixladex.api.navi.model.IxladexMapCalcRouteResult;
import com.ixladex.api.navi.model.IxladexMapNaviPathGroup;

/**
 * 独立算路回调
 */

public interface IxladexMapNaviIndependentRouteListener {
    /**
     * 算路成功
     *
     * @param naviPathGroup naviPathGroup
     */
    void onIndependentCalculateSuccess(IxladexMapNaviPathGroup naviPathGroup);

    /**
     * 算路失败
     *
     * @param errInfo errInfo
     */
    void onIndependentCalculateFail(IxladexMapCalcRouteResult errInfo);
}
