/*
 * Receives dead-reckoning sensor callbacks from the navigation SDK and turns pulse readings into
 * CarSignal objects for LocSensorCollectorNative. A caller sets the Context and the collector,
 * then calls connectNavigation. The navigation object is created once. When it is an IConnectable,
 * listener registration follows its connect and disconnect events; otherwise listeners are
 * registered at once. onSensorChanged routes each reading by type, and the pulse handler keeps the
 * previous tick time so each signal carries the gap since the last one, with the newest signal
 * readable through getLatestCarData.
 */
package com.ixladex.location;

import android.content.Context;
import android.util.Log;

import com.jallatec.xui.adaptapi.binder.IConnectable;
import com.jallatec.xui.adaptapi.navigation.INavigation;
import com.jallatec.xui.adaptapi.navigation.Navigation;
import com.jallatec.xui.adaptapi.navigation.dr.IDrAPInfo;
import com.jallatec.xui.adaptapi.navigation.dr.IDrAutoByMap;
import com.ixladex.location.entity.CarSignal;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
    CAN数据管理
*/
public class CanDataManager<SensorEventListener> implements IDrAutoByMap.OnDrChangedListener {

    /**
     * Tick time of the previous pulse; it starts at 0, so the first signal's gap equals its own
     * tick time.
     */
    private long lastest_can_time = 0;
    // 地图集成方案SDK对象
    private INavigation mNavigation;
    private IDrAutoByMap mDrAutoByMap;
    private LocSensorCollectorNative mCollectorInstance;
    private Context mContext;
    private final List<SensorEventListener> mDrDataListeners = new CopyOnWriteArrayList<>();
    /**
     * Returned by getLatestCarData until the first pulse arrives.
     */
    CarSignal mLastCarSignal = new CarSignal(-1);
    int mCarFreq = 10;
    private int car_time_period = 1000 / mCarFreq;

    private static class Holder {
        /**
         * Built on the first getInstance call, because the holder class is initialised only then.
         */
        static final CanDataManager INSTANCE = new CanDataManager<>();
    }

    private CanDataManager() {
    }

    public void connectNavigation() {
        Log.d("CAR Connect", "register Car listenner");
        connectWithOldApi();
    }

    public void disconnectNavigation() {
        // Only an IConnectable navigation is disconnected; listeners registered directly on
        // another kind of navigation object are not removed here.
        if (mNavigation instanceof IConnectable) {
            ((IConnectable) mNavigation).disconnect();
        }
    }

    /**
     * mContext must be set first; if it is null the NullPointerException is caught below and
     * nothing connects. Later calls reuse the cached navigation object.
     */
    private void connectWithOldApi() {
        try {
            if (mNavigation == null) {
                mNavigation = Navigation.create(mContext.getApplicationContext());
            }
            if (mNavigation == null) {
                return;
            }
            if (!(mNavigation instanceof IConnectable)) {
                registerDrListeners();
                return;
            }
            IConnectable iConnectable = (IConnectable) mNavigation;
            iConnectable.connect();
            // Registration waits for the connection: listeners are added on each connect and
            // removed on each disconnect.
            iConnectable.registerConnectWatcher(new IConnectable.IConnectWatcher() {
                @Override
                public void onConnected() {
                    registerDrListeners();
                }

                @Override
                public void onDisConnected() {
                    unregisterDrListeners();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void registerDrListeners() {
        if (mNavigation == null) {
            return;
        }
        registerDrByMap();
    }

    /**
     * 通过地图集成方案获取导航数据
     */
    private void registerDrByMap() {
        try {
            // The DR object is kept so unRegisterDrByMap can remove this listener later; a null
            // object or an empty type list registers nothing.
            mDrAutoByMap = mNavigation.getDrAutoByMap();
            if (mDrAutoByMap == null) {
                return;
            }
            int[] types = mDrAutoByMap.getSupportedKeyTypes();
            if (types == null || types.length == 0) {
                return;
            }
            mDrAutoByMap.registerListener(this, types, 3); // 选择注册的传感器类型，以及对应的频率
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterDrListeners() {
        unRegisterDrByMap();
    }

    private void unRegisterDrByMap() {
        if (mDrAutoByMap == null) {
            return;
        }
        try {
            mDrAutoByMap.unregisterListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 监听导航传感器
     *
     * @param sensorType 1 陀螺仪
     *                   2 加速度计
     *                   3 脉冲
     *                   5 综合信号
     * @param sensor     对应的数据
     */
    @Override
    public void onSensorChanged(int sensorType, IDrAPInfo sensor) {
        if (sensor == null) {
            return;
        }
        long timestamp = System.currentTimeMillis();
        // Any type other than 1, 2, 3 or 5 is ignored.
        switch (sensorType) {
            case 1: // 陀螺仪
                handleGyroInfo(sensor);
                break;

            case 2: // 加速度
                handleAcc3dInfo(sensor);
                break;

            case 3: // 脉冲
                handlePulseInfo(sensor);
                break;

            case 5: // 综合信号
                handleW4mInfo(sensor);
                break;
        }
    }

    @Override
    public void onSensorChanged(IDrAPInfo info) {
    }

    public void removeCanDataListener(SensorEventListener type) {
        synchronized (this) {
            // Adding a duplicate and removing an absent listener both do nothing; the lock keeps
            // the check and the change together.
            if (!contains(mDrDataListeners, type)) {
                return;
            }
            mDrDataListeners.remove(type);
        }
    }

    public void addCanDataListener(SensorEventListener type) {
        synchronized (this) {
            if (contains(mDrDataListeners, type)) {
                return;
            }
            mDrDataListeners.add(type);
        }
    }

    public static CanDataManager getInstance() {
        return CanDataManager.Holder.INSTANCE;
    }

    private void handlePulseInfo(IDrAPInfo sensor) {
        long timestamp = System.currentTimeMillis();

        // Requires setLocSensorCollectiveInstance to have been called, or the collector call below
        // throws NullPointerException out of the callback.
        IDrAPInfo.IPulse info = sensor.getPulse();
        CarSignal signal = new CarSignal(timestamp);
        signal.mCarTimestamp = info.getTickTime();
        signal.mRealSpeed = info.getValue();
        // Divides the raw value by 3.6, e.g. 36 becomes 10.0.
        signal.mRealSpeed = (float) (signal.mRealSpeed / 3.6);
        // Gap from the previous pulse tick, e.g. ticks 1000 then 1100 give 100.
        signal.mTimeGap = signal.mCarTimestamp - lastest_can_time;
        lastest_can_time = signal.mCarTimestamp;

        // 将车速赋值
        mCollectorInstance.OnCarSignalChanged(signal);
        // Updated only after the collector call returns, so getLatestCarData still sees the
        // previous signal during that call.
        mLastCarSignal = signal;
    }

    private void handleAcc3dInfo(IDrAPInfo sensor) {
    }

    private void handleGyroInfo(IDrAPInfo sensor) {
    }

    private void handleW4mInfo(IDrAPInfo sensor) {
    }

    public static boolean contains(Collection<?> coll, Object o) {
        // A null or empty collection yields false without calling contains.
        return !isEmpty(coll) && coll.contains(o);
    }

    public static boolean isEmpty(Collection<?> coll) {
        return coll == null || coll.isEmpty();
    }

    public void setLocSensorCollectiveInstance(LocSensorCollectorNative loc_manager) {
        mCollectorInstance = loc_manager;

    }

    public void setContext(Context context) {
        mContext = context;
    }

    public CarSignal getLatestCarData() {
        return mLastCarSignal;
    }
}
