/*
 * Carries info and name text for a ShowSignalType, tagged STATIC_SIGNAL with local timestamp 0 and
 * a real-time flag.
 */
package com.ixladex.location.entity;

public class ShowSignal extends ISignal
{
    public String info="";
    public String name="";
    public boolean mIsRealTimeData=false;
    public ShowSignalType mType;

    public ShowSignal(ShowSignalType type,boolean isRealTimeData)
    {
        super(SignalType.STATIC_SIGNAL,0);
        mType=type;
        mIsRealTimeData=isRealTimeData;
    }
}
