/*
 * Image parameters for a charge-station display: front and back images, size, direction and two
 * texts. Strings default to empty and numbers to zero.
 */
package com.ixladex.api.impl;

public class RoadViaChargeStationParam {
    public String strFrontImg;
    public String strBackImg;
    public int iImgWidth;
    public int iImgHeight;
    public int iDirection;
    public String strText1;
    public String strText2;

    public RoadViaChargeStationParam()
    {
        strFrontImg = "";
        strBackImg = "";
        iImgWidth = 0;
        iImgHeight = 0;
        iDirection = 0;
        strText1 = "";
        strText2 = "";
    }
}
