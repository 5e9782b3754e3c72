/*
 * A latitude/longitude pair that can be sent in an Android Parcel. The two-argument constructor
 * and the setters clamp values into range, while the Parcel constructor reads raw values as
 * written. Both writeToParcel and the Parcel constructor use the order longitude then latitude,
 * and the two must stay in step.
 */
package com.tallavan.map.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GPoint implements Parcelable {
    //经度
    private double longitude = 0;
    //纬度
    private double latitude = 0;

    public GPoint() {
    }

    public GPoint(double latitude, double longitude) {
        setLatitude(latitude);
        setLongitude(longitude);
    }

    protected GPoint(Parcel in) {
        longitude = in.readDouble();
        latitude = in.readDouble();
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Clamps instead of rejecting: 200 becomes 180 and -181 becomes -180. NaN fails both
     * comparisons and is stored unchanged.
     */
    public void setLongitude(double longitude) {
        if (longitude > 180){
            longitude = 180;
        }
        if (longitude < -180){
            longitude = -180;
        }
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        if (latitude > 90){
            latitude = 90;
        }
        if (latitude < -90){
            latitude = -90;
        }
        this.latitude = latitude;
    }

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof GPoint)){
            return false;
        }
        final GPoint other = (GPoint)o;
        return latitude == other.latitude && longitude == other.longitude;
    }

    @Override
    public int hashCode() {
        // Truncates the scaled sum, so 30.5 and 120.25 give 150750000. Equal points always hash
        // alike, but distinct points with the same coordinate sum collide.
        return Double.valueOf((latitude+longitude) * 1E6).intValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Creator<GPoint> CREATOR = new Creator<GPoint>() {
        @Override
        public GPoint createFromParcel(Parcel in) {
            return new GPoint(in);
        }

        @Override
        public GPoint[] newArray(int size) {
            return new GPoint[size];
        }
    };

}
