/*
 * Pairs status and flag values with two LocParallelRoad records. The constructor allocates both,
 * so mRoad and mHWRoad start non-null with zero fields.
 */
package com.ixladex.api.impl;

public class LocParallelRoadInfo {
    public int mStatus;
    public int mFlag;
    public int mHWFlag;
    public LocParallelRoad mRoad;
    public LocParallelRoad mHWRoad;

    public LocParallelRoadInfo() {
        mStatus = 0;
        mFlag = 0;
        mHWFlag = 0;
        mRoad = new LocParallelRoad();
        mHWRoad = new LocParallelRoad();
    }
}
