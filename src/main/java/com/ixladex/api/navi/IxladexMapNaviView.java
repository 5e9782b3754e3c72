package com.ixladex.api.navi;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.navi.view.DirectionView;
import com.ixladex.api.navi.view.DriveWayView;
import com.ixladex.api.navi.view.NextTurnTipView;
import com.ixladex.api.navi.view.OverviewButtonView;
import com.ixladex.api.navi.view.TrafficButtonView;
import com.ixladex.api.navi.view.TrafficProgressBar;
import com.ixladex.api.navi.view.ZoomButtonView;
import com.ixladex.api.navi.view.ZoomInIntersectionView;

/**
 * 驾车导航界面。
 */

public class IxladexMapNaviView extends FrameLayout {
    /**
     * 导航界面展示模式；此模式下地图朝向是车头正上方
     */
    public static final int CAR_UP_MODE = 0;

    /**
     * 导航界面展示模式；此模式下地图朝向是正北方向
     */
    public static final int NORTH_UP_MODE = 1;

    /**
     * 构造函数。
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    public IxladexMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every XML-inflated constructor passes null here, so views built from layout start
        // without a IxladexMapNaviViewOptions; only the options constructor supplies one.
        init(null);
    }

    /**
     * 构造函数。
     *
     * @param context 上下文
     */
    public IxladexMapNaviView(Context context) {
        super(context);
        // Same null options as the layout constructors; callers wanting a configuration must use
        // the options constructor or setViewOptions.
        init(null);
    }

