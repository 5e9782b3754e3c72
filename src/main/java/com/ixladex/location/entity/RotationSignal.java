/*
 * An attitude sample that holds pitch, roll and yaw in degrees and a row-major 3x3 rotation
 * matrix. Setters fill the values, and toString prints them under the AHRS tag with ISignal's type
 * and timestamp.
 */
package com.ixladex.location.entity;

import com.ixladex.location.ShowSignalFactory;

public class RotationSignal extends ISignal {

	/**
	 * 俯仰角（度）
	 */
	private float pitch = 0;

	/**
	 * 横滚角（度）
	 */
	private float roll = 0;

	/**
	 * 航向角（度）
	 */
	private float yaw = 0;

	/**
	 * 3x3 旋转矩阵，按行存放
	 */
	private float[] rotation = new float[9];

	/**
	 * The type is fixed to ROTATION_SIGNAL so the display factory can cast this signal back to
	 * RotationSignal.
	 */
	public RotationSignal(long timeStamp) {
		super(SignalType.ROTATION_SIGNAL, timeStamp);
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	public void setRoll(float roll) {
		this.roll = roll;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public void setRotation(float[] rotation) {
		// Keeps the caller's array itself, so later writes to it show up here, and its length sets
		// how many values toString prints.
		this.rotation = rotation;
	}

	@Override
	public String toString() {
		StringBuilder matrix = new StringBuilder();
		// The ", " separator goes before every element except the first, so the matrix prints as a
		// plain comma-separated run inside the brackets.
		for (int i = 0; i < rotation.length; i++) {
			matrix.append(i == 0 ? "" : ", ").append(ShowSignalFactory.formatFloat(rotation[i]));
		}
		return "[AHRS][signalType=" + signalType + ", localTimeStamp=" + localTimeStamp
				+ ", pitch=" + ShowSignalFactory.formatFloat(pitch) + ", roll=" + ShowSignalFactory.formatFloat(roll)
				+ ", yaw=" + ShowSignalFactory.formatFloat(yaw) + ", rotation=[" + matrix + "]]";
	}
}
