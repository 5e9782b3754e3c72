/*
 * Mutable latitude/longitude pair that can be copied, compared by exact bit value, printed as
 * "lat,lon" and sent through an Android Parcel.
 */
package com.ixladex.api.navi.model.search;

import android.os.Parcel;
import android.os.Parcelable;

public class LatLonPoint implements Parcelable {

    private double lon;
    private double lat;

    /**
     * Latitude comes first, then longitude, although the fields are declared the other way round.
     */
    public LatLonPoint(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLongitude() {
        return lon;
    }

    public void setLongitude(double lon) {
        this.lon = lon;
    }

    public double getLatitude() {
        return lat;
    }

    public void setLatitude(double lat) {
        this.lat = lat;
    }

    /**
     * Returns a new, separate point, so later setter calls on either object do not affect the
     * other.
     */
    public LatLonPoint copy() {
        return new LatLonPoint(this.lat, this.lon);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The 64 bits of each double are folded to 32 by XORing the high half into the low half,
        // then mixed into the running 31-based hash, latitude first.
        long temp;
        temp = Double.doubleToLongBits(lat);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lon);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LatLonPoint other = (LatLonPoint) obj;
        // Comparing bits means two NaN values count as equal while 0.0 and -0.0 do not, which
        // matches hashCode.
        return Double.doubleToLongBits(lat) == Double.doubleToLongBits(other.lat)
                && Double.doubleToLongBits(lon) == Double.doubleToLongBits(other.lon);
    }

    @Override
    public String toString() {
        return lat + "," + lon;
    }

    /**
     * Reads latitude before longitude, the same order writeToParcel uses.
     */
    protected LatLonPoint(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<LatLonPoint> CREATOR = new Creator<LatLonPoint>() {
        @Override
        public LatLonPoint createFromParcel(Parcel in) {
            return new LatLonPoint(in);
        }

        @Override
        public LatLonPoint[] newArray(int size) {
            return new LatLonPoint[size];
        }
    };
}