    /**
     * 构造函数。
     *
     * @param context      上下文
     * @param attrs        属性集合
     * @param defStyleAttr 通用样式
     */
    public IxladexMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The style attribute only reaches FrameLayout; init receives no style information.
        init(null);
    }

    /**
     * @param context 上下文
     * @param options 导航View参数配置
     */
    public IxladexMapNaviView(Context context, IxladexMapNaviViewOptions options) {
        super(context);
        // The only constructor that passes caller options into init; super is given no
        // AttributeSet, so nothing comes from XML here.
        init(options);
    }

    /**
     * Shared setup for all four constructors; options may be null and must be tolerated.
     */
    private void init(IxladexMapNaviViewOptions options) {

    }

    /**
     * 获取锚点的X坐标。
     *
     * @return 锚点的X坐标
     */
    public double getAnchorX() {
        // Always 0 as the X anchor, whatever the view size or mode.
        return 0;
    }

    /**
     * 获取锚点的Y坐标。
     *
     * @return 锚点的Y坐标
     */
    public double getAnchorY() {
        // Always 0 as the Y anchor, paired with getAnchorX.
        return 0;
    }

    /**
     * 当前导航界面是否为横屏状态。
     *
     * @return 横屏时返回true
     */
    public boolean isOrientationLandscape() {
        // Reports portrait (false) regardless of the Configuration passed to
        // onConfigurationChanged.
        return false;
    }

    /**
     * 开启或者关闭路况条显示。默认是开启的。
     *
     * @param enable 是否开启路况条显示
     */
    public void setTrafficLine(boolean enable) {

    }

    /**
     * 是否显示路况条。
     *
     * @return 是否显示路况条
     */
    public boolean isTrafficLine() {
        // Always true, matching the documented default of the traffic line being on;
        // setTrafficLine does not change this result.
        return true;
    }

    /**
     * 获取导航时候的view参数设置
     *
     * @return 导航View参数配置
     */
    public IxladexMapNaviViewOptions getViewOptions() {
        // Callers get null, not the options given to the constructor or setViewOptions, so they
        // must null-check before reading fields.
        return null;
    }

    /**
     * 更改导航时候的view参数设置
     *
     * @param options 导航View参数配置
     */
    public void setViewOptions(IxladexMapNaviViewOptions options) {

    }

    /**
     * 生命周期回调：创建。
     *
     * @param savedInstanceState 保存的其他信息
     */
    public final void onCreate(Bundle savedInstanceState) {

    }

    /**
     * 生命周期回调：恢复。
     */
    public final void onResume() {

    }

    /**
     * 生命周期回调：暂停。
     */
    public final void onPause() {

    }

    /**
     * 生命周期回调：保存状态。
     *
     * @param outState 保存的其他信息
     */
    public final void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 生命周期回调：销毁。
     */
    public final void onDestroy() {

    }

    /**
     * 获取地图对象。
     *
     * @return 地图对象
     */
    public IxladexMap getMap() {
        // Returns null, so any chained call such as getMap().something throws
        // NullPointerException.
        return null;
    }

    /**
     * 按照Bundle还原View。
     *
     * @param savedInstanceState savedInstanceState
     */
    public void reInit(Bundle savedInstanceState) {

    }

    /**
     * 设置marker点击监听回调函数。
     *
     * @param marker marker
     */
    public void setOnMarkerClickListener(IxladexMap.OnMarkerClickListener marker) {

    }

    /**
     * 设置导航过程中地图监听回调函数。
     *
     * @param mapTouchListener 地图监听回调函数
     */
    public void setOnMapTouchListener(IxladexMap.OnMapTouchListener mapTouchListener) {

    }

    /**
     * 设置导航过程中地图监听回调函数
     *
     * @param cameraChangeListener 导航过程中地图监听回调函数
     */
    public void setOnCameraChangeListener(IxladexMap.OnCameraChangeListener cameraChangeListener) {

    }

    /**
     * 设置地图加载完成后的监听回调函数。
     *
     * @param mapLoadedListener 地图加载完成后的监听回调函数
     */
    public void setOnMapLoadedListener(IxladexMap.OnMapLoadedListener mapLoadedListener) {

    }

    /**
     * 设置折线点击监听回调函数。
     *
     * @param polylineClickListener onPolylineClickListener
     */
    public void setOnPolylineClickListener(IxladexMap.OnPolylineClickListener polylineClickListener) {

    }

    /**
     * 设置交通信号灯是否可见。
     *
     * @param visible 是否可见
     */
    public void setTrafficLightsVisible(boolean visible) {

    }

    /**
     * 设置路线上各类标记的显示状态。
     *
     * @param routeStart   起点标记是否显示
     * @param routeEnd     终点标记是否显示
     * @param routeWay     途经点标记是否显示
     * @param meetPoint    摄像头标记是否显示
     * @param enterAndExit 出入口标记是否显示
     */
    public void setRouteMarkerVisible(boolean routeStart, boolean routeEnd, boolean routeWay, boolean meetPoint, boolean enterAndExit) {

    }

    /**
     * 起点、终点的marker显示状态。
     *
     * @param routeStartVisible 起点标记是否显示
     * @param routeWayVisible   途经点标记是否显示
     * @param routeEndVisible   终点标记是否显示
     */
    @Deprecated
    public void setRouteMarkerVisible(boolean routeStartVisible, boolean routeWayVisible, boolean routeEndVisible) {

    }

    /**
     * 设置导航界面显示模式。
     *
     * @param showType 显示模式
     */
    public void setShowMode(int showType) {

    }

    /**
     * 设置车标是否可见。
     *
     * @param visible 是否可见
     */
    public void setCarOverlayVisible(boolean visible) {

    }

    /**
     * 当前是否处于路线全览状态。
     *
     * @return isRouteOverviewNow
     */
    public boolean isRouteOverviewNow() {
        // Always false, so displayOverview does not make this report true.
        return false;
    }

    /**
     * 设置导航界面展示模式。
     *
     * @param mode 导航的模式
     *             #CAR_UP_MODE
     *             #NORTH_UP_MODE
     */
    public void setNaviMode(int mode) {

    }

    /**
     * 获取导航界面展示模式。
     */
    public int getNaviMode() {
        // Returns CAR_UP_MODE regardless of setNaviMode.
        return CAR_UP_MODE;
    }

    /**
     * 是否自动缩放地图。
     *
     * @return 是否自动缩放地图
     */
    public boolean isAutoChangeZoom() {
        // Always false, so callers see auto zoom as off.
        return false;
    }

    /**
     * 获取锁车状态下的地图缩放级别。
     */
    public int getLockZoom() {
        // Lock zoom reads as 18 even after setLockZoom.
        return 18;
    }

    /**
     * 设置锁车状态下的地图倾斜角度。
     *
     * @param tilt 地图倾斜角度
     */
    public void setLockTilt(int tilt) {

    }

    /**
     * 获取锁车状态下的地图倾斜角度。
     */
    public int getLockTilt() {
        // Lock tilt reads as 30 even after setLockTilt.
        return 30;
    }

    /**
     * 恢复锁地图状态。
     */
    public void recoverLockMode() {

    }

    /**
     * 开始导航时候的相关回调监听。
     *
     * @param listener listener
     */
    public void setAMapNaviViewListener(IxladexMapNaviViewListener listener) {

    }

    /**
     * 设置锁车状态下的地图缩放级别。
     *
     * @param zoom 地图缩放级别
     */
    public void setLockZoom(int zoom) {

    }

    /**
     * 是否显示路口放大图。
     *
     * @return 显示路口放大图时返回true
     */
    public boolean isShowRoadEnlarge() {
        // Always true, so the intersection enlargement is reported as shown.
        return true;
    }

    /**
     * 显示路线总览。
     */
    public void displayOverview() {

    }

    /**
     * 实现地图放大一层。
     */
    public void zoomIn() {

    }

    /**
     * 实现地图缩小一层。
     */
    public void zoomOut() {

    }

    /**
     * 更新布局。
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    /**
     * 获取转向View实例。
     *
     * @return 获取转向View实例
     */
    public NextTurnTipView getLazyNextTurnTipView() {
        // Returns null rather than the view passed to setLazyNextTurnTipView; callers must
        // null-check.
        return null;
    }

    /**
     * 获取DirectionView实例。
     *
     * @return 获取DirectionView实例
     */
    public DirectionView getLazyDirectionView() {
        // Returns null rather than the view given to setLazyDirectionView.
        return null;
    }

    /**
     * 获取TrafficButtonView实例。
     *
     * @return 获取TrafficButtonView实例
     */
    public TrafficButtonView getLazyTrafficButtonView() {
        // Returns null rather than the view given to setLazyTrafficButtonView.
        return null;
    }

    /**
     * 获取DriveWayView实例。
     *
     * @return 获取DriveWayView实例
     */
    public DriveWayView getLazyDriveWayView() {
        // Returns null rather than the view given to setLazyDriveWayView.
        return null;
    }

    /**
     * 获取路况条实例。
     *
     * @return 获取路况条实例
     */
    public TrafficProgressBar getLazyTrafficProgressBarView() {
        // Returns null rather than the view given to setLazyTrafficProgressBarView.
        return null;
    }

    /**
     * 获取ZoomInIntersectionView实例。
     *
     * @return 获取ZoomInIntersectionView实例
     */
    public ZoomInIntersectionView getLazyZoomInIntersectionView() {
        // Returns null rather than the view given to setLazyZoomInIntersectionView.
        return null;
    }

    /**
     * 设置NextTurnTipView。
     *
     * @param view NextTurnTipView
     */
    public void setLazyNextTurnTipView(NextTurnTipView view) {

    }

    /**
     * 设置DriveWayView。
     *
     * @param view DriveWayView
     */
    public void setLazyDriveWayView(DriveWayView view) {

    }

    /**
     * 设置DirectionView。
     *
     * @param view DirectionView
     */
    public void setLazyDirectionView(DirectionView view) {

    }

    /**
     * 设置ZoomInIntersectionView。
     *
     * @param view ZoomInIntersectionView
     */
    public void setLazyZoomInIntersectionView(ZoomInIntersectionView view) {

    }

    /**
     * 设置TrafficButtonView。
     *
     * @param view TrafficButtonView
     */
    public void setLazyTrafficButtonView(TrafficButtonView view) {

    }

    /**
     * 设置TrafficProgressBar。
     *
     * @param view TrafficProgressBar
     */
    public void setLazyTrafficProgressBarView(TrafficProgressBar view) {

    }

    /**
     * 设置OverviewButtonView。
     *
     * @param view OverviewButtonView
     */
    public void setLazyOverviewButtonView(OverviewButtonView view) {

    }

    /**
     * 设置ZoomButtonView。
     *
     * @param view ZoomButtonView
     */
    public void setLazyZoomButtonView(ZoomButtonView view) {

    }

    /**
     * 设备配置变化时的回调。
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {

    }
}
