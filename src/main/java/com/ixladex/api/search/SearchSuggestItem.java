/*
 * Mutable record for one suggestion entry: id, name, code, address, type name and code,
 * coordinates, weight, distance as both a number and a string, and navigation coordinates. Every
 * field has a plain getter and setter and starts as an empty string or zero.
 */
package com.ixladex.api.search;

public class SearchSuggestItem {

    private String mId;
    private String mName;
    private int     mCode;
    private String mAddress;
    private String mTypeName;
    private String mTypeCode;
    /**
     * The main position is a longitude/latitude pair. The navigation pair below is stored
     * separately, and nothing here copies one into the other.
     */
    private double  mLng;
    private double  mLat;
    private double  mWeight;
    /**
     * mDist and mDistStr are set independently, so the string is never derived from the number.
     */
    private double  mDist;
    private String  mDistStr;
    private double  mNaviLon;
    private double  mNaviLat;

    public SearchSuggestItem()
    {
        mId = new String();
        mName = new String();
        mCode = 0;
        mAddress = new String();
        mTypeName = new String();
        mTypeCode = new String();
        mLng = 0;
        mLat = 0;
        mWeight = 0.0;
        mDist = 0.0;
        mDistStr = new String();
        mNaviLon = 0.0;
        mNaviLat = 0.0;
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public void setTypeName(String mTypeName) {
        this.mTypeName = mTypeName;
    }

    public String getTypeCode() {
        return mTypeCode;
    }

    public void setTypeCode(String mTypeCode) {
        this.mTypeCode = mTypeCode;
    }

    public double getLng() {
        return mLng;
    }

    public void setLng(double mLng) {
        this.mLng = mLng;
    }

    public double getLat() {
        return mLat;
    }

    public void setLat(double mLat) {
        this.mLat = mLat;
    }

    public double getWeight() {
        return mWeight;
    }

    public void setWeight(double mWeight) {
        this.mWeight = mWeight;
    }

    public double getDist() {
        return mDist;
    }

    public void setDist(double mDist) {
        this.mDist = mDist;
    }

    /**
     * Returns mDistStr as stored by setDistStr. Callers must use the spelling getistStr.
     */
    public String getistStr() {
        return mDistStr;
    }

    public void setDistStr(String mDistStr) {
        this.mDistStr = mDistStr;
    }

    /**
     * The navigation accessors keep the m prefix in their names (getmNaviLon, setmNaviLon and the
     * Lat pair), unlike the other accessors in this class.
     */
    public double getmNaviLon() {
        return mNaviLon;
    }

    public void setmNaviLon(double mNaviLon) {
        this.mNaviLon = mNaviLon;
    }

    public double getmNaviLat() {
        return mNaviLat;
    }

    public void setmNaviLat(double mNaviLat) {
        this.mNaviLat = mNaviLat;
    }
}
