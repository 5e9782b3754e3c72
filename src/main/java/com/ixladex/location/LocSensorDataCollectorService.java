/*
 * Collects phone motion and position data and hands it to the LocSensorCollectorNative singleton.
 * onCreate starts three handler threads. It registers the accelerometer, gyroscope, magnetometer
 * and rotation-vector listeners on the IMU thread and the platform GPS and GNSS-status callbacks
 * on the GPS thread, then launches a polling thread that asks an AMap client for one-shot fixes.
 * Each callback builds a signal entity and passes it both to a typed On...Changed method and,
 * wrapped by ShowSignalFactory, to OnSignalUpdate. lastLocationTime is shared by the GPS and AMap
 * paths so that network fixes are dropped while GPS is fresh, and mValidSatliteCnt carries the
 * used-satellite count from GNSS status into GPS positions.
 */
package com.ixladex.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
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
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixladex.location.entity.AccSignal;
import com.ixladex.location.entity.CarSignal;
import com.ixladex.location.entity.GyroSignal;
import com.ixladex.location.entity.ISignal;
import com.ixladex.location.entity.MagnSignal;
import com.ixladex.location.entity.PositionSignal;
import com.ixladex.location.entity.RotationSignal;
import com.ixladex.location.entity.SatellitesSignal;

import java.util.concurrent.atomic.AtomicInteger;

public class LocSensorDataCollectorService extends Service implements SensorEventListener, LocationListener {
    /**
     * Id and display name handed to NotificationChannel in registerNotificationChannel, which only
     * creates the channel when no channel with this id is registered yet.
     */
    public static final String CHANNEL_ID = "com.ixladex.location.LocSignalCollector";
    public static final String CHANNEL_NAME = "com.ixladex.location";
    private final static String TAG = "SensorDataCollect";
    Sensor mSensorAHRS;
    Sensor mSensorAcc;
    Sensor mSensorGyr;
    Sensor mSensorMag;
    /**
     * The GPS looper receives GNSS status, platform location updates and the AMap client's
     * results, and the IMU looper receives every sensor event; the car thread is only started and
     * quit alongside the other two.
     */
    private HandlerThread gpsHandlerThread = null;
    private HandlerThread imuHandlerThread = null;
    private Handler imuHandler = null;
    private Handler gpsHandler = null;

    /**
     * Receives every signal built in this service, from all three threads.
     */
    private LocSensorCollectorNative collectorInstance = LocSensorCollectorNative.getInstance();
    private HandlerThread carHandlerThread = null;
    private Handler carHandler = null;

    private final int REQUEST_PERMISSIONS = 1;
    /**
     * Written with the usedInFix count by each GNSS status callback and read by onLocationChanged;
     * it stays 0 until the first status arrives.
     */
    private AtomicInteger mValidSatliteCnt = new AtomicInteger(0);


    private SensorManager mSensorManager = null;
    private LocationManager mLocationManager = null;
    /**
     * Set true by onDestroy before it joins the polling thread; the loop tests it after each poll
     * and in its exception handler, then exits.
     */
    private boolean mIsStopAmapLocationThread = false;

    private GpsStatus gpsstatus = null;
    private int mImuFreq = 10;
    /**
     * registerListener reads an int that is not one of the SENSOR_DELAY constants as a sampling
     * period in microseconds, so 2 * 10000 = 20000 µs.
     */
    private int mSensorDelay = 2 * 10000;//20 ms, 50 Hz
    private int ahrs_time_period = 1000 / mImuFreq;
    private int acc_time_period = 1000 / mImuFreq;
    private int gyro_time_period = 1000 / mImuFreq;
    private int magn_time_period = 1000 / mImuFreq;
    /**
     * Previous event time in ms for each sensor type. They start at 0, so the first timeGap of
     * each sensor equals that event's whole timestamp rather than an interval.
     */
    private double lastest_ahrs_time = 0;
    private double lastest_acc_time = 0;
    private double lastest_gyro_time = 0;
    private double lastest_magn_time = 0;
    private double mStartSystemTime = 0;
    private double mStartEventTime = 0;
    private Context mCtx = null;

    private Thread mAmapLocationThread = null;

    private GnssStatus.Callback mGnssStatusCallback = null;

    /**
     * Wall-clock ms of the last published fix from either source, or 0 before any; the polling
     * thread, both location callbacks and the AMap filter all compare against it.
     */
    private long lastLocationTime = 0;


