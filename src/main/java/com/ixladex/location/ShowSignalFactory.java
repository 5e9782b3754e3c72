/*
 * Turns sensor, location, car and network data into ShowSignal entries for a dashboard.
 * makeRealTimeSignal wraps the toString text of a live reading. The static builders instead
 * describe the hardware or source behind each stream, such as a sensor's vendor and range or the
 * enabled location providers. Each builder picks the ShowSignalType that matches its source, and
 * passes true as the second constructor argument for live entries and false for static ones. An
 * unrecognised signal or sensor type gives null, so callers must check the result. formatFloat is
 * also used by entity toString methods such as AccSignal's.
 */
package com.ixladex.location;

import android.hardware.Sensor;
import android.location.LocationManager;
import android.location.LocationProvider;

import com.ixladex.location.entity.AccSignal;
import com.ixladex.location.entity.CarCustomSignal;
import com.ixladex.location.entity.CarSignal;
import com.ixladex.location.entity.GyroSignal;
import com.ixladex.location.entity.ISignal;
import com.ixladex.location.entity.MagnSignal;
import com.ixladex.location.entity.PhotoSignal;
import com.ixladex.location.entity.PositionSignal;
import com.ixladex.location.entity.RotationSignal;
import com.ixladex.location.entity.SatellitesSignal;
import com.ixladex.location.entity.ShowSignal;
import com.ixladex.location.entity.ShowSignalType;
import com.ixladex.location.entity.SignalType;

import java.text.DecimalFormat;
import java.util.List;

public class ShowSignalFactory {

    /**
     * 创建实时显示的Signal   DashBoard
     */
    public static ISignal makeRealTimeSignal(ISignal iSignal) {
        // Each branch casts to the entity class that matches the signalType it just tested. The
        // entity's signalType must therefore agree with its actual class, or the cast throws
        // ClassCastException.
        if (iSignal.signalType == SignalType.ACC_SIGNAL) {
            ShowSignal showSignal = new ShowSignal(ShowSignalType.ACC_INFO, true);
            showSignal.info = ((AccSignal) iSignal).toString();
            return showSignal;
        } else if (iSignal.signalType == SignalType.GYRO_SIGNAL) {
            ShowSignal showSignal = new ShowSignal(ShowSignalType.GYRO_INFO, true);
            showSignal.info = ((GyroSignal) iSignal).toString();
            return showSignal;
        } else if (iSignal.signalType == SignalType.MAGN_SIGNAL) {
            ShowSignal showSignal = new ShowSignal(ShowSignalType.MAGN_INFO, true);
            showSignal.info = ((MagnSignal) iSignal).toString();
            return showSignal;
        } else if (iSignal.signalType == SignalType.POS_SIGNAL) {
            ShowSignal showSignal = new ShowSignal(ShowSignalType.POS_INFO, true);
            showSignal.info = ((PositionSignal) iSignal).toString();
            return showSignal;
        } else if (iSignal.signalType == SignalType.ROTATION_SIGNAL) {
            ShowSignal showSignal = new ShowSignal(ShowSignalType.AHRS_INFO, true);
            showSignal.info = ((RotationSignal) iSignal).toString();
            return showSignal;
        } else if (iSignal.signalType == SignalType.SATEL_SIGNEL) {
            ShowSignal showSignal = new ShowSignal(ShowSignalType.SATE_INFO, true);
            showSignal.info = ((SatellitesSignal) iSignal).toString();
            return showSignal;
        } else if (iSignal.signalType == SignalType.PHOTO_SIGNAL) {
            ShowSignal showSignal = new ShowSignal(ShowSignalType.PHOTO_INFO, true);
            showSignal.info = ((PhotoSignal) iSignal).toString();
            // Only the photo entry is given a name here; every other live entry keeps whatever
            // name the ShowSignal constructor leaves.
            showSignal.name = "图片信息";
            return showSignal;
        } else if (iSignal.signalType == SignalType.CAR_SIGNAL) {
            ShowSignal showSignal = new ShowSignal(ShowSignalType.CAR_INFO, true);
            showSignal.info = ((CarSignal) iSignal).toString();
            return showSignal;
        } else if (iSignal.signalType == SignalType.CAR_CUSTOM_SIGNAL) {
            ShowSignal showSignal = new ShowSignal(ShowSignalType.CAR_CUSTOM_INFO, true);
            showSignal.info = ((CarCustomSignal) iSignal).toString();
            return showSignal;
        }

        // Reached for any signal type without a branch above, so the caller receives null instead
        // of an entry.
        return null;
    }


