package com.tallavan.map.ui.mvp;

/**
 * Base interface for the view.
 */
public interface BaseView<T> {

    /**
     * Links the view to its presenter; T fixes which presenter type a view accepts.
     */
    void setPresenter(T presenter);

}