    /**
     * Only nulls the managers; all registration happens in onCreate, where a non-null
     * mLocationManager is treated as an error.
     */
    public LocSensorDataCollectorService() {
        super();

        Log.d(TAG, "LocSensorDataCollector construct!");
        mSensorManager = null;
        mLocationManager = null;


    }

    /**
     * Every 3 s this checks whether no fix has been published for at least 3000 ms and no client
     * is outstanding; if so, it builds a one-shot AMap client. The listener destroys that client
     * after its single result, so within one thread instance at most one client exists at a time.
     */
    class AmapLocationThread implements Runnable, AMapLocationListener {
        /**
         * Written by the polling thread and cleared by the listener on the GPS looper, so both
         * threads must see the current reference.
         */
        public volatile AMapLocationClient mAmapLocationClient = null;

        @Override
        public void run() {
            while (true) {
                try {
                    long timeNow = System.currentTimeMillis();
                    Log.d(TAG, "AmapLocationThread lastLoc ts = " + lastLocationTime + ",now ts=" + timeNow);
                    // Example: with lastLocationTime 0 the difference is at least 3000, so the
                    // first poll requests at once; if a GPS fix was published 1000 ms ago, the
                    // poll is skipped.
                    if ((timeNow - lastLocationTime) >= 3000 && null == mAmapLocationClient) {
                        // The AMap SDK requires these privacy consent calls before a client is
                        // constructed.
                        AMapLocationClient.updatePrivacyShow(mCtx, true, true);
                        AMapLocationClient.updatePrivacyAgree(mCtx, true);
                        // The GPS thread's looper is passed so results arrive on the same thread
                        // as the platform location and GNSS callbacks.
                        mAmapLocationClient = new AMapLocationClient(gpsHandlerThread.getLooper(), mCtx);
                        mAmapLocationClient.setLocationListener(this);
                        AMapLocationClientOption locationOption = new AMapLocationClientOption();
                        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                        // One-shot mode yields a single result per client; the next request needs
                        // a new client from a later poll.
                        locationOption.setOnceLocation(true);
                        if (null != mAmapLocationClient) {
                            mAmapLocationClient.setLocationOption(locationOption);
                            mAmapLocationClient.startLocation();
                        } else {
                            Log.e(TAG, "Start: " + "mAmapLocationClient Error");
                        }
                    }

                    if (mIsStopAmapLocationThread) {
                        Log.d(TAG, "AmapLocationThread stop");
                        break;
                    }

                    // Because the stop flag is tested before this sleep, onDestroy's join can wait
                    // up to about one 3 s sleep.
                    Thread.sleep(3000);
                } catch (Exception e) {
                    Log.e(TAG, "mAmapLocationClient error ");
                    e.printStackTrace();
                    if (null != mAmapLocationClient) {
                        mAmapLocationClient.onDestroy();
                        mAmapLocationClient = null;
                    }
                    if (mIsStopAmapLocationThread) {
                        break;
                    }
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException ie) {
                        ie.printStackTrace();
                    }
                }
            }
        }

        /**
         * Runs on the GPS looper with the one-shot result. A successful result is dropped if a fix
         * was published less than 3 s earlier; for example, a GPS fix at t=10000 and an AMap
         * result at t=12000 give 2000 < 3000 with lastLocationTime > 0, so it returns.
         */
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Runs first, on every path, so every one-shot client is stopped and released
            // before the next poll creates another.
            mAmapLocationClient.stopLocation();
            mAmapLocationClient.onDestroy();
            mAmapLocationClient = null;
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                long timeNow = System.currentTimeMillis();
                if (timeNow - lastLocationTime < 3000 && lastLocationTime > 0) {
                    Log.d(TAG, "no need amap location");
                    return;
                }
                PositionSignal signal = new PositionSignal(timeNow);
                signal.longitude = amapLocation.getLongitude();
                signal.latitude = amapLocation.getLatitude();
                // -1 fills the bearing-rate and vertical accuracies, which this path does not take
                // from the result.
                signal.accuracyAngularVelocity = -1;
                signal.accuracyLocHorizoon = amapLocation.getAccuracy();
                signal.accuracyLocVertical = -1;
                signal.heading = amapLocation.getBearing();
                signal.speed = amapLocation.getSpeed();
                signal.utcTickTime = amapLocation.getTime();
                signal.validSatCount = amapLocation.getSatellites();
                signal.locType = amapLocation.getLocationType();
                // locType 1 is skipped, and it is the same value onLocationChanged sets for
                // platform GPS fixes, so the two sources are not mixed; the client was already
                // stopped above.
                if (1 == signal.locType) {
                    Log.e(TAG, "AMap receive gnss signal");
                    return;
                }
                collectorInstance.OnPosSignalChanged(signal);
                collectorInstance.OnSignalUpdate(ShowSignalFactory.makeRealTimeSignal(signal));
                // Set only after publishing, so a dropped or type-1 result leaves the gap open and
                // the next poll requests again.
                lastLocationTime = timeNow;
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    public void startBackChecker() {
        mAmapLocationThread = new Thread(new AmapLocationThread());
        mAmapLocationThread.start();
    }

