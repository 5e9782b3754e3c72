/*
 * Names each signal kind passed to the base signal constructor, such as POS_SIGNAL.
 */
package com.ixladex.location.entity;

public enum SignalType
{
    POS_SIGNAL,
    ACC_SIGNAL,
    GYRO_SIGNAL,
    MAGN_SIGNAL,
    ROTATION_SIGNAL,
    STATIC_SIGNAL,
    SATEL_SIGNEL,
    PHOTO_SIGNAL,
    CAR_SIGNAL,
    CAR_CUSTOM_SIGNAL
}