    /**
     * 创建静态显示的Sensor信息
     */
    public static ISignal makeStaticSignal(Sensor sensor, int sensorType) {

        // sensorType alone chooses the branch, so a null sensor still yields a placeholder entry
        // that names the missing hardware; only a sensorType not listed here returns null.
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {

            ShowSignal showSignal = new ShowSignal(ShowSignalType.ACC_INFO, false);
            if (sensor != null) {
                // The units in each description follow Android's sensor conventions: m/s^2 for
                // acceleration, rad/s for the gyroscope, uT for the magnetic field, and arbitrary
                // units for the unitless rotation vector.
                showSignal.info = "Manufacturer: " + sensor.getVendor() + ",\n"
                        + " Version: " + sensor.getVersion() + ", Type:" + sensor.getType() + ", \n"
                        + " Resolution: " + sensor.getResolution() + " m/s^2, \n"
                        + " MaxRange: " + sensor.getMaximumRange() + " m/s^2, \n"
                        + " Power consumption: " + sensor.getPower() + " mA, \n"
                        + " MinDelay (0 means is not a streaming sensor): "
                        + sensor.getMinDelay();
                showSignal.name = "[ACCE]:" + sensor.getName();
            } else {
                showSignal.name = "[ACCE]: No Accelerometer detected";
                showSignal.info = " No Features";
            }
            return showSignal;
        } else if (sensorType == Sensor.TYPE_GYROSCOPE) {

            ShowSignal showSignal = new ShowSignal(ShowSignalType.GYRO_INFO, false);
            if (sensor != null) {
                showSignal.info = "Manufacturer: " + sensor.getVendor() + ",\n"
                        + " Version: " + sensor.getVersion() + ", Type:" + sensor.getType() + ", \n"
                        + " Resolution: " + sensor.getResolution() + " rad/s, \n"
                        + " MaxRange: " + sensor.getMaximumRange() + " rad/s, \n"
                        + " Power consumption: " + sensor.getPower() + " mA, \n"
                        + " MinDelay (0 means is not a streaming sensor): " + sensor.getMinDelay();
                showSignal.name = "[GYRO]:" + sensor.getName();
            } else {
                showSignal.name = "[GYRO]: No Gyroscope detected";
                showSignal.info = " No Features";
            }

            return showSignal;
        } else if (sensorType == Sensor.TYPE_MAGNETIC_FIELD) {
            ShowSignal showSignal = new ShowSignal(ShowSignalType.MAGN_INFO, false);
            if (sensor != null) {
                showSignal.info = " Manufacturer: " + sensor.getVendor() + ",\n"
                        + " Version: " + sensor.getVersion() + ", Type:" + sensor.getType() + ", \n"
                        + " Resolution: " + sensor.getResolution() + " uT, \n"
                        + " MaxRange: " + sensor.getMaximumRange() + " uT, \n"
                        + " Power consumption: " + sensor.getPower() + " mA, \n"
                        + " MinDelay (0 means is not a streaming sensor): "
                        + sensor.getMinDelay();
                showSignal.name = "[MAGN]: " + sensor.getName();
            } else {
                showSignal.name = "[MAGN]: No Magnetometer detected";
                showSignal.info = " No Features";
            }
            return showSignal;
        } else if (sensorType == Sensor.TYPE_ROTATION_VECTOR) {

            // The rotation vector sensor is labelled AHRS and mapped to AHRS_INFO, the same
            // display type that makeRealTimeSignal uses for RotationSignal.
            ShowSignal showSignal = new ShowSignal(ShowSignalType.AHRS_INFO, false);
            if (sensor != null) {
                showSignal.info = "Manufacturer: " + sensor.getVendor() + ",\n"
                        + " Version: " + sensor.getVersion() + ", Type:" + sensor.getType() + ", \n"
                        + " Resolution: " + sensor.getResolution() + " a.u., \n"
                        + " MaxRange: " + sensor.getMaximumRange() + " a.u., \n"
                        + " Power consumption: " + sensor.getPower() + " mA, \n"
                        + " MinDelay (0 means is not a streaming sensor): " + sensor.getMinDelay();
                showSignal.name = "[AHRS] " + sensor.getName();
            } else {
                showSignal.name = "[AHRS]: No Attitude&Heading estimation";
                showSignal.info = " No Features";
            }

            return showSignal;
        }

        // Any other sensor type, for example a light sensor, has no static description and yields
        // null.
        return null;
    }


