/*
 * Parameters for a congestion-event image: back and split images, size, direction, and cost-time,
 * affected-length and event texts. Strings start empty rather than null, so readers can use them
 * without null checks.
 */
package com.ixladex.api.impl;

public class DoubleCongestionEventImageParam {
    public String mBackImg;
    public String mSplitImg;
    public int mImgWidth;
    public int mImgHeight;
    public int mDirection;
    public String mCostTime;
    public String mAffectLen;
    public String mEvent;

    public DoubleCongestionEventImageParam()
    {
        mBackImg = "";
        mSplitImg = "";
        mImgWidth = 0;
        mImgHeight = 0;
        mDirection = 0;
        mCostTime = "";
        mAffectLen = "";
        mEvent = "";
    }
}
