/*
 * Builds a five-tab settings screen (navigation, voice, map, car, other) inside the host
 * LgMapActivity. Each choice is saved through ShareStoreHelper keys, and a few are also pushed
 * straight to the activity. onCreateView binds the views and runs init. init first applies day or
 * night styling through setDayNightMode, then installs listeners and loads stored values into the
 * toggles, the day/night seek bar, the route-preference rows and the car form. The tab handlers
 * share currentPage and the mode-dependent icon ids, so setDayNightMode must run before any tab is
 * drawn. The car form moves between add, read-only and edit states, uses the text of deleteCarTv
 * as its state marker, and stores the car as JSON under CAR_INFO_KEY.
 */
package com.tallavan.map.ui.user;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixladex.api.utils.VersionManager;
import com.tallavan.map.R;
import com.tallavan.map.app.LgAutoApplication;
import com.tallavan.map.common_util.JsonUtil;
import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.framework_api.app.ui.BaseFragment;
import com.tallavan.map.model.CarInfo;
import com.tallavan.map.model.Constant;
import com.tallavan.map.ui.map.LgMapActivity;
import com.tallavan.map.ui.widget.LicensePlateView;
import com.tallavan.map.ui.widget.ThridSwitchSeekBar;
import com.tallavan.map.utils.InputMethodUtils;
import com.tallavan.map.utils.KeyboardUtils;
import com.tallavan.map.utils.StringFormatUtil;

/**
 * The ButterKnife-bound fields below are filled by ButterKnife.bind in onCreateView, so every
 * method that touches them may run only after that binding.
 */
public class SettingFragment extends BaseFragment {
    @BindView(R.id.rootView)
    RelativeLayout rootView;//根布局
    @BindView(R.id.tv_title)
    TextView titleTv;//标题
    @BindView(R.id.backImageView)
    ImageView backIv;//返回

    /**
     * Each tab has a layout, an icon and a label, and the tab handlers select or unselect all
     * three together. The selected tab's icon gets a fixed blue drawable; every other tab's icon
     * gets the mode-dependent id held in naviIc, voiceIc, mapIc, settingIc or carIc.
     */
    @BindView(R.id.setting_navi_layout)
    View settingNaviLayout;//导航设置
    @BindView(R.id.setting_navi_imageView)
    ImageView settingNaviImageView;
    @BindView(R.id.setting_navi_view)
    TextView settingNaviView;
    @BindView(R.id.setting_map_layout)
    View settingMapLayout;//地图设置
    @BindView(R.id.setting_map_imageView)
    ImageView settingMapImageView;
    @BindView(R.id.setting_map_view)
    TextView settingMapView;
    @BindView(R.id.setting_voice_layout)
    View settingVoiceLayout;//语音设置
    @BindView(R.id.setting_voice_imageView)
    ImageView settingVoiceImageView;
    @BindView(R.id.setting_voice_view)
    TextView settingVoiceView;
    @BindView(R.id.setting_other_layout)
    View settingOtherLayout;//其他设置
    @BindView(R.id.setting_other_imageView)
    ImageView settingOtherImageView;
    @BindView(R.id.setting_other_view)
    TextView settingOtherView;
    @BindView(R.id.setting_car_layout)
    View settingCarLayout;//爱车设置
    @BindView(R.id.setting_car_imageView)
    ImageView settingCarImageView;
    @BindView(R.id.setting_car_view)
    TextView settingCarView;
    @BindView(R.id.radio_tv)
    TextView radioTv;

    //导航设置
    @BindView(R.id.navi_layout)
    View naviView;
    @BindView(R.id.auto_scal_tips_tv)
    TextView autoScalTipsTv;
    /**
     * Its checked state is loaded only in settingMapClick, with true as the default. The listener
     * installed in init writes it back under AUTO_SCALE_STATUS_KEY.
     */
    @BindView(R.id.auto_scale_setting_btn)
    ToggleButton autoScaleSettingBtn;
    /**
     * The three mode labels are recolored by setModeTextColor, always in the order auto, day,
     * night, both when init restores the stored mode and when the seek bar reaches one of its
     * three stops.
     */
    @BindView(R.id.mode_auto_tv)
    TextView modeAutoTv;
    @BindView(R.id.mode_day_tv)
    TextView modeDayTv;
    @BindView(R.id.mode_night_tv)
    TextView modeNightTv;
    @BindView(R.id.route_setting_tips_tv)
    TextView routeSettingTipsTv;//导航设置
    /**
     * There are seven route rows, each a layout with a text and an icon. After any route handler
     * runs successfully, exactly one layout carries routeBgSelectedColor and the other six carry
     * routeBgColor.
     */
    @BindView(R.id.route_intellect_layout)
    View routeIntellectLayout;//智能推荐
    @BindView(R.id.route_intellect_tv)
    TextView routeIntellectTv;
    @BindView(R.id.route_intellect_iv)
    ImageView routeIntellectIv;
    @BindView(R.id.route_avoid_congestion_layout)
    View routeAvoidCongestionLayout;//躲避拥堵
    @BindView(R.id.route_avoid_congestion_tv)
    TextView routeAvoidCongestionTv;
    @BindView(R.id.route_avoid_congestion_iv)
    ImageView routeAvoidCongestionIv;
    @BindView(R.id.route_charge_less_layout)
    View routeChargeLessLayout;//少收费
    @BindView(R.id.route_charge_less_tv)
    TextView routeChargeLessTv;
    @BindView(R.id.route_charge_less_iv)
    ImageView routeChargeLessIv;
    @BindView(R.id.route_high_speed_layout)
    View routeHighSpeedLayout;//高速优先
    @BindView(R.id.route_high_speed_tv)
    TextView routHighSpeedTv;
    @BindView(R.id.route_high_speed_iv)
    ImageView routHighSpeedIv;
    @BindView(R.id.route_shortest_distance_layout)
    View routeShortestDistanceLayout;//距离最短
    @BindView(R.id.route_shortest_distance_tv)
    TextView routeShortestDistanceTv;
    @BindView(R.id.route_shortest_distance_iv)
    ImageView routeShortestDistanceIv;
    @BindView(R.id.route_no_high_speed_layout)
    View routeNoHighSpeedLayout;//不走高速
    @BindView(R.id.route_no_high_speed_tv)
    TextView routeNoHighSpeedTv;
    @BindView(R.id.route_no_high_speed_iv)
    ImageView routeNoHighSpeedIv;
    @BindView(R.id.route_shortest_time_layout)
    View routeShortestTimeLayout;//时间最短
    @BindView(R.id.route_shortest_time_tv)
    TextView routeShortestTimeTv;
    @BindView(R.id.route_shortest_time_iv)
    ImageView routeShortestTimeIv;

    @BindView(R.id.angle_view_tips_tv)
    TextView angleViewTipsTv;
    @BindView(R.id.auto_cruise_tips_tv)
    TextView autoCruiseTipsTV;
    @BindView(R.id.auto_cruise_tb)
    ToggleButton atuoCruiseTb;
    @BindView(R.id.auto_cruise_broadcast_tb)
    ToggleButton autoCruiseBroadcastTb;
    @BindView(R.id.cruise_broadcast_tips_tv)
    TextView cruiseBroadcastTipsTv;
    @BindView(R.id.voice_setting_tips_tv)
    TextView voiceSettingTipsTv;
    /**
     * This is the three-stop day/night selector. init places it at progress 5, 50 or 95 according
     * to the stored mode, and its touch callbacks report which stop the user reached.
     */
    @BindView(R.id.seek_bar)
    ThridSwitchSeekBar seekBar;
    @BindView(R.id.mode_day_tips_tv)
    TextView modeDayTipsTv;
    /**
     * These two buttons are mutually exclusive and show their state through setSelected.
     * CAR_UP_MODE_KEY stored as true selects headUpBt; false selects mapNorthBt.
     */
    @BindView(R.id.map_head_up_bt)
    TextView headUpBt;
    @BindView(R.id.map_north_bt)
    TextView mapNorthBt;
    /**
     * CAR_MODE_SPEED_KEY stores 0, 1 or 2 for these three buttons in that order. After any click
     * exactly one of them is selected.
     */
    @BindView(R.id.map_low_speed_tv)
    TextView lowSpeedTv;
    @BindView(R.id.map_medium_speed_tv)
    TextView mediumSpeedTv;
    @BindView(R.id.map_height_speed_tv)
    TextView highSpeedTv;
    @BindView(R.id.navi_speed_tips_tv)
    TextView naviSpeedTipsTv;

    @BindView(R.id.voice_layout)
    View voiceView;
    @BindView(R.id.map_layout)
    View mapView;
    /**
     * The stored value is loaded in settingMapClick with a default of true, and the listener
     * installed in init persists changes under TRAFFIC_BAR_KEY.
     */
    @BindView(R.id.traffic_tb)
    ToggleButton mTrafficTb;
    @BindView(R.id.traffic_tb_tips)
    TextView trafficTbTipsTv;


