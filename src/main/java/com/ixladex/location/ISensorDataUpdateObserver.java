/*
 * Receives each signal that LocSensorCollectorNative forwards through OnSignalUpdate.
 */
package com.ixladex.location;

import com.ixladex.location.entity.ISignal;

public interface ISensorDataUpdateObserver
{
	void OnSensorDataUpdate(ISignal signal);
}
