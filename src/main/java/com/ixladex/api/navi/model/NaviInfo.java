/*
 * Holds one snapshot of guidance data as a mutable set of display strings, distances, times,
 * indices, an icon bitmap and related info objects. Each value is reached through a plain getter
 * and setter pair that does no checks or conversions. Several similarly named values live in
 * separate fields: the int and String forms of the segment remaining distance, three forms of the
 * route remaining distance, and two sets of road-name fields. A setter therefore updates only its
 * own field, and every value is read back exactly as stored, including null.
 */
package com.ixladex.api.navi.model;

import android.graphics.Bitmap;

public class NaviInfo {


    public void setAoiTip(String strAoiTip)
    {
        mAoiTip = strAoiTip;
    }

    public String getAoiTip()
    {
        return mAoiTip;
    }

    public void setAoiTipIconPath(String strAoiTipIconPath)
    {
        mAoiTipIconPath = strAoiTipIconPath;
    }

    public String getAoiTipIconPath()
    {
        return mAoiTipIconPath;
    }

    public void setAoiSubTip(String strAoiSubTip)
    {
        mAoiSubTip = strAoiSubTip;
    }

    public String getAoiSubTip()
    {
        return mAoiSubTip;
    }

    public void setAoiSubTipIconPath(String strAoiSubTipIconPath)
    {
        mAoiSubTipIconPath = strAoiSubTipIconPath;
    }

    public String getAoiSubTipIconPath()
    {
        return mAoiSubTipIconPath;
    }

    public void setLinkLevel(long linkLevel)
    {
        m_lLinkLevel = linkLevel;
    }

    public long getLinkLevel()
    {
        return m_lLinkLevel;
    }

    public void setGBoardText(String gboard_text)
    {
        m_GBoardText = gboard_text;
    }

    public String getGBoardText()
    {
        return m_GBoardText;
    }

    public void setNextAction(String strNextAction)
    {
        m_strNextAction = strNextAction;
    }

    public String getNextAction()
    {
        return m_strNextAction;
    }

    public void setNearPrompt(String strNearPrompt)
    {
        m_strNearPrompt = strNearPrompt;
    }

    public String getNearPrompt()
    {
        return m_strNearPrompt;
    }

    public void setNearManeuver(String strNearManeuver)
    {
        m_strNearManeuver = strNearManeuver;
    }

    public String getNearManeuver()
    {
        return m_strNearManeuver;
    }

    public void setNearAction(String strNearAction)
    {
        m_strNearAction = strNearAction;
    }

    public String getNearAction()
    {
        return m_strNearAction;
    }

    public void setNearRoadName(String strNearRoadName)
    {
        m_strNearRoadName = strNearRoadName;
    }

    public String getNearRoadName()
    {
        return m_strNearRoadName;
    }

    public void setHighwayPrompt(String strHighwayPrompt)
    {
        m_strHighwayPrompt = strHighwayPrompt;
    }

    public String getHighwayPrompt()
    {
        return m_strHighwayPrompt;
    }

    public void setHighwayName(String strHighwayName)
    {
        m_strHighwayName = strHighwayName;
    }

    public String getHighwayName()
    {
        return m_strHighwayName;
    }

    public void setHighwayAddition(String strHighwayAddition)
    {
        m_strHighwayAddition = strHighwayAddition;
    }

    public String getHighwayAddition()
    {
        return m_strHighwayAddition;
    }

    public void setIcDr(String icDr)
    {
        m_strIcDr = icDr;
    }

    public String getIcDr()
    {
        return m_strIcDr;
    }

    public void setArrivalTime(String arrivalTime)
    {
        m_strArrivalTime = arrivalTime;
    }

    public String getArrivalTime()
    {
        return m_strArrivalTime;
    }

    /**
     * Stores the String m_strRemainDistance. The int m_iRemainDistance set by setIRemainDistance
     * and mRouteRemainDis set by setPathRetainDistance are separate fields, so each must be set on
     * its own to stay consistent.
     */
    public void setRemainDistance(String remainDistance)
    {
        m_strRemainDistance = remainDistance;
    }

    public String getRemainDistance()
    {
        return m_strRemainDistance;
    }

    public void setRemainTime(String remainTime)
    {
        m_strRemainTime = remainTime;
    }

    public String getRemainTime()
    {
        return m_strRemainTime;
    }

    /**
     * Writes the int m_iSegRemainDistance. The text from setSegRemainDistanceDesc, the unit from
     * setSegRemainDistanceUnit and mSegRemainDis from setCurStepRetainDistance are stored
     * separately and are not derived from this value.
     */
    public void setSegRemainDistance(int segRemainDistance)
    {
        m_iSegRemainDistance = segRemainDistance;
    }

