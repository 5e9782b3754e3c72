/*
 * onSearchAciton passes the typed key with a ResponseCallBack for delivering results. The other
 * two callbacks pass the chosen AddressSearchData.
 */
package com.tallavan.map.ui.widget.search.callback;

import com.tallavan.map.model.AddressSearchData;

/**
 * 点击搜索按钮点击相应回调
 */

public interface SearchCallBack {

    /**
     *  搜索点击
     */
    void onSearchAciton(String key, ResponseCallBack callBack);
    void onSearchViewClick(AddressSearchData searchData);
    void onSearchItemClick(AddressSearchData searchData);
}
