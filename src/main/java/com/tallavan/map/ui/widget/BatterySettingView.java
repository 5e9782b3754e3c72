/*
 * Edits the stored vehicle and charging preferences. setValue reads the JSON stored under
 * CAR_INFO_KEY and BATTERY_STATION_IFNO_KEY through ShareStoreHelper and fills the plate labels,
 * the mileage and battery sliders, and the two-thumb charging range; it falls back to fixed
 * defaults when nothing usable is stored. Slider listeners copy each change into its label.
 * Tapping the complete text reads the sliders back, rewrites both stored entries and then calls
 * onCompleteClick, so the panel only reflects stored values after setValue has been called. The
 * orientation attribute chooses the horizontal or vertical layout.
 */
package com.tallavan.map.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixladex.api.search.alongway.result.SearchAlongWayItem;
import com.tallavan.map.common_util.JsonUtil;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.model.BatteryChargingInfo;
import com.tallavan.map.model.CalculationResultData;
import com.tallavan.map.model.CarInfo;
import com.tallavan.map.ui.R;
import com.tallavan.map.ui.widget.search.callback.IBackCallBack;
import com.tallavan.map.ui.widget.search.callback.OnBatterySettingCallBack;

import java.util.ArrayList;
import java.util.List;

public class BatterySettingView extends RelativeLayout {
    private IBackCallBack mBackCallBack;
    private OnBatterySettingCallBack mCalCallBack;
    private List<CalculationResultData> mCalData = new ArrayList<>();
    private List<SearchAlongWayItem> mWayItemList;
    private List<Object> mWayData = new ArrayList<>();
    private int selectedRoute;
    private String mSearchType;
    private int poiType;
    private boolean isDay = true;
    private boolean isSelectedNewEnergy = false;
    /**
     * True unless the orientation attribute equals "1". The one-argument constructor skips
     * initAttrs, which leaves it false and selects the vertical layout.
     */
    private boolean isHorizontal;
    private Context context;

    ImageView backIv;
    View containerView;
    private TextView carNumProvinceTv, carNumTv, fullRangeTv, remainingMileageTv, remainingBatteryTextTv, remainingBatteryUnitTv, remainingBatteryTv, chargingResidueTv, chargingToTv,
            chargingStationOneTv, chargingStationTwoTv, chargingTypeFastTv, chargingTypeSlowTv, chargingPowerOneTv, chargingPowerTwoTv, chargingPowerThreeTv, chargingInfoTextTv,
            chargingInfoFreeParkingTv, chargingInfoIdleTv, chargingInfoOpenAllDayTv, settingCompleteTv;
    private SeekBar remainingMileageSeekBar, remainingBatterySeekBar;
    private DoubleSeekBar chargingPreDoubleSeekBar;
    View wayListEmptyView;
    RecyclerView onWayRecyclerView;
    RecyclerView calculRecyclerView;


