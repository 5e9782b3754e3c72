/*
 * Carries one snapshot of custom vehicle bus readings as twenty-six numbered entries, each a float
 * value with its own boolean update flag. The signal type and local timestamp go to ISignal
 * through the constructor. All fields are public, and each has a plain getter and setter that
 * touch nothing else. A producer can therefore set values and flags in any order, and a consumer
 * uses the flags to decide which values are current. toString renders the timestamp and values for
 * display through ShowSignalFactory.formatFloat and ignores the flags.
 */
package com.ixladex.location.entity;

import com.ixladex.location.ShowSignalFactory;

/**
 * 定制的车辆传感器数据
 */
public class CarCustomSignal extends ISignal {
	
    /**
     * Update flags start false and no code in this class raises them on its own. They change only
     * through their setters or direct field writes, so a producer must raise each one alongside
     * the value it fills.
     */
    public boolean _01_Update_CarTiGlbs = false; 
    /**
     * Value fields have no initializer and read as 0.0f until written, so an unset entry and a
     * measured zero look the same. The paired flag is the only marker that tells them apart.
     */
    public float _01_CarTiGlbs;  // 车机时间
    
	public boolean _02_Update_ALgtStdFromWhlSpd = false; 
    public float _02_ALgtStdFromWhlSpd;  // 前向加速度
    
	public boolean _03_Update_RoadIncln = false; 
    public float _03_RoadIncln;  // 道路坡度估计
    
	public boolean _04_Update_PitchAgGlbVals = false; 
    public float _04_PitchAgGlbVals;  // 全局俯仰角
    
	public boolean _05_Update_SteerWhlSnsrAgs = false; 
    public float _05_SteerWhlSnsrAgs;  // 方向盘转角
    
	/**
	 * Lateral and longitudinal speed are separate entries with separate flags, so one can be
	 * refreshed while the other still holds an older value.
	 */
	public boolean _06_Update_VehVLats = false; 
    public float _06_VehVLats;  // 车辆横向速度
    
	public boolean _07_Update_VehVLgts = false; 
    public float _07_VehVLgts;  // 车辆纵向速度
    
	public boolean _08_Update_VehSpdLgtAs = false; 
    public float _08_VehSpdLgtAs;  // 车辆修正后速度
    
	public boolean _09_Update_AccrPedlRat = false; 
    public float _09_AccrPedlRat;  // 油门踏板踩下的百分比
    
	public boolean _10_Update_BrkPedlrRatPercs = false; 
    public float _10_BrkPedlrRatPercs;  // 刹车踏板踩下的百分比
    
	public boolean _11_Update_SuspPosnVertLvlRes = false; 
    public float _11_SuspPosnVertLvlRes;  // 后悬架水平
    
	public boolean _12_Update_SuspPosnVertLvlFrnts = false; 
    public float _12_SuspPosnVertLvlFrnts;  //前悬架水平
    
	/**
	 * Lamp states are stored as float like every other entry, so any discrete state code reaches
	 * consumers as a float.
	 */
	public boolean _13_Update_ExtrLtgStsTurnIndrLes = false; 
    public float _13_ExtrLtgStsTurnIndrLes;  // 左转灯状态
    
	public boolean _14_Update_ExtrLtgStsTurnIndrRis = false; 
    public float _14_ExtrLtgStsTurnIndrRis;  // 右转灯状态
    
	public boolean _15_Update_ExtrLtgStsStopLis = false; 
    public float _15_ExtrLtgStsStopLis;  // 驻车灯状态
    
	public boolean _16_Update_BrkLis = false; 
    public float _16_BrkLis;  // 刹车灯状态
    
	public boolean _17_Update_BrkPedlValBrkPedlVals = false; 
    public float _17_BrkPedlValBrkPedlVals;  // 刹车踏板的里程值
    
	public boolean _18_Update_BattTRaws = false; 
    public float _18_BattTRaws;  // 电池温度
    
	public boolean _19_Update_DispHvBattLvlOfChrgs = false; 
    public float _19_DispHvBattLvlOfChrgs;  // 高压电池SOC值
    
