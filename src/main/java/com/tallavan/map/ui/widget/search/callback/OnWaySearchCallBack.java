package com.tallavan.map.ui.widget.search.callback;

import com.tallavan.map.model.CalculationResultData;

/**
 * 途经点搜索回调
 */

public interface OnWaySearchCallBack {

    /**
     * 搜索点击
     */
    void onSearchClick(CalculationResultData data, String hyperId, boolean isSelectedNewEnergy);
}
