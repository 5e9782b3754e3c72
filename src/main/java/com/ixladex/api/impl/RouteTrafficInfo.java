/*
 * Traffic record for a stretch of one path, holding a batch, a length and a raw status code that
 * getTrafficStatus converts to RouteTrafficStatus.
 */
package com.ixladex.api.impl;

public class RouteTrafficInfo {
    public long mPathID;
    public long mTrafficInfoBatch;
    public long mLength;
    public long mTrafficStatus;

    public RouteTrafficInfo()
    {
        mPathID = 0;
        mTrafficInfoBatch = 0;
        mLength = 0;
        mTrafficStatus = 0;
    }

    /**
     * Maps codes 0 to 6 onto the enum in declaration order, so 3 gives kTrafficStatusSlow. Any
     * other value, including negatives, falls back to kTrafficStatusUnknown.
     */
    public RouteTrafficStatus getTrafficStatus()
    {
        if(0L == mTrafficStatus) {

            return RouteTrafficStatus.kTrafficStatusUnknown;
        }
        if(1L == mTrafficStatus) {
            return RouteTrafficStatus.kTrafficStatusVeryOpen;
        }
        if(2L == mTrafficStatus) {

            return RouteTrafficStatus.kTrafficStatusOpen;
        }
        if(3L == mTrafficStatus) {

            return RouteTrafficStatus.kTrafficStatusSlow;
        }
        if(4L == mTrafficStatus) {
            return RouteTrafficStatus.kTrafficStatusJam;
        }

        if(5L == mTrafficStatus) {

            return RouteTrafficStatus.kTrafficStatusCongested;
        }
        if(6L == mTrafficStatus) {

            return RouteTrafficStatus.kTrafficStatusPassed;
        }
        return RouteTrafficStatus.kTrafficStatusUnknown;


    }
}
