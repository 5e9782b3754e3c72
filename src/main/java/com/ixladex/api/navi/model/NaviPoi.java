/*
 * Carries a point's name across a Parcel. The name is the only field written and read, so nothing
 * else of the Poi survives the trip.
 */
package com.ixladex.api.navi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixladex.api.maps.model.Poi;

/**
 * A start, way or end point of the navigation pages; it travels to LanggemapRouteActivity in a
 * Bundle.
 */
public class NaviPoi implements Parcelable {
    private String mName;

    /**
     * Copies only the name from the Poi, which must not be null.
     */
    public NaviPoi(Poi poi) {
        mName = poi.getName();
    }

    /**
     * Reads the single string written by writeToParcel; a null name comes back as null.
     */
    protected NaviPoi(Parcel in) {
        mName = in.readString();
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NaviPoi> CREATOR = new Creator<NaviPoi>() {
        @Override
        public NaviPoi createFromParcel(Parcel in) {
            return new NaviPoi(in);
        }

        @Override
        public NaviPoi[] newArray(int size) {
            return new NaviPoi[size];
        }
    };
}
