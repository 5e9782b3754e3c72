/*
 * Opens a full-screen, translucent activity with no title. It reads the navigation bundle passed
 * in its Intent under POI_DATA, gives default labels to unnamed start and end points, and marks
 * the bundle with a source value of 4. Each lifecycle override wraps the super call in a catch of
 * Throwable and prints the stack trace instead of letting the failure propagate. A restored
 * instance finishes itself at once, and closeScr finishes the activity when backScr reports that
 * it did not handle the return.
 */
package com.ixladex.api.navi;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.ixladex.api.navi.model.IxladexMapCarInfo;
import com.ixladex.api.navi.model.NaviPoi;

public class LanggemapRouteActivity extends CheckPermissionsActivity {
    public static final String POI_DATA = "data";
    /**
     * 终点参数的key
     */
    public static final String POI_END = "end_poi";
    /**
     * 起点参数的key
     */
    public static final String POI_START = "start_poi";
    /**
     * 途经点参数的key
     */
    public static final String POI_WAYS = "ways";
    /**
     * 主题id参数的key
     */
    public static final String THEME_ID = "themeId";
    /**
     * 界面样式参数的key
     */
    public static final String THEME_DATA = "theme";
    /**
     * 自车相关参数的key
     */
    public static final String CAR_INFO = "car_info";

    /**
     * 默认的屏幕旋转
     */
    public static final int DEFAULT_ORIENTATION = 999;

    /**
     * 页面栈长度上限
     */
    public static final int PAGE_STACK_LENGTH = 32;


    private int pageStackLength = 0;
    /**
     * 页面栈栈顶位置，初始为-1。
     */
    private int pageStackTop = -1;

    /**
     * 保存当前页面的屏幕旋转状态。
     */
    public int orientation = DEFAULT_ORIENTATION;

    /**
     * 是否是静音模式（默认播放语音，true为不播放语音）
     */
    public static boolean isMuteMode = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the Intent has no bundle under POI_DATA, bundle is null and the getParcelable call
        // throws. The catch below prints the error, initPoi and the source stamp are skipped, and
        // the activity stays open; an earlier throw leaves orientation at DEFAULT_ORIENTATION.
        try {
            // requestWindowFeature需要在setContentView之前调用
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // For full screen
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // For transparent background
            getWindow().setFormat(PixelFormat.TRANSLUCENT);

            // 保存屏幕旋转状态
            orientation = getRequestedOrientation();

            Intent intent = getIntent();
            Bundle bundle = intent.getBundleExtra(POI_DATA);
            IxladexMapCarInfo carInfo = bundle.getParcelable(CAR_INFO);
            // 处理下起点终点名字，保证要么不显示，显示后一定有终点或者起点字样
            initPoi(bundle);

            // 覆盖或新增来源参数
            bundle.putInt("from", 4);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void initPoi(Bundle bundle) {
        // Both points come from the bundle keys POI_START and POI_END, and either may be absent,
        // giving null.
        NaviPoi start = bundle.getParcelable(POI_START);
        NaviPoi end = bundle.getParcelable(POI_END);
        // A name is replaced only when it is null or empty, so an existing label is kept; an
        // unnamed start becomes 起点 and an unnamed end becomes 终点.
        if (start != null) {
            if (TextUtils.isEmpty(start.getName()))
                start.setName("起点");
        }
        if (end != null) {
            if (TextUtils.isEmpty(end.getName()))
                end.setName("终点");
        }
    }


    @Override
    protected void onSaveInstanceState(final Bundle outState) {

        try {
            // Wrapped like the other lifecycle calls, so a failure while saving state is printed
            // instead of crashing.
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        // Finishing right after restore makes a recreated instance close rather than resume with
        // its restored state.
        finish();
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Same as closeScr(Bundle) with a null result bundle.
     */
    public void closeScr() {
        try {
            // finish runs only when backScr returns false, meaning no earlier screen handled the
            // return.
            if (!backScr(null))
                finish();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void closeScr(Bundle out) {
        try {
            if (!backScr(out))
                finish();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 处理切换新界面返回时的逻辑
     */
    private boolean backScr(Bundle out) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 更新Marker位置
     */
    public void updateMarkerPosition(IxladexMapNaviMarkerOptions options) {
    }

    /**
     * 添加Marker
     */
    public void addPositionMarker(IxladexMapNaviMarkerOptions options) {
    }

    /**
     * 删除Marker
     */
    public void removePositionMarker(IxladexMapNaviMarkerOptions options) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
