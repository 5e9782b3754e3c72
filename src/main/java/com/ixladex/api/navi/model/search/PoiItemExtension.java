/*
 * Holds a place's opening time and rating as strings, writes them to an Android Parcel and
 * rebuilds them through CREATOR.
 */
package com.ixladex.api.navi.model.search;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItemExtension implements Parcelable {
    private String mOpentime;
    private String mRating;

    /**
     * Neither value has a setter, so both stay as passed here or as read from a Parcel.
     */
    public PoiItemExtension(String opentime, String rating) {
        this.mOpentime = opentime;
        this.mRating = rating;
    }

    public String getOpentime() {
        return this.mOpentime;
    }

    public String getmRating() {
        return this.mRating;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOpentime);
        dest.writeString(mRating);
    }

    /**
     * Reads the opening time and then the rating, the order writeToParcel uses.
     */
    protected PoiItemExtension(Parcel in) {
        this.mOpentime = in.readString();
        this.mRating = in.readString();
    }

    public static final Creator<PoiItemExtension> CREATOR = new Creator<PoiItemExtension>() {
        @Override
        public PoiItemExtension createFromParcel(Parcel in) {
            return new PoiItemExtension(in);
        }

        @Override
        public PoiItemExtension[] newArray(int size) {
            return new PoiItemExtension[size];
        }
    };
}
