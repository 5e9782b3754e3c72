/*
 * Mutable record of guidance state: arrival time, remaining distances as text and integers,
 * current and next road names, maneuvers, near and highway prompts, cruise-segment data and AOI
 * tips. The constructor gives every string an empty value, so none starts null. Numeric fields
 * start at zero except the cruise-segment pair.
 */
package com.ixladex.api.impl;

public class GuideInfo {

    public GuideInfo()
    {
        m_strArrivalTime = "";
        m_strRemainDistance = "";
        m_strRemainTime = "";

        m_iSegRemainDistance = 0;
        m_iRemainDistance = 0;
        m_iViaRemainDistance = 0;

        m_strSegRemainDistance = "";
        m_strSegRemainDistanceUnit = "";

        m_strCurRoadName = "";
        m_strNextAction = "";
        m_strNextRoadName = "";
        m_strManeuverPath = "";

        m_iLocType = 0;
        m_lLinkLevel = 0;

        m_strNearPrompt = "";
        m_strNearManeuver = "";
        m_strNearAction = "";
        m_strNearRoadName = "";

        m_strHighwayPrompt = "";
        m_strHighwayName = "";
        m_strHighwayAddition = "";

        m_IcDr = "";
        m_GBoardText = "";

        m_strCruiseSegmentName = "";
        // Cruise-segment distance starts at -1 and scene at 1, the only fields that do not default
        // to zero or empty.
        m_nCruiseSegmentDist = -1;
        m_nCruiseSegmentScene = 1;

        mAoiTip = "";
        mAoiTipIconPath = "";
        mAoiSubTip = "";
        mAoiSubTipIconPath = "";
    }

    public String m_strArrivalTime;
    public String m_strRemainDistance;
    public String m_strRemainTime;

    /**
     * Only field without public access, so code outside com.ixladex.api.impl cannot read or set it
     * directly.
     */
    int m_iSegRemainDistance;
    public int m_iRemainDistance;
    public int m_iViaRemainDistance;

    /**
     * The segment remaining distance is also kept as display text with a separate unit string,
     * next to its integer form.
     */
    public String m_strSegRemainDistance;
    public String m_strSegRemainDistanceUnit;

    public String m_strCurRoadName;
    public String m_strNextAction;
    public String m_strNextRoadName;
    public String m_strManeuverPath;

    public int m_iLocType;
    public long m_lLinkLevel;

    public String m_strNearPrompt;
    public String m_strNearManeuver;
    public String m_strNearAction;
    public String m_strNearRoadName;

    public String m_strHighwayPrompt;
    public String m_strHighwayName;
    public String m_strHighwayAddition;

    public String m_IcDr;
    public String m_GBoardText;

    public String m_strCruiseSegmentName;
    public int m_nCruiseSegmentDist;
    public int m_nCruiseSegmentScene;

    public String mAoiTip;
    public String mAoiTipIconPath;
    public String mAoiSubTip;
    public String mAoiSubTipIconPath;

}