    //爱车设置
    @BindView(R.id.car_layout)
    View carView;
    @BindView(R.id.car_number_tips_tv)
    TextView carNumberTipsTv;
    /**
     * This plate entry view has its own keyboard placed in rootView. Most car-form handlers and
     * tab switches call hideInputKeyboard so that keyboard does not stay open while another
     * control is in use.
     */
    @BindView(R.id.car_number_input_view)
    LicensePlateView carNumberInputView;
    @BindView(R.id.car_energy_type_tips_tv)
    TextView powerTypeTipsTv;
    /**
     * The choice here decides three things: which power buttons appear, which plate validator the
     * save handler uses, and how the car-type radios are tinted. New energy uses color_0FD096 and
     * traditional uses color_blue, while color_C6C7CC marks an unchecked radio.
     */
    @BindView(R.id.rg_car_type)
    RadioGroup powerTypeRg;
    @BindView(R.id.rb_car_new_energy)
    RadioButton carNewEnergyRb;
    @BindView(R.id.rb_car_tradition)
    RadioButton carTraditionRb;
    /**
     * Visible only while powerType is 2 (electric). Its fields are read by the save handler only
     * in that case.
     */
    @BindView(R.id.input_car_battery_info_layout)
    View carBatteryInfoView;
    @BindView(R.id.car_weight_tips_tv)
    TextView carWeightTipsTv;
    /**
     * This is one of six numeric fields that are saved only for electric cars. When empty, weight,
     * remaining range, remaining charge and consumption fall back to their hint text, so those
     * hints must parse as integers. Full range and full charge have no fallback and must be
     * entered.
     */
    @BindView(R.id.car_weight_et)
    EditText carWeightEt;
    @BindView(R.id.car_weight_unit_tv)
    TextView carWeightUnitTv;
    @BindView(R.id.full_battery_life_tips_tv)
    TextView fullBatteryLifeTipsTv;
    @BindView(R.id.full_battery_life_et)
    EditText fullBatteryLifeEt;
    @BindView(R.id.full_battery_life_unit_tv)
    TextView fullBatteryLifeUnitTv;
    @BindView(R.id.full_power_tips_tv)
    TextView fullChargeTipsTv;
    @BindView(R.id.full_power_et)
    EditText fullChargeEt;
    @BindView(R.id.full_power_unit_tv)
    TextView fullChargeUnitTv;
    @BindView(R.id.remaining_battery_life_tips_tv)
    TextView remainingBatteryLifeTipsTv;
    @BindView(R.id.remaining_battery_life_et)
    EditText remainingBatteryLifeEt;
    @BindView(R.id.remaining_battery_life_unit_tv)
    TextView remainingBatteryLifeUnitTv;
    @BindView(R.id.remaining_battery_tips_tv)
    TextView remainingBatteryTipsTv;
    @BindView(R.id.remaining_battery_et)
    EditText remainingBatteryEt;
    @BindView(R.id.remaining_battery_unit_tv)
    TextView remainingBatteryUnitTv;
    @BindView(R.id.energy_consumption_tips_tv)
    TextView energyConsumptionTipsTv;
    @BindView(R.id.energy_consumption_average_tips_tv)
    TextView energyConsumptionAverageTipsTv;
    @BindView(R.id.energy_consumption_unit_tv)
    TextView energyConsumptionUnitTv;
    @BindView(R.id.energy_consumption_et)
    EditText energyConsumptionEt;
    @BindView(R.id.power_cb)
    CheckBox powerTypeCb;
    /**
     * Its children are enabled or disabled together with the children of the two radio groups
     * whenever the car form is unlocked or locked.
     */
    @BindView(R.id.layout_input_car_battery_info)
    LinearLayout powerTypeLayout;
    /**
     * The oil, hybrid and electric buttons set powerType to 0, 1 or 2. Oil is shown only for
     * traditional cars, hybrid and electric only for new-energy cars, and the active one of the
     * latter two gets the green background.
     */
    @BindView(R.id.oil_car_tv)
    Button oilCarTv;
    @BindView(R.id.hybrid_car_tv)
    Button hybridCarTv;
    @BindView(R.id.electricity_car_tv)
    Button electricityCarTv;
    /**
     * Passenger or goods selector; its listener keeps carType at 0 or 1 and retints both radios.
     */
    @BindView(R.id.layout_car_type)
    RadioGroup carTypeRg;
    @BindView(R.id.car_type_tips_tv)
    TextView carTypeTipsTv;
    @BindView(R.id.rb_carriage)
    RadioButton carRiageRb;
    @BindView(R.id.rb_car_goods)
    RadioButton carGodsRb;
    /**
     * addCarTipsTv is the form heading, deleteCarTv acts as an edit or a delete button depending
     * on its text, and addCarCompleteTv saves. initCarInfo, the deleteCarTv handler and the save
     * handler always switch these three together.
     */
    @BindView(R.id.add_car_tips_tv)
    TextView addCarTipsTv;
    @BindView(R.id.delete_car_tv)
    TextView deleteCarTv;
    @BindView(R.id.add_car_complete_tv)
    TextView addCarCompleteTv;
    //版本
    @BindView(R.id.other_layout)
    View otherView;
    @BindView(R.id.loc_source_title_tv)
    TextView locSourceTitleTv;
    @BindView(R.id.loc_source_view)
    View locSourceView;
    @BindView(R.id.loc_source_tv)
    TextView locSourceTv;
    /**
     * The version labels in this group are filled each time settingOtherClick runs.
     */
    @BindView(R.id.vehicle_base_version_tips_tv)
    TextView baseVersionTv;
    @BindView(R.id.vehicle_mid_version_tips_tv)
    TextView midVersionTv;
    @BindView(R.id.hardware_version)
    View verifyVersionLayout;
    @BindView(R.id.about_tv)
    TextView aboutTv;
    @BindView(R.id.layout_version)
    View versionLayout;
    @BindView(R.id.version_tv)
    TextView versionView;
    @BindView(R.id.vehicle_verify_version_tips_tv)
    TextView verifyVersionTv;
    /**
     * Loaded in settingOtherClick and persisted under RADIO_BTN_KEY by the listener installed in
     * init.
     */
    @BindView(R.id.radio_tb)
    ToggleButton radioTb;

    /**
     * Bundle key under which onSaveInstanceState stores currentPage.
     */
    private static String CURRENT_PAGE_KEY = "CURRENT_PAGE";
    /**
     * Index of the visible tab: 0 navigation, 1 voice, 2 map, 3 car, 4 other, as set by the tab
     * handlers. setDayNightMode switches on it to redraw the same tab after restyling.
     */
    private int currentPage;
    /**
     * Holds the label of the highlighted route row, written only after saveSelected succeeds. The
     * stored copy under ROUTE_LIKE_SELECTED is what initRouteSelected reads.
     */
    private String selectedRoute;

    /**
     * Color resource ids for unselected and selected route rows. These initial values match the
     * day branch of setDayNightMode, which reassigns both for the current mode before the rows are
     * repainted. The route handlers read them at click time.
     */
    private int routeBgColor = R.color.color_white_no_night;
    private int routeBgSelectedColor = com.tallavan.map.ui.R.color.color_C4D4F8_no_night;
    private long mTestIndex = 0;
    private boolean mHideOKKey = false;
    /**
     * Decides which plate validator runs on save and which tint the car-type radios get. It starts
     * true, matching the new-energy default of the add form.
     */
    private boolean isNewEnergy = true;
    private int carType; //货车-1，客车-0
    private int powerType; //动力类型：0-油车，1-混动，2-电车
    /**
     * The car being edited. It is created on first use by a radio listener or by the save handler,
     * whichever runs first. initCarInfo parses into a local variable of the same name, so this
     * field is never filled from storage.
     */
    private CarInfo carInfo;

    /**
     * 需要设置的图标资源/id根据模式改变
     */
    private int naviIc;
    /**
     * All five icon ids stay 0 until setDayNightMode assigns them. The tab handlers pass them
     * straight to setImageResource, so the styling call has to come before any tab switch.
     */
    private int voiceIc;
    private int mapIc;
    private int settingIc;
    private int carIc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before init because init reads and configures the bound views
        // immediately.
        View view = inflater.inflate(R.layout.activity_setting, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Wires every control and loads stored state; it runs when the view is first created and again
     * whenever the fragment is shown. Order matters: setDayNightMode sets the icon and route color
     * ids that later handlers use. The car-form listeners are attached before initCarInfo so its
     * setChecked and callOnClick calls update isNewEnergy, carType and powerType. On a repeat run,
     * the platform setOn...Listener calls replace the earlier listeners rather than adding second
     * ones.
     */
    private void init() {
        setDayNightMode();
        settingNaviLayout.setSelected(true);
        settingMapLayout.setSelected(false);
        settingVoiceLayout.setSelected(false);
        settingOtherLayout.setSelected(false);
        settingCarLayout.setSelected(false);
        // Persists every change, including ones made programmatically by setChecked in
        // settingMapClick once this listener is attached.
        autoScaleSettingBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ShareStoreHelper.putBoolean(getAttachActivity(), "AUTO_SCALE_STATUS_KEY", isChecked);
        });