	public boolean _20_Update_DstEstimdToEmptyForDrvgElecs = false; 
    public float _20_DstEstimdToEmptyForDrvgElecs;  // 剩余行驶里程预估
    
	public boolean _21_Update_HvBattSocLimHis = false; 
    public float _21_HvBattSocLimHis;  // 高压电池SOC值上限
    
	public boolean _22_Update_HvBattSocLimLos = false; 
    public float _22_HvBattSocLimLos;  // 高压电池SOC值下限
    
	public boolean _23_Update_RstTripCompterDataRstAECs = false; 
    public float _23_RstTripCompterDataRstAECs;  // 平均电池能耗
    
	public boolean _24_Update_AdaptPrpsnMods = false; 
    public float _24_AdaptPrpsnMods;  // 车辆运动模式
    
	/**
	 * The two gear entries, 25 and 26, are held separately with separate flags, so a consumer has
	 * to pick which one to read.
	 */
	public boolean _25_Update_GearPrkgAssiReqGroupGearPrkgAssiReq1s = false; 
    public float _25_GearPrkgAssiReqGroupGearPrkgAssiReq1s;  // 档位
    
	public boolean _26_Update_GearLvrIndcns = false; 
    public float _26_GearLvrIndcns;  // 档位
    
    
    /**
     * The caller chooses the signal type, unlike CarSignal whose constructor fixes it. A new
     * instance starts with every flag false and every value 0.0f.
     */
    public CarCustomSignal(SignalType type, long localTimeStamp) {
        super(type, localTimeStamp);
    }
	
    /**
     * Returns the stored flag only. It is not derived from the value, and nothing here clears it
     * after a read, so it stays true until someone resets it.
     */
    public boolean is_01_Update_CarTiGlbs() {
		return _01_Update_CarTiGlbs;
	}

	/**
	 * Changes the flag alone: raising it does not check that a value was stored, and clearing it
	 * leaves the old value in place.
	 */
	public void set_01_Update_CarTiGlbs(boolean _01_Update_CarTiGlbs) {
		this._01_Update_CarTiGlbs = _01_Update_CarTiGlbs;
	}

	/**
	 * Returns whatever was last stored, current or not; check is_01_Update_CarTiGlbs first when
	 * freshness matters.
	 */
	public float get_01_CarTiGlbs() {
		return _01_CarTiGlbs;
	}

	/**
	 * Stores the value without touching the flag. Example: set_01_CarTiGlbs(12.5f) then
	 * set_01_Update_CarTiGlbs(true) gives get 12.5f and is true. Skipping the second call leaves
	 * is false while get still returns 12.5f.
	 */
	public void set_01_CarTiGlbs(float _01_CarTiGlbs) {
		this._01_CarTiGlbs = _01_CarTiGlbs;
	}

	/**
	 * Every entry from 02 on repeats the same four accessors as entry 01, with flag and value kept
	 * independent of each other.
	 */
	public boolean is_02_Update_ALgtStdFromWhlSpd() {
		return _02_Update_ALgtStdFromWhlSpd;
	}

	public void set_02_Update_ALgtStdFromWhlSpd(boolean _02_Update_ALgtStdFromWhlSpd) {
		this._02_Update_ALgtStdFromWhlSpd = _02_Update_ALgtStdFromWhlSpd;
	}

	public float get_02_ALgtStdFromWhlSpd() {
		return _02_ALgtStdFromWhlSpd;
	}

	/**
	 * No setter in this class clamps or validates, so a negative or NaN acceleration is stored as
	 * given.
	 */
	public void set_02_ALgtStdFromWhlSpd(float _02_ALgtStdFromWhlSpd) {
		this._02_ALgtStdFromWhlSpd = _02_ALgtStdFromWhlSpd;
	}

	public boolean is_03_Update_RoadIncln() {
		return _03_Update_RoadIncln;
	}

	public void set_03_Update_RoadIncln(boolean _03_Update_RoadIncln) {
		this._03_Update_RoadIncln = _03_Update_RoadIncln;
	}

	public float get_03_RoadIncln() {
		return _03_RoadIncln;
	}

	public void set_03_RoadIncln(float _03_RoadIncln) {
		this._03_RoadIncln = _03_RoadIncln;
	}

