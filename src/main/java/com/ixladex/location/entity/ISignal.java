/*
 * Base class of CarSignal and CarCustomSignal, holding a signal type and a local timestamp. Both
 * fields are public and have setters, so subclasses and callers can change them after
 * construction.
 */
package com.ixladex.location.entity;

public class ISignal {
	
    /**
     * 当前信号的类型
     */
    public SignalType signalType;
    
    /**
     * 当前信号的本地时间戳
     */
    public long localTimeStamp;

    public ISignal(SignalType signalType, long localTimeStamp) {
        this.signalType = signalType;
        this.localTimeStamp = localTimeStamp;
    }

    public SignalType getSignalType() {
        return signalType;
    }

    public void setSignalType(SignalType signalType) {
        this.signalType = signalType;
    }

    public long getLocalTimeStamp() {
        return localTimeStamp;
    }

    public void setLocalTimeStamp(long localTimeStamp) {
        this.localTimeStamp = localTimeStamp;
    }

}