    public BatterySettingView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BatterySettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // isHorizontal has to be set before init inflates the layout.
        initAttrs(context, attrs);
        init();
    }

    public BatterySettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }

    // 初始化样式
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomView);
        isHorizontal = !TextUtils.equals(typedArray.getString(R.styleable.CustomView_orientation), "1");
        typedArray.recycle();
    }

    private void init() {
        initView();
    }

    private void initView() {
        if (isHorizontal) {
            LayoutInflater.from(context).inflate(R.layout.battery_setting_layout, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.battery_setting_layout_vertical, this);
        }
        // Inflating with this as root adds the layout as the first child, so child 0 is the panel
        // whose height getcontainerHeight reports.
        containerView = getChildAt(0);
        backIv = findViewById(R.id.iv_back);

        carNumProvinceTv = findViewById(R.id.tv_car_number_province);
        carNumTv = findViewById(R.id.tv_car_number);
        fullRangeTv = findViewById(R.id.tv_full_range);
        remainingMileageTv = findViewById(R.id.tv_remaining_mileage);
        remainingMileageSeekBar = findViewById(R.id.seekbar_remaining_mileage);
        remainingBatteryTextTv = findViewById(R.id.tv_remaining_battery_text);
        remainingBatteryUnitTv = findViewById(R.id.tv_remaining_battery_unit);
        remainingBatteryTv = findViewById(R.id.tv_remaining_battery);
        remainingBatterySeekBar = findViewById(R.id.seekbar_remaining_battery);
        chargingResidueTv = findViewById(R.id.tv_charging_residue);
        chargingToTv = findViewById(R.id.tv_charging_to);
        chargingStationOneTv = findViewById(R.id.tv_charging_station_one);
        chargingStationTwoTv = findViewById(R.id.tv_charging_station_two);
        // Every station, type, power and info option label starts out selected, and nothing in
        // this class changes that state.
        chargingStationOneTv.setSelected(true);
        chargingStationTwoTv.setSelected(true);
        chargingTypeFastTv = findViewById(R.id.tv_charging_type_fast);
        chargingTypeSlowTv = findViewById(R.id.tv_charging_type_slow);
        chargingTypeFastTv.setSelected(true);
        chargingTypeSlowTv.setSelected(true);
        chargingPowerOneTv = findViewById(R.id.tv_charging_power_one);
        chargingPowerTwoTv = findViewById(R.id.tv_charging_power_two);
        chargingPowerThreeTv = findViewById(R.id.tv_charging_power_three);
        chargingPowerOneTv.setSelected(true);
        chargingPowerTwoTv.setSelected(true);
        chargingPowerThreeTv.setSelected(true);
        chargingInfoTextTv = findViewById(R.id.tv_charging_info_text);
        chargingInfoFreeParkingTv = findViewById(R.id.tv_charging_info_free_parking);
        chargingInfoIdleTv = findViewById(R.id.tv_charging_info_idle);
        chargingInfoOpenAllDayTv = findViewById(R.id.tv_charging_info_open_all_day);
        chargingInfoFreeParkingTv.setSelected(true);
        chargingInfoIdleTv.setSelected(true);
        chargingInfoOpenAllDayTv.setSelected(true);
        chargingPreDoubleSeekBar = findViewById(R.id.seekbar_charging_preferences);
        settingCompleteTv = findViewById(R.id.tv_setting_complete);
        // Listeners are attached last, after every view reference has been assigned.
        initViewListener();
    }

    private void initViewListener() {
        backIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBackCallBack != null) {
                    mBackCallBack.onBackAction();
                }
            }
        });
        remainingMileageSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The mileage slider works in steps of ten, so progress 35 shows 350. Saving
                // applies the same factor, and loading reverses it by division.
                remainingMileageTv.setText(String.valueOf(i * 10));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        remainingBatterySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Battery slider progress is shown as the number itself, with no scaling.
                remainingBatteryTv.setText(String.valueOf(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        chargingPreDoubleSeekBar.setOnRangeListener(new DoubleSeekBar.onRangeListener() {
            @Override
            public void onRange(float leftValue, float rightValue) {
                // The int cast truncates each float, so 79.8 shows as 79%.
                chargingToTv.setText((int) rightValue + "%");
                chargingResidueTv.setText((int) leftValue + "%");
            }
        });
        settingCompleteTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no settings callback registered, the tap saves nothing at all.
                if (mCalCallBack != null) {
                    // 获取车辆信息缓存并更新
                    String carInfo = ShareStoreHelper.getString(context, "CAR_INFO_KEY");
                    // Car info is only updated when a stored entry already exists; none is created
                    // here.
                    if (!TextUtils.isEmpty(carInfo)) {
                        CarInfo car = JsonUtil.parseString(carInfo, CarInfo.class);
                        if (car != null) {
                            // Stores progress times ten, so a loaded mileage of 357 (progress 35)
                            // is saved back as 350.
                            car.remainingBatteryLife = remainingMileageSeekBar.getProgress() * 10;
                            car.remainingBattery = remainingBatterySeekBar.getProgress();
                        }
                        // Writes the edited car back under the same key it was read from.
                        ShareStoreHelper.putString(context, "CAR_INFO_KEY", JsonUtil.toJSONString(car));
                    }
                    // 获取充电信息缓存并更新
                    String batteryIfno = ShareStoreHelper.getString(context, "BATTERY_STATION_IFNO_KEY");
                    BatteryChargingInfo batteryInfo = null;
                    if (!TextUtils.isEmpty(batteryIfno)) {
                        // A parse that returns null falls through to a fresh object below, so the
                        // charging range is always written.
                        batteryInfo = JsonUtil.parseString(batteryIfno, BatteryChargingInfo.class);
                    }
                    if (batteryInfo == null) {
                        batteryInfo = new BatteryChargingInfo();
                    }
                    // Only the two range ends are overwritten; other fields from the stored JSON
                    // are kept.
                    batteryInfo.startChargePercent = chargingPreDoubleSeekBar.getSmallValue();
                    batteryInfo.endChargePercent = chargingPreDoubleSeekBar.geiBigValue();
                    ShareStoreHelper.putString(context, "BATTERY_STATION_IFNO_KEY", JsonUtil.toJSONString(batteryInfo));

                    // Called after both writes, so the listener can read the updated stored
                    // values.
                    mCalCallBack.onCompleteClick();
                }
            }
        });
    }


    public void setBackListener(IBackCallBack backCallBack) {
        mBackCallBack = backCallBack;
    }

    public void setBatterySettingListener(OnBatterySettingCallBack calCallBack) {
        mCalCallBack = calCallBack;
    }

    /**
     * Fills the controls from storage. If the stored car JSON exists but does not parse, the
     * car-related controls are left as they were.
     */
    public void setValue() {
        // 获取车辆信息缓存并设置
        String carInfo = ShareStoreHelper.getString(context, "CAR_INFO_KEY");
        if (!TextUtils.isEmpty(carInfo)) {
            CarInfo car = JsonUtil.parseString(carInfo, CarInfo.class);
            if (car != null) {
                String licenseNumber = car.carNum;
                if (!TextUtils.isEmpty(licenseNumber)) {
                    // The first character of carNum goes to the province label and the rest to the
                    // number label. A one-character value leaves the number label empty.
                    carNumProvinceTv.setText(licenseNumber.substring(0, 1));
                    carNumTv.setText(car.carNum.substring(1, licenseNumber.length()));
                } else {
                    // Placeholder plate shown when the stored car has no number.
                    carNumProvinceTv.setText("京");
                    carNumTv.setText("0000000");
                }
                fullRangeTv.setText(car.fullBatteryLife + "km");
                remainingMileageTv.setText(String.valueOf(car.remainingBatteryLife));
                // Integer division turns the value back into slider steps, so 357 becomes progress
                // 35.
                remainingMileageSeekBar.setProgress(car.remainingBatteryLife / 10);
                int val = car.remainingBattery;
                // Clamps to 0–100, so a stored 120 becomes 100 and -5 becomes 0.
                if (val > 100) {
                    val = 100;
                } else if (val < 0) {
                    val = 0;
                }
                // The slider and the label both get the clamped value, so an out-of-range stored
                // number is never displayed.
                remainingBatterySeekBar.setProgress(val);
                remainingBatteryTv.setText(String.valueOf(val));
            }
        } else {
            // With no stored car, the panel shows a placeholder plate, a 1000 km range, the
            // mileage slider at 100 steps (1000) and a full battery.
            carNumProvinceTv.setText("京");
            carNumTv.setText("0000000");
            fullRangeTv.setText("1000km");
            remainingMileageTv.setText("1000");
            remainingMileageSeekBar.setProgress(100);
            remainingBatterySeekBar.setProgress(100);
            remainingBatteryTv.setText(String.valueOf(100));
        }
        // 获取充电信息缓存并设置
        String batteryIfno = ShareStoreHelper.getString(context, "BATTERY_STATION_IFNO_KEY");
        // Missing and unparsable charging preferences both fall back to a range of 20% to 80%.
        if (!TextUtils.isEmpty(batteryIfno)) {
            BatteryChargingInfo batteryInfo = JsonUtil.parseString(batteryIfno, BatteryChargingInfo.class);
            if (batteryInfo != null) {
                chargingResidueTv.setText(batteryInfo.startChargePercent + "%");
                chargingToTv.setText(batteryInfo.endChargePercent + "%");
                // The two stored percentages set the range thumbs as well as the labels.
                chargingPreDoubleSeekBar.setDefaultValue(batteryInfo.startChargePercent, batteryInfo.endChargePercent);
            } else {
                chargingResidueTv.setText("20%");
                chargingToTv.setText("80%");
                chargingPreDoubleSeekBar.setDefaultValue(20, 80);
            }
        } else {
            chargingResidueTv.setText("20%");
            chargingToTv.setText("80%");
            chargingPreDoubleSeekBar.setDefaultValue(20, 80);
        }
    }

    /**
     * Switches the back icon to its black variant; setDayMode restores the white one.
     */
    public void setNightMode() {
        isDay = false;
        backIv.setImageResource(R.drawable.icon_circular_back_black);
    }

    public void setDayMode() {
        isDay = true;
        backIv.setImageResource(R.drawable.icon_circular_back_white);
    }

    /**
     * Returns 0 until layout has run; containerView is the inflated panel.
     */
    public int getcontainerHeight() {
        return containerView.getHeight();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
