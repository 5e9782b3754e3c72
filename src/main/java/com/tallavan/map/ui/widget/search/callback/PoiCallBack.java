/*
 * Two callbacks, each handing an AddressSearchData back to the implementer.
 */
package com.tallavan.map.ui.widget.search.callback;

import com.tallavan.map.model.AddressSearchData;

public interface PoiCallBack {

    void onBackAction(AddressSearchData searchData);


    void onPoiClickAciton(AddressSearchData searchData);
}