    public class Binder extends android.os.Binder {
        public LocSensorDataCollectorService getService() {
            return LocSensorDataCollectorService.this;
        }
    }

    /**
     * Each bind returns a new Binder whose getService gives the caller this service instance
     * directly.
     */
    public IBinder onBind(Intent intent) {
        return new Binder();
    }


    /**
     * Handler threads start first because every registration below passes one of their loopers,
     * and startBackChecker runs last because its thread uses the GPS looper and mCtx. Either early
     * return exits onCreate entirely, skipping the sensors, the polling thread and the CAN setup.
     */
    public void onCreate() {
        // Read by the polling thread to build each AMap client.
        mCtx = getBaseContext();
        mIsStopAmapLocationThread = false;

        gpsHandlerThread = new HandlerThread("gpsHandlerThread");
        imuHandlerThread = new HandlerThread("imuHandlerThread");
        carHandlerThread = new HandlerThread("carHandleThread");
        gpsHandlerThread.start();
        imuHandlerThread.start();
        carHandlerThread.start();

        gpsHandler = new Handler(gpsHandlerThread.getLooper());
        imuHandler = new Handler(imuHandlerThread.getLooper());
        carHandler = new Handler(carHandlerThread.getLooper());
        // Non-null here means onCreate already ran without an onDestroy, which is where the
        // manager is nulled.
        if (null != mLocationManager) {
            Log.e(TAG, "can not start errorCode = 2 ");
            return;
        } else {
            mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (mLocationManager == null) {
                Log.e(TAG, "can not start errorCode = 3 ");
                return;
            }
            mGnssStatusCallback = new GnssStatus.Callback() {
                @Override
                public void onStarted() {
                    super.onStarted();
                }

                @Override
                public void onFirstFix(int ttffMillis) {
                    super.onFirstFix(ttffMillis);
                }

                @Override
                public void onSatelliteStatusChanged(GnssStatus status) {
                    // Runs on gpsHandler, the thread that also delivers platform fixes.
                    SatellitesSignal signal = MakeSateSignal(status);
                    Log.d(TAG, signal.toString());
                    collectorInstance.OnSatelSignalChanged(signal);
                    collectorInstance.OnSignalUpdate(ShowSignalFactory.makeRealTimeSignal(signal));
                }

                //make the signal
                private SatellitesSignal MakeSateSignal(GnssStatus status) {
                    long timeNow = System.currentTimeMillis();
                    SatellitesSignal signal = new SatellitesSignal(timeNow);


                    int total = status.getSatelliteCount();
                    // Example: if 63 satellites are reported, only indices 0 to 49 are copied, and
                    // availableCount counts usedInFix only among those 50.
                    if (total > 50) {
                        total = 50;
                    }
                    signal.setTotal(total);
                    int usedOnFix = 0;
                    for (int i = 0; i < total; i++) {
                        signal.getSat(i).setAzimuth(status.getAzimuthDegrees(i));
                        signal.getSat(i).setSVID(status.getSvid(i));
                        signal.getSat(i).setType(status.getConstellationType(i));
                        signal.getSat(i).setSNR(status.getCn0DbHz(i));
                        signal.getSat(i).setElevation(status.getElevationDegrees(i));
                        if (true == status.usedInFix(i)) {
                            usedOnFix++;
                            signal.getSat(i).setIsAvalibale(1);
                        }
                    }
                    // Published for onLocationChanged, which copies it into validSatCount.
                    mValidSatliteCnt.set(usedOnFix);
                    signal.setAvailableCount(usedOnFix);
                    return signal;
                }
            };
            mLocationManager.registerGnssStatusCallback(mGnssStatusCallback, gpsHandler);

            // Checked once; if the GPS provider is off at creation, no platform updates are
            // requested for the service's lifetime, since onProviderEnabled does nothing, and the
            // AMap poll is the only position source.
            boolean GPSFlag = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (GPSFlag) {
                // Minimum interval 500 ms and minimum distance 0 m, delivered on the GPS looper.
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500, 0, this, gpsHandlerThread.getLooper());
            }
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mSensorAcc = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mSensorGyr = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            mSensorMag = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            mSensorAHRS = mSensorManager.getDefaultSensor((Sensor.TYPE_ROTATION_VECTOR));
            // All four listeners share imuHandler, so onSensorChanged runs serially on the IMU
            // thread and the lastest_* fields are touched only there.
            mSensorManager.registerListener(this, mSensorAcc, mSensorDelay, imuHandler);
            mSensorManager.registerListener(this, mSensorGyr, mSensorDelay, imuHandler);
            mSensorManager.registerListener(this, mSensorMag, mSensorDelay, imuHandler);
            mSensorManager.registerListener(this, mSensorAHRS, mSensorDelay, imuHandler);

            // Sends a static description of each sensor once at start, before any real-time
            // readings.
            collectorInstance.OnSignalUpdate(ShowSignalFactory.makeStaticSignal(mSensorAcc, Sensor.TYPE_ACCELEROMETER));
            collectorInstance.OnSignalUpdate(ShowSignalFactory.makeStaticSignal(mSensorGyr, Sensor.TYPE_GYROSCOPE));
            collectorInstance.OnSignalUpdate(ShowSignalFactory.makeStaticSignal(mSensorMag, Sensor.TYPE_MAGNETIC_FIELD));
            collectorInstance.OnSignalUpdate(ShowSignalFactory.makeStaticSignal(mSensorAHRS, Sensor.TYPE_ROTATION_VECTOR));
            startBackChecker();

        }

