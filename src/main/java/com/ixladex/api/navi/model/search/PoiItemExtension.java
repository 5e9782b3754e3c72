package com.ixladex.api.navi.model.search;

import android.os.Parcel;

public class PoiItemExtension {
    private String mOpentime;
    private String mRating;

    /**
     * Both values are stored as given, and either may be null.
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
     * The open time is read before the rating, the order writeToParcel writes them.
     */
    protected PoiItemExtension(Parcel in) {
        this.mOpentime = in.readString();
        this.mRating = in.readString();
    }
}