        mTrafficTb.setOnCheckedChangeListener((buttonView, isChecked) ->
                ShareStoreHelper.putBoolean(getAttachActivity(), "TRAFFIC_BAR_KEY", isChecked));

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SEND_RESULT_MODE_MSG");
        // The thumb drawable is set here for the initial position and again by each touch callback
        // below.
        seekBar.setThumb(getAttachActivity().getDrawable(R.drawable.bg_blue_15_corners));
        // sendMsg writes 1, 2 or 3. A stored 2 puts the thumb at 50 and a 3 at 95. A 1, or any
        // other value including whatever getInt yields for a missing key, puts it at 5. Example: a
        // stored 3 gives progress 95, colors the auto and day labels with color_white_no_night and
        // the night label with color_black_no_night.
        int dayNightSwitch = ShareStoreHelper.getInt(getAttachActivity(), "MODE_DAY_NIGHT_SWITCH");
        switch (dayNightSwitch) {
            case 2:
                seekBar.setProgress(50);
                setModeTextColor(R.color.color_white_no_night, R.color.color_black_no_night, R.color.color_white_no_night);
                break;
            case 3:
                seekBar.setProgress(95);
                setModeTextColor(R.color.color_white_no_night, R.color.color_white_no_night, R.color.color_black_no_night);
                break;
            default:
                seekBar.setProgress(5);
                setModeTextColor(R.color.color_black_no_night, R.color.color_white_no_night, R.color.color_white_no_night);
        }
        // Each stop re-applies the thumb drawable, recolors the three labels and passes 1 (top), 2
        // (middle) or 3 (end) to sendMsg, which stores the value and forwards it to the activity.
        seekBar.setSeekTouchListenr(new ThridSwitchSeekBar.SeekTouchListener() {
            @Override
            public void touchTop(SeekBar seekBar) {
                seekBar.setThumb(getAttachActivity().getDrawable(R.drawable.bg_blue_15_corners));
                setModeTextColor(R.color.color_white_no_night, R.color.color_black_no_night, R.color.color_black_no_night);
                sendMsg(1);
            }

            @Override
            public void touchMiddle(SeekBar seekBar) {
                seekBar.setThumb(getAttachActivity().getDrawable(R.drawable.bg_blue_15_corners));
                setModeTextColor(R.color.color_black_no_night, R.color.color_white_no_night, R.color.color_black_no_night);
                sendMsg(2);
            }

            @Override
            public void touchEnd(SeekBar seekBar) {
                seekBar.setThumb(getAttachActivity().getDrawable(R.drawable.bg_blue_15_corners));
                setModeTextColor(R.color.color_black_no_night, R.color.color_black_no_night, R.color.color_white_no_night);
                sendMsg(3);
            }
        });

        /**
         * restore current page
         */
        if (currentPage == 2) {
            settingMapClick();
        }

