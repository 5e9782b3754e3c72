/*
 * Holds one accelerometer reading: three axis values, an accuracy level and the gap since the
 * previous valid sample. It is tagged with SignalType.ACC_SIGNAL so that ShowSignalFactory can
 * cast it and show it on the dashboard. Its toString formats every number to two decimals through
 * ShowSignalFactory.formatFloat.
 */
package com.ixladex.location.entity;

import com.ixladex.location.ShowSignalFactory;

public class AccSignal extends ISignal {

	/**
	 * 加速度x轴数值
	 */
	public float originX = 0;

	/**
	 * 加速度y轴数值
	 */
	public float originY = 0;

	/**
	 * 加速度z轴数值
	 */
	public float originZ = 0;


	/**
	 * 精确度
	 */
	public int accuracy = 0;

	/**
	 * 与上一个有效数据相隔的时间
	 */
	public float timeGap = 0;

	public AccSignal(long timeStamp) {
		// Fixing the type here keeps the AccSignal cast in makeRealTimeSignal valid for every
		// instance.
		super(SignalType.ACC_SIGNAL, timeStamp);
	}

	public float getOriginX() {
		return originX;
	}

	public void setOriginX(float originX) {
		this.originX = originX;
	}
	public float getOriginY() {
		return originY;
	}

	public void setOriginY(float originY) {
		this.originY = originY;
	}
	public float getOriginZ() {
		return originZ;
	}

	public void setOriginZ(float originZ) {
		this.originZ = originZ;
	}

	public int getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(int accuracy) {
		this.accuracy = accuracy;
	}

	public float getTimeGap() {
		return timeGap;
	}


	@Override
	public String toString() {
		// accuracy is an int widened to float, so an accuracy of 3 prints as 3.00; localTimeStamp
		// is printed unformatted.
		return "[ACCE][signalType=" + signalType + ", localTimeStamp=" + localTimeStamp
				+ ", originX=" + ShowSignalFactory.formatFloat(originX) + ", originY=" + ShowSignalFactory.formatFloat(originY)
				+ ", originZ=" + ShowSignalFactory.formatFloat(originZ)
				+ ", accuracy=" + ShowSignalFactory.formatFloat(accuracy) + ", timeGap=" + ShowSignalFactory.formatFloat(timeGap) + "]";
	}
}
