/*
 * Holds the fee for one time section, with start, stop, electricity-fee and service-fee strings.
 * The strings start empty and the fee starts at 0.
 */
package com.ixladex.api.search;

public class SearchPoiDetailDeepSectionFeeResult {
	public double fee;
	public String strStartTime;
	public String strStopTime;
	public String electricityFee;
	public String serviceFee;
	public SearchPoiDetailDeepSectionFeeResult(){
		fee = 0;	
		strStartTime = "";
		strStopTime = "";
		electricityFee = "";
		serviceFee = "";
	}
}
