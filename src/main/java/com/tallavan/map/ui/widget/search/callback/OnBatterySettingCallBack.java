/*
 * Declares a single no-argument callback, onCompleteClick, for a completion tap.
 */
package com.tallavan.map.ui.widget.search.callback;

public interface OnBatterySettingCallBack {

    void onCompleteClick();


}
