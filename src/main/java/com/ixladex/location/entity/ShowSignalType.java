/*
 * Lists the kinds of info a ShowSignal can be created with.
 */
package com.ixladex.location.entity;

public enum ShowSignalType
{
    ACC_INFO,
    GYRO_INFO,
    MAGN_INFO,
    POS_INFO,
    AHRS_INFO,
    SATE_INFO,
    CAR_INFO,
    PHOTO_INFO,
    CAR_CUSTOM_INFO
}