	public boolean is_04_Update_PitchAgGlbVals() {
		return _04_Update_PitchAgGlbVals;
	}

	public void set_04_Update_PitchAgGlbVals(boolean _04_Update_PitchAgGlbVals) {
		this._04_Update_PitchAgGlbVals = _04_Update_PitchAgGlbVals;
	}

	public float get_04_PitchAgGlbVals() {
		return _04_PitchAgGlbVals;
	}

	public void set_04_PitchAgGlbVals(float _04_PitchAgGlbVals) {
		this._04_PitchAgGlbVals = _04_PitchAgGlbVals;
	}

	public boolean is_05_Update_SteerWhlSnsrAgs() {
		return _05_Update_SteerWhlSnsrAgs;
	}

	public void set_05_Update_SteerWhlSnsrAgs(boolean _05_Update_SteerWhlSnsrAgs) {
		this._05_Update_SteerWhlSnsrAgs = _05_Update_SteerWhlSnsrAgs;
	}

	public float get_05_SteerWhlSnsrAgs() {
		return _05_SteerWhlSnsrAgs;
	}

	/**
	 * Steering angle keeps its sign as given; no unit conversion happens in this class.
	 */
	public void set_05_SteerWhlSnsrAgs(float _05_SteerWhlSnsrAgs) {
		this._05_SteerWhlSnsrAgs = _05_SteerWhlSnsrAgs;
	}

	public boolean is_06_Update_VehVLats() {
		return _06_Update_VehVLats;
	}

	public void set_06_Update_VehVLats(boolean _06_Update_VehVLats) {
		this._06_Update_VehVLats = _06_Update_VehVLats;
	}

	public float get_06_VehVLats() {
		return _06_VehVLats;
	}

	public void set_06_VehVLats(float _06_VehVLats) {
		this._06_VehVLats = _06_VehVLats;
	}

	public boolean is_07_Update_VehVLgts() {
		return _07_Update_VehVLgts;
	}

	public void set_07_Update_VehVLgts(boolean _07_Update_VehVLgts) {
		this._07_Update_VehVLgts = _07_Update_VehVLgts;
	}

	public float get_07_VehVLgts() {
		return _07_VehVLgts;
	}

	public void set_07_VehVLgts(float _07_VehVLgts) {
		this._07_VehVLgts = _07_VehVLgts;
	}

	public boolean is_08_Update_VehSpdLgtAs() {
		return _08_Update_VehSpdLgtAs;
	}

	public void set_08_Update_VehSpdLgtAs(boolean _08_Update_VehSpdLgtAs) {
		this._08_Update_VehSpdLgtAs = _08_Update_VehSpdLgtAs;
	}

	public float get_08_VehSpdLgtAs() {
		return _08_VehSpdLgtAs;
	}

	/**
	 * Stores the speed as given. CarSignal's speed field is a separate holder, and nothing here
	 * keeps the two in step.
	 */
	public void set_08_VehSpdLgtAs(float _08_VehSpdLgtAs) {
		this._08_VehSpdLgtAs = _08_VehSpdLgtAs;
	}

	public boolean is_09_Update_AccrPedlRat() {
		return _09_Update_AccrPedlRat;
	}

	public void set_09_Update_AccrPedlRat(boolean _09_Update_AccrPedlRat) {
		this._09_Update_AccrPedlRat = _09_Update_AccrPedlRat;
	}

	public float get_09_AccrPedlRat() {
		return _09_AccrPedlRat;
	}

	/**
	 * Although a pedal share is stored here, nothing bounds the float; any scale check belongs to
	 * the producer.
	 */
	public void set_09_AccrPedlRat(float _09_AccrPedlRat) {
		this._09_AccrPedlRat = _09_AccrPedlRat;
	}

	public boolean is_10_Update_BrkPedlrRatPercs() {
		return _10_Update_BrkPedlrRatPercs;
	}

	public void set_10_Update_BrkPedlrRatPercs(boolean _10_Update_BrkPedlrRatPercs) {
		this._10_Update_BrkPedlrRatPercs = _10_Update_BrkPedlrRatPercs;
	}

	public float get_10_BrkPedlrRatPercs() {
		return _10_BrkPedlrRatPercs;
	}

