/*
 * Runs as a sticky service, in the foreground on Android 8 and above, that samples the phone's IMU
 * sensors, GNSS satellite status and fixes, and network locations from the AMap and Tencent
 * location libraries. Each sample is pushed into the shared LocSensorCollectorNative instance as a
 * typed signal plus a display signal. onStartCommand calls init, which sets up handler threads,
 * sensors, location clients, broadcast receivers and a three-minute wake-up alarm, then starts
 * locating; sensor events arrive on the IMU thread and GNSS callbacks on the GPS thread. A
 * runnable on the main-thread handler reposts itself every 3 s, asks for a Tencent network fix
 * when no GPS fix came in the last 3 s, and restarts GPS and network locating after 15 s without
 * one. The network listeners drop their own results while a GPS fix is fresh, and the alarm
 * receiver re-arms itself and starts the service again, which re-enters init.
 */
package com.tallavan.map.service;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixladex.location.CanDataManager;
import com.ixladex.location.LocSensorCollectorNative;
import com.ixladex.location.ShowSignalFactory;
import com.ixladex.location.entity.AccSignal;
import com.ixladex.location.entity.CarSignal;
import com.ixladex.location.entity.GyroSignal;
import com.ixladex.location.entity.ISignal;
import com.ixladex.location.entity.MagnSignal;
import com.ixladex.location.entity.PositionSignal;
import com.ixladex.location.entity.RotationSignal;
import com.ixladex.location.entity.SatellitesSignal;
import com.tallavan.map.R;
import com.tallavan.map.model.GPoint;
import com.tallavan.map.receiver.NotificationClickReceiver;
import com.tallavan.map.utils.LogUtil;
import com.tallavan.map.utils.NetUtil;
import com.tallavan.map.utils.OffsetUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.concurrent.atomic.AtomicInteger;

/***
 * 获取GPS信号、NET NETWORK信号的Service。此Service不做额外处理，只做采样及上传。
 */

