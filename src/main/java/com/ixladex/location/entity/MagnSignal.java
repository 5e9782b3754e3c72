/*
 * A magnetometer sample that holds the field strength on three axes and the gap since the previous
 * valid sample. ISignal tags it with MAGN_SIGNAL and its timestamp, and toString prints it as a
 * one-line log record.
 */
package com.ixladex.location.entity;

import com.ixladex.location.ShowSignalFactory;

public class MagnSignal extends ISignal {

	/**
	 * 磁场x轴数值
	 */
	public float originX = 0;

	/**
	 * 磁场y轴数值
	 */
	public float originY = 0;

	/**
	 * 磁场z轴数值
	 */
	public float originZ = 0;

	/**
	 * 与上一个有效数据相隔的时间
	 */
	public float timeGap = 0;

	/**
	 * The type is fixed to MAGN_SIGNAL so the display factory can cast this signal back to
	 * MagnSignal.
	 */
	public MagnSignal(long timeStamp) {
		super(SignalType.MAGN_SIGNAL, timeStamp);
	}

	@Override
	public String toString() {
		// Every float goes through ShowSignalFactory.formatFloat, so all fields print in that
		// factory's format; signalType and localTimeStamp come from ISignal.
		return "[MAGN][signalType=" + signalType + ", localTimeStamp=" + localTimeStamp
				+ ", originX=" + ShowSignalFactory.formatFloat(originX) + ", originY=" + ShowSignalFactory.formatFloat(originY)
				+ ", originZ=" + ShowSignalFactory.formatFloat(originZ)
				+ ", timeGap=" + ShowSignalFactory.formatFloat(timeGap) + "]";
	}
}
