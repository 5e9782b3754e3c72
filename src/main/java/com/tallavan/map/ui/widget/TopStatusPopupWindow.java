/*
 * Builds a full-width status panel as a PopupWindow: clock, date, Wi-Fi name, weather, map
 * orientation, broadcast style, traffic switch, GPS state, a day or night theme and a music volume
 * slider. Construction inflates and wires the views in init, then setPopupWindow fills them from
 * the current time, the connected Wi-Fi and flags read through ShareStoreHelper, and finally
 * applies the theme. Taps on the setting tiles go to an OnItemClickListener, after which the panel
 * either re-reads the stored flag or writes the flag itself. A GPS status receiver is registered
 * during construction and unregistered in dismiss.
 */
package com.tallavan.map.ui.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tallavan.map.common_util.DateUtil;
import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.common_util.db.ShareStoreHelper;
import com.tallavan.map.ui.R;

import java.util.Date;

/**
 * Popu 状态
 */
public class TopStatusPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    //当前音量
    private int mCurrentVolume;
    //最大音量
    private int mMaxVolume;
    //是否注册GPS状态广播
    private boolean isRegistered;

    private View mPopView;
    private TextView timeTv;//时间
    private TextView weekTv;//星期
    private TextView dateTv;//日期
    private TextView weatherTv;//天气
    private TextView wifiNameTv;//Wifi ssid
    private TextView temperatureTv;//气温

    //----------------------------

    //云图模式帧布局
    private View carUpModeView;
    //云图模式提示
    private TextView carUpModeTv;
    //云图显示模式
    private ImageView carUpModeIv;

    //----------------------------

    //详细播报帧布局
    private View detailedBroadcastView;
    //简洁播报帧布局
    private View briefBroadcastView;
    //详细播报图片
    private ImageView detailedBroadcastIv;
    //简洁播报图片
    private ImageView briefBroadcastIv;

    //详细播报提示
    private TextView detailedBroadTv;
    //简洁播报提示
    private TextView briefBroadTv;

    //----------------------------

    //打开或关闭路况帧布局
    private View rlTraffic;
    //打开或关闭路况图片
    private ImageView trafficIv;
    //打开或关闭路况提示
    private TextView trafficTv;

    //----------------------------

    //GPS状态提示
    private TextView gpsTv;
    //GPS帧布局
    private View rlGps;

    //----------------------------

    //手机连接车机帧布局
    private View rlPhoneCar;
    //手机连接车机图片
    private ImageView carPhoneIv;
    //手机连接车机提示
    private TextView phoneCarTv;

    //----------------------------

    //WiFi帧布局
    private View rlWifi;
    //白天WiFi
    private WifiStateView wifiStateView;
    //黑夜WiFi
    private NightWifiStateView nightWifiStateView;

    //音量SeekBar
    private VerticalSeekBar volumeSeekBar;

    //Popu音量控制帧布局
    private View llReduce;

    /**
     * Current theme, kept so onClick can pick the matching inactive horn icon.
     */
    private boolean isDay;

    //音量控制
    private AudioManager audioManager;
    //listener
    private OnItemClickListener mListener;

    /**
     * Passes null temperature and weather, so both of those text views end up hidden.
     */
    public TopStatusPopupWindow(Context context,boolean isDay) {
        super(context);
        init(context);
        setPopupWindow(null, null,isDay);
    }

    public TopStatusPopupWindow(Context context, String temperature, String weather,boolean isDay) {
        super(context);
        init(context);
        setPopupWindow(temperature, weather,isDay);
    }

    private void init(Context context) {
        mContext = context;
        // Inflated with no parent, so the root's own layout width and height are not applied;
        // setPopupWindow sizes the popup instead.
        mPopView = LayoutInflater.from(context).inflate(R.layout.popu_status, null);
        //日期、星期
        timeTv = mPopView.findViewById(R.id.tv_time);
        weekTv = mPopView.findViewById(R.id.tv_week);
        dateTv = mPopView.findViewById(R.id.tv_date);
        //WiFi
        wifiNameTv = mPopView.findViewById(R.id.tv_wifi);
        //气温和天气
        temperatureTv = mPopView.findViewById(R.id.tv_temperature);
        weatherTv = mPopView.findViewById(R.id.tv_weather);

        //云图模式
        carUpModeTv = mPopView.findViewById(R.id.tv_3d_direction);
        carUpModeIv = mPopView.findViewById(R.id.iv_car_up_mode);
        carUpModeView =  mPopView.findViewById(R.id.rv_3d_direction);

        //详细播报
        detailedBroadcastView = mPopView.findViewById(R.id.rl_detailed_broadcast);
        //简洁播报
        briefBroadcastView = mPopView.findViewById(R.id.rl_brief_broadcast);
        //详细播报图标
        detailedBroadcastIv = mPopView.findViewById(R.id.iv_detailed_broadcast);
        //简洁播报图标
        briefBroadcastIv = mPopView.findViewById(R.id.iv_brief_broadcast);
        //是否打开路况
        rlTraffic =  mPopView.findViewById(R.id.rl_traffic);
        trafficTv = mPopView.findViewById(R.id.tv_traffic);
        trafficIv = mPopView.findViewById(R.id.iv_traffic);
        //GPS
        gpsTv = mPopView.findViewById(R.id.tv_gps);
        //手机连接车机
        phoneCarTv = mPopView.findViewById(R.id.tv_phone_car);
        //详细播报
        detailedBroadTv = mPopView.findViewById(R.id.tv_detailed_broadcast);
        //简洁播报
        briefBroadTv = mPopView.findViewById(R.id.tv_brief_broadcast);
        //GPS帧布局
        rlGps = mPopView.findViewById(R.id.rl_gps);
        //手机连接车机帧布局
        rlPhoneCar = mPopView.findViewById(R.id.rl_phone_car);
        //WiFi帧布局
        rlWifi = mPopView.findViewById(R.id.rl_wifi);
        //WiFi
        wifiStateView = mPopView.findViewById(R.id.iv_wifi);
        //夜间wifi
        nightWifiStateView = mPopView.findViewById(R.id.iv_night_wifi);
        //手机连接车机图片
        carPhoneIv = mPopView.findViewById(R.id.iv_phone_car);

        //手机音量控制帧布局
        llReduce = mPopView.findViewById(R.id.ll_reduce);

        // Only these four tiles are routed to onClick; the GPS, phone and Wi-Fi tiles get no click
        // handler here.
        carUpModeView.setOnClickListener(this);
        detailedBroadcastView.setOnClickListener(this);
        briefBroadcastView.setOnClickListener(this);
        rlTraffic.setOnClickListener(this);

        //音量seekBar
        volumeSeekBar = mPopView.findViewById(R.id.volume_seek_bar);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Volume is handled in whole steps of the music stream, from 0 to this maximum;
        // mCurrentVolume is read once here and afterwards changed only by addVolume and
        // reduceVolume.
        mMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Progress is set before the 0..1 range, so the volume's share has to lie inside whatever
        // range the bar starts with.
        volumeSeekBar.setProgress((float) mCurrentVolume / mMaxVolume);
        volumeSeekBar.setMin(0.0f);
        volumeSeekBar.setMax(1.0f);
        volumeSeekBar.setOnProgressUpdateListener(new VerticalSeekBar.SimpleProgressUpdateListener() {
            @Override
            public void onProgressUpdate(VerticalSeekBar seekBar, float progress, boolean fromUser) {
                super.onProgressUpdate(seekBar, progress,fromUser);
                if (fromUser) {
                    // Maps the progress to a stream step. For example, progress 0.5 with a maximum
                    // of 15 rounds 7.5 up to step 8. The loops then move one step at a time toward
                    // that target, and each step calls setStreamVolume, so a jump of several steps
                    // issues several volume changes.
                    int volume = Math.round(progress * mMaxVolume);
                    while (mCurrentVolume < volume) {
                        addVolume();
                    }
                    while (mCurrentVolume > volume) {
                        reduceVolume();
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(VerticalSeekBar seekBar) {
                super.onStopTrackingTouch(seekBar);
            }
        });


        // Declared further down the class; setPopupWindow shows it and reads its located state.
        gpsStateView = mPopView.findViewById(R.id.iv_gps);

        // The receiver field's initializer runs before the constructor body, so gpsStateReceiver
        // is already non-null when it is registered here.
        registerGpsListener();

    }

    private void setPopupWindow(String temperStr, String weatherStr, boolean isDay) {

        // Width spans the parent and height follows the content.
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        //显示时间
        timeTv.setText(DateUtil.getCurrentHourMinute(System.currentTimeMillis()));
        //星期
        weekTv.setText(DateUtil.getWeekOfDate(new Date()));
        //日期
        dateTv.setText(DateUtil.getMonthAndDate(System.currentTimeMillis()));
        //显示当前连接的Wifi ssid
        wifiNameTv.setText(PhoneUtil.getConnectWifiSsid(mContext));

        // Detailed broadcast counts as on when nothing is stored. setDayNightMode, called at the
        // end of this method, re-picks the inactive horn for the theme.
        boolean detailedBroadCase = ShareStoreHelper.getBoolean(mContext,"DETAILED_BROADCASE",true);

        if(detailedBroadCase){
            detailedBroadcastIv.setImageResource(R.drawable.icon_blue_horn);
            briefBroadcastIv.setImageResource(R.drawable.icon_black_horn);
        }else{
            detailedBroadcastIv.setImageResource(R.drawable.icon_black_horn);
            briefBroadcastIv.setImageResource(R.drawable.icon_blue_horn);
        }

        // A null or empty string hides the view instead of showing blank text.
        if(!TextUtils.isEmpty(temperStr)){
            temperatureTv.setText(temperStr);
            temperatureTv.setVisibility(View.VISIBLE);
        }else{
            temperatureTv.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(weatherStr)){
            weatherTv.setText(weatherStr);
            weatherTv.setVisibility(View.VISIBLE);
        }else{
            weatherTv.setVisibility(View.GONE);
        }

        //云图模式
        boolean carUpMode = ShareStoreHelper.getBoolean(mContext,"CAR_UP_MODE_KEY",false);
        carUpModeTv.setText(mContext.getText(carUpMode ? R.string.carUp : R.string.mapNorth));
        carUpModeIv.setImageResource(carUpMode ? R.drawable.icon_car_up : R.drawable.icon_map_north);

        //打开或关闭路况
        boolean trafficOn = ShareStoreHelper.getBoolean(mContext,"TRAFFIC_SWITCH_KEY",true);
        trafficTv.setText(mContext.getText(trafficOn ? R.string.trafficOn : R.string.trafficOff));
        trafficIv.setImageResource(trafficOn ?
                R.drawable.icon_c_traffic_open : R.drawable.icon_c_traffic_close);

        gpsStateView.setVisibility(View.VISIBLE);

        // Only touches that no clickable child takes reach this listener. Returning true keeps the
        // gesture on the root so its ACTION_UP arrives, and that release asks the listener to
        // close the panel.
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP && mListener != null) {
                    mListener.close();
                }
                return true;
            }
        });

        // The initial GPS text comes from the view's located state; later updates come from
        // gpsStateReceiver.
        setGpsTvText(gpsStateView.isLocated());
        setDayNightMode(isDay);
    }


    /**
     * Every text colour, tile background, Wi-Fi icon and phone icon is set in both branches, so
     * calling it again fully switches the theme.
     */
    public void setDayNightMode(boolean isDay){

        this.isDay = isDay;

        if(isDay){

            mPopView.setBackgroundColor(mContext.getColor(R.color.color_C6C7CC));
            timeTv.setTextColor(mContext.getColor(R.color.color_black_no_night));
            weekTv.setTextColor(mContext.getColor(R.color.color_black_no_night));
            dateTv.setTextColor(mContext.getColor(R.color.color_black_no_night));
            wifiNameTv.setTextColor(mContext.getColor(R.color.color_black_no_night));
            temperatureTv.setTextColor(mContext.getColor(R.color.color_black_no_night));
            weatherTv.setTextColor(mContext.getColor(R.color.color_black_no_night));
            carUpModeTv.setTextColor(mContext.getColor(R.color.color_black_no_night));
            trafficTv.setTextColor(mContext.getColor(R.color.color_black_no_night));
            gpsTv.setTextColor(mContext.getColor(R.color.color_black_no_night));
            phoneCarTv.setTextColor(mContext.getColor(R.color.color_black_no_night));
            detailedBroadTv.setTextColor(mContext.getColor(R.color.color_black_no_night));
            briefBroadTv.setTextColor(mContext.getColor(R.color.color_black_no_night));

            carUpModeView.setBackgroundColor(mContext.getColor(R.color.color_white_no_night));
            rlTraffic.setBackgroundColor(mContext.getColor(R.color.color_white_no_night));
            rlGps.setBackgroundColor(mContext.getColor(R.color.color_white_no_night));
            rlPhoneCar.setBackgroundColor(mContext.getColor(R.color.color_white_no_night));
            rlWifi.setBackgroundColor(mContext.getColor(R.color.color_white_no_night));
            detailedBroadcastView.setBackgroundColor(mContext.getColor(R.color.color_white_no_night));
            briefBroadcastView.setBackgroundColor(mContext.getColor(R.color.color_white_no_night));

            wifiStateView.setWifiVisibility(View.VISIBLE);
            nightWifiStateView.setWifiVisibility(View.GONE);

            carPhoneIv.setImageResource(R.drawable.icon_car_phone);


            volumeSeekBar.setBgColor(mContext.getColor(R.color.color_white_no_night));
            llReduce.setBackgroundColor(mContext.getColor(R.color.color_white_no_night));

        }else{

            mPopView.setBackgroundColor(mContext.getColor(R.color.color_2D313E_no_night));

            timeTv.setTextColor(mContext.getColor(R.color.color_white_no_night));
            weekTv.setTextColor(mContext.getColor(R.color.color_white_no_night));
            dateTv.setTextColor(mContext.getColor(R.color.color_white_no_night));
            wifiNameTv.setTextColor(mContext.getColor(R.color.color_white_no_night));
            temperatureTv.setTextColor(mContext.getColor(R.color.color_white_no_night));
            weatherTv.setTextColor(mContext.getColor(R.color.color_white_no_night));
            carUpModeTv.setTextColor(mContext.getColor(R.color.color_white_no_night));
            trafficTv.setTextColor(mContext.getColor(R.color.color_white_no_night));
            gpsTv.setTextColor(mContext.getColor(R.color.color_white_no_night));
            phoneCarTv.setTextColor(mContext.getColor(R.color.color_white_no_night));
            detailedBroadTv.setTextColor(mContext.getColor(R.color.color_white_no_night));
            briefBroadTv.setTextColor(mContext.getColor(R.color.color_white_no_night));

            carUpModeView.setBackgroundColor(mContext.getColor(R.color.color_black_no_night));
            rlTraffic.setBackgroundColor(mContext.getColor(R.color.color_black_no_night));
            rlGps.setBackgroundColor(mContext.getColor(R.color.color_black_no_night));
            rlPhoneCar.setBackgroundColor(mContext.getColor(R.color.color_black_no_night));
            rlWifi.setBackgroundColor(mContext.getColor(R.color.color_black_no_night));
            detailedBroadcastView.setBackgroundColor(mContext.getColor(R.color.color_black_no_night));
            briefBroadcastView.setBackgroundColor(mContext.getColor(R.color.color_black_no_night));

            wifiStateView.setWifiVisibility(View.GONE);
            nightWifiStateView.setWifiVisibility(View.VISIBLE);

            carPhoneIv.setImageResource(R.drawable.icon_car_phone_night);


            volumeSeekBar.setBgColor(mContext.getColor(R.color.color_black_no_night));
            llReduce.setBackgroundColor(mContext.getColor(R.color.color_black_no_night));

        }

        // Re-derived after the theme switch because the inactive horn depends on the theme (black
        // by day, white at night), while the active horn is blue in both.
        boolean detailedBroadCase = ShareStoreHelper.getBoolean(mContext,"DETAILED_BROADCASE",true);

        if(detailedBroadCase){
            detailedBroadcastIv.setImageResource(R.drawable.icon_blue_horn);
            briefBroadcastIv.setImageResource(isDay ? R.drawable.icon_black_horn : R.drawable.icon_white_horn);
        }else{
            detailedBroadcastIv.setImageResource(isDay ? R.drawable.icon_black_horn : R.drawable.icon_white_horn);
            briefBroadcastIv.setImageResource(R.drawable.icon_blue_horn);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {

        // Without a listener a tap does nothing: no icon changes and no flag is written.
        if (mListener != null && v != null) {

            // The listener runs first, so the label shows whatever flag value is stored once it
            // returns; an absent key reads as car-up in this branch.
            if (v.getId() == R.id.rv_3d_direction) {
                mListener.setCarUpModeClick();
                boolean carUpMode = ShareStoreHelper.getBoolean(mContext,"CAR_UP_MODE_KEY",true);//获取保存值
                carUpModeTv.setText(mContext.getText(carUpMode ? R.string.carUp : R.string.mapNorth));
                carUpModeIv.setImageResource(carUpMode ? R.drawable.icon_car_up : R.drawable.icon_map_north);

            } else if (v.getId() == R.id.rl_detailed_broadcast) {

                // Style 0 is detailed and 1 is brief. The choice is also stored under
                // DETAILED_BROADCASE, so setDayNightMode and later popups show the same active
                // horn.
                mListener.setPlayStyle(0);
                detailedBroadcastIv.setImageResource(R.drawable.icon_blue_horn);
                briefBroadcastIv.setImageResource(isDay ? R.drawable.icon_black_horn : R.drawable.icon_white_horn);

                ShareStoreHelper.putBoolean(mContext,"DETAILED_BROADCASE",true);

            } else if (v.getId() == R.id.rl_brief_broadcast) {

                mListener.setPlayStyle(1);
                briefBroadcastIv.setImageResource(R.drawable.icon_blue_horn);
                detailedBroadcastIv.setImageResource(isDay ? R.drawable.icon_black_horn : R.drawable.icon_white_horn);

                ShareStoreHelper.putBoolean(mContext,"DETAILED_BROADCASE",false);

            } else if (v.getId() == R.id.rl_traffic) {

                // As with car-up mode, the listener runs before the stored switch is re-read; an
                // absent key reads as traffic on.
                mListener.setTrafficSwitch();
                boolean trafficOn = ShareStoreHelper.getBoolean(mContext,"TRAFFIC_SWITCH_KEY", true);//获取保存值
                trafficTv.setText(mContext.getText(trafficOn ? R.string.trafficOn :R.string.trafficOff));
                trafficIv.setImageResource(trafficOn ?
                        R.drawable.icon_c_traffic_open : R.drawable.icon_c_traffic_close);
            }

        }

    }


    /**
     * Popu 点击事件回调
     */
    public interface OnItemClickListener {

        /**
         * Called when the root touch listener sees a release that no clickable child took.
         */
        public void close();

        /**
         * 云图显示模式
         */
        public void setCarUpModeClick();

        /**
         * 播放样式
         */
        public void setPlayStyle(int style);

        /**
         * 路况开关
         */
        public void setTrafficSwitch();

    }

    /**
     * Holds the GPS indicator view found in init.
     */
    private GPSStateView gpsStateView;

    /**
     * Raises the volume by one step, never above mMaxVolume, and pushes the new value to the music
     * stream.
     */
    private void addVolume() {
        if (mCurrentVolume < mMaxVolume) {
            mCurrentVolume++;
        } else {
            mCurrentVolume = mMaxVolume;
        }
        setStreamVolume(mCurrentVolume);
    }

    /**
     * Lowers the volume by one step, never below 0, and pushes the new value to the music stream.
     */
    private void reduceVolume() {
        if (mCurrentVolume > 0) {
            mCurrentVolume--;
        } else {
            mCurrentVolume = 0;
        }
        setStreamVolume(mCurrentVolume);
    }

    /**
     * 设置系统音量
     *
     * @param index 音量值
     */
    private void setStreamVolume(int index) {
        // FLAG_SHOW_UI makes the system show its volume indicator on every step applied here.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * With location services on, the text reads satellite located or satellite locating depending
     * on isLocated; with them off it reads positioning off, whatever isLocated says.
     */
    private void setGpsTvText(boolean isLocated) {
        if (PhoneUtil.isGpsOpen(mContext)) {
            gpsTv.setText(isLocated ? "卫星已定位" : "卫星定位中");
        } else {
            gpsTv.setText("定位已关闭");
        }
    }

    /**
     * Receives the ACTION_SEND_GPS_STATUS_MSG broadcast; a missing GPS_STATUS_KEY extra counts as
     * not located.
     */
    private BroadcastReceiver gpsStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                boolean isOpen = intent.getBooleanExtra("GPS_STATUS_KEY", false);
                setGpsTvText(isOpen);
            }
        }
    };

    /**
     * 注册GPS接收广播
     */
    private void registerGpsListener() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SEND_GPS_STATUS_MSG");
        mContext.registerReceiver(gpsStateReceiver, filter);
        isRegistered = true;
    }

    /**
     * isRegistered is never set back to false, so a later call tries again. The
     * IllegalArgumentException that unregisterReceiver throws for a receiver that is not
     * registered is caught and ignored.
     */
    private void unRegisterGpsListener() {
        try {
            if (gpsStateReceiver != null && isRegistered)
                mContext.unregisterReceiver(gpsStateReceiver);
        } catch (IllegalArgumentException e) {
            //防止未注册没有注销报错
        }
    }

    @Override
    public void dismiss() {
        // Ties the receiver's lifetime to the popup: it is released only when the popup is
        // dismissed.
        super.dismiss();
        unRegisterGpsListener();
    }


}
