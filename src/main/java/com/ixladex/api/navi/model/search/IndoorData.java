/*
 * Holds a POI's indoor location (an identifier, a floor number and a floor name), writes it to an
 * Android Parcel and rebuilds it from one through CREATOR.
 */
package com.ixladex.api.navi.model.search;

import android.os.Parcel;
import android.os.Parcelable;

public class IndoorData implements Parcelable {
    private String mPoiId;
    private int mFloor;
    private String mFloorname;

    /**
     * The first argument is stored as the POI id; no argument is checked, so null strings are kept
     * as given.
     */
    public IndoorData(String mPgUid, int mfloor, String mfloorname){
        this.mPoiId = mPgUid;
        this.mFloor = mfloor;
        this.mFloorname = mfloorname;
    }

    public String getPoiId() {
        return mPoiId;
    }

    public void setPoiId(String mPoiId) {
        this.mPoiId = mPoiId;
    }

    public int getFloor() {
        return mFloor;
    }

    public void setFloor(int mFloor) {
        this.mFloor = mFloor;
    }

    public String getFloorName() {
        return mFloorname;
    }

    public void setFloorName(String mFloorname) {
        this.mFloorname = mFloorname;
    }

    /**
     * Reads fields in the order writeToParcel writes them (string, int, string); changing one side
     * without the other shifts every later read.
     */
    protected IndoorData(Parcel in) {
        this.mPoiId = in.readString();
        this.mFloor = in.readInt();
        this.mFloorname = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mPoiId);
        dest.writeInt(this.mFloor);
        dest.writeString(this.mFloorname);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<IndoorData> CREATOR = new Creator<IndoorData>() {
        @Override
        public IndoorData createFromParcel(Parcel in) {
            return new IndoorData(in);
        }

        @Override
        public IndoorData[] newArray(int size) {
            return new IndoorData[size];
        }
    };
}
