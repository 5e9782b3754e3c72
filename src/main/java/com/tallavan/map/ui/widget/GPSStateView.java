/*
 * Shows an icon for GPS satellite fix quality and broadcasts whether a fix is held. While the view
 * is attached, a receiver for location-provider changes re-registers a satellite listener. That
 * listener counts the GPS satellites used in the fix and posts a level message to GPSHandler. The
 * handler swaps the drawable, starts or stops the searching animation, sets hasLocated and
 * broadcasts it. Attach registers the receiver and listener, and detach removes them and clears
 * queued messages, so the two calls must stay paired.
 */
package com.tallavan.map.ui.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tallavan.map.common_util.PhoneUtil;
import com.tallavan.map.ui.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class GPSStateView extends AppCompatImageView {
    /**
     * Level codes are also stored in currentStatus, and attach resets currentStatus to 0, which is
     * not one of them, so the first level after attach is always applied.
     */
    private static final int LEVEL_NONE = 3;
    private static final int LEVEL_1 = 1;    // 中间状态，表示定位用颗数不超过GPS_USED_LEVEL
    private static final int LEVEL_2 = 2;    // 能接收到GPS信号，并且定位用颗数 > GPS_USED_LEVEL
    /**
     * Threshold on the used-satellite count: 4 or more gives LEVEL_2, while 0 to 3 gives LEVEL_1.
     */
    private static final int GPS_USED_LEVEL = 3;
    private GPSHandler gpsHandler;
    private GpsStatus.Listener gpsStatusListener;      // GPS 状态监听，仅系统版本<24（Android7.0）使用
    private GnssStatus.Callback gnssCallback;          // GPS 状态变化回调，仅系统版本>=24（Android7.0）使用
    private AnimationDrawable gpsAnimDrawable;
    /**
     * Last level applied by the handler; a message repeating it is ignored.
     */
    private int currentStatus;
    /**
     * Resource id shown at LEVEL_2, taken from the gps_used_icon attribute or defaulting to
     * icon_gps_blue.
     */
    private int gpsUsedInFixIcon;
    private LocationManager locationManager;
    private boolean hasLocated;      // 为true，表示已经定位；否则，未定位（或者未开启GPS）

    public GPSStateView(Context context) {
        this(context, null);
    }

    public GPSStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GPSStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The handler reaches the view through a WeakReference, so queued messages never keep the
        // view alive, and handleMessage drops them once the view is gone.
        this.gpsHandler = new GPSHandler(this);
        this.locationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        initAttr(context, attrs, defStyleAttr);
    }

    // 定位开关变化时重新注册GPS卫星监听
    private BroadcastReceiver gpsStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (TextUtils.equals(LocationManager.PROVIDERS_CHANGED_ACTION, intent.getAction())) {
                    // registerListener removes any old listener first, so repeated provider
                    // toggles never stack listeners; turning GPS off sends LEVEL_NONE instead.
                    registerListener(getContext());
                }
            }
        }
    };

    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            // defStyleAttr is passed so theme-supplied styles apply; the id must be read before
            // recycle().
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.GPSState, defStyleAttr, 0);
            gpsUsedInFixIcon = ta.getResourceId(R.styleable.GPSState_gps_used_icon, R.drawable.icon_gps_blue);
            ta.recycle();
        } else {
            gpsUsedInFixIcon = R.drawable.icon_gps_blue;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // The receiver must be registered here because onDetachedFromWindow unregisters it
        // unconditionally.
        getContext().registerReceiver(gpsStateReceiver, filter);
        registerListener(getContext());
        setImageResource(R.drawable.icon_gps_red);
        // sendEmptyMessage only queues, so when the handler runs on this thread a LEVEL_NONE
        // posted by registerListener above is handled after this reset and is not treated as a
        // repeat.
        currentStatus = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The receiver goes first so that no provider change can re-register a listener; then
        // queued level messages are cleared and the satellite listener is removed.
        getContext().unregisterReceiver(gpsStateReceiver);
        gpsHandler.removeCallbacksAndMessages(null);
        unregisterListener();
    }

    /**
     * 注册监听GPS卫星变化
     */
    private void registerListener(final Context context) {
        // At most one listener or callback is active at a time.
        unregisterListener();
        // Both GPS on and fine-location permission are required; if either is missing, the icon
        // goes to LEVEL_NONE.
        if (PhoneUtil.isGpsOpen(context) &&
                ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            // API 24 and newer use GnssStatus; older versions use the GpsStatus listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                gnssCallback = new GnssStatus.Callback() {
                    @Override
                    public void onSatelliteStatusChanged(GnssStatus status) {
                        super.onSatelliteStatusChanged(status);
                        int used = 0;
                        int status_num = status.getSatelliteCount();
                        if (status_num > 0) {
                            for (int i = 0; i < status_num; ++i) {
                                // Only GPS-constellation satellites count; for example, 3 GPS plus
                                // 5 GLONASS satellites in the fix give used = 3 and so LEVEL_1.
                                if (GnssStatus.CONSTELLATION_GPS == status.getConstellationType(i) && status.usedInFix(i)) {
                                    used++;
                                }
                            }
                        }
                        if (used > GPS_USED_LEVEL) {
                            gpsHandler.sendEmptyMessage(LEVEL_2);
                        } else {
                            gpsHandler.sendEmptyMessage(LEVEL_1);
                        }
                    }
                };
                locationManager.registerGnssStatusCallback(gnssCallback);
            } else {
                gpsStatusListener = new GpsStatus.Listener() {
                    @Override
                    public void onGpsStatusChanged(int event) {
                        if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                            // Permission is checked again on every event because it can be revoked
                            // while listening; losing it switches the icon to LEVEL_NONE.
                            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                gpsHandler.sendEmptyMessage(LEVEL_NONE);
                                return;
                            }
                            // Passing null makes getGpsStatus allocate a fresh GpsStatus on each
                            // event.
                            GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                            int maxSatellites = gpsStatus.getMaxSatellites();
                            Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                            int num = 0;
                            // The count also stops growing once it passes maxSatellites.
                            while (iters.hasNext() && num <= maxSatellites) {
                                GpsSatellite satellite = iters.next();
                                // A satellite counts only if it is used in the fix and its SNR is
                                // above 25, so a used satellite with SNR 20 is skipped.
                                if (satellite.getSnr() > 25 && satellite.usedInFix()) {
                                    num++;
                                }
                            }
                            if (num > GPS_USED_LEVEL) {
                                gpsHandler.sendEmptyMessage(LEVEL_2);
                            } else {
                                gpsHandler.sendEmptyMessage(LEVEL_1);
                            }
                        }
                    }
                };
                locationManager.addGpsStatusListener(gpsStatusListener);
            }
        } else {    // 未打开GPS或没有定位权限
            gpsHandler.sendEmptyMessage(LEVEL_NONE);
        }
    }

    /**
     * 取消监听GPS卫星变化
     */
    private void unregisterListener() {
        // The legacy listener is removed on any version; the GNSS callback is only touched on API
        // 24 and newer, where that API exists.
        if (locationManager != null) {
            if (gpsStatusListener != null) {
                locationManager.removeGpsStatusListener(gpsStatusListener);
                gpsStatusListener = null;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (gnssCallback != null) {
                    locationManager.unregisterGnssStatusCallback(gnssCallback);
                    gnssCallback = null;
                }
            }
        }
    }

    /**
     * 判断是否已经定位
     */
    public boolean isLocated() {
        // True only while the last applied level is LEVEL_2; it is written by the handler.
        return hasLocated;
    }

    private static class GPSHandler extends Handler {
        private WeakReference<GPSStateView> stateViewWeakReference;

        GPSHandler(GPSStateView stateView) {
            this.stateViewWeakReference = new WeakReference<>(stateView);
        }

        @Override
        public void handleMessage(Message msg) {
            GPSStateView gpsStateView = stateViewWeakReference.get();
            if (gpsStateView == null) {
                return;
            }
            // Skipping repeats avoids reloading the drawable, restarting the animation and
            // rebroadcasting for every satellite update.
            if (gpsStateView.currentStatus == msg.what) {
                return;
            }

            gpsStateView.currentStatus = msg.what;
            // Starts from the gpsAnimDrawable field; the non-animating cases stop whatever it
            // holds.
            AnimationDrawable animationDrawable = gpsStateView.gpsAnimDrawable;
            switch (msg.what) {
                case LEVEL_1:
                    gpsStateView.setImageResource(R.drawable.gps_anim);
                    // Casting assumes gps_anim is an animation-list drawable; getDrawable returns
                    // the one just set.
                    animationDrawable = (AnimationDrawable) gpsStateView.getDrawable();
                    if (animationDrawable != null && !animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                    gpsStateView.hasLocated = false;
                    break;
                case LEVEL_2: // GPS_USED_IN_FIX
                    // Setting a static icon replaces the animated drawable on the view.
                    gpsStateView.setImageResource(gpsStateView.gpsUsedInFixIcon);
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    gpsStateView.hasLocated = true;
                    break;
                case LEVEL_NONE:    // GPS not open / no permission
                    gpsStateView.setImageResource(R.drawable.icon_gps_off);
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    gpsStateView.hasLocated = false;
                    break;
                default:
                    gpsStateView.setImageResource(R.drawable.icon_gps_red);
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    gpsStateView.hasLocated = false;
                    break;
            }
            // Broadcasts only follow real level changes, because repeats returned earlier.
            gpsStateView.sendGpsStatusMsg();
        }
    }

    // 广播当前定位状态
    private void sendGpsStatusMsg() {
        // Sends an implicit broadcast with action ACTION_SEND_GPS_STATUS_MSG and the boolean extra
        // GPS_STATUS_KEY equal to hasLocated.
        Intent intent = new Intent();
        intent.setAction("ACTION_SEND_GPS_STATUS_MSG");
        intent.putExtra("GPS_STATUS_KEY", hasLocated);
        getContext().sendBroadcast(intent);
    }
}