public class LocationService extends Service implements
        SensorEventListener,
        LocationListener {
    private static final String TAG = "Lg";
    /**
     * Id passed to startForeground; the same value must be used for the foreground notification
     * for the service's whole life.
     */
    private static int NOTI_ID = 222222;
    /**
     * Channel id shared by the NotificationChannel created in buildNotification and the Builder
     * that posts into it; both must match or the notification has no channel on Android 8 and
     * above.
     */
    private static String CHANNEL_ID = "LG_MAP_LOCATION_CHANNEL_ID";

    private HandlerThread gpsHandlerThread = null;
    private HandlerThread imuHandlerThread = null;
    private Handler imuHandler = null;
    private Handler gpsHandler = null;

    /**
     * Single sink for every signal this service produces: IMU, satellites, positions and CAN car
     * data all go through it, both as typed On...Changed calls and as OnSignalUpdate display
     * signals.
     */
    private LocSensorCollectorNative collectorInstance = LocSensorCollectorNative.getInstance();

    private HandlerThread carHandlerThread = null;
    private Handler carHandler = null;

    private final int REQUEST_PERMISSIONS = 1;

    /**
     * Count of satellites marked usedInFix in the latest GNSS status; written by the satellite
     * callback and read by onLocationChanged to fill validSatCount, so a fix reports the count
     * from the most recent status before it.
     */
    private AtomicInteger mValidSatliteCnt = new AtomicInteger(0);

    private SensorManager  mSensorManager = null;
    private LocationManager mLocationManager = null;

    private AMapLocationClient mAmapLocationClient; // netLocation
    private AMapLocationClientOption mAmapLocationOption = null;
    private boolean mIsStopAmapLocationThread = false;
    private Thread mAmapLocationThread;

    private TencentLocationManager mTLocationManager;
    private TencentLocationRequest mTencentLocationRequest;
    private GpsStatus gpsstatus = null;

    // imu输出为50Hz
    private int mImuFreq = 50;
    /**
     * Sampling period in microseconds for registerListener: 1000000 / 50 = 20000 µs, which gives
     * the 50 Hz rate.
     */
    private int mSensorDelay = 1000000/mImuFreq;
    /*
    imu数据周期
    */
    private int ahrs_time_period = 1000 / mImuFreq;
    private int acc_time_period = 1000 / mImuFreq;
    private int gyro_time_period = 1000 / mImuFreq;
    private int magn_time_period = 1000 / mImuFreq;
    private double lastest_ahrs_time = 0; //ms
    private double lastest_acc_time = 0;
    private double lastest_gyro_time = 0;
    private double lastest_magn_time = 0;
    // 起始系统时间和事件时间
    private double mStartSystemTime = 0;
    private double mStartEventTime = 0;

    // IMU
    Sensor mSensorAcc;
    Sensor mSensorGyr;
    Sensor mSensorMag;
    Sensor mSensorAHRS;
    private Context mContext = null;

    private int locationCount;

    /**
     * Created during service construction, so it is bound to the main looper; it only ever runs
     * aMapLocationRunnable.
     */
    private final Handler netHandler = new Handler();

    /**
     * Informed when the service starts and after every successful network fix; its other behaviour
     * lives in its own class.
     */
    private IWifiAutoCloseDelegate mWifiAutoCloseDelegate = new WifiAutoCloseDelegate();
    private boolean mIsWifiCloseable = false;

    private GnssStatus.Callback mGnssStatusCallback = null;
    /**
     * Wall-clock ms of the last GPS fix; 0 until the first one, which makes the 3 s freshness
     * checks treat GPS as absent.
     */
    private long lastGpsLocationTime = 0;
    private long lastNetLocationTime = 0;
    /**
     * Wall-clock ms of the last GPS (re)start; the 15 s watchdog measures from the later of this
     * and the last fix, so a restart gets a full 15 s before the next one.
     */
    private long lastGpsRestartTime = 0;
    /**
     * Chooses between two modes: when true, AMap and Tencent run continuously at high accuracy and
     * the system GPS is not started; when false, the system GPS leads and network fixes are
     * one-shot fallbacks.
     */
    private boolean isUseAmapGps;

    /**
     * Returned from onBind so in-process clients can reach this service instance directly through
     * getService.
     */
    public class Binder extends android.os.Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    /**
     * Starts the Wi-Fi delegate only when it reports itself useful for this context, sets the mode
     * flag before init because init reads it, and asks to be restarted after the process is
     * killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.d(TAG, "LocationService onStartCommand");
        if ( mWifiAutoCloseDelegate.isUseful(getApplicationContext()) ) {
            mIsWifiCloseable = true;
            mWifiAutoCloseDelegate.initOnServiceStarted(getApplicationContext());
        }
        if (TextUtils.equals("LG", "LG")) {
            isUseAmapGps = false;
        } else {
            isUseAmapGps = true;
        }
        // onStartCommand runs again on every startService call, including the one in
        // alarmReceiver. Each call reuses the handler threads and registers the sensors again.
        init();
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    /**
     * Enters the foreground before anything else, then keeps the base context that the AMap client
     * and CanDataManager are built with in init.
     */
    @Override
    public void onCreate() {
        Log.d(TAG, "LocationService onCreate");
        applyNoti();
        mContext = getBaseContext();
    }

    /**
     * Order matters: handlers must exist before sensors and GPS register on their loopers,
     * location clients must be configured before startLocation uses them, and receivers and alarm
     * are set before the first request.
     */
    void init() {
        initHandler();
        initSensorManager();
        initLocation();
        registerReceiver();
        initAlarm();
        startLocation();
    }

    /**
     * Resets the stop flag on every call, but creates and starts the three threads only once;
     * later init calls return early and keep the existing loopers.
     */
    void initHandler() {
        mIsStopAmapLocationThread = false;
        if (gpsHandlerThread != null) {
            return;
        }
        gpsHandlerThread = new HandlerThread("gpsHandlerThread");
        imuHandlerThread = new HandlerThread("imuHandlerThread");
        carHandlerThread = new HandlerThread("carHandleThread");
        gpsHandlerThread.start();
        imuHandlerThread.start();
        carHandlerThread.start();
        gpsHandler = new Handler(gpsHandlerThread.getLooper());
        imuHandler = new Handler(imuHandlerThread.getLooper());
        carHandler = new Handler(carHandlerThread.getLooper());
    }

    private void initLocation(){
        initGpsLocation();
        initNetLocation();
        initTNetLocation();
    }

    /**
     * The broadcast PendingIntent carries only ACTION_ALARM_RECEIVER, which the dynamically
     * registered alarmReceiver listens for; the manager and intent are kept in fields for setAlarm
     * to cancel and reschedule.
     */
    private void initAlarm() {
        Intent i = new Intent();
        i.setAction(ACTION_ALARM_RECEIVER);
        alarmPi = PendingIntent.getBroadcast(this, 0, i, 0);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        setAlarm();
    }

    /**
     * In AMap-GPS mode the watchdog runnable runs at once; otherwise the system GPS starts first
     * and the runnable runs after 3 s, the first moment a fallback could be due.
     */
    private void startLocation() {
        LogUtil.writeLog("启动定位");
        if(isUseAmapGps){
            postStartNetLocation(0);
        }else {
            // Marks the start time so the 15 s restart check counts from this start rather than
            // from a fix that may never have arrived.
            lastGpsRestartTime = System.currentTimeMillis();
            startGpsLocation();
            postStartNetLocation(MAX_GPS_LOCATION_INTERVAL);
        }
    }

    private AlarmManager alarmManager;
    private PendingIntent alarmPi;
    private static final String ACTION_ALARM_RECEIVER = "com.tallavan.map.alarm.location";
    /**
     * 1000 * 60 * 3 = 180000 ms, the three-minute gap between alarm wake-ups.
     */
    private static final long LOCATION_ALARM_DELAY_MS = 1000 * 60 * 3;

    /**
     * Reuses the SensorManager across init calls but looks up and registers all four sensors again
     * each time, delivering their events on imuHandler at the 20000 µs period.
     */
    void initSensorManager(){
        // Acquire a reference to the system Sensor Manager
        if(mSensorManager == null){
            mSensorManager =  (SensorManager)this.getSystemService(Context.SENSOR_SERVICE);
        }

        mSensorAcc = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorGyr = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        mSensorMag = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mSensorAHRS = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

        mSensorManager.registerListener(this, mSensorAcc, mSensorDelay, imuHandler);
        mSensorManager.registerListener(this, mSensorGyr, mSensorDelay, imuHandler);
        mSensorManager.registerListener(this, mSensorMag, mSensorDelay, imuHandler);
        mSensorManager.registerListener(this, mSensorAHRS, mSensorDelay, imuHandler);

        // Sends one static description of each sensor to the collector before live data starts
        // flowing.
        collectorInstance.OnSignalUpdate(ShowSignalFactory.makeStaticSignal(mSensorAcc, Sensor.TYPE_ACCELEROMETER));
        collectorInstance.OnSignalUpdate(ShowSignalFactory.makeStaticSignal(mSensorGyr, Sensor.TYPE_GYROSCOPE));
        collectorInstance.OnSignalUpdate(ShowSignalFactory.makeStaticSignal(mSensorMag, Sensor.TYPE_MAGNETIC_FIELD));
        collectorInstance.OnSignalUpdate(ShowSignalFactory.makeStaticSignal(mSensorAHRS, Sensor.TYPE_ROTATION_VECTOR));

        // CAN setup is wrapped so that a failure to connect does not stop sensor initialisation;
        // the static car signal below is sent either way.
        try {
            CanDataManager.getInstance().setContext(mContext);
            CanDataManager.getInstance().setLocSensorCollectiveInstance(collectorInstance);
            CanDataManager.getInstance().connectNavigation();
        }catch (Exception e){
            e.printStackTrace();
        }
        collectorInstance.OnSignalUpdate(ShowSignalFactory.makeStaticCarSignal());
    }

    /**
     * Gps开启失败时间间隔3s
     */
    private static final long MAX_GPS_LOCATION_INTERVAL = 1000 * 3;
    /**
     * 1000 * 15 = 15000 ms without a GPS fix, counted from the later of the last fix and the last
     * restart, before GPS and network locating are torn down and restarted.
     */
    private static final long MAX_ALL_LOCATION_INTERVAL = 1000 * 15;

    /**
     * Creates the GNSS status callback only on Android 7 (N) and above; below that it stays null
     * and startGpsLocation returns without requesting anything.
     */
    void initGpsLocation() {
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mGnssStatusCallback = new GnssStatus.Callback() {
                @Override
                public void onStarted() {
                    Log.d(TAG, "GnssStatus.Callback onStarted");
                    super.onStarted();
                }

                @Override
                public void onStopped() {
                    Log.d(TAG, "GnssStatus.Callback onStopped");
                    super.onStopped();
                }

                @Override
                public void onFirstFix(int ttffMillis) {
                    super.onFirstFix(ttffMillis);
                }

                @Override
                public void onSatelliteStatusChanged(GnssStatus status) {
                    // Runs on gpsHandler; the same satellite snapshot is sent as a typed satellite
                    // signal and as a display signal.
                    SatellitesSignal signal = MakeSateSignal(status);
                    Log.d(TAG, signal.toString());
                    collectorInstance.OnSatelSignalChanged(signal);
                    collectorInstance.OnSignalUpdate(ShowSignalFactory.makeRealTimeSignal(signal));
                }

                // Copies per-satellite azimuth, id, constellation, C/N0 and elevation into slots
                // 0..size-1, marks satellites used in the fix, and publishes their count to
                // mValidSatliteCnt.
                private SatellitesSignal MakeSateSignal(GnssStatus status) {
                    // 卫星信息
                    long timeStamp = System.currentTimeMillis();
                    SatellitesSignal signal = new SatellitesSignal(timeStamp);
                    int size = status.getSatelliteCount();
                    // The signal holds at most 50 satellites; with 62 visible, only indices 0 to
                    // 49 are copied and total is 50.
                    size = size > 50 ? 50 : size;
                    signal.setTotal(size);
                    int availableCount = 0;
                    for (int k = 0; k < size; k++) {
                        signal.getSat(k).setAzimuth(status.getAzimuthDegrees(k));
                        signal.getSat(k).setSVID(status.getSvid(k));
                        signal.getSat(k).setType(status.getConstellationType((k)));
                        signal.getSat(k).setSNR(status.getCn0DbHz(k));
                        signal.getSat(k).setElevation(status.getElevationDegrees(k));
                        if (true == status.usedInFix((k))) {
                            availableCount++;
                            signal.getSat(k).setIsAvalibale(1);
                        }
                    }
                    // Only satellites within the first 50 are counted, so the used-in-fix count
                    // can never exceed 50.
                    mValidSatliteCnt.set(availableCount);
                    signal.setAvailableCount(availableCount);
                    return signal;
                }
            };
        }
    }

    /**
     * Retries initialisation once if the manager or callback is missing, which is the normal state
     * after the watchdog nulls mLocationManager.
     */
    void startGpsLocation() {
        if (mLocationManager == null || mGnssStatusCallback == null) {
            initGpsLocation();
        }

        // Still null after the retry means an API level below N, where no callback exists.
        if (mLocationManager == null || mGnssStatusCallback == null) {
            return;
        }

        final boolean gpsEnabled = mLocationManager != null
                                && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // With the GPS provider switched off, any earlier registration is removed;
        // gpsStateReceiver calls back in here when the setting changes.
        if (!gpsEnabled) {
            stopGpsLocation();
            return;
        }

        // Without fine-location permission nothing is registered and no error is raised, so the
        // watchdog will keep falling back to network fixes.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.d(TAG, "启动GPS定位");
            LogUtil.writeLog("启动GPS定位");
            mLocationManager.registerGnssStatusCallback(mGnssStatusCallback, gpsHandler);
            // Asks for fixes every 500 ms with no minimum distance, delivered on the GPS thread's
            // looper so onLocationChanged runs there, alongside the satellite callback.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500, 0, this, gpsHandlerThread.getLooper());
        }
    }

    /**
     * Removes both the GNSS callback and this service's location updates; does nothing below API
     * N, where neither was registered.
     */
    void stopGpsLocation() {
        LogUtil.writeLog("停止GPS定位");
        if (mLocationManager != null && mGnssStatusCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mLocationManager.unregisterGnssStatusCallback(mGnssStatusCallback);
            mLocationManager.removeUpdates(this);
        }
    }

    /**
     * Privacy consent is set before the AMap client is constructed; the client is kept across
     * calls while the option object is rebuilt each time, so a mode change takes effect.
     */
    void initNetLocation(){
        try {
            AMapLocationClient.updatePrivacyShow(mContext,true,true);
            AMapLocationClient.updatePrivacyAgree(mContext,true);
            if(mAmapLocationClient == null){
                mAmapLocationClient = new AMapLocationClient(mContext); //NetLocation
            }
            mAmapLocationOption = new AMapLocationClientOption();

            // In AMap-GPS mode the client fixes continuously every 2000 ms with high accuracy.
            if(isUseAmapGps){
                mAmapLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置持续定位
                mAmapLocationOption.setOnceLocation(false);
                //设置定位间隔   一定要设置，否则会默认为0，也就是持续定位
                mAmapLocationOption.setInterval(2000L);
            }else {
                // In fallback mode the client makes one battery-saving fix and stops;
                // netLocationListener also calls stopNetLocation afterwards.
                mAmapLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                //设置只定位一次
                mAmapLocationOption.setOnceLocation(true);
            }

            mAmapLocationClient.setLocationOption(mAmapLocationOption);
            mAmapLocationClient.setLocationListener(netLocationListener);
        } catch (Exception e) {
            LogUtil.e("initNetLocation eorr", e);
        }
    }

     /**
      * Turns a successful AMap fix into a PositionSignal with -1 for the vertical and bearing
      * accuracies, and records lastNetLocationTime; errors are only logged.
      */
     AMapLocationListener netLocationListener =  new AMapLocationListener(){
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                Log.d(TAG, "AMap onLocationChanged success");
                // Every successful fix is reported to the Wi-Fi delegate, together with the screen
                // state and whether mobile data is available, even if the fix is then dropped.
                mWifiAutoCloseDelegate.onLocateSuccess(getApplicationContext(), PowerManagerUtil.getInstance().isScreenOn(getApplicationContext()),
                        NetUtil.getInstance().isMobileAva(getApplicationContext()));

                long curTime = System.currentTimeMillis();

                if(!isUseAmapGps){
                    // In fallback mode a network fix is dropped while GPS is fresh: with the last
                    // GPS fix at 10000 ms and now at 12000 ms, 2000 < 3000 and the result is
                    // ignored; a last-fix time of 0 never suppresses.
                    if( curTime - lastGpsLocationTime < MAX_GPS_LOCATION_INTERVAL
                            && lastGpsLocationTime > 0 ){
                        Log.d(TAG, "no need amap location");
                        return;
                    }
                    // A fix that AMap itself took from GNSS is dropped in fallback mode, leaving
                    // GNSS data to the system GPS path.
                    if(location.getLocationType() == AMapLocation.LOCATION_TYPE_GPS){
                        Log.e(TAG, "AMap receive gnss signal");
                        return;
                    }
                }
                PositionSignal signal = new PositionSignal(curTime);
                signal.longitude = location.getLongitude();
                signal.latitude = location.getLatitude();
                signal.accuracyAngularVelocity = -1;
                signal.accuracyLocHorizoon  = location.getAccuracy();
                signal.accuracyLocVertical  = -1;
                signal.heading = location.getBearing();
                signal.speed = location.getSpeed();
                signal.utcTickTime = location.getTime();
                signal.validSatCount = location.getSatellites();
                signal.locType = location.getLocationType();
                uploadLoc(signal);
                lastNetLocationTime = curTime;
            } else if (location != null) {
                Log.d(TAG, "AMap onLocationChanged Error, ErrCode:"
                                + location.getErrorCode() + ", errInfo:"
                                + location.getErrorInfo());
            }

            // In fallback mode the client is stopped after each callback, success or not, so each
            // start yields at most one upload.
            if(!isUseAmapGps){
                stopNetLocation();
            }
        }
    };

     /**
      * Watchdog: every run checks the GPS age, then reposts itself 3 s later, so it keeps running
      * until onDestroy clears netHandler.
      */
     Runnable aMapLocationRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG,"Location Runnable...");
            long curTime = System.currentTimeMillis();

            // With no GPS fix in the last 3000 ms a Tencent network request is made; before the
            // first fix lastGpsLocationTime is 0, so this fires on every run.
            if (curTime - lastGpsLocationTime >= MAX_GPS_LOCATION_INTERVAL) {
                LogUtil.writeLog("GPS定位失败，启动网络定位");
                Log.d(TAG, "GPS定位失败，启动网络定位");
                startNetLocation();
            }
            // GPS定位15s无回传时，重启GPS定位与网络定位。
            if (curTime - Math.max(lastGpsLocationTime, lastGpsRestartTime) >= MAX_ALL_LOCATION_INTERVAL) {
                // Reached when 15000 ms have passed since the later of the last fix and the last
                // restart; e.g. a restart at 100000 ms with no fix triggers again at 115000 ms.
                lastGpsRestartTime = curTime;
                Log.d(TAG, "定位失败，服务重启");
                LogUtil.writeLog("定位失败，服务重启");
                stopGpsLocation();
                // Nulling the manager makes startGpsLocation fetch it again and register afresh;
                // nulling the AMap client forces initNetLocation to build a new one the next time
                // startANetLocation runs.
                mLocationManager = null;
                startGpsLocation();

                stopNetLocation();
                mAmapLocationClient = null;
                startNetLocation();
            }
            // Reposting through postStartNetLocation keeps exactly one pending run on netHandler.
            postStartNetLocation(MAX_GPS_LOCATION_INTERVAL);
        }
    };

    /**
     * Clears every pending callback and message on netHandler before posting, so repeated init
     * calls or watchdog runs never stack several timers.
     */
    private void postStartNetLocation(long delay) {
        if (netHandler == null || aMapLocationRunnable == null) {
            return;
        }
        Log.d(TAG,"postStartNetLocation");
        netHandler.removeCallbacksAndMessages(null);
        netHandler.postDelayed(aMapLocationRunnable, delay);
    }

    /**
     * Cancels any pending alarm with the same PendingIntent and schedules one 180000 ms ahead on
     * the elapsed-realtime clock, waking the device; on API 23 and above it may also fire in Doze
     * idle.
     */
    public void setAlarm() {
        if (alarmManager != null) {
            alarmManager.cancel(alarmPi);
            if (Build.VERSION.SDK_INT >= 23) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + LOCATION_ALARM_DELAY_MS, alarmPi);
            } else {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + LOCATION_ALARM_DELAY_MS, alarmPi);
            }
        }
    }


    /**
     * GPS开关状态变化监听receiver
     */
    private boolean gpsStateReceiverRegister;
    /**
     * Fires on provider or location-mode changes; startGpsLocation re-checks the provider and
     * either registers or stops GPS.
     */
    private BroadcastReceiver gpsStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isUseAmapGps) {
                startGpsLocation();
            }
        }
    };

    private boolean alarmReceiverRegister;
    /**
     * Each alarm schedules the next one before restarting the service, giving a three-minute cycle
     * that calls onStartCommand and init again.
     */
    private BroadcastReceiver alarmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "AlarmReceiver onReceive");
            setAlarm();
            ServiceManager.startLocationService(context);
        }
    };


    /**
     * 注册监听receiver
     */
    private void registerReceiver(){
        // Unregisters first so that repeated init calls do not register the same receivers twice.
        unregister();

        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(LocationManager.MODE_CHANGED_ACTION);
        registerReceiver(gpsStateReceiver, filter);
        gpsStateReceiverRegister = true;

        IntentFilter alarmFilter = new IntentFilter();
        alarmFilter.addAction(ACTION_ALARM_RECEIVER);
        registerReceiver(alarmReceiver, alarmFilter);
        alarmReceiverRegister = true;
    }

    private void unregister() {
        if (null != alarmReceiver && alarmReceiverRegister) {
            unregisterReceiver(alarmReceiver);
        }

        if (null != gpsStateReceiver && gpsStateReceiverRegister) {
            unregisterReceiver(gpsStateReceiver);
        }
    }

    /**
     * Runs on the GPS thread for each system GPS fix; stores the fix time that both network
     * listeners and the watchdog compare against.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.e(TAG, "GPS onLocationChanged");
        LogUtil.writeLog("GPS onLocationChanged | "+ location.toString() );
        long timeStamp = System.currentTimeMillis();
        PositionSignal signal = new PositionSignal(timeStamp);

        // Converts the fix's coordinates in place through OffsetUtil before they are read, so the
        // uploaded latitude and longitude are the converted ones, not the raw GPS values.
        offset(location);
        signal.longitude = location.getLongitude();
        signal.latitude = location.getLatitude();

        // The vertical and bearing accuracies are copied only when horizontal accuracy is present
        // and the API level is O or above. Without horizontal accuracy all three keep
        // PositionSignal's defaults.
        if( location.hasAccuracy() == true){
            signal.accuracyLocHorizoon = location.getAccuracy();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                signal.accuracyLocVertical = location.getVerticalAccuracyMeters();
                signal.accuracyAngularVelocity = location.getBearingAccuracyDegrees();
            }
        }
        signal.heading = location.getBearing();                                   // 转向角
        signal.height = location.getAltitude();
        signal.speed = location.getSpeed();
        signal.utcTickTime = location.getTime();
        // The satellite count comes from the latest GNSS status callback, not from the Location
        // object.
        signal.validSatCount = mValidSatliteCnt.get();
        signal.locType = AMapLocation.LOCATION_TYPE_GPS;

        // Set before uploading; from here on network fixes are suppressed for 3000 ms and the
        // watchdog's restart clock is reset.
        lastGpsLocationTime = timeStamp;
        uploadLoc(signal);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) { }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Runs on the IMU thread; each type of event becomes its own signal, sent to its typed
     * collector method, followed by a display signal and the latest CAN car data.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if(null == event || null == event.values) return;
        long timeStamp = System.currentTimeMillis();
        // event.timestamp is in nanoseconds; multiplying by 0.001 twice gives milliseconds, e.g.
        // 2000000000 ns becomes 2000.0, so each timeGap is in ms, about 20 at 50 Hz.
        double ev_time_second = event.timestamp * 0.001 * 0.001;
        ISignal signal = null;

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The first accelerometer event has a previous time of 0, so its timeGap is the full
            // event time; later gaps are the difference between consecutive events.
            float time_gap_acc = (float) (ev_time_second - lastest_acc_time);
            float[] local_value = event.values;
            AccSignal imu_Acc = new AccSignal(timeStamp);
            imu_Acc.originX = local_value[0];
            imu_Acc.originY = local_value[1];
            imu_Acc.originZ = local_value[2];
            imu_Acc.timeGap = time_gap_acc;
            lastest_acc_time = ev_time_second;
            collectorInstance.OnAccSignalChanged(imu_Acc);
            signal = imu_Acc;
        }
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            float time_gap_gyro = (float) (ev_time_second - lastest_gyro_time);
            float[] local_value = event.values;
            GyroSignal imu_Gyro = new GyroSignal(timeStamp);
            imu_Gyro.originX = local_value[0];
            imu_Gyro.originY = local_value[1];
            imu_Gyro.originZ = local_value[2];
            imu_Gyro.timeGap = time_gap_gyro;
            lastest_gyro_time = ev_time_second;
            collectorInstance.OnGyroSignalChanged(imu_Gyro);
            signal = imu_Gyro;

        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float time_gap_magn = (float) (ev_time_second - lastest_magn_time);
            float[] local_value = event.values;
            MagnSignal imu_Magn = new MagnSignal(timeStamp);
            imu_Magn.originX = local_value[0];
            imu_Magn.originY = local_value[1];
            imu_Magn.originZ = local_value[2];
            imu_Magn.timeGap = time_gap_magn;
            lastest_magn_time = ev_time_second;
            collectorInstance.OnMagnSignalChanged(imu_Magn);
            signal = imu_Magn;
        }
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            float[] rotation_vector = event.values;
            // Starts as the 3x3 identity so that, if both conversions below fail or are skipped,
            // orientation is computed from an unrotated matrix.
            float[] rotation_matrix = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F};
            // Some devices report rotation vectors with more than the accepted number of values;
            // on IllegalArgumentException the first three components are kept and the matrix is
            // built again.
            try {
                SensorManager.getRotationMatrixFromVector(rotation_matrix, rotation_vector);
            } catch (IllegalArgumentException e) {
                if (rotation_vector.length > 3) {
                    rotation_vector = new float[]{rotation_vector[0], rotation_vector[1], rotation_vector[2]};
                    SensorManager.getRotationMatrixFromVector(rotation_matrix, rotation_vector);
                }
            }
            float[] values = new float[]{0.0F, 0.0F, 0.0F};
            SensorManager.getOrientation(rotation_matrix, values);
            // getOrientation returns azimuth, pitch and roll in radians; azimuth and pitch are
            // negated before conversion, roll is not.
            values[0] = -values[0];
            values[1] = -values[1];
            // Radians to degrees: 0.5 rad × 180 / π ≈ 28.65°.
            float yaw = (float) (values[0] * 180.0F / Math.PI);
            float pitch = (float) (values[1] * 180.0F / Math.PI);
            float roll = (float) (values[2] * 180.0F / Math.PI);
            RotationSignal rotation_data_temp = new RotationSignal(timeStamp);
            rotation_data_temp.setPitch(pitch);                                                      // 俯仰角
            rotation_data_temp.setRoll(roll);                                                        // 横滚角
            rotation_data_temp.setYaw(yaw);                                                          // 航向角
            lastest_ahrs_time = ev_time_second;
            rotation_data_temp.setRotation(rotation_matrix);
            collectorInstance.OnRotationSignalChanged(rotation_data_temp);
            signal = rotation_data_temp;
        }


        // Only the four handled sensor types set signal; any other event sends nothing, not even
        // car data.
        if (signal != null) {
            collectorInstance.OnSignalUpdate(ShowSignalFactory.makeRealTimeSignal(signal));
            // Car data is forwarded at the IMU event rate, taking whatever CanDataManager last
            // held.
            CarSignal carSignal = CanDataManager.getInstance().getLatestCarData();
            collectorInstance.OnSignalUpdate(ShowSignalFactory.makeRealTimeSignal(carSignal));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    /**
     * 前台服务通知处理：
     * android 8.0及以上版本需要进行前台服务通知处理
     */
    private void applyNoti() {
        // Below Android 8 (O) the service is not made foreground and no notification is built.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        startForeground(NOTI_ID, buildNotification());
    }

    /**
     * Builds the foreground notification; tapping it sends a broadcast to
     * NotificationClickReceiver rather than opening an activity.
     */
    private Notification buildNotification() {
        Intent intent = new Intent();
        intent.setClass(this, NotificationClickReceiver.class);
        intent.setAction("com.tallavan.map.notification.click");
        // Request code 1001 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras on each build.
        final PendingIntent pi = PendingIntent.getBroadcast(this, 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new Notification.Builder(this).setContentTitle("示例导航")
                    .setContentText("示例导航正在运行").setWhen(
                            System.currentTimeMillis()).setContentIntent(pi).build();
        }

        // On Android 8 and above the channel is created, silent and without vibration, before the
        // builder refers to it by CHANNEL_ID.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String notificationChannelName = "可关闭通知";
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.setShowBadge(true);
        notificationChannel.setDescription("");
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationChannel.enableVibration(false);
        notificationChannel.setSound(null, null);
        notificationManager.createNotificationChannel(notificationChannel);
        Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle("示例导航")
                .setContentText("示例导航正在运行")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.icon_notify)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.icon_notify))
                .setContentIntent(pi);
        return builder.build();
    }


    /**
     * Every position, whether from GPS, AMap or Tencent, goes through here; it fetches the
     * collector again if the field has been nulled.
     */
    private void uploadLoc(PositionSignal location) {
        if(collectorInstance == null){
            collectorInstance = LocSensorCollectorNative.getInstance();
        }
        // Sent twice: once as a position for the collector and once wrapped as a display signal.
        collectorInstance.OnPosSignalChanged(location);
        collectorInstance.OnSignalUpdate(ShowSignalFactory.makeRealTimeSignal(location));
    }

    /**
     * Tears down in roughly reverse order of init: sensors and GPS first, then threads, CAN,
     * network clients, the watchdog and receivers.
     */
    @Override
    public void onDestroy() {
        if (mSensorManager != null){
            mSensorManager.unregisterListener(this);
        }
        stopGpsLocation();
        // Nulled so a later start builds the LocationManager afresh, as the watchdog restart does.
        mLocationManager = null;
        mIsStopAmapLocationThread = true;
        if (mAmapLocationThread != null) {
            try {
                mAmapLocationThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mAmapLocationThread = null;
        }

        // quitSafely lets messages already queued on each thread finish before the looper ends;
        // the fields are nulled so initHandler creates new threads on a later start.
        if(gpsHandlerThread != null){
            gpsHandlerThread.quitSafely();
            gpsHandlerThread = null;
        }
        if(imuHandlerThread != null) {
            imuHandlerThread.quitSafely();
            imuHandlerThread = null;
        }
        if (CanDataManager.getInstance()!=null) {
            CanDataManager.getInstance().disconnectNavigation();
        }
        if(carHandlerThread != null) {
            carHandlerThread.quitSafely();
            carHandlerThread = null;
        }
        // Stops both network sources, then clears netHandler so the watchdog cannot restart
        // location after destroy.
        stopNetLocation();
        stopTNetLocation();
        mAmapLocationClient = null;
        if(netHandler != null) {
            netHandler.removeCallbacksAndMessages(null);
        }
        unregister();
        super.onDestroy();
    }

    // start
    void startNetLocation(){
        startTNetLocation();
    }

    /**
     * In AMap-GPS mode any earlier Tencent registration is removed and continuous updates start;
     * in fallback mode only one fresh fix is requested; both deliver on the main looper.
     */
    void startTNetLocation(){
        Log.d(TAG, "启动腾讯网络定位");
        LogUtil.writeLog("启动腾讯网络定位");
        if(mTLocationManager == null ||
                mTencentLocationRequest == null){
            initTNetLocation();
        }
        if(isUseAmapGps) {
            stopTNetLocation();
            mTLocationManager.requestLocationUpdates(mTencentLocationRequest, tNetLocationListener, Looper.getMainLooper());
        }else {
            // One-shot request, so each watchdog run that finds GPS stale makes at most one
            // Tencent call.
            mTLocationManager.requestSingleFreshLocation(mTencentLocationRequest, tNetLocationListener, Looper.getMainLooper());
        }
    }

    void startANetLocation() {
        Log.d(TAG, "启动高德网络定位");
        stopNetLocation();
        if (mAmapLocationClient == null) {
            initNetLocation();
        }
        mAmapLocationClient.startLocation();
    }
    // stop
    void stopNetLocation() {
        if (mAmapLocationClient != null) {
            mAmapLocationClient.stopLocation();
        }
    }
    // stop
    void stopTNetLocation() {
        if (mTLocationManager != null && null != tNetLocationListener) {
            mTLocationManager.removeUpdates(tNetLocationListener);
        }
    }


    /**
     * Same flow as the AMap listener: in fallback mode results are dropped while GPS is fresh or
     * when Tencent's provider is gps; otherwise the fix is uploaded and lastNetLocationTime
     * recorded.
     */
    TencentLocationListener tNetLocationListener = new TencentLocationListener() {

        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            if (null != location && error == 0) {
                Log.d(TAG, "Tencent onLocationChanged success");
                mWifiAutoCloseDelegate.onLocateSuccess(getApplicationContext(), PowerManagerUtil.getInstance().isScreenOn(getApplicationContext()),
                        NetUtil.getInstance().isMobileAva(getApplicationContext()));
                long curTime = System.currentTimeMillis();
                // With the last GPS fix at 20000 ms and this result at 21500 ms, 1500 < 3000 and
                // the result is dropped; a last-fix time of 0 never suppresses.
                if(!isUseAmapGps){
                    if( curTime - lastGpsLocationTime < MAX_GPS_LOCATION_INTERVAL
                            && lastGpsLocationTime > 0 ){
                        Log.d(TAG, "no need tencent location");
                        LogUtil.writeLog("No need tencent location");
                        return;
                    }
                    if(TextUtils.equals(location.getProvider(), "gps")){
                        Log.d(TAG, "Tencent receive gnss signal");
                        LogUtil.writeLog("Tencent receive gnss signal");
                        return;
                    }
                }
                PositionSignal signal = new PositionSignal(curTime);
                signal.longitude = location.getLongitude();
                signal.latitude = location.getLatitude();
                signal.accuracyAngularVelocity = -1;
                signal.accuracyLocHorizoon  = location.getAccuracy();
                signal.accuracyLocVertical  = -1;
                signal.heading = location.getBearing();
                signal.speed = location.getSpeed();
                signal.utcTickTime = location.getTime();

                // Maps Tencent's source provider onto the AMap location-type constants so all
                // positions share one code set; any other source leaves PositionSignal's default
                // locType.
                switch (location.getSourceProvider()) {
                    case "gps":
                        signal.locType = AMapLocation.LOCATION_TYPE_GPS;
                        break;
                    case "wifi":
                        signal.locType = AMapLocation.LOCATION_TYPE_WIFI;
                        break;
                    case "cell":
                        signal.locType = AMapLocation.LOCATION_TYPE_CELL;
                        break;
                }
                LogUtil.writeLog("Tencent onLocationChanged | Lat: " + location.getLatitude() + " Lng: " + location.getLongitude() + " LocType: " +  signal.locType);
                uploadLoc(signal);
                lastNetLocationTime = curTime;
            } else {
                Log.e(TAG, "Tencent Location onLocationChanged Error, ErrCode:"
                                + error + ", errInfo:"
                                + reason);
                LogUtil.writeLog("Tencent Location onLocationChanged Error, ErrCode:"
                        + error + ", errInfo:"
                        + reason);
            }
        }
        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    };



    /**
     * Privacy consent is set before the manager is obtained; the request object is created once
     * and reconfigured on each call according to the mode.
     */
    void initTNetLocation(){
        try {
            TencentLocationManager.setUserAgreePrivacy(true);
            mTLocationManager = TencentLocationManager.getInstance(this);
            if (mTencentLocationRequest == null) {
                mTencentLocationRequest = TencentLocationRequest.create();
            }
            // AMap-GPS mode: updates every 3000 ms in high-accuracy mode.
            if (isUseAmapGps) {
                mTencentLocationRequest.setInterval(3000L);
                mTencentLocationRequest.setLocMode(TencentLocationRequest.HIGH_ACCURACY_MODE);
            } else {
                // Fallback mode: network only, so Tencent does not start its own GNSS.
                mTencentLocationRequest.setLocMode(TencentLocationRequest.ONLY_NETWORK_MODE);
            }
        } catch (Exception e) {
            LogUtil.e("initTNetLocation eorr", e);
        }
    }

    /**
     * Passes the fix through OffsetUtil.cover and writes the result back into the same Location,
     * which the caller then reads.
     */
    private void offset(Location location) {
        GPoint source = new GPoint(location.getLatitude(), location.getLongitude());
        source = OffsetUtil.cover(this, source);
        location.setLatitude(source.getLatitude());
        location.setLongitude(source.getLongitude());
    }

}