	public void set_10_BrkPedlrRatPercs(float _10_BrkPedlrRatPercs) {
		this._10_BrkPedlrRatPercs = _10_BrkPedlrRatPercs;
	}

	public boolean is_11_Update_SuspPosnVertLvlRes() {
		return _11_Update_SuspPosnVertLvlRes;
	}

	public void set_11_Update_SuspPosnVertLvlRes(boolean _11_Update_SuspPosnVertLvlRes) {
		this._11_Update_SuspPosnVertLvlRes = _11_Update_SuspPosnVertLvlRes;
	}

	public float get_11_SuspPosnVertLvlRes() {
		return _11_SuspPosnVertLvlRes;
	}

	/**
	 * Rear and front suspension levels are separate entries; toString prints rear first, matching
	 * field order.
	 */
	public void set_11_SuspPosnVertLvlRes(float _11_SuspPosnVertLvlRes) {
		this._11_SuspPosnVertLvlRes = _11_SuspPosnVertLvlRes;
	}

	public boolean is_12_Update_SuspPosnVertLvlFrnts() {
		return _12_Update_SuspPosnVertLvlFrnts;
	}

	public void set_12_Update_SuspPosnVertLvlFrnts(boolean _12_Update_SuspPosnVertLvlFrnts) {
		this._12_Update_SuspPosnVertLvlFrnts = _12_Update_SuspPosnVertLvlFrnts;
	}

	public float get_12_SuspPosnVertLvlFrnts() {
		return _12_SuspPosnVertLvlFrnts;
	}

	public void set_12_SuspPosnVertLvlFrnts(float _12_SuspPosnVertLvlFrnts) {
		this._12_SuspPosnVertLvlFrnts = _12_SuspPosnVertLvlFrnts;
	}

	public boolean is_13_Update_ExtrLtgStsTurnIndrLes() {
		return _13_Update_ExtrLtgStsTurnIndrLes;
	}

	public void set_13_Update_ExtrLtgStsTurnIndrLes(boolean _13_Update_ExtrLtgStsTurnIndrLes) {
		this._13_Update_ExtrLtgStsTurnIndrLes = _13_Update_ExtrLtgStsTurnIndrLes;
	}

	public float get_13_ExtrLtgStsTurnIndrLes() {
		return _13_ExtrLtgStsTurnIndrLes;
	}

	public void set_13_ExtrLtgStsTurnIndrLes(float _13_ExtrLtgStsTurnIndrLes) {
		this._13_ExtrLtgStsTurnIndrLes = _13_ExtrLtgStsTurnIndrLes;
	}

	public boolean is_14_Update_ExtrLtgStsTurnIndrRis() {
		return _14_Update_ExtrLtgStsTurnIndrRis;
	}

	public void set_14_Update_ExtrLtgStsTurnIndrRis(boolean _14_Update_ExtrLtgStsTurnIndrRis) {
		this._14_Update_ExtrLtgStsTurnIndrRis = _14_Update_ExtrLtgStsTurnIndrRis;
	}

	public float get_14_ExtrLtgStsTurnIndrRis() {
		return _14_ExtrLtgStsTurnIndrRis;
	}

	public void set_14_ExtrLtgStsTurnIndrRis(float _14_ExtrLtgStsTurnIndrRis) {
		this._14_ExtrLtgStsTurnIndrRis = _14_ExtrLtgStsTurnIndrRis;
	}

	public boolean is_15_Update_ExtrLtgStsStopLis() {
		return _15_Update_ExtrLtgStsStopLis;
	}

	/**
	 * Each lamp entry has its own flag, so the left, right and stop lamps can be refreshed on
	 * different updates.
	 */
	public void set_15_Update_ExtrLtgStsStopLis(boolean _15_Update_ExtrLtgStsStopLis) {
		this._15_Update_ExtrLtgStsStopLis = _15_Update_ExtrLtgStsStopLis;
	}

	public float get_15_ExtrLtgStsStopLis() {
		return _15_ExtrLtgStsStopLis;
	}

	public void set_15_ExtrLtgStsStopLis(float _15_ExtrLtgStsStopLis) {
		this._15_ExtrLtgStsStopLis = _15_ExtrLtgStsStopLis;
	}