        // A failure while connecting the CAN data manager is only printed; sensor and location
        // collection already started keeps running, and the static car signal below is still sent.
        try {

            CanDataManager.
                    getInstance().
                    setContext(mCtx);
            CanDataManager.
                    getInstance().
                    setLocSensorCollectiveInstance(collectorInstance);
            CanDataManager.getInstance().connectNavigation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        collectorInstance.OnSignalUpdate(ShowSignalFactory.makeStaticCarSignal());
    }

    /**
     * Listeners are removed first so that no new callbacks arrive, and the polling thread is
     * stopped and joined before the GPS looper its client uses is quit. quitSafely lets messages
     * already due finish.
     */
    @Override
    public void onDestroy() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        mLocationManager = null;
        mIsStopAmapLocationThread = true;
        if (null != mAmapLocationThread) {
            try {
                mAmapLocationThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mAmapLocationThread = null;
        }
        gpsHandlerThread.quitSafely();
        gpsHandlerThread = null;
        imuHandlerThread.quitSafely();
        imuHandlerThread = null;
        if (CanDataManager.getInstance() != null) {
            CanDataManager.getInstance().disconnectNavigation();
        }

        carHandlerThread.quitSafely();
        carHandlerThread = null;
    }

    /**
     * Runs on the IMU thread. Each recognised type builds its own signal; after any of them, the
     * latest CAN car snapshot is also sent, so car updates follow the combined rate of the four
     * sensors.
     */
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.values == null) {
            return;
        }
        long systemTime = System.currentTimeMillis();
        // Example: 5,000,000,000 ns × 1e-6 = 5000 ms.
        double eventTime = (event.timestamp) * 1e-3 * 1e-3;//ns to ms
        double datadt = 0;

        ISignal signal = null;
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Milliseconds since this sensor's previous event, about 20 at the requested period.
            datadt = (eventTime - lastest_acc_time);
            float[] accelerometers = event.values;
            AccSignal accSignal = new AccSignal(systemTime);
            accSignal.originX = accelerometers[0];
            accSignal.originY = accelerometers[1];
            accSignal.originZ = accelerometers[2];
            accSignal.timeGap = (float) (datadt);
            Log.d(TAG, accSignal.toString());
            lastest_acc_time = eventTime;
            collectorInstance.OnAccSignalChanged(accSignal);
            signal = accSignal;
        }
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            datadt = (eventTime - lastest_gyro_time);
            float[] accelerometers = event.values;
            GyroSignal gyroSignal = new GyroSignal(systemTime);
            gyroSignal.originX = accelerometers[0];
            gyroSignal.originY = accelerometers[1];
            gyroSignal.originZ = accelerometers[2];
            gyroSignal.timeGap = (float) (datadt);
            lastest_gyro_time = eventTime;
            collectorInstance.OnGyroSignalChanged(gyroSignal);
            signal = gyroSignal;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            datadt = (eventTime - lastest_magn_time);
            float[] accelerometers = event.values;
            MagnSignal magnSignal = new MagnSignal(systemTime);
            magnSignal.originX = accelerometers[0];
            magnSignal.originY = accelerometers[1];
            magnSignal.originZ = accelerometers[2];
            magnSignal.timeGap = (float) (datadt);
            lastest_magn_time = eventTime;
            collectorInstance.OnMagnSignalChanged(magnSignal);
            signal = magnSignal;
        }
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            float[] v = event.values;
            // Starts as the 3×3 identity, so if both conversions are skipped, getOrientation
            // yields yaw, pitch and roll of 0.
            float[] R = {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f,};
            try {
                SensorManager.getRotationMatrixFromVector(R, v);
            } catch (IllegalArgumentException e) {
                // Retry with only the first 3 values of the rotation vector.
                if (v.length > 3) {
                    float[] truncatedRotationVector = new float[3];
                    System.arraycopy(v, 0, truncatedRotationVector, 0, 3);
                    SensorManager.getRotationMatrixFromVector(R, truncatedRotationVector);
                }
            }
            float[] mOrientationValues = new float[]{0, 0, 0};
            // getOrientation fills azimuth, pitch and roll in radians. The first two are negated,
            // then all are converted to degrees, e.g. azimuth 0.5 rad gives yaw -28.65°. After the
            // crossed setters, the signal's pitch holds the negated platform pitch and its roll
            // the platform roll.
            SensorManager.getOrientation(R, mOrientationValues);
            mOrientationValues[0] = -(mOrientationValues[0]);
            mOrientationValues[1] = -(mOrientationValues[1]);
            float yaw = (float) (mOrientationValues[0] * 180 / Math.PI);
            float roll = (float) (mOrientationValues[1] * 180 / Math.PI);
            float pitch = (float) (mOrientationValues[2] * 180 / Math.PI);

            RotationSignal sensorData = new RotationSignal(systemTime);
            sensorData.setPitch(roll);
            sensorData.setRoll(pitch);
            sensorData.setYaw(yaw);
            // Stored for the rotation type, though no timeGap is computed for it.
            lastest_ahrs_time = eventTime;
            sensorData.setRotation(R);

            collectorInstance.OnRotationSignalChanged(sensorData);
            signal = sensorData;
        }
        if (null != signal) {
            collectorInstance.OnSignalUpdate(ShowSignalFactory.makeRealTimeSignal(signal));
            CarSignal carSignal = CanDataManager.getInstance().getLatestCarData();
            collectorInstance.OnSignalUpdate(ShowSignalFactory.makeRealTimeSignal(carSignal));

        }
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /**
     * Runs on the GPS looper for each platform fix and tags it locType 1. Refreshing
     * lastLocationTime here stops the poll from requesting and makes the AMap listener drop
     * results for the next 3 s.
     */
    public void onLocationChanged(Location location) {
        long timeNow = System.currentTimeMillis();
        PositionSignal signal = new PositionSignal(timeNow);
        signal.longitude = (location.getLongitude());
        signal.latitude = (location.getLatitude());
        // The vertical and bearing accuracies are copied only when horizontal accuracy is present;
        // otherwise all three keep their defaults.
        if (location.hasAccuracy()) {
            signal.accuracyLocHorizoon = (location.getAccuracy());
            signal.accuracyLocVertical = (location.getVerticalAccuracyMeters());
            signal.accuracyAngularVelocity = (location.getBearingAccuracyDegrees());
        }
        signal.heading = (location.getBearing());
        signal.height = (location.getAltitude());
        signal.speed = (location.getSpeed());
        signal.utcTickTime = (location.getTime());
        signal.validSatCount = (mValidSatliteCnt.get());
        signal.locType = 1;
        lastLocationTime = timeNow;
        Log.d(TAG, "onLocationChanged: " + signal.toString());
        collectorInstance.OnPosSignalChanged(signal);
        collectorInstance.OnSignalUpdate(ShowSignalFactory.makeRealTimeSignal(signal));
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    public void onProviderDisabled(String provider) {
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Does nothing below API 26, where notification channels do not exist.
     */
    private void registerNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
            if (channel == null) {
                channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.setDescription("Northwind Atlas");
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            // restarted by the system without an intent
            return START_NOT_STICKY;
        }

        // Any intent is handed to the default Service handling.
        return super.onStartCommand(intent, flags, startId);
    }

    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

}
