/*
 * Holds deep POI detail fields such as station type, fees, time-section fees, parking, brand,
 * opening time, phone, charging-pile counts and power. Every string and the section fee list start
 * empty, and every number starts at 0, so no field is null after construction.
 */
package com.ixladex.api.search;

import java.util.ArrayList;

public class SearchPoiDetailDeepResult {
	public int stationType;
	public int openStatus;
	public String floor;
	public String siteGuide;
	
	public String electricityFee;
	public String serviceFee;
	public String parkFee;
	//poi停车场中简单的费率
	public double fee;
	
	/**
	 * One entry per time section, each with its own start and stop strings and its own fees.
	 */
	public ArrayList<SearchPoiDetailDeepSectionFeeResult> m_vecSectionFees;
	public String flagDesc;
	public int parkNums;
	//poi停车场详情
	
	public String brandId;
	public String brandName;
	public String openTime;
	
	public String tel;
	
	public int fastCount;// 直流电桩数目
	public int usableFastCount;// 可用直流电桩数目
	public int trickleCount;// 交流电桩数目
	public int usableTrickleCount;// 可用交流电桩数目
	public int supportOrder;// 是否支持预约（1-支持，0-不支持）
	public int hasLock;// 是否有锁车（1-是，0-否）

	public int construction;
	public int maxPower;
	public int minPower;
	public SearchPoiDetailDeepResult() {
		stationType = 0;
		openStatus = 0;				
		floor = "";
		siteGuide= "";
		electricityFee = "";
		serviceFee = "";
		parkFee = "";
		fee = 0;
		m_vecSectionFees = new ArrayList<SearchPoiDetailDeepSectionFeeResult>();
		flagDesc = "";	
		parkNums = 0;

		brandId = "";
		brandName = "";
		openTime = "";
		
		tel = "";

		fastCount = 0;
		usableFastCount = 0;
		trickleCount = 0;
		usableTrickleCount = 0;
		supportOrder = 0;
		hasLock = 0;
		construction = 0;
		maxPower = 0;
		minPower = 0;
	}
}