	public boolean is_16_Update_BrkLis() {
		return _16_Update_BrkLis;
	}

	public void set_16_Update_BrkLis(boolean _16_Update_BrkLis) {
		this._16_Update_BrkLis = _16_Update_BrkLis;
	}

	public float get_16_BrkLis() {
		return _16_BrkLis;
	}

	public void set_16_BrkLis(float _16_BrkLis) {
		this._16_BrkLis = _16_BrkLis;
	}

	public boolean is_17_Update_BrkPedlValBrkPedlVals() {
		return _17_Update_BrkPedlValBrkPedlVals;
	}

	public void set_17_Update_BrkPedlValBrkPedlVals(boolean _17_Update_BrkPedlValBrkPedlVals) {
		this._17_Update_BrkPedlValBrkPedlVals = _17_Update_BrkPedlValBrkPedlVals;
	}

	public float get_17_BrkPedlValBrkPedlVals() {
		return _17_BrkPedlValBrkPedlVals;
	}

	public void set_17_BrkPedlValBrkPedlVals(float _17_BrkPedlValBrkPedlVals) {
		this._17_BrkPedlValBrkPedlVals = _17_BrkPedlValBrkPedlVals;
	}

	public boolean is_18_Update_BattTRaws() {
		return _18_Update_BattTRaws;
	}

	public void set_18_Update_BattTRaws(boolean _18_Update_BattTRaws) {
		this._18_Update_BattTRaws = _18_Update_BattTRaws;
	}

	public float get_18_BattTRaws() {
		return _18_BattTRaws;
	}

	public void set_18_BattTRaws(float _18_BattTRaws) {
		this._18_BattTRaws = _18_BattTRaws;
	}

	public boolean is_19_Update_DispHvBattLvlOfChrgs() {
		return _19_Update_DispHvBattLvlOfChrgs;
	}

	/**
	 * Raising this flag without a matching set_19_DispHvBattLvlOfChrgs call exposes whatever value
	 * was stored before, which is 0.0f on a new instance.
	 */
	public void set_19_Update_DispHvBattLvlOfChrgs(boolean _19_Update_DispHvBattLvlOfChrgs) {
		this._19_Update_DispHvBattLvlOfChrgs = _19_Update_DispHvBattLvlOfChrgs;
	}

	public float get_19_DispHvBattLvlOfChrgs() {
		return _19_DispHvBattLvlOfChrgs;
	}

	public void set_19_DispHvBattLvlOfChrgs(float _19_DispHvBattLvlOfChrgs) {
		this._19_DispHvBattLvlOfChrgs = _19_DispHvBattLvlOfChrgs;
	}

	public boolean is_20_Update_DstEstimdToEmptyForDrvgElecs() {
		return _20_Update_DstEstimdToEmptyForDrvgElecs;
	}

	public void set_20_Update_DstEstimdToEmptyForDrvgElecs(boolean _20_Update_DstEstimdToEmptyForDrvgElecs) {
		this._20_Update_DstEstimdToEmptyForDrvgElecs = _20_Update_DstEstimdToEmptyForDrvgElecs;
	}

	public float get_20_DstEstimdToEmptyForDrvgElecs() {
		return _20_DstEstimdToEmptyForDrvgElecs;
	}

	public void set_20_DstEstimdToEmptyForDrvgElecs(float _20_DstEstimdToEmptyForDrvgElecs) {
		this._20_DstEstimdToEmptyForDrvgElecs = _20_DstEstimdToEmptyForDrvgElecs;
	}

	public boolean is_21_Update_HvBattSocLimHis() {
		return _21_Update_HvBattSocLimHis;
	}

	public void set_21_Update_HvBattSocLimHis(boolean _21_Update_HvBattSocLimHis) {
		this._21_Update_HvBattSocLimHis = _21_Update_HvBattSocLimHis;
	}

	public float get_21_HvBattSocLimHis() {
		return _21_HvBattSocLimHis;
	}

	public void set_21_HvBattSocLimHis(float _21_HvBattSocLimHis) {
		this._21_HvBattSocLimHis = _21_HvBattSocLimHis;
	}

