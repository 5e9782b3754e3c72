/*
 * Copies a position signal field by field into a LocationInfo for ShadowEngine.onFix; a signal
 * whose tick time is 0 is stamped with the current clock.
 */
package com.ixladex.location;

import com.ixladex.api.impl.LocationInfo;
import com.ixladex.location.entity.PositionSignal;
import com.ixladex.mapengine.ShadowEngine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.internal.DoNotInstrument;

/**
 * Stands in for the native location library "ixladexLocSdk" behind LocSensorCollectorNative: a
 * position signal becomes the engine's location fix (ShadowEngine.onFix), taken as it is, without
 * sensor fusion. The other signals (satellites, rotation, gyroscope, acceleration, magnetic field,
 * car) return their defaults: nothing is fused from them.
 */
@Implements(LocSensorCollectorNative.class)
@DoNotInstrument
public class ShadowLocSensorCollectorNative {

    @Implementation
    protected void OnPosSignalChanged(PositionSignal signal) {
        LocationInfo info = new LocationInfo();
        info.latitude = signal.latitude;
        info.longitude = signal.longitude;
        info.timestamp = signal.utcTickTime != 0 ? signal.utcTickTime : System.currentTimeMillis();
        info.angle = signal.heading;
        info.speed = signal.speed;
        info.precision = signal.accuracyLocHorizoon;
        info.alt = signal.height;
        info.tag = signal.locType;
        ShadowEngine.onFix(info, signal.validSatCount);
    }
}
