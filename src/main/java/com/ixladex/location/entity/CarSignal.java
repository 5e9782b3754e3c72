/*
 * Vehicle bus reading holding a car-side timestamp, speed and time gap, created with type
 * CAR_SIGNAL. The fields are public with getters only.
 */
package com.ixladex.location.entity;

import com.ixladex.location.ShowSignalFactory;

/**
 * 车辆传感器数据
 */

public class CarSignal extends ISignal {
	
	/**
	 * Starts at -1, like both floats below, and keeps that until a producer assigns it.
	 */
	public long mCarTimestamp = -1;
	
    // 真实车速
    public float mRealSpeed = -1F;
    
    public float mTimeGap = -1F;
    
    public CarSignal(long localTimeStamp) {
        super(SignalType.CAR_SIGNAL, localTimeStamp);
    }

    public long getCarTime() {
        return mCarTimestamp;
    }

    public float getCarSpeed() {
        return mRealSpeed;
    }
    
    public float getTimeGap() {
        return mTimeGap;
    }

    @Override
    public String toString() {
        return "[CAR][localTs=" + localTimeStamp +
                ";carTs=" + mCarTimestamp +
                ";speed" + ShowSignalFactory.formatFloat(mRealSpeed) +
                ";gapTs" + ShowSignalFactory.formatFloat(mTimeGap) + "]";
    }

}