    public int getSegRemainDistance()
    {
        return m_iSegRemainDistance;
    }

    public void setSegRemainDistanceDesc(String segRemainDistanceDesc)
    {
        m_strSegRemainDistance = segRemainDistanceDesc;
    }

    public String getSegRemainDistanceDesc()
    {
        return m_strSegRemainDistance;
    }

    public void setSegRemainDistanceUnit(String segRemainDistanceUnit)
    {
        m_strSegRemainDistanceUnit = segRemainDistanceUnit;
    }

    public String getSegRemainDistanceUnit()
    {
        return m_strSegRemainDistanceUnit;
    }

    /**
     * The path is kept in the public field m_strManeuverPath, so code that reads that field
     * directly sees the same value. The Bitmap from setIconBitmap is a separate field and is not
     * loaded from this path.
     */
    public void setIconBitmapFilePath(String iconBitmapFilePath)
    {
        m_strManeuverPath = iconBitmapFilePath;
    }

    public String getIconBitmapFilePath()
    {
        return m_strManeuverPath;
    }

    public long getPathId()
    {
        return this.pathID;
    }

    public void setPathId(long pathId)
    {
        this.pathID = pathId;
    }

    public IxladexMapExitDirectionInfo getExitDirectionInfo()
    {
        return this.mExitDirectionInfo;
    }

    public void setExitDirectionInfo(IxladexMapExitDirectionInfo info)
    {
        this.mExitDirectionInfo = info;
    }

    public int getCurrentSpeed()
    {
        return this.currentSpeed;
    }

    public void setCurrentSpeed(int speed)
    {
        this.currentSpeed = speed;
    }

    public int getNaviType()
    {
        return this.mType;
    }

    public void setNaviType(int type)
    {
        this.mType = type;
    }

    /**
     * Reads mCurRoadName, not the public m_strCurRoadName; no method shown copies one into the
     * other. mCurRoadName is null until it is set, while m_strCurRoadName starts as an empty
     * string.
     */
    public String getCurrentRoadName()
    {
        return this.mCurRoadName;
    }

    public void setCurrentRoadName(String roadName)
    {
        this.mCurRoadName = roadName;
    }

    /**
     * Reads mNextRoadName, which stays apart from the public m_strNextRoadName and is null until
     * setNextRoadName runs.
     */
    public String getNextRoadName()
    {
        return this.mNextRoadName;
    }

    public void setNextRoadName(String roadName)
    {
        this.mNextRoadName = roadName;
    }

    public int getIconType()
    {
        return this.mIcon;
    }

    public void setIconType(int iconType)
    {
        this.mIcon = iconType;
    }

    /**
     * Returns the int mRouteRemainDis, which is independent of the string from getRemainDistance
     * and the int from getIRemainDistance.
     */
    public int getPathRetainDistance()
    {
        return this.mRouteRemainDis;
    }

    public void setPathRetainDistance(int routeRemainDis)
    {
        this.mRouteRemainDis = routeRemainDis;
    }

    public int getPathRetainTime()
    {
        return this.mRouteRemainTime;
    }

    public void setPathRetainTime(int routeRemainTime)
    {
        this.mRouteRemainTime = routeRemainTime;
    }

    /**
     * Current-step distance and time live in mSegRemainDis and mSegRemainTime, which are separate
     * from m_iSegRemainDistance and the segment description strings.
     */
    public int getCurStepRetainDistance()
    {
        return this.mSegRemainDis;
    }

    public void setCurStepRetainDistance(int segRemainDis)
    {
        this.mSegRemainDis = segRemainDis;
    }

    public int getCurStepRetainTime()
    {
        return this.mSegRemainTime;
    }

    public void setCurStepRetainTime(int segRemainTime)
    {
        this.mSegRemainTime = segRemainTime;
    }

    /**
     * The step, link and point indices start at 0 and are not checked against any route, so
     * negative or out-of-range values are stored as given.
     */
    public int getCurStep()
    {
        return this.mCurSegIndex;
    }

    public void setCurStep(int curStep)
    {
        this.mCurSegIndex = curStep;
    }

    public int getCurLink()
    {
        return this.mCurLinkIndex;
    }

    public void setCurLink(int curLink)
    {
        this.mCurLinkIndex = curLink;
    }

    public int getCurPoint()
    {
        return this.mCurPointIndex;
    }

    public void setCurPoint(int curPoint)
    {
        this.mCurPointIndex = curPoint;
    }

    public Bitmap getIconBitmap()
    {
        return this.iconBitmap;
    }

    public void setIconBitmap(Bitmap bmp)
    {
        this.iconBitmap = bmp;
    }

    public int getRouteRemainLightCount()
    {
        return this.routeRemainLightCount;
    }

    public void setRouteRemainLightCount(int num)
    {
        this.routeRemainLightCount = num;
    }

