/*
 * Process-wide bridge between the Java signal sources and a native library, whose loading happens
 * in the constructor and so on the first getInstance call. Sources such as CanDataManager and
 * CarSignalUDPServer push readings into the native On...Changed methods, while display signals go
 * through OnSignalUpdate to a single registered observer. StartCollect binds the collector service
 * and starts the UDP server; StopCollect undoes both.
 */
package com.ixladex.location;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ixladex.location.entity.AccSignal;
import com.ixladex.location.entity.CarCustomSignal;
import com.ixladex.location.entity.CarSignal;
import com.ixladex.location.entity.GyroSignal;
import com.ixladex.location.entity.ISignal;
import com.ixladex.location.entity.MagnSignal;
import com.ixladex.location.entity.PositionSignal;
import com.ixladex.location.entity.RotationSignal;
import com.ixladex.location.entity.SatellitesSignal;

public class LocSensorCollectorNative {

	private static class Engine {
		/**
		 * volatile lets the double-checked creation below publish a fully built instance to other
		 * threads.
		 */
		private static volatile LocSensorCollectorNative instance = null;
		public static LocSensorCollectorNative getInstance() {
			if (instance == null) {
				synchronized (LocSensorCollectorNative.class) {
					if (instance == null) {
						instance = new LocSensorCollectorNative();
					}
				}
			}
			return instance;
		}
	}

	public static LocSensorCollectorNative getInstance() {
		return Engine.getInstance();
	}

	// @The OnSensorDataUpdate() callback come from the localsensor end
	// and then transfers the package to any observer that registered before
	public ISensorDataUpdateObserver mSensorDataUpdateObserver = null;

	// When get sensor data from local servers,call back the on"name"Changed() method
	public native void OnPosSignalChanged(PositionSignal signal);
	public native void OnSatelSignalChanged(SatellitesSignal signal);
	public native void OnRotationSignalChanged(RotationSignal signal);
	public native void OnGyroSignalChanged(GyroSignal signal);
	public native void OnAccSignalChanged(AccSignal signal);
	public native void OnMagnSignalChanged(MagnSignal signal);
	public native void OnCarSignalChanged(CarSignal signal);
	public native void OnCarCustomSignalChanged(CarCustomSignal signal);

	/**
	 * Creates the service manager once and reuses it. Returns false if binding or the UDP server
	 * start throws, e.g. a second call without StopCollect fails because the port is still bound.
	 */
	public static boolean StartCollect( Context context ) 
	{
		if( sensorDataCollectorManager==null )
			sensorDataCollectorManager = new LocalSensorDataCollectorServiceManager();

		if( sensorDataCollectorManager == null )
			return false;

		try {
			sensorDataCollectorManager.StartService( context );
			return true;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * StartService must have run first, since unbinding and Stop use the context and server it
	 * stored.
	 */
	public static void StopCollect()
	{
		if( sensorDataCollectorManager == null )
			return;

		sensorDataCollectorManager.StopService();
	}
	
	/**
	 * Static, so one UDP server is shared by every manager and replaced on each start.
	 */
	private static CarSignalUDPServer vehicleDataUdpServer;
	public static class LocalSensorDataCollectorServiceManager implements ServiceConnection
	{	
		private Context ctx = null;

		public void StartService(Context ctxIn) throws Exception
		{
			ctx = ctxIn;
			ctx.bindService(new Intent(ctx, LocSensorDataCollectorService.class), this, Context.BIND_AUTO_CREATE);
			vehicleDataUdpServer = new CarSignalUDPServer();
			vehicleDataUdpServer.Start();
		}
		public void StopService()
		{
			ctx.unbindService(this);
			vehicleDataUdpServer.Stop();
		}

		@Override
		public void onServiceConnected(ComponentName comp_name, IBinder ibinder)
		{
		}

		@Override
		public void onServiceDisconnected(ComponentName comp_name)
		{
		}
	}
	/**
	 * Holds a single observer: a new one replaces the previous one, and null stops forwarding.
	 */
	public void AddSensorObserver( ISensorDataUpdateObserver sensorDataUpdateObs ){
		mSensorDataUpdateObserver = sensorDataUpdateObs;
	}

	public void OnSignalUpdate( ISignal signal )
	{
		if( mSensorDataUpdateObserver != null ) {
			mSensorDataUpdateObserver.OnSensorDataUpdate( signal );
		}
	}
	
	private static LocalSensorDataCollectorServiceManager sensorDataCollectorManager = null;
	private LocSensorCollectorNative()
	{
		// Throws UnsatisfiedLinkError if the library cannot be loaded, and that error surfaces
		// from getInstance.
		System.loadLibrary("ixladexLocSdk");
	}
}