        // Repaints the stored route preference. setDayNightMode has already done this once, so the
        // second pass only stores the same label again through saveSelected.
        initRouteSelected();
        radioTb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ShareStoreHelper.putBoolean(getAttachActivity(), "RADIO_BTN_KEY", isChecked);
        });

        // RadioGroup calls this only when the checked button actually changes, so setChecked on an
        // already-checked button does not reach it. Choosing new energy hides the oil button and
        // shows hybrid and electric with hybrid highlighted, but leaves powerType unchanged.
        // Choosing traditional forces powerType to 0 and hides the battery block.
        powerTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Whichever of the radio listeners or the save handler runs first creates the
                // shared carInfo object.
                if (carInfo == null) {
                    carInfo = new CarInfo();
                }

                switch (i) {
                    case R.id.rb_car_new_energy:
                        isNewEnergy = true;
                        carInfo.isNewEnergy = true;
                        carNumberInputView.setNewEnergy(true);
                        // The car-type radio that is already chosen is retinted in the new power
                        // category's color, so its tint always reflects both groups.
                        if (carType == 0) {
                            carRiageRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_0FD096));
                        } else {
                            carGodsRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_0FD096));
                        }
                        oilCarTv.setVisibility(View.GONE);
                        hybridCarTv.setVisibility(View.VISIBLE);
                        hybridCarTv.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_green_15_corners);
                        electricityCarTv.setVisibility(View.VISIBLE);
                        electricityCarTv.setBackgroundResource(R.drawable.bg_gray_15_corners_day);
                        carNewEnergyRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_0FD096));
                        carTraditionRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));
                        break;
                    case R.id.rb_car_tradition:
                        isNewEnergy = false;
                        carInfo.isNewEnergy = false;
                        carNumberInputView.setNewEnergy(false);
                        powerType = 0;
                        if (carType == 0) {
                            carRiageRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_blue));
                        } else {
                            carGodsRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_blue));
                        }
                        carBatteryInfoView.setVisibility(View.GONE);
                        oilCarTv.setVisibility(View.VISIBLE);
                        hybridCarTv.setVisibility(View.INVISIBLE);
                        electricityCarTv.setVisibility(View.GONE);
                        carTraditionRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_blue));
                        carNewEnergyRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));
                        break;
                }
                carNumberInputView.hideInputKeyboard();
            }
        });
        // Sets carType to 0 for rb_carriage and 1 for rb_car_goods. It tints the chosen radio by
        // the current isNewEnergy (color_0FD096 or color_blue) and the other one with
        // color_C6C7CC.
        carTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (carInfo == null) {
                    carInfo = new CarInfo();
                }
                switch (i) {
                    case R.id.rb_carriage:
                        if (isNewEnergy) {
                            carRiageRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_0FD096));
                        } else {
                            carRiageRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_blue));
                        }
                        carGodsRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));
                        carType = 0;
                        break;
                    case R.id.rb_car_goods:
                        if (isNewEnergy) {
                            carGodsRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_0FD096));
                        } else {
                            carGodsRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_blue));
                        }
                        carRiageRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));
                        carType = 1;
                        break;

                }

                carNumberInputView.hideInputKeyboard();
            }
        });

        // Only the electric button makes the battery block visible. The save handler reads that
        // block only when powerType is 2, so hiding it here also means its values are not saved.
        oilCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                powerType = 0;
                carBatteryInfoView.setVisibility(View.GONE);
                carNumberInputView.hideInputKeyboard();

            }
        });
        hybridCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                powerType = 1;
                carBatteryInfoView.setVisibility(View.GONE);
                hybridCarTv.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_green_15_corners);
                electricityCarTv.setBackgroundResource(R.drawable.bg_gray_15_corners_day);
                carNumberInputView.hideInputKeyboard();

            }
        });
        electricityCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                powerType = 2;
                carBatteryInfoView.setVisibility(View.VISIBLE);
                hybridCarTv.setBackgroundResource(R.drawable.bg_gray_15_corners_day);
                electricityCarTv.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_green_15_corners);
                carNumberInputView.hideInputKeyboard();

            }
        });

        // Both callbacks are empty. The plate is read on demand through getEditContent when
        // saving.
        carNumberInputView.setInputListener(new LicensePlateView.InputListener() {
            @Override
            public void deleteContent() {
            }

            @Override
            public void inputComplete(String content) {
            }
        });

        carNumberInputView.setKeyboardContainerLayout(rootView);
        // The button's own text is the state flag. The text set by the edit branch below means
        // delete; the text set by initCarInfo and the save handler means edit. Any other text
        // falls through to just hiding the plate keyboard.
        deleteCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals(deleteCarTv.getText(), "删除")) {//删除车信息
                    // Deletion waits for the positive button of the host's alert; the negative
                    // button only dismisses the dialog and changes nothing.
                    getAttachActivity()
                            .alert(null, "确认删除车辆信息吗？", "删除", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // With CAR_INFO_KEY removed, initCarInfo will show the
                                            // empty add form on the next init. The steps below
                                            // rebuild the add-form defaults by hand. The save
                                            // button keeps the visibility and label it got in edit
                                            // mode, the only state in which this branch can be
                                            // reached.
                                            ShareStoreHelper.remove(getAttachActivity(), "CAR_INFO_KEY");

                                            addCarTipsTv.setText("添加车辆");
                                            deleteCarTv.setVisibility(View.GONE);
                                            carNumberInputView.setTextViewsEnable(true);
                                            // Resets the plate to the same prefix initCarInfo uses
                                            // for a new car and re-enables its text views.
                                            carNumberInputView.setContent("京");

                                            // Set directly because the setChecked call just below
                                            // fires the radio listener only if the checked button
                                            // actually changes.
                                            isNewEnergy = true;
                                            carNewEnergyRb.setChecked(true);
                                            // callOnClick runs the hybrid listener, which sets
                                            // powerType to 1, hides the battery block and swaps
                                            // the hybrid and electric backgrounds.
                                            hybridCarTv.callOnClick();

                                            // If carriage is already checked, the carTypeRg
                                            // listener does not fire and carType keeps its current
                                            // value.
                                            carRiageRb.setChecked(true);

                                            carNumberInputView.setTextViewsEnable(true);
                                            setViewGroupEnabled(carTypeRg, true);
                                            setViewGroupEnabled(powerTypeRg, true);
                                            setViewGroupEnabled(powerTypeLayout, true);
                                            getAttachActivity().dismissDialog();
                                            // Clearing the six fields lets their hints show again.
                                            // Those hints are what the save handler falls back to
                                            // for the optional fields.
                                            fullBatteryLifeEt.setText("");
                                            carWeightEt.setText("");
                                            fullChargeEt.setText("");
                                            remainingBatteryLifeEt.setText("");
                                            remainingBatteryEt.setText("");
                                            energyConsumptionEt.setText("");

                                            fullBatteryLifeEt.setEnabled(true);
                                            carWeightEt.setEnabled(true);
                                            fullChargeEt.setEnabled(true);
                                            remainingBatteryLifeEt.setEnabled(true);
                                            remainingBatteryEt.setEnabled(true);
                                            energyConsumptionEt.setEnabled(true);

                                        }
                                    },
                                    "取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            getAttachActivity().dismissDialog();
                                        }
                                    });
                } else if (TextUtils.equals(deleteCarTv.getText(), "编辑")) {//编辑车辆
                    // Unlocks every input and turns this button into the red delete button. It
                    // also shows the save button with its done label. Nothing is stored until that
                    // save button is tapped.
                    addCarTipsTv.setText("编辑车辆");
                    deleteCarTv.setText("删除");
                    deleteCarTv.setVisibility(View.VISIBLE);
                    addCarCompleteTv.setText("完成");
                    addCarCompleteTv.setVisibility(View.VISIBLE);
                    deleteCarTv.setTextColor(getAttachActivity().getColor(com.tallavan.map.ui.R.color.color_red));
                    carNumberInputView.setTextViewsEnable(true);
                    setViewGroupEnabled(carTypeRg, true);
                    setViewGroupEnabled(powerTypeRg, true);
                    setViewGroupEnabled(powerTypeLayout, true);

                    fullBatteryLifeEt.setEnabled(true);
                    carWeightEt.setEnabled(true);
                    fullChargeEt.setEnabled(true);
                    remainingBatteryLifeEt.setEnabled(true);
                    remainingBatteryEt.setEnabled(true);
                    energyConsumptionEt.setEnabled(true);
                }
                carNumberInputView.hideInputKeyboard();
            }
        });

        // Validates the plate with the checker chosen by isNewEnergy and stops with a toast if the
        // plate fails. It then locks the plate, copies isNewEnergy, carType and powerType into
        // carInfo, and for electric cars also the six battery values. The car is stored as JSON
        // under CAR_INFO_KEY, the application is told whether it is new energy, and the form
        // switches to its read-only state.
        addCarCompleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String carNumber = carNumberInputView.getEditContent();
                // Example: with isNewEnergy true the plate must pass isEnergyCarNumber, and
                // isCarNumber is never consulted. With false only isCarNumber applies.
                if (isNewEnergy && !StringFormatUtil.isEnergyCarNumber(carNumber)) {
                    getAttachActivity().toast("车牌输入不正确，请检查");
                    return;
                } else if (!isNewEnergy && !StringFormatUtil.isCarNumber(carNumber)) {
                    getAttachActivity().toast("车牌输入不正确，请检查");
                    return;
                }

                if (carInfo == null) {
                    carInfo = new CarInfo();
                }

                carNumberInputView.setTextViewsEnable(false);
                carNumberInputView.hideInputKeyboard();
                carInfo.carNum = carNumberInputView.getEditContent();

                carInfo.isNewEnergy = isNewEnergy;
                carInfo.carType = carType;
                carInfo.powerType = powerType;
                // Only electric cars (powerType 2) carry battery data. For oil or hybrid cars
                // these carInfo fields keep whatever values the object already held.
                if (powerType == 2) {
                    String str = "";
                    // An empty field falls back to its hint text. Example: if weight is left empty
                    // and its hint reads 1800, carWeight becomes 1800.
                    if (!TextUtils.isEmpty(carWeightEt.getText())) {
                        str = carWeightEt.getText().toString();
                    } else {
                        str = carWeightEt.getHint().toString();
                    }
                    carInfo.carWeight = Integer.parseInt(str);
                    // Full range has no hint fallback. An empty field shows a toast and returns
                    // before anything is written to storage.
                    if (TextUtils.isEmpty(fullBatteryLifeEt.getText())) {
                        getAttachActivity().toast("请输入满电续航");
                        return;
                    }
                    str = fullBatteryLifeEt.getText().toString();
                    carInfo.fullBatteryLife = Integer.parseInt(str);

                    // Full charge is required as well; an empty field shows a toast and returns
                    // before storage is touched.
                    if (TextUtils.isEmpty(fullChargeEt.getText())) {
                        getAttachActivity().toast("请输入满电电量");
                        return;
                    }
                    str = fullChargeEt.getText().toString();

                    carInfo.fullCharge = Integer.parseInt(str);

                    if (!TextUtils.isEmpty(remainingBatteryLifeEt.getText())) {
                        str = remainingBatteryLifeEt.getText().toString();
                    } else {
                        str = remainingBatteryLifeEt.getHint().toString();
                    }
                    carInfo.remainingBatteryLife = Integer.parseInt(str);

                    if (!TextUtils.isEmpty(remainingBatteryEt.getText())) {
                        str = remainingBatteryEt.getText().toString();
                    } else {
                        str = remainingBatteryEt.getHint().toString();
                    }
                    carInfo.remainingBattery = Integer.parseInt(str);

                    if (!TextUtils.isEmpty(energyConsumptionEt.getText())) {
                        str = energyConsumptionEt.getText().toString();
                    } else {
                        str = energyConsumptionEt.getHint().toString();
                    }
                    carInfo.energyConsumption = Integer.parseInt(str);
                }

                // Storage is written only after every check above has passed. initCarInfo reads
                // this same key on the next init.
                ShareStoreHelper.putString(getAttachActivity(), "CAR_INFO_KEY", JsonUtil.toJSONString(carInfo));
                // The application-wide new-energy flag is updated on every successful save.
                LgAutoApplication.getInstance().setNewEnergy(isNewEnergy);
                addCarTipsTv.setText("车辆信息");
                deleteCarTv.setText("编辑");
                deleteCarTv.setTextColor(getAttachActivity().getColor(R.color.color_blue));
                deleteCarTv.setVisibility(View.VISIBLE);
                addCarCompleteTv.setVisibility(View.GONE);
                // Locking disables the children of both radio groups and of the power-type layout
                // through setViewGroupEnabled, together with the six fields and the plate view.
                // The edit branch of the deleteCarTv handler reverses each of these steps.
                setViewGroupEnabled(carTypeRg, false);
                setViewGroupEnabled(powerTypeRg, false);
                setViewGroupEnabled(powerTypeLayout, false);

                InputMethodUtils.hideInput(getAttachActivity());
                fullBatteryLifeEt.setEnabled(false);
                carWeightEt.setEnabled(false);
                fullChargeEt.setEnabled(false);
                remainingBatteryLifeEt.setEnabled(false);
                remainingBatteryEt.setEnabled(false);
                energyConsumptionEt.setEnabled(false);
            }
        });
        // Each numeric field closes the plate keyboard when it gains focus, so that keyboard does
        // not stay open while a number is being typed.
        fullBatteryLifeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    carNumberInputView.hideInputKeyboard();
                }
            }
        });
        carWeightEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    carNumberInputView.hideInputKeyboard();
                }
            }
        });

        fullChargeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    carNumberInputView.hideInputKeyboard();
                }
            }
        });

        remainingBatteryLifeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    carNumberInputView.hideInputKeyboard();
                }
            }
        });
        remainingBatteryEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    carNumberInputView.hideInputKeyboard();
                }
            }
        });
        energyConsumptionEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    carNumberInputView.hideInputKeyboard();
                }
            }
        });
        // Runs after every car-form listener is installed, because it applies the stored car
        // through setChecked and callOnClick and relies on those listeners to update isNewEnergy,
        // carType and powerType.
        initCarInfo();

        // Loaded with a default of true before this run's listener is attached. On a repeat init,
        // the previous run's listener is still in place and stores the same value back.
        atuoCruiseTb.setChecked(ShareStoreHelper.getBoolean(getAttachActivity(), "AUTO_CRUISE_KEY", true));
        atuoCruiseTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ShareStoreHelper.putBoolean(getAttachActivity(), "AUTO_CRUISE_KEY", isChecked);
            }
        });
        autoCruiseBroadcastTb.setChecked(ShareStoreHelper.getBoolean(getAttachActivity(), "AUTO_CRUISE_BACKGROUND_BROADCAST_KEY", true));
        autoCruiseBroadcastTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ShareStoreHelper.putBoolean(getAttachActivity(), "AUTO_CRUISE_BACKGROUND_BROADCAST_KEY", isChecked);
            }
        });

        // CAR_UP_MODE_KEY defaults to false, so with no stored value mapNorthBt starts selected.
        boolean carUpMode = ShareStoreHelper.getBoolean(getAttachActivity(), "CAR_UP_MODE_KEY", false);
        if (carUpMode) {
            headUpBt.setSelected(true);
            mapNorthBt.setSelected(false);
        } else {
            headUpBt.setSelected(false);
            mapNorthBt.setSelected(true);
        }
        headUpBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headUpBt.setSelected(true);
                mapNorthBt.setSelected(false);
                ShareStoreHelper.putBoolean(getAttachActivity(), "CAR_UP_MODE_KEY", true);
            }
        });
        mapNorthBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headUpBt.setSelected(false);
                mapNorthBt.setSelected(true);
                ShareStoreHelper.putBoolean(getAttachActivity(), "CAR_UP_MODE_KEY", false);
            }
        });
        // Any value other than 0, 1 or 2 leaves all three buttons as they were. The click handlers
        // below store only these three values.
        int speedMode = ShareStoreHelper.getInt(getAttachActivity(), "CAR_MODE_SPEED_KEY");
        switch (speedMode) {
            case 0:
                lowSpeedTv.setSelected(true);
                mediumSpeedTv.setSelected(false);
                highSpeedTv.setSelected(false);
                break;
            case 1:
                lowSpeedTv.setSelected(false);
                mediumSpeedTv.setSelected(true);
                highSpeedTv.setSelected(false);
                break;
            case 2:
                lowSpeedTv.setSelected(false);
                mediumSpeedTv.setSelected(false);
                highSpeedTv.setSelected(true);
                break;
        }
        lowSpeedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lowSpeedTv.setSelected(true);
                mediumSpeedTv.setSelected(false);
                highSpeedTv.setSelected(false);
                ShareStoreHelper.putInt(getAttachActivity(), "CAR_MODE_SPEED_KEY", 0);
            }
        });
        mediumSpeedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lowSpeedTv.setSelected(false);
                mediumSpeedTv.setSelected(true);
                highSpeedTv.setSelected(false);
                ShareStoreHelper.putInt(getAttachActivity(), "CAR_MODE_SPEED_KEY", 1);
            }
        });
        highSpeedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lowSpeedTv.setSelected(false);
                mediumSpeedTv.setSelected(false);
                highSpeedTv.setSelected(true);
                ShareStoreHelper.putInt(getAttachActivity(), "CAR_MODE_SPEED_KEY", 2);
            }
        });
    }

    /**
     * Enables or disables only the direct children of the group, not the group itself or deeper
     * descendants. A null group is ignored. Used to lock and unlock the two radio groups and the
     * power-type layout together.
     */
    void setViewGroupEnabled(ViewGroup viewGroup, boolean enabled) {
        if (viewGroup == null) return;
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            viewGroup.getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * Maps the stored ROUTE_LIKE_SELECTED label to its handler and calls it with a null view,
     * which skips the navigation check in saveSelected. A missing or unrecognised label falls back
     * to intellectClick. Example: a stored label equal to the charge-less row's text calls
     * chargeLessClick, which paints the third row selected and stores the same label again.
     */
    private void initRouteSelected() {
        String str = ShareStoreHelper.getString(getAttachActivity(), "ROUTE_LIKE_SELECTED");
        if (TextUtils.equals(str, "智能推荐")) {
            intellectClick(null);
        } else if (TextUtils.equals(str, "躲避拥堵")) {
            avoidCongestionClick(null);
        } else if (TextUtils.equals(str, "少收费")) {
            chargeLessClick(null);
        } else if (TextUtils.equals(str, "高速优先")) {
            highSpeedClick(null);
        } else if (TextUtils.equals(str, "距离最短")) {
            shortestDistanceClick(null);
        } else if (TextUtils.equals(str, "不走高速")) {
            noHighSpeedClick(null);
        } else if (TextUtils.equals(str, "时间最短")) {
            shortestTimeClick(null);
        } else {
            intellectClick(null);
        }
    }

    /**
     * Chooses between showing a stored car read-only and showing an empty add form. If
     * CAR_INFO_KEY holds JSON that parses to a CarInfo, the form shows it locked with the edit
     * button. An empty string or a null parse result drops through to the add-form defaults after
     * this block.
     */
    private void initCarInfo() {
        String carInfoString = ShareStoreHelper.getString(getAttachActivity(), "CAR_INFO_KEY");
        if (!TextUtils.isEmpty(carInfoString)) {
            CarInfo carInfo = JsonUtil.parseString(carInfoString, CarInfo.class);
            if (carInfo != null) {
                addCarTipsTv.setText("车辆信息");
                deleteCarTv.setText("编辑");
                deleteCarTv.setTextColor(getAttachActivity().getColor(R.color.color_blue));
                deleteCarTv.setVisibility(View.VISIBLE);

                carNumberInputView.setContent(carInfo.carNum);
                carNumberInputView.setTextViewsEnable(false);
                setViewGroupEnabled(carTypeRg, false);
                setViewGroupEnabled(powerTypeRg, false);
                setViewGroupEnabled(powerTypeLayout, false);
                if (carInfo.isNewEnergy) {
                    carNumberInputView.setNewEnergy(true);
                    carNewEnergyRb.setChecked(true);
                    carNewEnergyRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_0FD096));
                    carTraditionRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));

                    // For new-energy cars only power types 1 and 2 are restored. callOnClick runs
                    // the button's listener so powerType is set, and the backgrounds and battery
                    // block are then set explicitly as well.
                    if (carInfo.powerType == 1) {
                        hybridCarTv.callOnClick();
                        carBatteryInfoView.setVisibility(View.GONE);
                        hybridCarTv.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_green_15_corners);
                        electricityCarTv.setBackgroundResource(R.drawable.bg_gray_15_corners_day);
                    } else if (carInfo.powerType == 2) {
                        electricityCarTv.callOnClick();
                        hybridCarTv.setBackgroundResource(R.drawable.bg_gray_15_corners_day);
                        electricityCarTv.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_green_15_corners);
                        carBatteryInfoView.setVisibility(View.VISIBLE);

                        // Zero means no value here: the field is left empty so its hint shows. A
                        // stored 0 and a value that was never set therefore look the same.
                        if (carInfo.carWeight != 0) {
                            carWeightEt.setText(String.valueOf(carInfo.carWeight));
                        }
                        if (carInfo.fullBatteryLife != 0) {
                            fullBatteryLifeEt.setText(String.valueOf(carInfo.fullBatteryLife));
                        }
                        if (carInfo.fullCharge != 0) {
                            fullChargeEt.setText(String.valueOf(carInfo.fullCharge));
                        }
                        if (carInfo.remainingBatteryLife != 0) {
                            remainingBatteryLifeEt.setText(String.valueOf(carInfo.remainingBatteryLife));
                        }
                        if (carInfo.remainingBattery != 0) {
                            remainingBatteryEt.setText(String.valueOf(carInfo.remainingBattery));
                        }
                        if (carInfo.energyConsumption != 0) {
                            energyConsumptionEt.setText(String.valueOf(carInfo.energyConsumption));
                        }
                    }

                    // carType 0 checks carriage, and any other value checks goods. setChecked
                    // fires the carTypeRg listener only if the checked radio changes.
                    if (carInfo.carType == 0) {
                        carRiageRb.setChecked(true);
                        carRiageRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_0FD096));
                        carGodsRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));
                    } else {
                        carGodsRb.setChecked(true);
                        carRiageRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));
                        carGodsRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_0FD096));
                    }
                    oilCarTv.setVisibility(View.GONE);
                    hybridCarTv.setVisibility(View.VISIBLE);
                    electricityCarTv.setVisibility(View.VISIBLE);
                } else {
                    carNumberInputView.setNewEnergy(false);
                    carTraditionRb.setChecked(true);
                    carTraditionRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_blue));
                    carNewEnergyRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));

                    // callOnClick runs the oil listener, setting powerType to 0 and hiding the
                    // battery block.
                    oilCarTv.callOnClick();

                    if (carInfo.carType == 0) {
                        carRiageRb.setChecked(true);
                        carRiageRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_blue));
                        carGodsRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));
                    } else {
                        carGodsRb.setChecked(true);
                        carRiageRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));
                        carGodsRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_blue));
                    }

                    hybridCarTv.setVisibility(View.GONE);
                    electricityCarTv.setVisibility(View.GONE);
                    carBatteryInfoView.setVisibility(View.GONE);
                }

                // The save button is hidden and all six fields are disabled, leaving the form
                // read-only until the edit button is tapped.
                addCarCompleteTv.setVisibility(View.GONE);
                fullBatteryLifeEt.setEnabled(false);
                carWeightEt.setEnabled(false);
                fullChargeEt.setEnabled(false);
                remainingBatteryLifeEt.setEnabled(false);
                remainingBatteryEt.setEnabled(false);
                energyConsumptionEt.setEnabled(false);
                // Returning here keeps the add-form defaults below from overwriting the stored
                // car.
                return;
            }
        }
        // Reached when nothing is stored or the stored JSON does not parse. The defaults are new
        // energy, hybrid highlighted and carriage, which match the field start values isNewEnergy
        // true and carType 0.
        addCarTipsTv.setText("添加车辆");
        deleteCarTv.setVisibility(View.GONE);
        addCarCompleteTv.setText("保存");
        addCarCompleteTv.setVisibility(View.VISIBLE);
        carNumberInputView.setContent("京");
        carNumberInputView.setTextViewsEnable(true);
        carNumberInputView.setNewEnergy(true);
        carNewEnergyRb.setChecked(true);
        carNewEnergyRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_0FD096));
        carTraditionRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));
        oilCarTv.setVisibility(View.GONE);
        hybridCarTv.setVisibility(View.VISIBLE);
        electricityCarTv.setVisibility(View.VISIBLE);
        hybridCarTv.setBackgroundResource(com.tallavan.map.ui.R.drawable.bg_green_15_corners);
        electricityCarTv.setBackgroundResource(R.drawable.bg_gray_15_corners_day);
        carBatteryInfoView.setVisibility(View.GONE);
        carRiageRb.setChecked(true);
        carRiageRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_0FD096));
        carGodsRb.setButtonTintList(getAttachActivity().getColorStateList(R.color.color_C6C7CC));
    }

    /**
     * 导航设置
     */
    @OnClick(R.id.setting_navi_layout)
    public void settingNaviClick() {
        // The tab handlers share one pattern. Each records its index in currentPage, selects its
        // own label, layout and blue icon, and unselects the other four using the mode-dependent
        // icon ids. It shows only its own content panel and, except on the car tab, closes both
        // the system keyboard and the plate keyboard.
        currentPage = 0;
        settingNaviView.setSelected(true);
        settingNaviImageView.setImageResource(R.drawable.icon_blue_navi);
        settingNaviLayout.setSelected(true);

        settingVoiceView.setSelected(false);
        settingVoiceImageView.setImageResource(voiceIc);
        settingVoiceLayout.setSelected(false);

        settingMapView.setSelected(false);
        settingMapImageView.setImageResource(mapIc);
        settingMapLayout.setSelected(false);

        settingOtherView.setSelected(false);
        settingOtherImageView.setImageResource(settingIc);
        settingOtherLayout.setSelected(false);

        settingCarView.setSelected(false);
        settingCarImageView.setImageResource(carIc);
        settingCarLayout.setSelected(false);

        naviView.setVisibility(View.VISIBLE);
        voiceView.setVisibility(View.GONE);
        mapView.setVisibility(View.GONE);
        otherView.setVisibility(View.GONE);
        carView.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInputFromWindow(getAttachActivity());
        carNumberInputView.hideInputKeyboard();
    }

    /**
     * 语音设置
     */
    @OnClick(R.id.setting_voice_layout)
    public void settingVoiceClick() {
        currentPage = 1;
        settingNaviView.setSelected(false);
        settingNaviImageView.setImageResource(naviIc);
        settingNaviLayout.setSelected(false);

        settingVoiceView.setSelected(true);
        settingVoiceImageView.setImageResource(R.drawable.icon_blue_voice);
        settingVoiceLayout.setSelected(true);

        settingMapView.setSelected(false);
        settingMapImageView.setImageResource(mapIc);
        settingMapLayout.setSelected(false);

        settingOtherView.setSelected(false);
        settingOtherImageView.setImageResource(settingIc);
        settingOtherLayout.setSelected(false);

        settingCarView.setSelected(false);
        settingCarImageView.setImageResource(carIc);
        settingCarLayout.setSelected(false);

        naviView.setVisibility(View.GONE);
        voiceView.setVisibility(View.VISIBLE);
        mapView.setVisibility(View.GONE);
        otherView.setVisibility(View.GONE);
        carView.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInputFromWindow(getAttachActivity());
        carNumberInputView.hideInputKeyboard();
    }

    /**
     * 地图设置
     */
    @OnClick(R.id.setting_map_layout)
    public void settingMapClick() {
        currentPage = 2;
        settingNaviView.setSelected(false);
        settingNaviImageView.setImageResource(naviIc);
        settingNaviLayout.setSelected(false);

        settingVoiceView.setSelected(false);
        settingVoiceImageView.setImageResource(voiceIc);
        settingVoiceLayout.setSelected(false);

        settingMapView.setSelected(true);
        settingMapImageView.setImageResource(R.drawable.icon_blue_map);
        settingMapLayout.setSelected(true);

        settingOtherView.setSelected(false);
        settingOtherImageView.setImageResource(settingIc);
        settingOtherLayout.setSelected(false);

        // The two map toggles are reloaded from storage every time this tab opens, with true as
        // the default for both. Once init has attached their listeners, these setChecked calls
        // also store the same value back.
        autoScaleSettingBtn.setChecked(ShareStoreHelper.getBoolean(getAttachActivity(), "AUTO_SCALE_STATUS_KEY", true));
        mTrafficTb.setChecked(ShareStoreHelper.getBoolean(getAttachActivity(), "TRAFFIC_BAR_KEY", true));

        settingCarView.setSelected(false);
        settingCarImageView.setImageResource(carIc);
        settingCarLayout.setSelected(false);

        naviView.setVisibility(View.GONE);
        voiceView.setVisibility(View.GONE);
        mapView.setVisibility(View.VISIBLE);
        otherView.setVisibility(View.GONE);
        carView.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInputFromWindow(getAttachActivity());
        carNumberInputView.hideInputKeyboard();
    }

    /**
     * 爱车设置
     */
    @OnClick(R.id.setting_car_layout)
    public void settingCarClick() {
        currentPage = 3;
        settingNaviView.setSelected(false);
        settingNaviImageView.setImageResource(naviIc);
        settingNaviLayout.setSelected(false);

        settingVoiceView.setSelected(false);
        settingVoiceImageView.setImageResource(voiceIc);
        settingVoiceLayout.setSelected(false);

        settingMapView.setSelected(false);
        settingMapImageView.setImageResource(mapIc);
        settingMapLayout.setSelected(false);

        settingOtherView.setSelected(false);
        settingOtherImageView.setImageResource(settingIc);
        settingOtherLayout.setSelected(false);

        settingCarView.setSelected(true);
        settingCarImageView.setImageResource(R.drawable.icon_blue_car);
        settingCarLayout.setSelected(true);

        naviView.setVisibility(View.GONE);
        voiceView.setVisibility(View.GONE);
        mapView.setVisibility(View.GONE);
        carView.setVisibility(View.VISIBLE);
        otherView.setVisibility(View.GONE);
    }

    /**
     * 其他设置
     */
    @OnClick(R.id.setting_other_layout)
    public void settingOtherClick() {
        currentPage = 4;
        settingNaviView.setSelected(false);
        settingNaviImageView.setImageResource(naviIc);
        settingNaviLayout.setSelected(false);

        settingVoiceView.setSelected(false);
        settingVoiceImageView.setImageResource(voiceIc);
        settingVoiceLayout.setSelected(false);

        settingMapView.setSelected(false);
        settingMapImageView.setImageResource(mapIc);
        settingMapLayout.setSelected(false);

        settingOtherView.setSelected(true);
        settingOtherImageView.setImageResource(R.drawable.icon_blue_other);
        settingOtherLayout.setSelected(true);

        // Each version string has its first seven characters dropped before display, and V1.0.0 is
        // shown when a value is empty or null. Example: an eleven-character version string shows
        // its last four characters.
        String str = PhoneUtil.getAppVersion(getAttachActivity());
        versionView.setText(!TextUtils.isEmpty(str) ? str.substring(7) : "V1.0.0");
        str = VersionManager.getInstance().getBaseVersion();
        String midVersion = VersionManager.getInstance().getMidVersion();
        baseVersionTv.setText(!TextUtils.isEmpty(str) ? str.substring(7) : "V1.0.0");
        midVersionTv.setText(!TextUtils.isEmpty(midVersion) ? midVersion.substring(7) : "V1.0.0");
        locSourceTv.setText("LG");

        settingCarView.setSelected(false);
        settingCarImageView.setImageResource(carIc);
        settingCarLayout.setSelected(false);

        naviView.setVisibility(View.GONE);
        voiceView.setVisibility(View.GONE);
        mapView.setVisibility(View.GONE);
        carView.setVisibility(View.GONE);
        otherView.setVisibility(View.VISIBLE);
        // RADIO_BTN_KEY is read without an explicit default. Once init has attached its listener,
        // this setChecked also stores the same value back.
        radioTb.setChecked(ShareStoreHelper.getBoolean(getAttachActivity(), "RADIO_BTN_KEY"));

        KeyboardUtils.hideSoftInputFromWindow(getAttachActivity());
        carNumberInputView.hideInputKeyboard();
    }

    @OnClick(R.id.backImageView)
    public void goBack() {
        // Closes both keyboards before the host, cast to LgMapActivity, leaves the settings page.
        KeyboardUtils.hideSoftInputFromWindow(getAttachActivity());
        carNumberInputView.hideInputKeyboard();
        if (getAttachActivity() != null) {
            ((LgMapActivity) getAttachActivity()).goBackFromSetting();
        }
    }

    /**
     * Stores the day/night choice (1, 2 or 3 from the seek-bar stops) under MODE_DAY_NIGHT_SWITCH,
     * where init reads it next time. It then applies the choice at once through the host activity.
     */
    private void sendMsg(int dayNightMode) {
        ShareStoreHelper.putInt(getAttachActivity(), "MODE_DAY_NIGHT_SWITCH", dayNightMode);
        if (getAttachActivity() != null) {
            ((LgMapActivity) getAttachActivity()).setMapDayNightMode(dayNightMode);
        }

    }

    /**
     * The arguments are color resource ids, resolved through the host activity, for the auto, day
     * and night labels in that order.
     */
    private void setModeTextColor(int autoColor, int dayColor, int nightColor) {
        modeAutoTv.setTextColor(getAttachActivity().getColor(autoColor));
        modeDayTv.setTextColor(getAttachActivity().getColor(dayColor));
        modeNightTv.setTextColor(getAttachActivity().getColor(nightColor));
    }

    /**
     * The route handlers share one pattern. Each stores its label through saveSelected, and only
     * if that returns true records it in selectedRoute, gives its own row routeBgSelectedColor and
     * the other six routeBgColor. A non-null view means a real tap; initRouteSelected passes null.
     */
    @OnClick(R.id.route_intellect_layout)
    public void intellectClick(View view) {
        if (!saveSelected(view, "智能推荐")) return;
        selectedRoute = "智能推荐";
        routeIntellectLayout.setBackgroundResource(routeBgSelectedColor);
        routeAvoidCongestionLayout.setBackgroundResource(routeBgColor);
        routeChargeLessLayout.setBackgroundResource(routeBgColor);
        routeHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestDistanceLayout.setBackgroundResource(routeBgColor);
        routeNoHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestTimeLayout.setBackgroundResource(routeBgColor);
    }

    @OnClick(R.id.route_avoid_congestion_layout)
    public void avoidCongestionClick(View view) {
        if (!saveSelected(view, "躲避拥堵")) return;
        selectedRoute = "躲避拥堵";
        routeIntellectLayout.setBackgroundResource(routeBgColor);
        routeAvoidCongestionLayout.setBackgroundResource(routeBgSelectedColor);
        routeChargeLessLayout.setBackgroundResource(routeBgColor);
        routeHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestDistanceLayout.setBackgroundResource(routeBgColor);
        routeNoHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestTimeLayout.setBackgroundResource(routeBgColor);
    }

    @OnClick(R.id.route_charge_less_layout)
    public void chargeLessClick(View view) {
        if (!saveSelected(view, "少收费")) return;
        selectedRoute = "少收费";
        routeIntellectLayout.setBackgroundResource(routeBgColor);
        routeAvoidCongestionLayout.setBackgroundResource(routeBgColor);
        routeChargeLessLayout.setBackgroundResource(routeBgSelectedColor);
        routeHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestDistanceLayout.setBackgroundResource(routeBgColor);
        routeNoHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestTimeLayout.setBackgroundResource(routeBgColor);
    }

    @OnClick(R.id.route_high_speed_layout)
    public void highSpeedClick(View view) {
        if (!saveSelected(view, "高速优先")) return;
        selectedRoute = "高速优先";
        routeIntellectLayout.setBackgroundResource(routeBgColor);
        routeAvoidCongestionLayout.setBackgroundResource(routeBgColor);
        routeChargeLessLayout.setBackgroundResource(routeBgColor);
        routeHighSpeedLayout.setBackgroundResource(routeBgSelectedColor);
        routeShortestDistanceLayout.setBackgroundResource(routeBgColor);
        routeNoHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestTimeLayout.setBackgroundResource(routeBgColor);
    }

    @OnClick(R.id.route_shortest_distance_layout)
    public void shortestDistanceClick(View view) {
        if (!saveSelected(view, "距离最短")) return;
        selectedRoute = "距离最短";
        routeIntellectLayout.setBackgroundResource(routeBgColor);
        routeAvoidCongestionLayout.setBackgroundResource(routeBgColor);
        routeChargeLessLayout.setBackgroundResource(routeBgColor);
        routeHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestDistanceLayout.setBackgroundResource(routeBgSelectedColor);
        routeNoHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestTimeLayout.setBackgroundResource(routeBgColor);
    }

    @OnClick(R.id.route_no_high_speed_layout)
    public void noHighSpeedClick(View view) {
        if (!saveSelected(view, "不走高速")) return;
        selectedRoute = "不走高速";
        routeIntellectLayout.setBackgroundResource(routeBgColor);
        routeAvoidCongestionLayout.setBackgroundResource(routeBgColor);
        routeChargeLessLayout.setBackgroundResource(routeBgColor);
        routeHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestDistanceLayout.setBackgroundResource(routeBgColor);
        routeNoHighSpeedLayout.setBackgroundResource(routeBgSelectedColor);
        routeShortestTimeLayout.setBackgroundResource(routeBgColor);
    }

    @OnClick(R.id.route_shortest_time_layout)
    public void shortestTimeClick(View view) {
        if (!saveSelected(view, "时间最短")) return;
        selectedRoute = "时间最短";
        routeIntellectLayout.setBackgroundResource(routeBgColor);
        routeAvoidCongestionLayout.setBackgroundResource(routeBgColor);
        routeChargeLessLayout.setBackgroundResource(routeBgColor);
        routeHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestDistanceLayout.setBackgroundResource(routeBgColor);
        routeNoHighSpeedLayout.setBackgroundResource(routeBgColor);
        routeShortestTimeLayout.setBackgroundResource(routeBgSelectedColor);
    }
    /**
     * Blocks a tap (non-null view) while the host's naviType is 2 and its naviStatus equals
     * Constant.NAVI_STAUS_GOING. It shows a toast and returns false so the caller leaves the row
     * highlight unchanged. Otherwise it returns the result of storing the label under
     * ROUTE_LIKE_SELECTED, and a false result there also leaves the highlight unchanged.
     */
    private boolean saveSelected(View view, String title) {
        LgMapActivity activity = (LgMapActivity) getAttachActivity();
        int navMode = activity.naviType;
        int navStatus = activity.naviStatus;
        // 模拟导航进行中时，不允许用户点击修改路线偏好
        if (navMode == 2 && navStatus == Constant.NAVI_STAUS_GOING && (view != null)) {
            activity.toast("模拟导航不支持导航中修改路线偏好");
            return false;
        }

        return ShareStoreHelper.putString(getAttachActivity(), "ROUTE_LIKE_SELECTED", title);
    }

    /**
     * 切换模式
     */
    public void setDayNightMode() {
        // Reads isDay from the host LgMapActivity and applies the matching text colors,
        // backgrounds, route icons and resource ids. The route color ids must be assigned before
        // initRouteSelected repaints the rows. The tab icon ids must be assigned before the
        // closing switch re-runs the current tab handler, which redraws the unselected tab icons
        // in the new mode.
        final boolean isDay = ((LgMapActivity) getAttachActivity()).isDay;
        final int color = getAttachActivity().getColor(R.color.color_black_no_night);
        final int nightColor = getAttachActivity().getColor(R.color.color_white_no_night);
        if (isDay) {
            rootView.setBackgroundResource(com.tallavan.map.ui.R.color.color_app_bg_day);
            titleTv.setTextColor(color);
            backIv.setImageResource(R.drawable.arrow_left);

            //navi
            routeSettingTipsTv.setTextColor(color);
            voiceSettingTipsTv.setTextColor(color);
            aboutTv.setTextColor(color);
            versionView.setTextColor(color);
            baseVersionTv.setTextColor(color);
            midVersionTv.setTextColor(color);
            verifyVersionTv.setTextColor(color);
            radioTv.setTextColor(color);
            versionLayout.setBackgroundResource(R.drawable.bg_white_no_night_10_corners);
            verifyVersionLayout.setBackgroundResource(R.drawable.bg_white_no_night_10_corners);

            trafficTbTipsTv.setTextColor(color);//map
            autoScalTipsTv.setTextColor(color);
            modeDayTipsTv.setTextColor(color);

            settingOtherLayout.setBackgroundResource(R.drawable.setting_item_bg_selector_day);
            settingNaviLayout.setBackgroundResource(R.drawable.setting_item_bg_selector_day);
            settingMapLayout.setBackgroundResource(R.drawable.setting_item_bg_selector_day);
            settingVoiceLayout.setBackgroundResource(R.drawable.setting_item_bg_selector_day);
            settingCarLayout.setBackgroundResource(R.drawable.setting_item_bg_selector_day);
            // Whenever the stored route is not the first row, initRouteSelected further down
            // replaces this direct background.
            routeIntellectLayout.setBackgroundResource(R.color.color_white_no_night);
            routeBgColor = R.color.color_white_no_night;
            routeBgSelectedColor = com.tallavan.map.ui.R.color.color_C4D4F8_no_night;
            naviIc = R.drawable.icon_gray_navi;
            voiceIc = R.drawable.icon_gray_voice;
            mapIc = R.drawable.icon_gray_map;
            settingIc = com.tallavan.map.ui.R.drawable.icon_setting;
            carIc = R.drawable.icon_gray_car;

            routeIntellectTv.setTextColor(color);
            routeAvoidCongestionTv.setTextColor(color);
            routeChargeLessTv.setTextColor(color);
            routHighSpeedTv.setTextColor(color);
            routeShortestDistanceTv.setTextColor(color);
            routeNoHighSpeedTv.setTextColor(color);
            routeShortestTimeTv.setTextColor(color);
            routeIntellectIv.setImageResource(R.drawable.icon_navi_black);
            routeAvoidCongestionIv.setImageResource(R.drawable.icon_traffic_jam);
            routeChargeLessIv.setImageResource(R.drawable.icon_charge);
            routHighSpeedIv.setImageResource(R.drawable.icon_high_speed);
            routeShortestDistanceIv.setImageResource(R.drawable.icon_normal_road);
            routeNoHighSpeedIv.setImageResource(R.drawable.icon_normal_speed);
            routeShortestTimeIv.setImageResource(R.drawable.icon_clock);

            addCarTipsTv.setTextColor(color);
            carNumberTipsTv.setTextColor(color);
            powerTypeTipsTv.setTextColor(color);
            carTypeTipsTv.setTextColor(color);
            carRiageRb.setTextColor(color);
            carGodsRb.setTextColor(color);
            powerTypeCb.setTextColor(color);
            locSourceTv.setTextColor(color);
            locSourceTitleTv.setTextColor(color);
            locSourceView.setBackgroundResource(R.drawable.bg_white_no_night_10_corners);
            // Repaints the selected route row using the day colors just assigned above.
            initRouteSelected();

            carNewEnergyRb.setTextColor(color);
            carTraditionRb.setTextColor(color);
            carWeightTipsTv.setTextColor(color);
            carWeightUnitTv.setTextColor(color);
            fullBatteryLifeTipsTv.setTextColor(color);
            fullBatteryLifeUnitTv.setTextColor(color);
            fullChargeTipsTv.setTextColor(color);
            fullChargeUnitTv.setTextColor(color);
            remainingBatteryLifeTipsTv.setTextColor(color);
            remainingBatteryLifeUnitTv.setTextColor(color);
            remainingBatteryTipsTv.setTextColor(color);
            remainingBatteryUnitTv.setTextColor(color);
            energyConsumptionTipsTv.setTextColor(color);
            energyConsumptionAverageTipsTv.setTextColor(color);
            energyConsumptionUnitTv.setTextColor(color);
            autoCruiseTipsTV.setTextColor(color);
            cruiseBroadcastTipsTv.setTextColor(color);
            angleViewTipsTv.setTextColor(color);
            naviSpeedTipsTv.setTextColor(color);

        } else {
            // Mirrors the day branch with night resources, and the same ordering rules apply:
            // route color and icon ids first, then initRouteSelected, then the tab redraw.
            rootView.setBackgroundResource(com.tallavan.map.ui.R.color.color_app_bg_night);
            titleTv.setTextColor(nightColor);
            backIv.setImageResource(R.drawable.arrow_left_white);

            routeSettingTipsTv.setTextColor(nightColor);
            voiceSettingTipsTv.setTextColor(nightColor);
            aboutTv.setTextColor(nightColor);
            versionView.setTextColor(nightColor);
            baseVersionTv.setTextColor(nightColor);
            midVersionTv.setTextColor(nightColor);
            verifyVersionTv.setTextColor(nightColor);
            radioTv.setTextColor(nightColor);
            versionLayout.setBackgroundResource(R.drawable.bg_light_black_5_corners);
            verifyVersionLayout.setBackgroundResource(R.drawable.bg_light_black_5_corners);

            trafficTbTipsTv.setTextColor(nightColor);
            autoScalTipsTv.setTextColor(nightColor);
            modeDayTipsTv.setTextColor(nightColor);

            settingOtherLayout.setBackgroundResource(R.drawable.setting_item_bg_selector_night);
            settingNaviLayout.setBackgroundResource(R.drawable.setting_item_bg_selector_night);
            settingMapLayout.setBackgroundResource(R.drawable.setting_item_bg_selector_night);
            settingVoiceLayout.setBackgroundResource(R.drawable.setting_item_bg_selector_night);
            settingCarLayout.setBackgroundResource(R.drawable.setting_item_bg_selector_night);
            routeIntellectLayout.setBackgroundResource(R.color.color_2D313E_no_night);
            routeBgColor = R.color.color_2D313E_no_night;
            routeBgSelectedColor = com.tallavan.map.ui.R.color.color_1A428A;
            naviIc = R.drawable.icon_white_navi;
            voiceIc = R.drawable.icon_white_voice;
            mapIc = R.drawable.icon_white_map;
            settingIc = R.drawable.icon_white_setting;
            carIc = R.drawable.icon_white_car;
            routeIntellectTv.setTextColor(nightColor);
            routeAvoidCongestionTv.setTextColor(nightColor);
            routeChargeLessTv.setTextColor(nightColor);
            routHighSpeedTv.setTextColor(nightColor);
            routeShortestDistanceTv.setTextColor(nightColor);
            routeNoHighSpeedTv.setTextColor(nightColor);
            routeShortestTimeTv.setTextColor(nightColor);
            routeIntellectIv.setImageResource(R.drawable.icon_navi_black_white);
            routeAvoidCongestionIv.setImageResource(R.drawable.icon_traffic_jam_white);
            routeChargeLessIv.setImageResource(R.drawable.icon_charge_white);
            routHighSpeedIv.setImageResource(R.drawable.icon_high_speed_white);
            routeShortestDistanceIv.setImageResource(R.drawable.icon_normal_road_white);
            routeNoHighSpeedIv.setImageResource(R.drawable.icon_normal_speed_white);
            routeShortestTimeIv.setImageResource(R.drawable.icon_clock_white);

            addCarTipsTv.setTextColor(nightColor);
            carNumberTipsTv.setTextColor(nightColor);
            powerTypeTipsTv.setTextColor(nightColor);
            carTypeTipsTv.setTextColor(nightColor);
            carRiageRb.setTextColor(nightColor);
            carGodsRb.setTextColor(nightColor);
            powerTypeCb.setTextColor(nightColor);
            locSourceTv.setTextColor(nightColor);
            locSourceTitleTv.setTextColor(nightColor);
            locSourceView.setBackgroundResource(R.drawable.bg_light_black_5_corners);
            // Repaints the selected route row using the night colors just assigned above.
            initRouteSelected();
            carNewEnergyRb.setTextColor(nightColor);
            carTraditionRb.setTextColor(nightColor);
            carTraditionRb.setTextColor(nightColor);
            carWeightTipsTv.setTextColor(nightColor);
            carWeightUnitTv.setTextColor(nightColor);
            fullBatteryLifeTipsTv.setTextColor(nightColor);
            fullBatteryLifeUnitTv.setTextColor(nightColor);
            fullChargeTipsTv.setTextColor(nightColor);
            fullChargeUnitTv.setTextColor(nightColor);
            remainingBatteryLifeTipsTv.setTextColor(nightColor);
            remainingBatteryLifeUnitTv.setTextColor(nightColor);
            remainingBatteryTipsTv.setTextColor(nightColor);
            remainingBatteryUnitTv.setTextColor(nightColor);
            energyConsumptionTipsTv.setTextColor(nightColor);
            energyConsumptionAverageTipsTv.setTextColor(nightColor);
            energyConsumptionUnitTv.setTextColor(nightColor);
            autoCruiseTipsTV.setTextColor(nightColor);
            cruiseBroadcastTipsTv.setTextColor(nightColor);
            angleViewTipsTv.setTextColor(nightColor);
            naviSpeedTipsTv.setTextColor(nightColor);
        }
        // Redraws the visible tab so its icons use the ids just assigned. A currentPage outside 0
        // to 4 matches no case and leaves the tabs as they were.
        switch (currentPage) {
            case 0:
                settingNaviClick();
                break;
            case 2:
                settingMapClick();
                break;
            case 3:
                settingCarClick();
                break;
            case 4:
                settingOtherClick();
                break;
            case 1:
                settingVoiceClick();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the visible tab index under CURRENT_PAGE_KEY before the base class stores its own
        // state.
        outState.putInt(CURRENT_PAGE_KEY, currentPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Reads the index back only when the bundle exists and holds the key; otherwise
        // currentPage keeps its value.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(CURRENT_PAGE_KEY)) {
                currentPage = savedInstanceState.getInt(CURRENT_PAGE_KEY);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again it returns to the navigation tab and reruns
        // init. Setting currentPage to 0 first makes the switch in setDayNightMode draw the
        // navigation tab, and init then restyles for the current mode and reloads stored settings
        // and the car form.
        if (!hidden) {
            currentPage = 0;
            init();
        }
    }
}
