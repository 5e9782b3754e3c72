/*
 * Holds one satellite snapshot: a total, an available count and a list pre-filled with
 * MAX_SAT_COUNT SAT entries that callers overwrite by index.
 */
package com.ixladex.location.entity;

import java.util.ArrayList;
import java.util.List;

public class SatellitesSignal extends ISignal
{
    public static final int MAX_SAT_COUNT=50;
    int mTotal=0;
    int mAvailableCount=0;

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int mTotal) {
        this.mTotal = mTotal;
    }

    public int getAvailableCount() {
        return mAvailableCount;
    }

    public void setAvailableCount(int mAvailableCount) {
        this.mAvailableCount = mAvailableCount;
    }

    public SatellitesSignal(long localTimeStamp)
    {
        super(SignalType.SATEL_SIGNEL, localTimeStamp);
        mTotal=0;
        mAvailableCount=0;
        // Fills all 50 slots up front, so getSat and setSat can address any index from 0 to 49
        // without growing the list.
        for(int i=0;i<MAX_SAT_COUNT;i++)
        {
            mSats.add(new SAT());
        }
    }

    /**
     * Returns null for an index outside 0 to size-1, for example -1 or 50, so callers must check
     * the result.
     */
    public SAT getSat(int index)
    {
        if(index>=0&&index<mSats.size())
        {
            return mSats.get(index);
        }

        return null;
    }

    /**
     * Drops a null entry, so every slot keeps a SAT object; an out-of-range index is ignored the
     * same way, with no error.
     */
    public void setSat(int index,SAT sat)
    {
        if(index>=0&&index<mSats.size())
        {
            if(sat==null)
                return;

            mSats.set(index,sat);
        }
    }

    @Override
    public String toString()
    {
        StringBuilder builder=new StringBuilder("[SATE]"+"{" +
                "mLocalTicktime=" + getLocalTimeStamp() +
                ", mTotal=" + mTotal +
                ", mAvailableCount=" + mAvailableCount +
                '}');

        builder.append("\n");
        // Prints only the first mAvailableCount slots, not mTotal, so entries at higher indexes
        // stay out of the text.
        for(int i=0;i<mAvailableCount;i++)
        {
            builder.append(mSats.get(i).toString());
            builder.append("\n");
        }

        return builder.toString();
    }

    /**
     * Although it is declared below the constructor, this field initializer runs before the
     * constructor body, so the fill loop adds to an empty, non-null list.
     */
    List<SAT> mSats = new ArrayList<>();
}