	public boolean is_22_Update_HvBattSocLimLos() {
		return _22_Update_HvBattSocLimLos;
	}

	public void set_22_Update_HvBattSocLimLos(boolean _22_Update_HvBattSocLimLos) {
		this._22_Update_HvBattSocLimLos = _22_Update_HvBattSocLimLos;
	}

	public float get_22_HvBattSocLimLos() {
		return _22_HvBattSocLimLos;
	}

	/**
	 * The upper and lower limit entries are stored independently; nothing here checks that this
	 * value stays at or below the _21_HvBattSocLimHis entry.
	 */
	public void set_22_HvBattSocLimLos(float _22_HvBattSocLimLos) {
		this._22_HvBattSocLimLos = _22_HvBattSocLimLos;
	}

	public boolean is_23_Update_RstTripCompterDataRstAECs() {
		return _23_Update_RstTripCompterDataRstAECs;
	}

	public void set_23_Update_RstTripCompterDataRstAECs(boolean _23_Update_RstTripCompterDataRstAECs) {
		this._23_Update_RstTripCompterDataRstAECs = _23_Update_RstTripCompterDataRstAECs;
	}

	public float get_23_RstTripCompterDataRstAECs() {
		return _23_RstTripCompterDataRstAECs;
	}

	public void set_23_RstTripCompterDataRstAECs(float _23_RstTripCompterDataRstAECs) {
		this._23_RstTripCompterDataRstAECs = _23_RstTripCompterDataRstAECs;
	}

	public boolean is_24_Update_AdaptPrpsnMods() {
		return _24_Update_AdaptPrpsnMods;
	}

	public void set_24_Update_AdaptPrpsnMods(boolean _24_Update_AdaptPrpsnMods) {
		this._24_Update_AdaptPrpsnMods = _24_Update_AdaptPrpsnMods;
	}

	public float get_24_AdaptPrpsnMods() {
		return _24_AdaptPrpsnMods;
	}

	/**
	 * Mode is held as a float; any mapping of numbers to drive modes lives outside this class.
	 */
	public void set_24_AdaptPrpsnMods(float _24_AdaptPrpsnMods) {
		this._24_AdaptPrpsnMods = _24_AdaptPrpsnMods;
	}

	public boolean is_25_Update_GearPrkgAssiReqGroupGearPrkgAssiReq1s() {
		return _25_Update_GearPrkgAssiReqGroupGearPrkgAssiReq1s;
	}

	/**
	 * Signature wrapped over two lines; behaves like every other flag setter.
	 */
	public void set_25_Update_GearPrkgAssiReqGroupGearPrkgAssiReq1s(
			boolean _25_Update_GearPrkgAssiReqGroupGearPrkgAssiReq1s) {
		this._25_Update_GearPrkgAssiReqGroupGearPrkgAssiReq1s = _25_Update_GearPrkgAssiReqGroupGearPrkgAssiReq1s;
	}

	public float get_25_GearPrkgAssiReqGroupGearPrkgAssiReq1s() {
		return _25_GearPrkgAssiReqGroupGearPrkgAssiReq1s;
	}

	public void set_25_GearPrkgAssiReqGroupGearPrkgAssiReq1s(float _25_GearPrkgAssiReqGroupGearPrkgAssiReq1s) {
		this._25_GearPrkgAssiReqGroupGearPrkgAssiReq1s = _25_GearPrkgAssiReqGroupGearPrkgAssiReq1s;
	}

	public boolean is_26_Update_GearLvrIndcns() {
		return _26_Update_GearLvrIndcns;
	}

	public void set_26_Update_GearLvrIndcns(boolean _26_Update_GearLvrIndcns) {
		this._26_Update_GearLvrIndcns = _26_Update_GearLvrIndcns;
	}

	/**
	 * Entry 26 has the same accessors as the rest, but toString below does not print it, so read
	 * it through this getter or the field.
	 */
	public float get_26_GearLvrIndcns() {
		return _26_GearLvrIndcns;
	}

	public void set_26_GearLvrIndcns(float _26_GearLvrIndcns) {
		this._26_GearLvrIndcns = _26_GearLvrIndcns;
	}

