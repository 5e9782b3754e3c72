/*
 * Mutable record for one POI's detail: identity, address parts, display and navigation
 * coordinates, type, contact, rating and counts, plus lists of comments, image URLs and deep-info
 * entries. Scalar fields go through plain setters. The three lists only grow through add methods.
 * Comments and image URLs are read back by index, with a bounds check that returns an empty string
 * instead of throwing.
 */
package com.ixladex.api.search;

import java.util.ArrayList;

public class SearchPoiDetailResult {

    private String  mPoiId;
    private String  mName;
    private String  mAddress;

    private int     mCode;
    private String  mProvince;
    private String  mCity;
    private String  mCountry;

    private double  mLon;
    private double  mLat;
    private double  mNaviLon;
    private double  mNaviLat;
    private String  mBusinessArea;

    private String  mTypeName;
    private String  mTypeCode;
    private double  mWeight;
    private String  mTel;
    private String  mBusinessTime;
    private double  mCommentScore;
    /**
     * Set only through setCommentNumber and not tied to mComments, so it can differ from
     * getCommentCount.
     */
    private int     mCommentNumber;
    private ArrayList<String> mComments;
    /**
     * Like mCommentNumber, this count and mImageNumber are stored as given and are not derived
     * from mImageUrls.
     */
    private int     mCollectNumber;
    private int     mImageNumber;
    private ArrayList<String> mImageUrls;
    private ArrayList<SearchPoiDetailDeepInfoResult> mDeepInfos;

    /**
     * Sets every String to a fresh empty string and every list to an empty ArrayList, so the add
     * methods and indexed getters work on a new object without further setup.
     */
    public SearchPoiDetailResult()
    {
        mPoiId = new String();
        mName = new String();
        mAddress = new String();
        mCode = 0;
        mProvince = new String();
        mCity = new String();
        mCountry = new String();
        mLon = 0;
        mLat = 0;
        mNaviLon = 0;
        mNaviLat = 0;
        mBusinessArea = new String();
        mTypeName = new String();
        mTypeCode = new String();
        mWeight = 0.0;
        mTel = new String();
        mBusinessTime = new String();
        mCommentScore = 0.0;
        mCommentNumber = 0;
        mComments = new ArrayList<>();
        mCollectNumber = 0;
        mImageNumber = 0;
        mImageUrls = new ArrayList<>();
        mDeepInfos = new ArrayList<>();
    }

    public String getPoiId() {
        return mPoiId;
    }

    public void setPoiId(String mPoiId) {
        this.mPoiId = mPoiId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public double getLon() {
        return mLon;
    }

    public void setLon(double mLon) {
        this.mLon = mLon;
    }

    public double getLat() {
        return mLat;
    }

    public double getNaviLat() {
        return mNaviLat;
    }

    public void setNaviLon(double mNaviLon) {
        this.mNaviLon = mNaviLon;
    }

    public double getNaviLon() {
        return mNaviLon;
    }

    public void setLat(double mLat) {
        this.mLat = mLat;
    }

    public void setNaviLat(double mNaviLat) {
        this.mNaviLat = mNaviLat;
    }

    public String getBusinessArea() {
        return mBusinessArea;
    }

    public void setBusinessArea(String mBusinessArea) {
        this.mBusinessArea = mBusinessArea;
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

    public double getWeight() {
        return mWeight;
    }

    public void setWeight(double mWeight) {
        this.mWeight = mWeight;
    }

    public String getTel() {
        return mTel;
    }

    public void setTel(String mTel) {
        this.mTel = mTel;
    }

    public String getBusinessTime() {
        return mBusinessTime;
    }

    public void setBusinessTime(String mBusinessTime) {
        this.mBusinessTime = mBusinessTime;
    }

    public double getCommentScore() {
        return mCommentScore;
    }

    public void setCommentScore(double mCommentScore) {
        this.mCommentScore = mCommentScore;
    }

    public int getCommentNumber() {
        return mCommentNumber;
    }

    public void setCommentNumber(int mCommentNumber) {
        this.mCommentNumber = mCommentNumber;
    }

    public void addComment(String comment)
    {
        mComments.add(comment);
    }

    /**
     * Counts the comments actually added, which is separate from the value held by
     * getCommentNumber.
     */
    public int getCommentCount()
    {
        return mComments.size();
    }

    /**
     * Valid indexes are 0..getCommentCount()-1. With two comments, getComment(1) returns the
     * second one, while getComment(2) or getComment(-1) returns an empty string.
     */
    public String getComment(int i)
    {
        if(i >= 0 && i < mComments.size())
        {
            return mComments.get(i);
        }else
        {
            return "";
        }
    }

    public int getCollectNumber() {
        return mCollectNumber;
    }

    public void setCollectNumber(int mCollectNumber) {
        this.mCollectNumber = mCollectNumber;
    }

    public int getImageNumber() {
        return mImageNumber;
    }

    public void setImageNumber(int mImageNumber) {
        this.mImageNumber = mImageNumber;
    }

    public void addImageUrl(String url)
    {
        mImageUrls.add(url);
    }

    /**
     * Size of the URL list, independent of getImageNumber.
     */
    public int getImageUrlCount()
    {
        return mImageUrls.size();
    }

    /**
     * Uses the same bounds rule as getComment: an index outside 0..getImageUrlCount()-1 gives an
     * empty string.
     */
    public String getImageUrl(int i)
    {
        if(i >= 0 && i < mImageUrls.size())
        {
            return mImageUrls.get(i);
        }else
        {
            return "";
        }
    }

    /**
     * Returns the backing list itself, so changes made through it show up in this object. There is
     * no setter; otherwise entries arrive only through addDeepInfo.
     */
    public ArrayList<SearchPoiDetailDeepInfoResult> getDeepInfos() {
        return mDeepInfos;
    }

    public void addDeepInfo(SearchPoiDetailDeepInfoResult deep)
    {
        mDeepInfos.add(deep);
    }
}
