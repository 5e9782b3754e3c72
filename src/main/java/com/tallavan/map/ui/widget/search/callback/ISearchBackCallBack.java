/*
 * Two back-action callbacks, onBackAction and onBackActionForExist.
 */
package com.tallavan.map.ui.widget.search.callback;

public interface ISearchBackCallBack {
    void onBackAction();
    void onBackActionForExist();
}
