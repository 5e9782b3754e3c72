/*
 * A signal with no payload, holding only the PHOTO_SIGNAL type and its timestamp, so toString
 * prints just those two values.
 */
package com.ixladex.location.entity;

public class PhotoSignal extends ISignal {

	/**
	 * The type is fixed to PHOTO_SIGNAL so the display factory can cast this signal back to
	 * PhotoSignal.
	 */
	public PhotoSignal(long timeStamp) {
		super(SignalType.PHOTO_SIGNAL, timeStamp);
	}

	@Override
	public String toString() {
		return "[PHOTO][signalType=" + signalType + ", localTimeStamp=" + localTimeStamp + "]";
	}
}
