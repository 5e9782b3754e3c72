// Stand-in for com.jallatec.xui.adaptapi.navigation.dr.IDrAutoByMap (the car maker's adaptation API, served only
// in the car's system image, no registry): the car's dead-reckoning sensors, with the members the app calls.
package com.jallatec.xui.adaptapi.navigation.dr;

public interface IDrAutoByMap {
    /**
     * Sensor types the car reports (1 gyroscope, 2 accelerometer, 3 pulse, 5 combined signal).
     */
    int[] getSupportedKeyTypes();

    void registerListener(OnDrChangedListener listener, int[] types, int rate);

    void unregisterListener(OnDrChangedListener listener);

    interface OnDrChangedListener {
        void onSensorChanged(int sensorType, IDrAPInfo info);

        void onSensorChanged(IDrAPInfo info);
    }
}
