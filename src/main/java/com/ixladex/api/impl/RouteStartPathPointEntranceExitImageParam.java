/*
 * Image parameters for an entrance or exit at the route start: back image, name, direction and
 * size. Strings start empty and numbers zero.
 */
package com.ixladex.api.impl;

public class RouteStartPathPointEntranceExitImageParam {
    public String mBackImg;
    public String mEntranceExitName;
    public int mDirection;
    public int mImgWidth;
    public int mImgHeight;

    public RouteStartPathPointEntranceExitImageParam()
    {
        mBackImg = "";
        mEntranceExitName = "";
        mDirection = 0;
        mImgWidth = 0;
        mImgHeight = 0;
    }
}
