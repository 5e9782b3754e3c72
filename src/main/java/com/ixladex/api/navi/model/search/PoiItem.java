/*
 * Describes one search-result place. Its id, coordinate, title and snippet are set at
 * construction, and many optional address, contact, type and indoor attributes are filled in
 * through setters. writeToParcel flattens fields in one fixed order, and the Parcel constructor
 * reads them back in exactly that order. It hands nested points, indoor data and sub-items to
 * their own Parcel code, and the extension to its CREATOR. Identity rests on the POI id alone:
 * equals and hashCode ignore every other field, so items with the same id collapse together in
 * sets and maps.
 */
package com.ixladex.api.navi.model.search;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class PoiItem {
    private String parentid;

    /**
     * Title, snippet and point are final: either constructor sets them once, and they have no
     * setters.
     */
    private final String mTitle;
    private final String mSnippet;
    private String mTypeCode;
    /**
     * Starts as an empty string rather than null for items built with the public constructor; the
     * Parcel path overwrites it with whatever was written.
     */
    private String mTypeDes = "";
    private String mCityCode;
    private String mAdCode;
    private String mCityName;
    private String mPguid;
    /**
     * Stays -1 until setDistance is called, for items created with the public constructor.
     */
    private int mDistance = -1;
    private String mProvinceName;
    private String mAdName;

    private String mTel;
    private final LatLonPoint mPoint;
    private String mWebsite;
    private String mEmail;
    private String mPostcode;
    private String mArea;
    private LatLonPoint mEnterPoint;
    private LatLonPoint mExitPoint;
    private String mDirection;
    private String mProvinceCode;
    private String mShopID;
    private String mParkingType;
    /**
     * The sub-item and photo lists start empty, but their setters store the given reference, so a
     * caller may replace them with null or with a shared list.
     */
    private List<SubPoiItem> mSubPois = new ArrayList<>();
    private IndoorData mIndoorDate;
    private boolean mHasIndoorMap;
    private List<Photo> mPhotos = new ArrayList<>();
    private PoiItemExtension mPoiExtension;


    /**
     * Stores references as given, with no checks or copies, so the point object stays shared with
     * the caller.
     */
    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.mPguid = poiId;
        this.mPoint = point;
        this.mTitle = title;
        this.mSnippet = snippet;
    }

    public String getParentid() {
        return this.parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getBusinessArea() {
        return mArea;
    }

    public void setBusinessArea(String mArea) {
        this.mArea = mArea;
    }

    public String getAdName() {
        return mAdName;
    }

    public void setAdName(String mAdName) {
        this.mAdName = mAdName;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public void setProvinceName(String mProvinceName) {
        this.mProvinceName = mProvinceName;
    }

    public String getTypeDes() {
        return mTypeDes;
    }

    public void setTypeDes(String typeDes) {
        this.mTypeDes = typeDes;
    }

    public String getTel() {
        return mTel;
    }

    public void setTel(String tel) {
        this.mTel = tel;
    }

    public String getAdCode() {
        return mAdCode;
    }

    public void setAdCode(String mAdCode) {
        this.mAdCode = mAdCode;
    }

    /**
     * The id has no setter; it is fixed at construction or read from the Parcel.
     */
    public String getPoiId() {
        return mPguid;
    }

    public int getDistance() {
        return mDistance;
    }

    public void setDistance(int distance) {
        this.mDistance = distance;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }


    public LatLonPoint getLatLonPoint() {
        return this.mPoint;
    }

    public String getCityCode() {
        return this.mCityCode;
    }

    public void setCityCode(String citycode) {
        this.mCityCode = citycode;
    }

    public LatLonPoint getEnter() {
        return mEnterPoint;
    }

    public void setEnter(LatLonPoint enterpoint) {
        this.mEnterPoint = enterpoint;

    }

    public LatLonPoint getExit() {
        return mExitPoint;
    }

    public void setExit(LatLonPoint exitpoint) {
        this.mExitPoint = exitpoint;

    }

    public String getWebsite() {
        return mWebsite;
    }

    public void setWebsite(String website) {
        this.mWebsite = website;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public void setPostcode(String postcode) {
        this.mPostcode = postcode;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getDirection() {
        return mDirection;
    }

    public void setDirection(String direction) {
        this.mDirection = direction;
    }

    public void setIndoorMap(boolean flag) {
        this.mHasIndoorMap = flag;
    }

    public boolean isIndoorMap() {
        return this.mHasIndoorMap;
    }

    public void setProvinceCode(String mProvinceCode) {
        this.mProvinceCode = mProvinceCode;
    }

    public String getProvinceCode() {
        return mProvinceCode;
    }

    public void setParkingType(String mParkingType) {
        this.mParkingType = mParkingType;
    }

    public String getParkingType() {
        return mParkingType;
    }

    public void setSubPois(List<SubPoiItem> mSubPois) {
        this.mSubPois = mSubPois;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item.
     */
    public List<SubPoiItem> getSubPois() {
        return this.mSubPois;
    }

    public IndoorData getIndoorData() {
        return mIndoorDate;
    }

    /**
     * Sets the value that getIndoorData returns.
     */
    public void setIndoorDate(IndoorData indoordata) {
        this.mIndoorDate = indoordata;
    }

    public List<Photo> getPhotos() {
        return this.mPhotos;
    }

    public void setPhotos(List<Photo> photos) {
        this.mPhotos = photos;
    }

    public PoiItemExtension getPoiExtension() {
        return mPoiExtension;
    }

    public void setPoiExtension(PoiItemExtension poiextension) {
        this.mPoiExtension = poiextension;
    }

    public String getTypeCode() {
        return this.mTypeCode;
    }

    public void setTypeCode(String mTypeCode) {
        this.mTypeCode = mTypeCode;
    }

    public String getShopID() {
        return this.mShopID;
    }

    public void setShopID(String mShopID) {
        this.mShopID = mShopID;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format; the Parcel constructor must read the same sequence,
     * and adding or moving one write shifts every later read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPguid);
        dest.writeString(mAdCode);
        dest.writeString(mTel);
        dest.writeString(mTypeDes);
        dest.writeInt(mDistance);
        // writeValue records a type tag and, for Parcelable objects, the class name before the
        // content, so the reader needs a class loader that can find LatLonPoint.
        dest.writeValue(mPoint);
        dest.writeString(mTitle);
        dest.writeString(mSnippet);
        dest.writeString(mCityCode);
        dest.writeValue(mEnterPoint);
        dest.writeValue(mExitPoint);
        dest.writeString(mWebsite);
        dest.writeString(mPostcode);
        dest.writeString(mEmail);
        // The flag is written as a one-element boolean array.
        dest.writeBooleanArray(new boolean[]{this.mHasIndoorMap});
        dest.writeString(mDirection);
        dest.writeString(mProvinceName);
        dest.writeString(mCityName);
        dest.writeString(mAdName);
        dest.writeString(mProvinceCode);
        dest.writeString(mArea);
        dest.writeString(mParkingType);
        // Each list element is written with its own type tag, so reading needs SubPoiItem's class
        // loader.
        dest.writeList(this.mSubPois);
        dest.writeValue(mIndoorDate);
        dest.writeParcelable(mPoiExtension, flags);
        dest.writeString(mTypeCode);
        dest.writeString(mShopID);
    }

    /**
     * Rebuilds an item from a Parcel produced by writeToParcel; nested objects are decoded with
     * their own classes' loaders.
     */
    protected PoiItem(Parcel in) {
        this.mPguid = in.readString();
        this.mAdCode = in.readString();
        this.mTel = in.readString();
        this.mTypeDes = in.readString();
        this.mDistance = in.readInt();
        this.mPoint = (LatLonPoint) in.readValue(LatLonPoint.class.getClassLoader());
        this.mTitle = in.readString();
        this.mSnippet = in.readString();
        this.mCityCode = in.readString();
        this.mEnterPoint = (LatLonPoint) in.readValue(LatLonPoint.class.getClassLoader());
        this.mExitPoint = (LatLonPoint) in.readValue(LatLonPoint.class.getClassLoader());
        this.mWebsite = in.readString();
        this.mPostcode = in.readString();
        this.mEmail = in.readString();
        // The array has length 1 to match the single-element array that writeToParcel writes.
        boolean[] b = new boolean[1];
        in.readBooleanArray(b);
        this.mHasIndoorMap = b[0];
        this.mDirection = in.readString();
        this.mProvinceName = in.readString();
        this.mCityName = in.readString();
        this.mAdName = in.readString();
        this.mProvinceCode = in.readString();
        this.mArea = in.readString();
        this.mParkingType = in.readString();
        this.mSubPois = in.readArrayList(SubPoiItem.class.getClassLoader());
        this.mIndoorDate = (IndoorData) in.readValue(IndoorData.class.getClassLoader());
        this.mPoiExtension = (PoiItemExtension) in.readParcelable(PoiItemExtension.class.getClassLoader());
        this.mTypeCode = in.readString();
        this.mShopID = in.readString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash is 31 plus the hash of the id, or 31 when the id is null; for example, an id
        // whose String hash is 5 gives 36.
        result = prime * result;
        if (mPguid == null) {
            result += 0;
        } else {
            result += mPguid.hashCode();
        }
        return result;
    }

    /**
     * Two items are equal when both ids are null or both ids are equal strings; title, point and
     * all other fields are ignored.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PoiItem other = (PoiItem) obj;
        if (mPguid == null) {
            return other.mPguid == null;
        }
        return mPguid.equals(other.mPguid);
    }

    /**
     * Returns only the title, which may be null.
     */
    public String toString() {
        return mTitle;
    }
}
