/*
 * One callback for the implementer to handle a back action.
 */
package com.tallavan.map.ui.widget.search.callback;

public interface IBackCallBack {
    void onBackAction();
}
