/*
 * A lazily created singleton holds the navigation parameters, the info callback and a reference to
 * the route activity currently on screen. The activity reports itself through
 * onRouteActivityCreated and later onRouteActivityDestroyed. Between those calls,
 * exitRouteActivity and the marker methods forward to it; outside that window they do nothing. The
 * configuration getters all read mParams, which starts as a default LanggemapNaviParams and is
 * replaced by a fresh default when the activity is destroyed, so they always have an object to
 * read.
 */
package com.ixladex.api.navi;

import android.content.Context;

public class LanggemapNaviPage {

    public static final String TAG = "AmapNaviPage";

    /**
     * Declared volatile so a write to the instance is visible to threads that read the field.
     */
    private static volatile LanggemapNaviPage mInstance;
    private INaviInfoCallback mCallback;
    private LanggemapRouteActivity mRouteActivity;
    private LanggemapNaviParams mParams = new LanggemapNaviParams();

    /**
     * The method is synchronized, so two threads making the first call together still create only
     * one instance. Every later call returns that same object.
     */
    public static synchronized LanggemapNaviPage getInstance() {
        if (mInstance == null) {
            mInstance = new LanggemapNaviPage();
        }
        return mInstance;
    }

    public static synchronized void destroy() {

    }

    /**
     * 获取导航信息回调
     * @return INaviInfoCallback
     */
    public INaviInfoCallback getCallback() {
        // This can return null. It is null when no callback was given, and it is cleared when the
        // route activity is destroyed.
        return mCallback;
    }

    /**
     * 启动导航页面
     * @param context 当前上下文的activity
     * @param params 导航的参数， LanggemapNaviParams 的实例
     * @param callback 导航信息回调，当不需要获取导航信息时，可为null
     */
    public void showRouteActivity(Context context, LanggemapNaviParams params, INaviInfoCallback callback) {

    }

    /**
     * 启动导航页面
     * @param context 当前上下文的activity
     * @param params 导航的参数， LanggemapNaviParams 的实例
     * @param callback 导航信息回调，当不需要获取导航信息时，可为null
     * @param routeActivityClass 集成导航功能的自定义RouterActivity的class
     */
    public void showRouteActivity(Context context, LanggemapNaviParams params,
                                  INaviInfoCallback callback,
                                  Class<? extends LanggemapRouteActivity> routeActivityClass) {

    }

    /**
     * 当启动导航的Activity被创建时，会通过此方法发送通知
     * @param activity 被创建的{@link LanggemapRouteActivity}
     */
    //发送LanggemapRouteActivity创建的通知
    public void onRouteActivityCreated(LanggemapRouteActivity activity) {
        // This keeps only the latest activity. A second call replaces the earlier reference
        // without finishing that activity.
        this.mRouteActivity = activity;
    }

    /**
     * 当启动导航的Activity被销毁时，会通过此方法发送通知
     */
    public void onRouteActivityDestroyed() {
        // All three fields are reset together. A later page then starts from defaults, and the
        // singleton no longer holds the finished activity.
        mRouteActivity = null;
        mCallback = null;
        mParams = new LanggemapNaviParams();
    }

    /**
     * 退出导航的Activity，请调用此方法，不要自己实现
     */
    public void exitRouteActivity() {
        // The field is copied into a local first, so the null check and the call use the same
        // reference even if the field is cleared in between.
        LanggemapRouteActivity activity = this.mRouteActivity;
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 如果想要在导航页面地图上添加覆盖物，可以调用此方法添加
     * @param options 覆盖物的参数实例
     */
    public void addMarker(IxladexMapNaviMarkerOptions options) {
        // With no activity attached, the marker request is dropped rather than kept for later.
        // updateMarker and removeMarker behave the same way.
        LanggemapRouteActivity activity = this.mRouteActivity;
        if (activity != null) {
            activity.addPositionMarker(options);
        }
    }

    /**
     * 如果已经添加了覆盖物，更新覆盖物的信息，调用此方法
     * @param options 覆盖物的新参数实例
     */
    public void updateMarker(IxladexMapNaviMarkerOptions options) {
        LanggemapRouteActivity activity = this.mRouteActivity;
        if (activity != null) {
            activity.updateMarkerPosition(options);
        }
    }

    /**
     * 如果已经添加了覆盖物，移除覆盖物，调用此方法
     * @param options 覆盖物的参数实例
     */
    public void removeMarker(IxladexMapNaviMarkerOptions options) {
        LanggemapRouteActivity activity = this.mRouteActivity;
        if (activity != null) {
            activity.removePositionMarker(options);
        }
    }

    /**
     * 根据导航参数判断是否应该显示RouteStrategyPreferenceView
     * @return boolean
     */
    public boolean isShowRouteStrategyPreferenceView() {
        return mParams.isShowRouteStrategyPreferenceView();
    }
    /**
     * 获取路况图层是否显示
     */
    public boolean isTrafficEnable() {
        return mParams.isTrafficEnabled();
    }

    /**
     * 获取背景地图是否显示
     */
    public boolean isDrawBackUpOverlay() {
        return mParams.isDrawBackUpOverlay();
    }

    /**
     * 获取进入页面时是否需要计算路线
     */
    public boolean needCalculateRoute() {
        return mParams.isNeedCalculateRouteWhenPresent();
    }

    /**
     * 获取退出导航时是否需要销毁导航管理实例
     */
    public boolean needDestroyManagerOnExit() {
        return mParams.isNeedDestroyDriveManagerInstanceWhenNaviExit();
    }

    /**
     * 是否显示语音助手
     */
    public boolean showVoiceAssistEnable() {
        return mParams.showVoiceAssistEnable();
    }

    /**
     * 退出时是否显示弹窗
     */
    public boolean showExitNaviDialog() {
        return mParams.isShowExitNaviDialog();
    }

    /**
     * 当前是否是导航页面
     */
    public boolean isNaviPage() {
        // This is true only when the page type in the current parameters is NAVI. Any other type
        // returns false.
        return mParams.getPageType() == LanggemapPageType.NAVI;
    }

    /**
     * 获取导航策略
     */
    public int getRouteStrategy() {
        return mParams.getRouteStrategy();
    }

    /**
     * 是否显示路口大图
     */
    public boolean isShowCrossImage() {
        return mParams.isShowCrossImage();
    }

    /**
     * 获取进一步操作组件是否可见
     */
    public boolean isSecondActionVisible() {
        return mParams.isSecondActionVisible();
    }

    /**
     * 获取导航类型
     */
    public LanggemapNaviType getNaviType() {
        return mParams.getNaviType();
    }

    /**
     * 获取引擎类型
     */
    public int getEngineType() {
        return -1;
    }
}