    public IxladexMapNotAvoidInfo getNotAvoidInfo()
    {
        return this.notAvoidInfo;
    }

    public void setNotAvoidInfo(IxladexMapNotAvoidInfo info)
    {
        this.notAvoidInfo = info;
    }

    public IxladexMapNaviToViaInfo[] getToViaInfo()
    {
        return this.toViaInfos;
    }

    /**
     * Keeps the caller's array reference as it is, so later changes to that array are visible
     * through getToViaInfo. A null argument is stored as null.
     */
    public void setToViaInfo(IxladexMapNaviToViaInfo[] toViaInfos)
    {
        this.toViaInfos = toViaInfos;
    }

    public int getIRemainDistance() {
        return m_iRemainDistance;
    }

    public void setIRemainDistance(int iRemainDistance) {
        m_iRemainDistance = iRemainDistance;
    }

    public int getViaRemainDistance() {
        return m_iViaRemainDistance;
    }

    public void setViaRemainDistance(int viaRemainDistance) {
        m_iViaRemainDistance = viaRemainDistance;
    }

    public int getLocType(){
        return m_iLocType;
    }

    public void setLocType(int locType){
        m_iLocType = locType;
    }

    public String getCruiseSegmentName() {
        return m_strCruiseSegmentName;
    }

    public void setCruiseSegmentName(String name) {
        m_strCruiseSegmentName = name;
    }

    public int getCruiseSegmentDist() {
        return m_nCruiseSegmentDist;
    }

    public void setCruiseSegmentDist(int dist) {
        m_nCruiseSegmentDist = dist;
    }

    public int getCruiseSegmentScene() {
        return m_nCruiseSegmentScene;
    }

    public void setCruiseSegmentScene(int scene) {
        m_nCruiseSegmentScene = scene;
    }

    /**
     * The public String fields start as empty strings, so their getters return "" rather than null
     * until a setter is passed null.
     */
    public String mAoiTip = "";
    public String mAoiTipIconPath = "";
    public String mAoiSubTip = "";
    public String mAoiSubTipIconPath = "";
    public String m_strArrivalTime = "";
    public String m_strRemainDistance = "";
    public String m_strRemainTime = "";
    /**
     * This field is package-private, unlike the public fields around it, so code outside the
     * package must use getSegRemainDistance and setSegRemainDistance.
     */
    int m_iSegRemainDistance = 0;
    public int m_iRemainDistance = 0;
    public int m_iViaRemainDistance = 0;
    public String m_strSegRemainDistance = "";
    public String m_strSegRemainDistanceUnit = "";
    /**
     * m_strCurRoadName and m_strNextRoadName have no accessors in this class; the road-name
     * getters use mCurRoadName and mNextRoadName instead.
     */
    public String m_strCurRoadName = "";
    public String m_strNextAction = "";
    public String m_strNextRoadName = "";
    public String m_strManeuverPath = "";
    public int m_iLocType = 0;

    public long m_lLinkLevel = 0L;
    public String m_GBoardText = "";
    public String m_strNearPrompt = "";
    public String m_strNearManeuver = "";
    public String m_strNearAction = "";
    public String m_strNearRoadName = "";
    public String m_strHighwayPrompt = "";

    public String m_strHighwayName = "";
    public String m_strHighwayAddition = "";
    public String m_strIcDr = "";
    protected int mCurSegIndex;
    protected int mCurLinkIndex;
    protected int mCurPointIndex;

    /**
     * A new instance reports a cruise distance of -1 rather than 0, and a scene of 1, until the
     * matching setters run.
     */
    private String m_strCruiseSegmentName = ""; // 전방 도로 경계 이름
    private int m_nCruiseSegmentDist = -1; // 전방 도로 경계 거리
    private int m_nCruiseSegmentScene = 1; // 전방 도로 경계 장면


    /**
     * The protected fields start at 0, or at null for mCurRoadName, mNextRoadName and
     * mExitDirectionInfo, until their setters run.
     */
    protected int currentSpeed;
    protected int mType;
    protected long pathID;
    protected String mCurRoadName;
    protected String mNextRoadName;
    protected int mRouteRemainTime;
    protected int mRouteRemainDis;
    protected int mSegRemainTime;
    protected int mSegRemainDis;
    protected int mIcon;
    protected IxladexMapExitDirectionInfo mExitDirectionInfo;

    /**
     * iconBitmap and toViaInfos are private, so subclasses must also go through their accessors.
     * Both start as null, and notAvoidInfo above also starts as null.
     */
    private Bitmap iconBitmap;
    protected int routeRemainLightCount;
    protected IxladexMapNotAvoidInfo notAvoidInfo;
    private IxladexMapNaviToViaInfo[] toViaInfos;
}