	 /**
	  * Builds a multi-line text view for display: a header, the inherited timestamp, then one
	  * name=value line per entry from 01 to 25.
	  */
	 @Override
	    public String toString() {
		    // A fresh buffer per call, so repeated calls rebuild the text from the current field
		    // values.
		    StringBuffer s = new StringBuffer();
		    s.append("[车辆总线传感器数据]");
		    // The inherited long timestamp is appended as is, not through formatFloat.
		    s.append("\n 车机时间=").append(localTimeStamp);
			// Values go through ShowSignalFactory.formatFloat and are printed whatever their
			// update flags say, so an entry never set shows its 0.0f default.
			s.append("\n 本地时间=").append(ShowSignalFactory.formatFloat(_01_CarTiGlbs)); 
	        s.append("\n 前向加速度=").append(ShowSignalFactory.formatFloat(_02_ALgtStdFromWhlSpd)); 
	        s.append("\n 道路坡度估计=").append(ShowSignalFactory.formatFloat(_03_RoadIncln));
	        s.append("\n 全局俯仰角=").append(ShowSignalFactory.formatFloat(_04_PitchAgGlbVals));
	        s.append("\n 方向盘转角=").append(ShowSignalFactory.formatFloat(_05_SteerWhlSnsrAgs));
	        s.append("\n 车辆横向速度=").append(ShowSignalFactory.formatFloat(_06_VehVLats));
	        s.append("\n 车辆纵向速度=").append(ShowSignalFactory.formatFloat(_07_VehVLgts));
	        s.append("\n 车辆修正后速度=").append(ShowSignalFactory.formatFloat(_08_VehSpdLgtAs));
	        s.append("\n 油门踏板踩下的百分比=").append(ShowSignalFactory.formatFloat(_09_AccrPedlRat));
	        s.append("\n 刹车踏板踩下的百分比=").append(ShowSignalFactory.formatFloat(_10_BrkPedlrRatPercs));
	        s.append("\n 后悬架水平=").append(ShowSignalFactory.formatFloat(_11_SuspPosnVertLvlRes));
	        s.append("\n 前悬架水平=").append(ShowSignalFactory.formatFloat(_12_SuspPosnVertLvlFrnts));
	        s.append("\n 左转灯状态=").append(ShowSignalFactory.formatFloat(_13_ExtrLtgStsTurnIndrLes));
	        s.append("\n 右转灯状态=").append(ShowSignalFactory.formatFloat(_14_ExtrLtgStsTurnIndrRis));
	        s.append("\n 驻车灯状态=").append(ShowSignalFactory.formatFloat(_15_ExtrLtgStsStopLis));
	        s.append("\n 刹车灯状态=").append(ShowSignalFactory.formatFloat(_16_BrkLis));
	        s.append("\n 刹车踏板的里程=").append(ShowSignalFactory.formatFloat(_17_BrkPedlValBrkPedlVals));
	        s.append("\n 电池温度=").append(ShowSignalFactory.formatFloat(_18_BattTRaws));
	        s.append("\n 高压电池SOC值=").append(ShowSignalFactory.formatFloat(_19_DispHvBattLvlOfChrgs));
	        s.append("\n 预估剩余行驶里程=").append(ShowSignalFactory.formatFloat(_20_DstEstimdToEmptyForDrvgElecs));
	        s.append("\n 高电压电池SOC软限值上限=").append(ShowSignalFactory.formatFloat(_21_HvBattSocLimHis));
	        s.append("\n 高电压电池SOC软限值下限=").append(ShowSignalFactory.formatFloat(_22_HvBattSocLimLos));
	        s.append("\n 平均电池能耗=").append(ShowSignalFactory.formatFloat(_23_RstTripCompterDataRstAECs));
	        s.append("\n 车辆运动模式=").append(ShowSignalFactory.formatFloat(_24_AdaptPrpsnMods));
	        // Entry 25 is the last line. The string has no trailing newline because each line's
	        // newline is written before it.
	        s.append("\n 档位=").append(ShowSignalFactory.formatFloat(_25_GearPrkgAssiReqGroupGearPrkgAssiReq1s));
			return s.toString();
	    }
	 
}
