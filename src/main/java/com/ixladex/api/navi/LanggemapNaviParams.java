/*
 * Collects the options for a navigation request in one mutable object: start, optional way points
 * and end, each wrapped as a NaviPoi, plus travel type, first page, theme, route strategy, car
 * info, an optional Bundle and many display switches. Constructors set the points and the travel
 * type, and setters change everything else. Most setters return this, so calls can be chained.
 * Getters return the stored values as they are, so a caller sees later changes made through the
 * same instance.
 */
package com.ixladex.api.navi;

import android.content.Context;
import android.os.Bundle;

import com.ixladex.api.maps.model.Poi;
import com.ixladex.api.navi.model.IxladexMapCarInfo;
import com.ixladex.api.navi.model.NaviPoi;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts with a default, so an instance built with the no-argument constructor has
 * null start, end, way points and car info but usable enum and boolean values.
 */
public class LanggemapNaviParams {
    public LanggemapNaviParams() {
    }

    /**
     * Sets only the end; start and wayPoints stay null, so getStart and getWays return null for
     * this form.
     */
    public LanggemapNaviParams(Poi end) {
        this.end = new NaviPoi(end);
    }

    /**
     * Wraps each argument Poi in its own NaviPoi and keeps the way point order of wayList; a Poi
     * that appears twice gives two entries.
     */
    public LanggemapNaviParams(Poi start, List<Poi> wayList, Poi end,
                               LanggemapNaviType type) {
        this.start = new NaviPoi(start);
        // A null wayList leaves wayPoints null, which getWays treats as no way points; an empty
        // list instead gives an empty, non-null list, and two Poi give a two-element list.
        if (wayList != null) {
            wayPoints = new ArrayList<>();
            for (Poi poi : wayList) {
                wayPoints.add(new NaviPoi(poi));
            }
        }
        this.end = new NaviPoi(end);
        // The travel type is set only here, since no setter changes mType; a null type is stored
        // as given and replaces the DRIVER default.
        mType = type;
    }

    /**
     * This overload stores start, wayList, end and type as the four-argument constructor does,
     * and also stores the page type.
     */
    public LanggemapNaviParams(Poi start, List<Poi> wayList, Poi end,
                               LanggemapNaviType type, LanggemapPageType mPageType) {
        this(start, wayList, end, type);
        // Runs after the delegated constructor, so it replaces the ROUTE default; the parameter
        // has the field's name, so this. is needed to reach the field.
        this.mPageType = mPageType;
    }

    public boolean isDrawBackUpOverlay() {
        return isDrawBackUpOverlay;
    }

    /**
     * Returns void, so unlike most setters here it cannot be chained.
     */
    public void setDrawBackUpOverlay(boolean drawBackUpOverlay) {
        isDrawBackUpOverlay = drawBackUpOverlay;
    }

    private IxladexMapCarInfo carInfo;
    private NaviPoi         end;                // 终点
    private List<NaviPoi>   wayPoints;         // 途经点
    private NaviPoi         start;              // 起点
    /**
     * Read back through getNaviType; it is separate from mNaviType below, which setNaviMode and
     * getNaviMode use.
     */
    private LanggemapNaviType      mType     = LanggemapNaviType.DRIVER;
    private LanggemapPageType      mPageType = LanggemapPageType.ROUTE;
    /**
     * Integer mode stored by setNaviMode and returned by getNaviMode; it starts at 1 and is never
     * checked against a range.
     */
    private int             mNaviType = 1;
    private LanggemapNaviTheme     mTheme    = LanggemapNaviTheme.BLUE;
    /**
     * Starts at -1 and keeps that value until setRouteStrategy stores another; no range check is
     * applied.
     */
    private int             mRouteStrategy  = -1;
    // 放大图（路口交通信息图），默认是会展示的。
    private boolean         showCrossImage = true;
    // 路线偏好选择是否展示，默认是展示的。
    private boolean         showRouteStrategyPreferenceView = true;
    // 实时路况，默认不开启。
    private boolean         isTrafficEnabled  = false;
    // 进入导航界面的时是否需要重新刷新路线信息，默认需要。
    private boolean         isNeedCalculateRouteWhenPresent = true;
    // 导航结束时，是否需要destroy DriveManagerInstance。默认需要
    private boolean         isNeedDestroyDriveManagerInstanceWhenNaviExit = true;
    // 退出导航页面时是否弹窗询问，默认需要
    private boolean         isShowExitNaviDialog = true;
    // 是否使用内部的TTS
    private boolean         isUseInnerVoice = true;

