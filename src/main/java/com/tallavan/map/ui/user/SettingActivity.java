/*
 * Runs a settings screen with four tabs (navigation, voice, map, other) and stores every choice
 * through ShareStoreHelper under fixed string keys. onCreate inflates the layout, binds views with
 * ButterKnife, and reads the saved tab index. init then wires the toggles, places the day/night
 * slider from the stored mode, reopens the saved tab and re-selects the stored route preference.
 * Moving the slider stores a mode from 1 to 3 and broadcasts it. A receiver registered in init,
 * and unregistered in onDestroy, reapplies the application's day/night mode whenever
 * ACTION_SEND_RESULT_MODE_MSG arrives. currentPage is the state shared between the tab methods and
 * instance-state saving.
 */
package com.tallavan.map.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixladex.api.utils.VersionManager;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.ui.BaseActivity;
import com.tallavan.map.model.Constant;
import com.tallavan.map.ui.widget.ThridSwitchSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SettingActivity extends BaseActivity {

    /**
     * Bundle key under which currentPage survives recreation of the activity.
     */
    private static String CURRENT_PAGE_KEY = "CURRENT_PAGE";

    /**
     * ButterKnife fills all annotated fields in ButterKnife.bind. They are null until then, so
     * nothing may touch them earlier in onCreate.
     */
    @BindView(R.id.tb_scale_on_off)
    ToggleButton autoScaleSettingBtn;

    @BindView(R.id.ThridSwitchSeekBar)
    ThridSwitchSeekBar seekBar;

    @BindView(R.id.tv_mode_auto)
    TextView modeAutoTv;

    @BindView(R.id.tv_mode_day)
    TextView modeDayTv;

    @BindView(R.id.tv_mode_night)
    TextView modeNightTv;

    @BindView(R.id.tv_base_version)
    TextView baseVersionTv;

    @BindView(R.id.tv_mid_version)
    TextView midVersionTv;

    @BindView(R.id.tb_map_traffic)
    ToggleButton mTrafficTb;

    @BindView(R.id.tv_dialog_version)
    TextView versionView;

    @BindView(R.id.tb_radio_on_off)
    ToggleButton radioTb;

    @BindView(R.id.setting_navi)
    View naviView;

    @BindView(R.id.setting_voice)
    View voiceView;

    @BindView(R.id.setting_map)
    View mapView;

    @BindView(R.id.setting_other)
    View otherView;

    @BindView(R.id.tv_setting_navi)
    TextView settingNaviView;

    @BindView(R.id.tv_setting_voice)
    TextView settingVoiceView;

    @BindView(R.id.tv_setting_map)
    TextView settingMapView;

    @BindView(R.id.tv_setting_other)
    TextView settingOtherView;

    @BindView(R.id.iv_setting_navi)
    ImageView settingNaviImageView;

    @BindView(R.id.iv_setting_voice)
    ImageView settingVoiceImageView;

    @BindView(R.id.iv_setting_map)
    ImageView settingMapImageView;

    @BindView(R.id.iv_setting_other)
    ImageView settingOtherImageView;

    @BindView(R.id.setting_navi_layout)
    View settingNaviLayout;

    @BindView(R.id.setting_voice_layout)
    View settingVoiceLayout;

    @BindView(R.id.setting_map_layout)
    View settingMapLayout;

    @BindView(R.id.setting_other_layout)
    View settingOtherLayout;

    @BindView(R.id.iv_route_intellect)
    ImageView routeIntellectIv;

    @BindView(R.id.tv_route_intellect)
    TextView routeIntellectTv;

    @BindView(R.id.iv_route_avoid_congestion)
    ImageView routeAvoidCongestionIv;

    @BindView(R.id.tv_route_avoid_congestion)
    TextView routeAvoidCongestionTv;

    @BindView(R.id.iv_route_charge_less)
    ImageView routeChargeLessIv;

    @BindView(R.id.tv_route_charge_less)
    TextView routeChargeLessTv;

    @BindView(R.id.iv_route_high_speed)
    ImageView routHighSpeedIv;

    @BindView(R.id.tv_route_high_speed)
    TextView routHighSpeedTv;

    @BindView(R.id.iv_route_short_distance)
    ImageView routeShortestDistanceIv;

    @BindView(R.id.tv_route_short_distance)
    TextView routeShortestDistanceTv;

    @BindView(R.id.iv_route_no_high_speed)
    ImageView routeNoHighSpeedIv;

    @BindView(R.id.tv_route_no_high_speed)
    TextView routeNoHighSpeedTv;

    @BindView(R.id.iv_route_short_time)
    ImageView routeShortestTimeIv;

    @BindView(R.id.tv_route_short_time)
    TextView routeShortestTimeTv;

    @BindView(R.id.route_intellect_layout)
    View routeIntellectLayout;

    @BindView(R.id.route_avoid_congestion_layout)
    View routeAvoidCongestionLayout;

    @BindView(R.id.route_charge_less_layout)
    View routeChargeLessLayout;

    @BindView(R.id.route_high_speed_layout)
    View routeHighSpeedLayout;

    @BindView(R.id.route_short_distance_layout)
    View routeShortestDistanceLayout;

    @BindView(R.id.route_no_high_speed_layout)
    View routeNoHighSpeedLayout;

    @BindView(R.id.route_short_time_layout)
    View routeShortestTimeLayout;

    // 接收广播
    private ReceiveBroadcastReceiver receiveBroadcastReceiver;

    /**
     * Index of the open tab: 0 navigation, 1 voice, 2 map, 3 other. Each tab click method sets it,
     * and onSaveInstanceState stores it.
     */
    private int currentPage;

    /**
     * Label of the chosen route row. Each of the seven route click methods sets it, and
     * saveSelected persists it under ROUTE_LIKE_SELECTED.
     */
    private String selectedRoute;

    HashMap<String, String> selectedMap = new HashMap<>();

    List<String> selectedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // On a first launch the bundle is null, so currentPage stays 0 and init leaves the
        // navigation tab shown.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt(CURRENT_PAGE_KEY);
        }
        init();
        setDayNightMode();
    }

    private void init() {
        // Only the tab layouts' selected flags are set here. For page 0 no tab click method runs,
        // so the navigation text and icon keep their inflated state.
        settingNaviLayout.setSelected(true);
        settingMapLayout.setSelected(false);
        settingVoiceLayout.setSelected(false);
        settingOtherLayout.setSelected(false);

        // Each toggle writes its checked state as soon as it changes. settingMapClick reads both
        // keys back with a default of true, and when its setChecked changes a state this listener
        // re-stores the value just read.
        autoScaleSettingBtn.setOnCheckedChangeListener((buttonView, isChecked) -> ShareStoreHelper.putBoolean(SettingActivity.this, "AUTO_SCALE_STATUS_KEY", isChecked));
        mTrafficTb.setOnCheckedChangeListener((buttonView, isChecked) -> ShareStoreHelper.putBoolean(SettingActivity.this, "TRAFFIC_BAR_KEY", isChecked));

        // The filter holds one action, so the receiver reacts only to ACTION_SEND_RESULT_MODE_MSG
        // broadcasts.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SEND_RESULT_MODE_MSG");
        receiveBroadcastReceiver = new ReceiveBroadcastReceiver();
        // 注册广播
        registerReceiver(receiveBroadcastReceiver, filter);

        seekBar.setThumb(getDrawable(R.drawable.bg_blue_15_corners));

        // Stored mode to slider position: 2 gives progress 50 (middle), 3 gives 95 (end), and 1,
        // any other value or an unset key gives 5 (start). The label for the restored position is
        // coloured black and the other two white.
        int modeDayNight = ShareStoreHelper.getInt(SettingActivity.this, "MODE_DAY_NIGHT_SWITCH");
        if (modeDayNight == 2) {
            seekBar.setProgress(50);
            setModeTextColor(R.color.white, R.color.black, R.color.white);
        } else if (modeDayNight == 3) {
            seekBar.setProgress(95);
            setModeTextColor(R.color.white, R.color.white, R.color.black);
        } else {
            seekBar.setProgress(5);
            setModeTextColor(R.color.black, R.color.white, R.color.white);
        }

        // Top, middle and end of the slider map to modes 1, 2 and 3. Each callback resets the
        // thumb, recolours the three labels and passes its mode to sendMsg, which stores and
        // broadcasts it.
        seekBar.setSeekTouchListenr(new ThridSwitchSeekBar.SeekTouchListener() {
            @Override
            public void touchTop(SeekBar seekBar) {
                // This seekBar is the callback parameter, which shadows the field of the same
                // name.
                seekBar.setThumb(getDrawable(R.drawable.bg_blue_15_corners));
                setModeTextColor(R.color.white, R.color.black, R.color.black);
                sendMsg(1);
            }

            @Override
            public void touchMiddle(SeekBar seekBar) {
                seekBar.setThumb(getDrawable(R.drawable.bg_blue_15_corners));
                setModeTextColor(R.color.black, R.color.white, R.color.black);
                sendMsg(2);
            }

            @Override
            public void touchEnd(SeekBar seekBar) {
                seekBar.setThumb(getDrawable(R.drawable.bg_blue_15_corners));
                setModeTextColor(R.color.black, R.color.black, R.color.white);
                sendMsg(3);
            }
        });

        // Pages 1 to 3 are reopened explicitly. For page 0 the screen keeps the selection set at
        // the top of init.
        if (currentPage == 1) {
            settingVoiceClick();
        } else if (currentPage == 2) {
            settingMapClick();
        } else if (currentPage == 3) {
            settingOtherClick();
        }

        // The stored label is compared with seven literals, and the matching route click method
        // recolours its row and saves again. An unset or unknown value falls to intellectClick,
        // which writes its own label, so after init the store holds one of the seven literals.
        String selected = ShareStoreHelper.getString(SettingActivity.this, "ROUTE_LIKE_SELECTED");
        if (TextUtils.equals(selected, "\u667a\u80fd\u63a8\u8350")) {
            intellectClick();
        } else if (TextUtils.equals(selected, "\u8eb2\u907f\u62e5\u5835")) {
            avoidCongestionClick();
        } else if (TextUtils.equals(selected, "\u5c11\u6536\u8d39")) {
            chargeLessClick();
        } else if (TextUtils.equals(selected, "\u9ad8\u901f\u4f18\u5148")) {
            highSpeedClick();
        } else if (TextUtils.equals(selected, "\u8ddd\u79bb\u6700\u77ed")) {
            shortestDistanceClick();
        } else if (TextUtils.equals(selected, "\u4e0d\u8d70\u9ad8\u901f")) {
            noHighSpeedClick();
        } else if (TextUtils.equals(selected, "\u65f6\u95f4\u6700\u77ed")) {
            shortestTimeClick();
        } else {
            intellectClick();
        }

        // The radio toggle persists immediately. settingOtherClick reads this key back each time
        // that tab opens.
        radioTb.setOnCheckedChangeListener((buttonView, isChecked) -> ShareStoreHelper.putBoolean(this, "RADIO_BTN_KEY", isChecked));

    }

    /**
     * Each tab method follows the same pattern. It records its index, selects its own text, icon
     * and layout while deselecting the other three, swaps icons between blue and gray variants,
     * and shows only its own content view.
     */
    @OnClick(R.id.setting_navi_layout)
    public void settingNaviClick() {
        currentPage = 0;
        settingNaviView.setSelected(true);
        settingNaviImageView.setImageResource(R.drawable.icon_blue_navi);
        settingNaviLayout.setSelected(true);

        settingVoiceView.setSelected(false);
        settingVoiceImageView.setImageResource(R.drawable.icon_gray_voice);
        settingVoiceLayout.setSelected(false);

        settingMapView.setSelected(false);
        settingMapImageView.setImageResource(R.drawable.icon_gray_map);
        settingMapLayout.setSelected(false);

        settingOtherView.setSelected(false);
        // The inactive icon for the other tab comes from the com.tallavan.map.ui resource class,
        // not from this module's R.
        settingOtherImageView.setImageResource(com.tallavan.map.ui.R.drawable.icon_setting);
        settingOtherLayout.setSelected(false);

        naviView.setVisibility(View.VISIBLE);
        voiceView.setVisibility(View.GONE);
        mapView.setVisibility(View.GONE);
        otherView.setVisibility(View.GONE);
    }

    /**
     * init calls this directly when the restored index is 1, so it must not depend on a real
     * click.
     */
    @OnClick(R.id.setting_voice_layout)
    public void settingVoiceClick() {
        currentPage = 1;
        settingNaviView.setSelected(false);
        settingNaviImageView.setImageResource(R.drawable.icon_gray_navi);
        settingNaviLayout.setSelected(false);

        settingVoiceView.setSelected(true);
        settingVoiceImageView.setImageResource(R.drawable.icon_blue_voice);
        settingVoiceLayout.setSelected(true);

        settingMapView.setSelected(false);
        settingMapImageView.setImageResource(R.drawable.icon_gray_map);
        settingMapLayout.setSelected(false);

        settingOtherView.setSelected(false);
        settingOtherImageView.setImageResource(com.tallavan.map.ui.R.drawable.icon_setting);
        settingOtherLayout.setSelected(false);

        naviView.setVisibility(View.GONE);
        voiceView.setVisibility(View.VISIBLE);
        mapView.setVisibility(View.GONE);
        otherView.setVisibility(View.GONE);
    }

    @OnClick(R.id.setting_map_layout)
    public void settingMapClick() {
        currentPage = 2;
        settingNaviView.setSelected(false);
        settingNaviImageView.setImageResource(R.drawable.icon_gray_navi);
        settingNaviLayout.setSelected(false);

        settingVoiceView.setSelected(false);
        settingVoiceImageView.setImageResource(R.drawable.icon_gray_voice);
        settingVoiceLayout.setSelected(false);

        settingMapView.setSelected(true);
        settingMapImageView.setImageResource(R.drawable.icon_blue_map);
        settingMapLayout.setSelected(true);

        settingOtherView.setSelected(false);
        settingOtherImageView.setImageResource(com.tallavan.map.ui.R.drawable.icon_setting);
        settingOtherLayout.setSelected(false);

        // Both toggles are refreshed from the store every time this tab opens. An unset key shows
        // as checked.
        autoScaleSettingBtn.setChecked(ShareStoreHelper.getBoolean(SettingActivity.this, "AUTO_SCALE_STATUS_KEY", true));
        mTrafficTb.setChecked(ShareStoreHelper.getBoolean(SettingActivity.this, "TRAFFIC_BAR_KEY", true));

        naviView.setVisibility(View.GONE);
        voiceView.setVisibility(View.GONE);
        mapView.setVisibility(View.VISIBLE);
        otherView.setVisibility(View.GONE);
    }

    @OnClick(R.id.setting_other_layout)
    public void settingOtherClick() {
        currentPage = 3;
        settingNaviView.setSelected(false);
        settingNaviImageView.setImageResource(R.drawable.icon_gray_navi);
        settingNaviLayout.setSelected(false);

        settingVoiceView.setSelected(false);
        settingVoiceImageView.setImageResource(R.drawable.icon_gray_voice);
        settingVoiceLayout.setSelected(false);

        settingMapView.setSelected(false);
        settingMapImageView.setImageResource(R.drawable.icon_gray_map);
        settingMapLayout.setSelected(false);

        settingOtherView.setSelected(true);
        settingOtherImageView.setImageResource(R.drawable.icon_blue_other);
        settingOtherLayout.setSelected(true);

        // The app version is formatted into the text_current_version string, and the base and mid
        // versions are re-read on each opening of this tab.
        versionView.setText(getString(R.string.text_current_version, PhoneUtil.getAppVersion(this)));
        baseVersionTv.setText(VersionManager.getInstance().getBaseVersion());
        midVersionTv.setText(VersionManager.getInstance().getMidVersion());

        naviView.setVisibility(View.GONE);
        voiceView.setVisibility(View.GONE);
        mapView.setVisibility(View.GONE);
        otherView.setVisibility(View.VISIBLE);

        radioTb.setChecked(ShareStoreHelper.getBoolean(SettingActivity.this, "RADIO_BTN_KEY"));
    }

    /**
     * Only a caller that passed REQUEST_CODE_KEY SETTING_REQUEST_CODE receives result code
     * SETTING_SCALE_RESULT_CODE, with the incoming intent as the data. Every other caller gets the
     * default result.
     */
    @OnClick({R.id.iv_back, R.id.btn_quit})
    public void goBack() {
        Intent intent = getIntent();
        // A missing extra yields 0, which is treated like any other non-matching request code.
        int requestCode = intent.getIntExtra("REQUEST_CODE_KEY", 0);
        if (requestCode == Constant.SETTING_REQUEST_CODE) {
            setResult(Constant.SETTING_SCALE_RESULT_CODE, intent);
        }
        finish();
    }


    private void sendMsg(int mode) {
        // The mode is stored before broadcasting, so the store and the MODE_DAY_NIGHT extra carry
        // the same value. init reads this key to place the slider on the next opening.
        ShareStoreHelper.putInt(this, "MODE_DAY_NIGHT_SWITCH", mode);
        Intent intent = new Intent();
        intent.setAction("ACTION_SEND_SETTING_MODE_MSG");
        intent.putExtra("MODE_DAY_NIGHT", mode);
        sendBroadcast(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The saved index is what onCreate reads back, so a recreated activity reopens the same
        // tab through init.
        outState.putInt(CURRENT_PAGE_KEY, currentPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so only the value read in onCreate drives the tab restore
        // in init.
        currentPage = savedInstanceState.getInt(CURRENT_PAGE_KEY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset make unregistering happen at most once. A second
        // unregisterReceiver call for the same receiver would throw IllegalArgumentException.
        if (receiveBroadcastReceiver != null) {
            unregisterReceiver(receiveBroadcastReceiver);
            receiveBroadcastReceiver = null;
        }
    }

    // 广播接收器
    public class ReceiveBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("Lg", "setting ReceiveBroadcastReceiver " + intent.getAction());
            if (intent != null) {
               // The intent's extras are not read. Any matching broadcast just reapplies the mode
               // held by the application.
               setDayNightMode();
            }
        }
    }

    /**
     * The arguments are color resource IDs, each resolved with getColor and applied to the auto,
     * day and night labels in that order.
     */
    private void setModeTextColor(int autoColor, int dayColor, int nightColor) {
        modeAutoTv.setTextColor(getColor(autoColor));
        modeDayTv.setTextColor(getColor(dayColor));
        modeNightTv.setTextColor(getColor(nightColor));
    }

    /**
     * Each route method sets its label, gives its own row the C4D4F8 background and the other six
     * 2D313E, then persists the label. init matches these same literals, so a changed literal must
     * also change in init.
     */
    @OnClick(R.id.route_intellect_layout)
    public void intellectClick() {
        selectedRoute = "\u667a\u80fd\u63a8\u8350";
        setRouteBg(com.tallavan.map.ui.R.color.color_C4D4F8, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E,
                com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E);
        saveSelected();
    }

    @OnClick(R.id.route_avoid_congestion_layout)
    public void avoidCongestionClick() {
        selectedRoute = "\u8eb2\u907f\u62e5\u5835";
        setRouteBg(com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_C4D4F8, com.tallavan.map.ui.R.color.color_2D313E,
                com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E);
        saveSelected();
    }

    @OnClick(R.id.route_charge_less_layout)
    public void chargeLessClick() {
        selectedRoute = "\u5c11\u6536\u8d39";
        setRouteBg(com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_C4D4F8,
                com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E);
        saveSelected();
    }

    @OnClick(R.id.route_high_speed_layout)
    public void highSpeedClick() {
        selectedRoute = "\u9ad8\u901f\u4f18\u5148";
        setRouteBg(com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E,
                com.tallavan.map.ui.R.color.color_C4D4F8, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E);
        saveSelected();
    }

    @OnClick(R.id.route_short_distance_layout)
    public void shortestDistanceClick() {
        selectedRoute = "\u8ddd\u79bb\u6700\u77ed";
        setRouteBg(com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E,
                com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_C4D4F8, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E);
        saveSelected();
    }

    @OnClick(R.id.route_no_high_speed_layout)
    public void noHighSpeedClick() {
        selectedRoute = "\u4e0d\u8d70\u9ad8\u901f";
        setRouteBg(com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E,
                com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_C4D4F8, com.tallavan.map.ui.R.color.color_2D313E);
        saveSelected();
    }

    @OnClick(R.id.route_short_time_layout)
    public void shortestTimeClick() {
        selectedRoute = "\u65f6\u95f4\u6700\u77ed";
        setRouteBg(com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E,
                com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_2D313E, com.tallavan.map.ui.R.color.color_C4D4F8);
        saveSelected();
    }

    /**
     * The seven parameters are color resource IDs in fixed row order: intellect, avoid congestion,
     * charge less, high speed, shortest distance, no high speed, shortest time.
     */
    private void setRouteBg(int intellectBg, int avoidCongestionBg, int chargeLessBg, int highSpeedBg, int shortestDistanceBg, int noHighSpeedBg, int shortestTimeBg) {
        routeIntellectLayout.setBackgroundResource(intellectBg);
        routeAvoidCongestionLayout.setBackgroundResource(avoidCongestionBg);
        routeChargeLessLayout.setBackgroundResource(chargeLessBg);
        routeHighSpeedLayout.setBackgroundResource(highSpeedBg);
        routeShortestDistanceLayout.setBackgroundResource(shortestDistanceBg);
        routeNoHighSpeedLayout.setBackgroundResource(noHighSpeedBg);
        routeShortestTimeLayout.setBackgroundResource(shortestTimeBg);
    }

    private void setSeekBarListener() {

    }

    /**
     * Called at the end of every route method, including those run by init while restoring, so the
     * stored value is rewritten on each opening.
     */
    private void saveSelected() {
        ShareStoreHelper.putString(this, "ROUTE_LIKE_SELECTED", selectedRoute);
    }

    /**
     * Application mode 1 forces day, 2 forces night, and any other value leaves the local night
     * mode unchanged. A changed local mode can make AppCompat recreate the activity, and the saved
     * currentPage then reopens the same tab.
     */
    private void setDayNightMode() {
        int mode = LgAutoApplication.getInstance().getDayNightMode();
        if (mode == 1) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (mode == 2) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

}
