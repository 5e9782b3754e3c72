/*
 * Keeps one shared receiver for the minute-tick, time-zone, date and manual time-change system
 * broadcasts, registered only while at least one callback is held. Adding the first callback
 * registers it with the given Context. Removing the last callback unregisters it on the Context
 * passed to that removal and clears the shared instance, so the next getInstance call builds a
 * fresh receiver with an empty list.
 */
package com.ixladex.api.navi.view.statusbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

public class TimeChangeBroadcastReceiver extends BroadcastReceiver
{

    private static TimeChangeBroadcastReceiver mTimeChangeReceiver = null;
    /**
     * Holds callbacks without duplicates. Going from empty to non-empty triggers registration, and
     * going back to empty triggers unregistration.
     */
    private List<OnTimeChangeCallBack> mCallBackList = new ArrayList<OnTimeChangeCallBack>();

    public static synchronized TimeChangeBroadcastReceiver getInstance()
    {
        if (mTimeChangeReceiver == null)
        {
            mTimeChangeReceiver = new TimeChangeBroadcastReceiver();
        }
        return mTimeChangeReceiver;
    }

    public synchronized void addOnTimeChangeCallBack(Context context, OnTimeChangeCallBack callBack)
    {
        // The list is checked before adding, so only the first callback registers. With a null
        // context nothing is registered, yet the callback is still stored.
        if (mCallBackList.isEmpty())
        {
            register(context);
        }
        // contains uses equals, so adding the same callback twice keeps one entry and one removal
        // empties it.
        if (!mCallBackList.contains(callBack))
        {
            mCallBackList.add(callBack);
        }
    }

    public synchronized void removeOnTimeChangeCallBack(Context context, OnTimeChangeCallBack callBack)
    {
        // Unregistering happens only when an entry was actually removed, so removing an unknown
        // callback from an empty list does nothing.
        if (mCallBackList.remove(callBack))
        {
            if (mCallBackList.isEmpty())
            {
                unRegister(context);
            }
        }
    }

    private void register(Context context)
    {
        if (context != null)
        {
            try
            {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_TIME_TICK);// 每分钟变化一次
                intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);// 当地时区设置改变
                intentFilter.addAction(Intent.ACTION_DATE_CHANGED);// 日期改变
                intentFilter.addAction(Intent.ACTION_TIME_CHANGED);// 手动设置了当前时间
                context.registerReceiver(this, intentFilter);
            } catch (Throwable e)
            {
                e.printStackTrace();
            }
        }
    }

    private void unRegister(Context context)
    {
        try
        {
            if (context != null)
            {
                context.unregisterReceiver(this);
            }
            // Once this receiver is unregistered, a later getInstance call creates a new receiver
            // instead of reusing this one.
            if (mTimeChangeReceiver != null)
            {
                mTimeChangeReceiver = null;
            }
        } catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
    }

    public static interface OnTimeChangeCallBack
    {
        public void onUpdate();
    }

}