    /**
     * Describes a network endpoint as the host, a colon and the port, so port 9000 gives text
     * ending in ":9000". It reuses the CAR_CUSTOM_INFO type and sets no name.
     */
    public static ISignal makeStaticUDPSignal(String ip, int port) {
        ShowSignal showSignal = new ShowSignal(ShowSignalType.CAR_CUSTOM_INFO, false);
        showSignal.info = ip + ":" + port;
        return showSignal;
    }


    /**
     * 创建静态显示的LOCATION信息
     */
    public static ISignal makeStaticLocationSignal(LocationManager mLocationManager) {
        ShowSignal showSignal = new ShowSignal(ShowSignalType.POS_INFO, false);

        // A null manager means location is unavailable, so a placeholder entry is built instead of
        // querying providers.
        if (mLocationManager != null) {

            LocationProvider provider = null;
            // getProviders(true) returns only enabled providers. With none, the loop never runs
            // and info stays empty, while the name still reports the location service.
            List<String> allProviders = mLocationManager.getProviders(true);

            String info = "";
            for(String s:allProviders){
                // indexOf returns the first position of s, which equals the loop position as long
                // as provider names are unique.
                int index = allProviders.indexOf(s);

                // When getProvider throws, info is replaced by the no-provider message rather than
                // appended to.
                try{
                    provider = mLocationManager.getProvider(s);
                }catch (Exception e){
                    info = " GNSS: No Location Providers";
                }
                if (provider != null) {
                    // Each provider appends a two-line block. For example, an enabled "gps"
                    // provider at position 0 starts " -Location Provider0: GPS".
                    info = info + " -Location Provider"+index+": "+s.toUpperCase()+", Accuracy: " + provider.getAccuracy() +", \n"
                            + "  Supports Altitude: " + provider.supportsAltitude()
                            + ", Power Cons.: " + provider.getPowerRequirement() + " mA\n";
                }
            }
            showSignal.name = " GNSS: Location Service (GPS/Network)";
           showSignal.info = info;
        } else {
            showSignal.name = " GNSS: No LOCATION system detected";
            showSignal.info = "No Features";
        }

        return showSignal;
    }

    public static ISignal makeStaticCarSignal() {
        ShowSignal showSignal = new ShowSignal(ShowSignalType.CAR_INFO, false);
        // Without a CanDataManager instance, the entry is returned with only its type and static
        // flag set, and no name or info.
        if(CanDataManager.getInstance() == null){
            return showSignal;
        }
        CarSignal carSignal = CanDataManager.getInstance().getLatestCarData();
        // A positive mCarTimestamp is taken to mean car data has arrived; zero or a negative value
        // yields the no-car placeholder instead.
        if (carSignal.mCarTimestamp > 0) {
            showSignal.name = " [CAR]: speed";
            showSignal.info = carSignal.toString();
        } else {
            showSignal.name = " [CAR]: No CAR system detected";
            showSignal.info = "CAR: No CAR system detected";
        }

        return showSignal;
    }

    public static String formatFloat(float f) {
        // The pattern 0.00 always gives two decimals and at least one integer digit, so 9.806f
        // becomes 9.81 and 0.5f becomes 0.50. The symbols follow the default locale, so the
        // separator can be a comma. Creating a new instance per call avoids sharing a
        // DecimalFormat, which is not thread-safe.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(f);
    }
}
