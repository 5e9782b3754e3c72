/*
 * Application class that starts the init service, sets up keep-alive in the main process and
 * counts started activities. It also caches app-wide settings: screen size, the day/night mode and
 * the vehicle energy type. The last two are stored through ShareStoreHelper. Getters read storage
 * only while the cached field still holds its unset value, and setters update storage and cache
 * together.
 */
package com.tallavan.map.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tallavan.map.alive.KeepAliveManager;
import com.tallavan.map.common_util.AppUtil;
import com.tallavan.map.common_util.ScreenUtils;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.LgApplication;
import com.tallavan.map.service.ServiceManager;

public class LgAutoApplication extends LgApplication {

    /**
     * Assigned at the start of onCreate, so getInstance returns null before that.
     */
    private static LgAutoApplication instance;
    private int screenWidth;
    private int screenHeight;

    /**
     * 0 marks the size as not yet measured, so only the first call asks ScreenUtils.
     */
    public int getScreenWidth() {
        if (screenWidth == 0) {
            screenWidth = ScreenUtils.getScreenWidth(this);
        }
        return screenWidth;
    }

    public int getScreenHeight() {
        if (screenHeight == 0) {
            screenHeight = ScreenUtils.getScreenHeight(this);
        }
        return screenHeight;
    }

    /**
     * 日夜间模式
     */
    public int dayNightMode;

    /**
     * 车辆能量状态  新能源为true  油车为false
     */
    public Boolean isNewEnergy = null;

    public boolean isCruiseVoice = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before ServiceManager starts, so code started from there can already use
        // getInstance.
        instance = LgAutoApplication.this;
        ServiceManager.startInitService(this);

        // onCreate runs once in every process of the app; the name check limits keep-alive setup
        // to the process named com.tallavan.map.
        if (TextUtils.equals(AppUtil.getProcessName(this), "com.tallavan.map")) {
            // 应用进程保活
            KeepAliveManager.getInstance().keepAliveInit(this);
        }

        // Only start and stop are counted, so activityCount is the number of activities now
        // between onStart and onStop.
        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount ++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount --;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }



    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static LgAutoApplication getInstance() {
        return instance;
    }

    /**
     * 白天夜间模式
     */
    public int getDayNightMode() {
        // 0 doubles as "not loaded", so a stored mode of 0 is read from storage again on every
        // call.
        if (dayNightMode == 0) {
            dayNightMode = ShareStoreHelper.getInt(this, "MODE_DAY_NIGHT");
        }
        return dayNightMode;
    }

    public void setDayNightMode(int mode) {
        ShareStoreHelper.putInt(this, "MODE_DAY_NIGHT", mode);
        dayNightMode = mode;
    }

    /**
     * 车型
     * */
    public boolean isNewEnergy() {
        // null means not loaded yet; a missing key reads as false, and that value is then cached.
        if (isNewEnergy == null) {
            isNewEnergy = ShareStoreHelper.getBoolean(this, "NEW_ENERGY_TYPE_KEY", false);
        }
        return isNewEnergy;
    }

    public void setNewEnergy(boolean newEnergy) {
        // Storage is written on the first set or when the value changes, e.g. setting true twice
        // in a row writes once.
        if (isNewEnergy == null || isNewEnergy != newEnergy) ShareStoreHelper.putBoolean(this, "NEW_ENERGY_TYPE_KEY", newEnergy);
        isNewEnergy = newEnergy;
    }

    private int activityCount = 0;

    public int getActivityCount() {
        return activityCount;
    }
}
