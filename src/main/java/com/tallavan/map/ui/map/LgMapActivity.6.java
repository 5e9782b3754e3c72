package com.tallavan.map.ui.map;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixladex.api.maps.CameraUpdateFactory;
import com.ixladex.api.maps.IxladexMap;
import com.ixladex.api.maps.MapViewListener;
import com.ixladex.api.navi.IxladexMapNavi;
import com.ixladex.api.navi.model.IxladexMapNaviPath;
import com.ixladex.api.navi.view.NextTurnTipView;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.AntiShake;
import com.tallavan.map.common_util.ScreenUtils;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.map.AutoMapHeaderView;
import com.tallavan.map.map.LgDriveWayView;
import com.tallavan.map.map.ScaleView;
import com.tallavan.map.map.ZoomView;
import com.tallavan.map.service.ServiceManager;
import com.tallavan.map.ui.navi.TrafficProgressBar;
import com.tallavan.map.ui.widget.NaviMoreSettingPopupWindow;
import com.tallavan.map.ui.widget.TopStatusPopupWindow;
import com.tallavan.map.ui.widget.search.callback.ResponseCallBack;
import com.tallavan.map.utils.os.CountDownThreadTimer;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class LgMapActivity extends BaseActivity
        implements AutoMapHeaderView.OnMapHeaderViewClickListener, GestureDetector.OnGestureListener, MapViewListener, ResponseCallBack {

    private static final String TAG = LgMapActivity.class.getSimpleName();

    ImageView bridgeChangeIv;
    View carSpeedLayout;
    View conciseStatusLayout;
    private ConstraintSet constraintSet;
    long createTime;
    View crossLayout;
    private String currRouteLikeSelectedStr;
    private float currentZoom;
    private CountDownThreadTimer delayTimer;
    View driveWayLayout;
    LgDriveWayView driveWayView;
    TextView estimateDistanceTv;
    View estimateLayout;
    TextView estimateTimeConsumingTv;
    View exitBtn;
    private CountDownThreadTimer exitOverviewTimer;
    LinearLayout fixedLayout;
    TextView guideDistanceTv;
    View guideLayout;
    TextView guideRoadNameTv;
    NextTurnTipView guideTurnTipView;
    TextView guideUnitTv;
    TextView guideeGoTextTv;
    private boolean hasExitImmersive;
    boolean hasLoaded;
    private boolean isFixedOverview;
    private boolean isHorizontal;
    private boolean isOverView;
    private boolean isShowCross;
    private boolean isShowLaneInfo;
    private boolean isShowRadio;
    private boolean isShowTrafficBar;
    private boolean isStartCruise;
    private IxladexMap ixladexMap;
    private String lastAoiSubPath;
    private IxladexMapNavi mLgMapNavi;
    AutoMapHeaderView mMapHeaderView;
    ImageView mainRoadsChangeIv;
    Button moreBtn;
    private NaviMoreSettingPopupWindow morePopupWindow;
    ViewStub naviServiceViewStub;
    public int naviStatus;
    private CountDownThreadTimer naviTouchTimer;
    public int naviType;
    TextView nearActionRoadTv;
    View nearLineView;
    NextTurnTipView nearManeuverNv;
    TextView nearPromptTv;
    LinearLayout overviewLayout;
    TextView overviewView;
    View pauseLayout;
    TextView pauseTv;
    private TopStatusPopupWindow popupWindow;
    private int px12;
    private int px16;
    private int px20;
    private int px65;
    ViewStub radioViewStub;
    ImageView refreshRouteIv;
    private CountDownThreadTimer resumeFixedOverviewTimer;
    ConstraintLayout rootLayout;
    ScaleView scaleView;
    private int selectNaviPathId;
    private float startNaviZoom;
    View statusLayout;
    TrafficProgressBar trafficPb;
    private UpdateScaleHandler updateScaleHandler;
    private int whiteNoNightColor;
    ZoomView zoomView;
    private boolean isPauseNavi = false;
    private boolean noAction = true;
    public boolean isDay = true;
    private AntiShake antiShake = new AntiShake();

    public void moreClick() {
        // Ignores rapid repeated taps so only one popup is created.
        if (antiShake.check()) {
            return;
        }
        // In landscape the popup width is 0; in portrait it spans the screen width.
        morePopupWindow = new NaviMoreSettingPopupWindow(this, isHorizontal ? 0 : LgAutoApplication.getInstance().getScreenWidth(), 0, isDay);
        morePopupWindow.setOnItemClickListener(new NaviMoreSettingPopupWindow.OnItemClickListener() {
            @Override
            public void gotoSetting() {
                morePopupWindow.dismiss();
                // The touch timer is cancelled so it cannot resume navigation while the settings
                // screen is open.
                if (naviTouchTimer != null) {
                    naviTouchTimer.cancel();
                }
                pauseNavi();
                goToSetting();
            }
        });
        if (isHorizontal) {
            morePopupWindow.showAtLocation(mMapHeaderView, Gravity.CENTER_VERTICAL | Gravity.LEFT, ScreenUtils.dp2Px(this, 20), 0);
        } else {
            morePopupWindow.showAtLocation(mMapHeaderView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    // 恢复或暂停导航
    protected void changeStatus() {
        if (antiShake.check()) {
            return;
        }
        // Pause and resume are only toggled when naviStatus is 3; in any other status the button
        // does nothing.
        if (naviStatus == 3) {
            if (isPauseNavi) {
                resumeNavi(true);
            } else {
                // Leaving immersive state is recorded before pausing so the later resume can
                // restore it.
                hasExitImmersive = ixladexMap.exitImmersiveState();
                pauseNavi();
            }
        }
    }

    // 导航路况总览
    protected void overViewMap() {
        // This method toggles: the first call enters overview, the next one leaves it and restores
        // the navigation layout.
        if (!isOverView) {
            isOverView = true;
            overviewView.setText(R.string.text_exit_overview);
            fixedLayout.setVisibility(View.VISIBLE);
            if (!isPauseNavi) {
                pauseLayout.setVisibility(View.GONE);
            }
            // Overview shrinks the guide and estimate panels to 30% width and hides secondary
            // text; leaving restores 40% width and the larger text sizes.
            hasExitImmersive = ixladexMap.exitImmersiveState();
            // 总览模式把UI调整下
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
            constraintSet.connect(guideLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(guideLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ScreenUtils.dp2Px(this, 12));
            constraintSet.constrainPercentWidth(guideLayout.getId(), 0.3f);

            constraintSet.connect(estimateLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(estimateLayout.getId(), ConstraintSet.TOP, guideLayout.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.constrainPercentWidth(estimateLayout.getId(), 0.3f);
            constraintSet.applyTo(rootLayout);

            guideDistanceTv.setTextSize(24);
            guideUnitTv.setTextSize(14);
            estimateTimeConsumingTv.setVisibility(View.GONE);
            estimateDistanceTv.setVisibility(View.GONE);
            guideeGoTextTv.setVisibility(View.GONE);
            guideRoadNameTv.setVisibility(View.GONE);
            nearLineView.setVisibility(View.GONE);
            nearPromptTv.setVisibility(View.GONE);
            nearManeuverNv.setVisibility(View.GONE);
            nearActionRoadTv.setVisibility(View.GONE);
            RelativeLayout.LayoutParams tlp = (RelativeLayout.LayoutParams) guideTurnTipView.getLayoutParams();
            tlp.width = tlp.height = ScreenUtils.dp2Px(this, 26);
            guideTurnTipView.setLayoutParams(tlp);

            // The car anchor is centred so the whole route fits; on exit it returns to 0.7/0.66 in
            // landscape or 0.5/0.75 in portrait.
            ixladexMap.setAnchor(0.5f, 0.5f);
            HashMap<Integer, IxladexMapNaviPath> naviPathHashMap = mLgMapNavi.getNaviPaths();
            // The path map is keyed by path id, so size() > selectNaviPathId assumes ids run
            // 0..size-1; with ids {0,1} and selectNaviPathId 1 the selected path is shown, with
            // selectNaviPathId 2 it falls back to key 0.
            if (naviPathHashMap != null && naviPathHashMap.size() > 0) {
                if (naviPathHashMap.size() > selectNaviPathId) {
                    IxladexMapNaviPath path = naviPathHashMap.get(selectNaviPathId);
                    // 计算路线展示
                    showPathOverview(path);
                } else {
                    IxladexMapNaviPath path = naviPathHashMap.get(0);
                    // 计算路线展示
                    showPathOverview(path);
                }
            }
            // 启动退出总览模式计时器
            exitOverviewTimer.cancel();
            exitOverviewTimer.start();
        } else {
            isOverView = false;
            ixladexMap.setAnchor(isHorizontal ? 0.7F : 0.5F, isHorizontal ? 0.66F : 0.75F);
            enterImmersiveState();
            if (ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", false)) {
                setCarUpModeAndRotate(true);
            }
            pauseLayout.setVisibility(View.VISIBLE);
            // 退出总览模式把UI调整回原来的方式
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
            constraintSet.connect(guideLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(guideLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ScreenUtils.dp2Px(this, 12));
            constraintSet.constrainPercentWidth(guideLayout.getId(), 0.4f);
            constraintSet.connect(estimateLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(estimateLayout.getId(), ConstraintSet.TOP, guideLayout.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.constrainPercentWidth(estimateLayout.getId(), 0.4f);
            guideDistanceTv.setTextSize(36);
            guideUnitTv.setTextSize(24);
            // The detailed estimate and road texts come back only when no AOI sub path is showing.
            if (TextUtils.isEmpty(lastAoiSubPath)) {
                estimateTimeConsumingTv.setVisibility(View.VISIBLE);
                estimateDistanceTv.setVisibility(View.VISIBLE);
                guideeGoTextTv.setVisibility(View.VISIBLE);
                guideRoadNameTv.setVisibility(View.VISIBLE);
            }
            RelativeLayout.LayoutParams tlp = (RelativeLayout.LayoutParams) guideTurnTipView.getLayoutParams();
            tlp.width = tlp.height = ScreenUtils.dp2Px(this, 50);
            guideTurnTipView.setLayoutParams(tlp);
            constraintSet.applyTo(rootLayout);
            // 业务恢复
            overviewView.setText(R.string.text_overview);
            fixedLayout.setVisibility(View.GONE);
            // Restores the zoom level saved when navigation started, not the zoom used in
            // overview.
            ixladexMap.moveCamera(CameraUpdateFactory.zoomTo(startNaviZoom));
            if (updateScaleHandler != null) {
                // The scale is refreshed after 500 ms, once the camera move has had time to take
                // effect.
                updateScaleHandler.sendEmptyMessageDelayed(1, 500);
            }
            zoomView.setZoomOutEnabled(true);
            zoomView.setZoomInEnabled(true);
            exitOverviewTimer.cancel();
            isFixedOverview = false;
            isPauseNavi = false;
            gotoOrResumeNaviUiSet();
            // 停掉定时器，不自动退出
            resumeFixedOverviewTimer.cancel();
            if (naviTouchTimer != null) {
                naviTouchTimer.cancel();
            }
            if (isShowLaneInfo) {
                driveWayView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pins the overview: the exit timer is cancelled so it stays until the user leaves it.
     */
    protected void fixedViewMap() {
        isFixedOverview = true;
        fixedLayout.setVisibility(View.GONE);
        exitOverviewTimer.cancel();
        if (mLgMapNavi != null) {
            HashMap<Integer, IxladexMapNaviPath> naviPathHashMap = mLgMapNavi.getNaviPaths();
            if (naviPathHashMap != null && naviPathHashMap.size() > 0) {
                if (naviPathHashMap.size() > selectNaviPathId) {
                    IxladexMapNaviPath path = naviPathHashMap.get(selectNaviPathId);
                    showPathOverview(path);
                } else {
                    IxladexMapNaviPath path = naviPathHashMap.get(0);
                    showPathOverview(path);
                }
            }
        }
    }

    private void updateScale() {
        scaleView.setScaleText(getScaleText());
        scaleView.setVisibility(View.VISIBLE);
        // The zoom is truncated to whole levels before comparison, so 16.9 counts as 16 against
        // the max and min limits.
        float count = (int) ixladexMap.getCameraPosition().zoom;
        // Only one button is disabled at a limit; the other is left as it was, so the caller is
        // expected to have enabled it already.
        if (count >= ixladexMap.getMaxZoomLevel()) {
            zoomView.setZoomInEnabled(false);
        } else if (count <= ixladexMap.getMinZoomLevel()) {
            zoomView.setZoomOutEnabled(false);
        } else {
            zoomView.setZoomOutEnabled(true);
            zoomView.setZoomInEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume......time:" + (System.currentTimeMillis() - createTime));
        /**
         * 导航态下取消锁屏
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Settings are re-read on every resume so changes made in the settings screen apply on
        // return.
        isShowTrafficBar = ShareStoreHelper.getBoolean(this, "TRAFFIC_BAR_KEY", true);
        isShowRadio = ShareStoreHelper.getBoolean(this, "RADIO_BTN_KEY");
        if (isShowRadio) {
            radioViewStub.setVisibility(View.VISIBLE);
            initRadioViewStub();
        } else {
            radioViewStub.setVisibility(View.GONE);
        }
        // Location service is started on each resume; the screen-on flag added above is cleared
        // again in onPause.
        ServiceManager.startLocationService(this);
        if (isStartCruise) {
            if (mLgMapNavi != null) {
                mLgMapNavi.enableTTS(LgAutoApplication.getInstance().isCruiseVoice);
            }
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause....");
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only landscape counts as horizontal; square and undefined orientations are treated as
        // portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isHorizontal = true;
        } else {
            isHorizontal = false;
        }
        super.onConfigurationChanged(newConfig);
    }

    public void zoomOut() {
        // Checked before moving so zoomOut never goes below the minimum; the second check re-reads
        // the camera after the move to disable the button once the limit is reached.
        if (ixladexMap.getCameraPosition().zoom > ixladexMap.getMinZoomLevel()) {
            ixladexMap.moveCamera(CameraUpdateFactory.zoomOut());
            zoomView.setZoomInEnabled(true);
        }
        if (ixladexMap.getCameraPosition().zoom <= ixladexMap.getMinZoomLevel()) {
            zoomView.setZoomOutEnabled(false);
        }
        noAction = false;
        updateScale();
        if (isStartCruise) {
            if (mLgMapNavi != null) {
                // Any manual zoom during cruise turns off dynamic level so the map does not
                // override the user's choice.
                mLgMapNavi.openDynamicLevel(false, 1);
            }
        }

    }

    public void zoomIn() {
        // Mirror of zoomOut: move only below the maximum, then disable zoom-in once the camera
        // reaches it.
        if (ixladexMap.getCameraPosition().zoom < ixladexMap.getMaxZoomLevel()) {
            ixladexMap.moveCamera(CameraUpdateFactory.zoomIn());
            zoomView.setZoomOutEnabled(true);
        }
        if (ixladexMap.getCameraPosition().zoom >= ixladexMap.getMaxZoomLevel()) {
            zoomView.setZoomInEnabled(false);
        }
        noAction = false;
        updateScale();
        if (isStartCruise) {
            if (mLgMapNavi != null) {
                mLgMapNavi.openDynamicLevel(false, 1);
            }
        }
    }

    /**
     * Any touch on the map leaves immersive state and pauses navigation, or stops cruise when not
     * navigating.
     */
    private void mapTouch() {
        Log.e(TAG, "touch");
        noAction = false;
        hasExitImmersive = ixladexMap.exitImmersiveState();
        if (naviStatus == 3) {
            pauseNavi();
        } else {
            stopCruise();
        }
        if (delayTimer != null) {
            delayTimer.cancel();
        }
    }

    private void pauseNavi() {
        if (crossLayout != null && crossLayout.getVisibility() == View.VISIBLE) {
            hideCrossLayout();
        }
        String text = "继续导航";
        pauseTv.setText(text);
        pauseTv.setTextColor(whiteNoNightColor);
        pauseTv.setBackgroundResource(R.drawable.bg_blue_10_corners);
        pauseLayout.setVisibility(View.VISIBLE);
        exitBtn.setVisibility(View.VISIBLE);
        moreBtn.setVisibility(View.VISIBLE);
        // The refresh-route button is shown only when naviType is 1.
        refreshRouteIv.setVisibility(naviType == 1 ? View.VISIBLE : View.GONE);
        updateScale();
        updateSpvStatus(0, px65);
        conciseStatusLayout.setVisibility(View.INVISIBLE);
        showNaviStatusBarVisibility(View.VISIBLE);
        driveWayView.setVisibility(View.GONE);
        carSpeedLayout.setVisibility(View.GONE);
        showNaviInterSpeedVisibility(View.GONE);
        trafficPb.setVisibility(View.INVISIBLE);
        naviServiceViewStub.setVisibility(View.GONE);
        mainRoadsChangeIv.setVisibility(View.GONE);
        bridgeChangeIv.setVisibility(View.GONE);
        // 暂停的时候记录下被暂停时的缩放的级别
        currentZoom = isPauseNavi ? currentZoom : ixladexMap.getCameraPosition().zoom;
        currRouteLikeSelectedStr = ShareStoreHelper.getString(this, "ROUTE_LIKE_SELECTED");
        // Set last, so the isPauseNavi check above still sees the state from before this call.
        isPauseNavi = true;
    }
    private void resumeNavi() {
        resumeNavi(false);
    }
    private void resumeNavi(boolean isManualResume) {
        isPauseNavi = false;
        if (morePopupWindow != null && morePopupWindow.isShowing()) {
            morePopupWindow.dismiss();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        gotoOrResumeNaviUiSet();
        if (!isOverView) {
            enterImmersiveState();
            setCarUpModeAndRotate(ShareStoreHelper.getBoolean(this, "CAR_UP_MODE_KEY", true));
            boolean autoScaleShow = ShareStoreHelper.getBoolean(this, "AUTO_SCALE_STATUS_KEY", true);
            mLgMapNavi.openDynamicLevel(autoScaleShow, 0);
            pauseLayout.setVisibility(View.VISIBLE);
            resumeZoomScale();
        } else {
            // While in overview, a timer-driven resume leaves a fixed overview alone; only a
            // manual resume, or a non-fixed overview, calls overViewMap, which toggles overview
            // off because isOverView is true.
            if (!isFixedOverview || isManualResume) {
                overViewMap();
            }
        }
        String currentChosenStyle = ShareStoreHelper.getString(this, "ROUTE_LIKE_SELECTED");
        // A refresh happens only when a style was recorded at pause time and it differs now; an
        // empty recorded value never triggers a refresh, even if a style was chosen later.
        if (!TextUtils.equals(currentChosenStyle, currRouteLikeSelectedStr) && !TextUtils.isEmpty(currRouteLikeSelectedStr)) {
            // 如果走法有变化 刷新路线
            refreshRoute();
        }
        if (isShowCross) {
            showCrossView();
        }
        if (isShowLaneInfo) {
            driveWayView.setVisibility(View.VISIBLE);
        }
        if (naviTouchTimer != null) {
            naviTouchTimer.cancel();
        }
    }

    private void showCrossView() {
        showNaviCrossVisibility(View.VISIBLE);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // Landscape puts the lane view and exit button to the right of the cross view; portrait
        // stacks the lane, speed and status views below it.
        if (isHorizontal) {
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, crossLayout.getId(), ConstraintSet.RIGHT, 0);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, 0);
            constraintSet.connect(exitBtn.getId(), ConstraintSet.LEFT, crossLayout.getId(), ConstraintSet.RIGHT, px12);
            constraintSet.connect(exitBtn.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, px12);
        } else {
            constraintSet.clear(driveWayLayout.getId(), ConstraintSet.TOP);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.BOTTOM, crossLayout.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
            constraintSet.connect(driveWayLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.TOP, crossLayout.getId(), ConstraintSet.BOTTOM, px16);
            constraintSet.connect(carSpeedLayout.getId(), ConstraintSet.LEFT, rootLayout.getId(), ConstraintSet.LEFT, px20);
            // statusLayout may be absent in some layouts, so it is only positioned when present.
            if (statusLayout != null) {
                constraintSet.connect(statusLayout.getId(), ConstraintSet.TOP, crossLayout.getId(), ConstraintSet.BOTTOM, px16);
                constraintSet.connect(statusLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, px20);
            }
            constraintSet.connect(conciseStatusLayout.getId(), ConstraintSet.TOP, crossLayout.getId(), ConstraintSet.BOTTOM, px16);
            constraintSet.connect(conciseStatusLayout.getId(), ConstraintSet.RIGHT, rootLayout.getId(), ConstraintSet.RIGHT, px20);
        }
        constraintSet.applyTo(rootLayout);
        guideLayout.setVisibility(View.INVISIBLE);
        estimateLayout.setVisibility(View.GONE);
        overviewLayout.setVisibility(View.GONE);
        naviServiceViewStub.setVisibility(View.GONE);
        fixedLayout.setVisibility(View.GONE);
        // The map anchor is moved to sit below the speed layout once the cross view pushes it
        // down.
        updateAnchorY(carSpeedLayout);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onMapLoaded() {
        // Guards so later map reloads leave the flag set rather than re-running first-load work.
        if (!hasLoaded) {
            hasLoaded = true;
        }
    }

    /**
     * Holds the activity weakly so pending delayed messages do not keep a finished activity alive.
     */
    private static class UpdateScaleHandler extends Handler {
        private final WeakReference<LgMapActivity> mWeakReference;

        public UpdateScaleHandler(LgMapActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LgMapActivity activity = mWeakReference.get();
            if (activity != null) {
                // Skips the update once the activity is finishing, since its views and map may
                // already be released.
                if (activity.isFinishing()) {
                    return;
                }
                activity.updateScale();
            }
        }
    }
}
