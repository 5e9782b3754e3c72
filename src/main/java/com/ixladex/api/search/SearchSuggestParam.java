/*
 * Mutable request holder for a suggestion search: a keyword, plus a city code and
 * longitude/latitude pair for the map centre and another set for the user, each with a plain
 * getter and setter.
 */
package com.ixladex.api.search;

public class SearchSuggestParam {

    private int     mCityCodeOfMapCenter;
    private double  mMapCenterLon ;
    private double  mMapCenterLat ;
    /**
     * The keyword starts as an empty string, not null.
     */
    private String  mKeyWord;

    private int     mCityCodeOfUser;
    private double  mUserLon ;
    private double  mUserLat ;

    public SearchSuggestParam()
    {
        mCityCodeOfMapCenter = 0;
        // Both coordinate pairs start at 5000.0, which lies outside the ±180 longitude and ±90
        // latitude ranges, so an unset position cannot be mistaken for a real point. Both city
        // codes start at 0.
        mMapCenterLon = 5000.0;
        mMapCenterLat = 5000.0;
        mKeyWord = new String();
        mCityCodeOfUser = 0;
        mUserLon = 5000.0;
        mUserLat = 5000.0;
    }

    public int getCityCodeOfMapCenter() {
        return mCityCodeOfMapCenter;
    }

    public void setCityCodeOfMapCenter(int mCityCodeOfMapCenter) {
        this.mCityCodeOfMapCenter = mCityCodeOfMapCenter;
    }

    public double getMapCenterLon() {
        return mMapCenterLon;
    }

    public void setMapCenterLon(double mMapCenterLon) {
        this.mMapCenterLon = mMapCenterLon;
    }

    public double getMapCenterLat() {
        return mMapCenterLat;
    }

    public void setMapCenterLat(double mMapCenterLat) {
        this.mMapCenterLat = mMapCenterLat;
    }

    public String getKeyWord() {
        return mKeyWord;
    }

    public void setKeyWord(String mKeyWord) {
        this.mKeyWord = mKeyWord;
    }

    public int getCityCodeOfUser() {
        return mCityCodeOfUser;
    }

    public void setCityCodeOfUser(int mCityCodeOfUser) {
        this.mCityCodeOfUser = mCityCodeOfUser;
    }

    public double getUserLon() {
        return mUserLon;
    }

    public void setUserLon(double mUserLon) {
        this.mUserLon = mUserLon;
    }

    public double getUserLat() {
        return mUserLat;
    }

    public void setUserLat(double mUserLat) {
        this.mUserLat = mUserLat;
    }
}
