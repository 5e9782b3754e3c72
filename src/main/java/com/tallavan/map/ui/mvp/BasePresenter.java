package com.tallavan.map.ui.mvp;

/**
 * Base interface for presenters.
 */
public interface BasePresenter {

    /**
     * Entry point the owning view calls so the presenter can begin its work; call order is left to
     * each implementation.
     */
    void start();

}
