/*
 * Mutable record for one charging point on a calculated route. Every string except typeCode starts
 * as an empty string rather than null, and every number starts at zero.
 */
package com.tallavan.map.model;

public class CalculationChargePoint {

    public int nNo = 0;
    public int nType = 0;
    public String strLabel = "";
    public String strMainId = "";
    public int nArrDist = 0;
    public int nExtraDist = 0;
    public int nInterDist = 0;
    public String strId = "";
    public String strName = "";
    /**
     * Two coordinate pairs coexist here, dLon/dLat and lat/lng; nothing links them.
     */
    public double dLon = 0.0;
    public double dLat = 0.0;
    public double fee = 0.0;
    public String electricityFee = "";
    public String serviceFee = "";
    public int maxPower = 0;
    public double lat = 0.0;
    public double lng = 0.0;
    public double naviLat = 0.0;
    public double naviLng = 0.0;
    public String typeCode;

}
