/*
 * Mutable request holder for a POI detail lookup: a city code, a list of POI id strings and an
 * extension string, each with a plain getter and setter, starting as 0, an empty list and an empty
 * string.
 */
package com.ixladex.api.search;

import java.util.ArrayList;

public class SearchPoiDetailParam {
    private int mCity;
    private ArrayList<String>   mPoiId;
    private String mExtension;

    public SearchPoiDetailParam()
    {
        mCity = 0;
        mPoiId = new ArrayList<>();
        mExtension = new String();
    }

    public String getExtension() {
        return mExtension;
    }

    public void setExtension(String mExtension) {
        this.mExtension = mExtension;
    }

    public int getCity() {
        return mCity;
    }

    public void setCity(int mCity) {
        this.mCity = mCity;
    }

    public ArrayList<String> getPoiId() {
        return mPoiId;
    }

    public void setPoiId(ArrayList<String> mPoiId) {
        this.mPoiId = mPoiId;
    }
}