    private boolean         isMultipleRouteNaviMode = true;
    /**
     * Returned by isDrawBackUpOverlay and changed by setDrawBackUpOverlay; true by default.
     */
    private boolean         isDrawBackUpOverlay = true;

    /**
     * Held by reference: getBundle returns the same Bundle that setBundle received, or null if
     * none was set.
     */
    private Bundle          bundle;

    /**
     * Plain integer passed through setRequestCode and getRequestCode; 0 until set.
     */
    private int requestCode = 0;

    // 是否开启第二个action，默认不开启
    private boolean              isSecondAction          = false;
    // 是否始终显示语音小助手的运行状态开关，默认不显示
    private boolean              isShowVoiceAssistEnable = false;

    public boolean isSecondActionVisible() {
        return isSecondAction;
    }

    /**
     * The accessors say SecondActionVisible while the field is isSecondAction; both reach the same
     * flag.
     */
    public LanggemapNaviParams setSecondActionVisible(boolean secondAction) {
        isSecondAction = secondAction;
        return this;
    }

    public boolean isMultipleRouteNaviMode() {
        return isMultipleRouteNaviMode;
    }

    public LanggemapNaviParams setMultipleRouteNaviMode(boolean multipleRouteNaviMode) {
        isMultipleRouteNaviMode = multipleRouteNaviMode;
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public LanggemapNaviParams setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public LanggemapNaviParams setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public boolean showVoiceAssistEnable() {
        return isShowVoiceAssistEnable;
    }

    /**
     * Writes the flag that showVoiceAssistEnable reads, despite the different name.
     */
    public LanggemapNaviParams setShowVoiceSetings(boolean showVoiceAssistEnable) {
        isShowVoiceAssistEnable = showVoiceAssistEnable;
        return this;
    }

    /**
     * 获取导航的终点信息
     * @return 终点信息
     * @see NaviPoi
     */
    public NaviPoi getEnd() {
        return end;
    }

    public LanggemapNaviType getNaviType() {
        return mType;
    }

    public LanggemapPageType getPageType() {
        return mPageType;
    }

    /**
     * 设置导航模式
     * @param type 导航模式。
     */
    public LanggemapNaviParams setNaviMode(int type) {
        // Stores any int without validation; it does not affect mType or getNaviType.
        mNaviType = type;
        return this;
    }

    /**
     * 获取导航形式
     * @return mNaviType
     */
    public int getNaviMode() {
        return mNaviType;
    }

    /**
     * 获取导航的起点信息
     * @return 起点信息
     * @see NaviPoi
     */
    public NaviPoi getStart() {
        return start;
    }

    /**
     * 获取导航的途经点信息，为null代表没有添加途经点。
     * @return 途经点List信息
     * @see NaviPoi
     */
    public List<NaviPoi> getWays() {
        // Returns the stored list itself, so changes a caller makes to it are seen by every later
        // call.
        return wayPoints;
    }

    /**
     * 获取导航页面主题样式
     * @return 主题样式
     */
    public LanggemapNaviTheme getTheme() {
        return mTheme;
    }

    /**
     * 设置导航页面主题样式，可以选择蓝色、白色和黑色3种样式。
     * @param theme 导航页面的主题样式
     */
    public LanggemapNaviParams setTheme(LanggemapNaviTheme theme) {
        // A null theme is stored as given and replaces the BLUE default.
        this.mTheme = theme;
        return this;
    }

    /**
     * 是否需要每次进入导航界面时重新计算路线
     * @return 是否需要重新计算路线
     */
    public boolean isNeedCalculateRouteWhenPresent() {
        return isNeedCalculateRouteWhenPresent;
    }

    /**
     * 设置是否需要每次进入导航界面时调用计算路线接口，默认需要
     * @param need 是否需要每次重新刷新路线信息
     */
    public LanggemapNaviParams setNeedCalculateRouteWhenPresent(boolean need) {
        this.isNeedCalculateRouteWhenPresent = need;
        return this;
    }

    /**
     * 导航结束时是否销毁DriveManager单例对象
     * @return 是否需要销毁单例对象
     */
    public boolean isNeedDestroyDriveManagerInstanceWhenNaviExit() {
        return isNeedDestroyDriveManagerInstanceWhenNaviExit;
    }

    /**
     * 设置导航结束时，是否销毁DriveManager单例对象，默认需要
     * @param need 是否需要销毁单例对象
     */
    public LanggemapNaviParams setNeedDestroyDriveManagerInstanceWhenNaviExit(boolean need) {
        this.isNeedDestroyDriveManagerInstanceWhenNaviExit = need;
        return this;
    }

    /**
     * 获取退出导航页面时是否要弹出弹窗，默认弹出
     */
    public boolean isShowExitNaviDialog() {
        return isShowExitNaviDialog;
    }

    /**
     * 设置是否展示退出导航弹窗
     */
    public LanggemapNaviParams setShowExitNaviDialog(boolean isShowExitNaviDialog) {
        this.isShowExitNaviDialog = isShowExitNaviDialog;
        return this;
    }

    /**
     * 获取自车相关参数
     */
    public IxladexMapCarInfo getCarInfo() {
        return carInfo;
    }

    /**
     * 设置自车相关参数，包括车牌号、车型等信息。
     * @param carInfo 包含车牌、车辆类型等车辆相关信息
     */
    public LanggemapNaviParams setCarInfo(IxladexMapCarInfo carInfo) {
        // Stores the car info object by reference; the field stays null until this is called.
        this.carInfo = carInfo;
        return this;
    }

    /**
     * 设置内部TTS开关，默认开启
     */
    public LanggemapNaviParams setUseInnerVoice(boolean isUseInnerVoice) {
        this.isUseInnerVoice = isUseInnerVoice;
        return this;
    }

    /**
     * 获取内部TTS的状态
     */
    public boolean getIsUseInnerVoice() {
        return isUseInnerVoice;
    }

    /**
     * 设置广播模式（播放模式）
     * @param context 上下文信息
     * @param mode 播放模式
     */
    public LanggemapNaviParams setBroadcastMode(Context context, int mode) {
        return this;
    }

    /**
     * 获取路径规划策略
     */
    public int getRouteStrategy() {
        return this.mRouteStrategy;
    }

    /**
     * 设置路径规划策略
     * @param strategy 路径规划策略
     */
    public LanggemapNaviParams setRouteStrategy(int strategy) {
        // Any int is accepted, including the default -1.
        this.mRouteStrategy = strategy;
        return this;
    }

    /**
     * 设置日夜模式样式切换
     * @param context 上下文信息
     * @param mode 日夜模式切换参数
     */
    public LanggemapNaviParams setDayAndNightMode(Context context, int mode) {
        return this;
    }

    /**
     * 设置小车图标样式切换
     * @param context 上下文信息
     * @param mode 小车图标样式参数
     */
    public LanggemapNaviParams setCarDirectionMode(Context context, int mode) {
        return this;
    }

    /**
     * 设置是否开启比例尺自动调节
     * @param context 上下文信息
     * @param value 调节状态
     */
    public LanggemapNaviParams setScaleAutoChangeEnable(Context context, boolean value) {
        return this;
    }

    /**
     * 获取放大图开关
     */
    public boolean isShowCrossImage() {
        return showCrossImage;
    }

    /**
     * 设置是否展示路口放大图
     */
    public LanggemapNaviParams setShowCrossImage(boolean showCrossImage) {
        this.showCrossImage = showCrossImage;
        return this;
    }

    /**
     * 获取路线偏好选择入口是否展示
     */
    public boolean isShowRouteStrategyPreferenceView() {
        return showRouteStrategyPreferenceView;
    }

    /**
     * 设置路线偏好选择入口是否展示
     */
    public LanggemapNaviParams setShowRouteStrategyPreferenceView(boolean showRouteStrategyPreferenceView) {
        this.showRouteStrategyPreferenceView = showRouteStrategyPreferenceView;
        return this;
    }

    /**
     * 设置实时路况开关。
     */
    public LanggemapNaviParams setTrafficEnabled(boolean trafficEnabled) {
        isTrafficEnabled = trafficEnabled;
        return this;
    }

    /**
     * 获取实时路况开关
     */
    public boolean isTrafficEnabled() {
        return isTrafficEnabled;
    }
}
