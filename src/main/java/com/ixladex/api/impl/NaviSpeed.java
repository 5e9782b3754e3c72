/*
 * Speed snapshot holding location type, car speed, camera speed limit and camera distance as
 * longs, zero by default.
 */
package com.ixladex.api.impl;

public class NaviSpeed {

    public NaviSpeed()
    {
        mLocType = 0;
        mCarSpeed = 0;
        mCameraLimitSpeed = 0;
        mCameraDistance = 0;
    }

    public long mLocType;
    public long mCarSpeed;
    public long mCameraLimitSpeed;
    public long mCameraDistance;
}
