/*
 * Congestion-event image parameters matching the double-event variant but without an event text.
 * Strings start empty and numbers zero.
 */
package com.ixladex.api.impl;

public class SingleCongestionEventImageParam {
    public String mBackImg;
    public String mSplitImg;
    public int mImgWidth;
    public int mImgHeight;
    public int mDirection;
    public String mCostTime;
    public String mAffectLen;

    public SingleCongestionEventImageParam()
    {
        mBackImg = "";
        mSplitImg = "";
        mImgWidth = 0;
        mImgHeight = 0;
        mDirection = 0;
        mCostTime = "";
        mAffectLen = "";
    }
}
