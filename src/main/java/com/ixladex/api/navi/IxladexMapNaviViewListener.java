package com.ixladex.api.navi;

/**
 * 导航界面回调接口。
 */
public interface IxladexMapNaviViewListener {
    /**
     * 点击返回键的事件回调。
     */
    boolean onNaviBackClick();

    /**
     * 导航界面展示模式的回调。
     */
    void onNaviViewShowMode(int showMode);

    /**
     * 导航地图模式的回调。
     */
    void onNaviMapMode(int mapMode);

    /**
     * 退出导航的事件回调。
     */
    void onNaviCancel();

    /**
     * 设置按键的回调事件。
     */
    void onNaviSetting();

    /**
     * 地图加载完成的事件回调。
     */
    void onNaviViewLoaded();

    /**
     * 地图主题改变的回调。
     *
     * @param mapType 地图主题类型
     */
    void onMapTypeChanged(int mapType);

    /**
     * 点击转向图标的回调函数。
     */
    void onNaviTurnClick();

    /**
     * 点击下一个道路图标的回调函数。
     */
    void onNextRoadClick();

    /**
     * 点击全览按钮的回调函数。
     */
    void onScanViewButtonClick();

    /**
     * 锁地图状态发生改变时的回调函数。
     *
     * @param isLock true是锁住地图状态，false是解锁地图状态。
     */
    void onLockMap(boolean isLock);
}
