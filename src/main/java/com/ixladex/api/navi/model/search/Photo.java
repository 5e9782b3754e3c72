/*
 * Plain title and URL holder with an empty constructor and a two-value constructor, plus methods
 * that write both strings to a Parcel and read them back.
 */
package com.ixladex.api.navi.model.search;

import android.os.Parcel;

public final class Photo {
    private String mTitle;
    private String mUrl;

    public Photo() {
    }

    public Photo(String title, String url) {
        this.mTitle = title;
        this.mUrl = url;
    }

    public final String getTitle() {
        return this.mTitle;
    }

    public final void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public final String getUrl() {
        return this.mUrl;
    }

    public final void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTitle);
        dest.writeString(this.mUrl);
    }

    /**
     * Reads the title and then the URL, the order writeToParcel writes them.
     */
    public Photo(Parcel in) {
        this.mTitle = in.readString();
        this.mUrl = in.readString();
    }
}
