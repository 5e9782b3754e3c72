/*
 * Holds a position sample made of coordinates, time, heading, speed, precision, altitude, a match
 * flag and a link id. It also carries a second grabRoute set of similar values and POI fields (id,
 * name, type code, arrival coordinates and an origin code). Three constructors fill every field:
 * one from coordinates alone, one by copying a LocationInfo, and one with defaults only. Only
 * latitude and longitude are written to a Parcel and shown by toString, and equality is by
 * identity.
 */
package com.ixladex.api.navi.model;

import android.os.Parcel;

import com.ixladex.api.impl.LocationInfo;

public class NaviLatLng
{

    /**
     * Every value other than the two coordinates is reset here. Precision becomes 0, whereas the
     * no-argument constructor sets it to -1, so getPrecision returns different values for the two.
     */
    public NaviLatLng(double latitude, double longitude)
    {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = 0L;
        this.angle = 0;
        this.speed = 0;
        this.precision = 0;
        this.alt = 0;
        this.tag = 0;
        this.ismatchpos = false;
        this.confidence = 0;
        this.linkid = 0L;
        // All three constructors set signIntens to -1 and loctype to an empty string, so neither
        // value is ever taken from a source.
        this.signIntens = -1;
        this.loctype = "";
        this.grabRouteLon = 0;
        this.grabRouteLat = 0;
        this.grabRouteTimestamp = 0;
        this.grabRouteSpeed = 0;
        this.grabRouteAngle = 0;
        this.grabRoutePrecision = 0;
        this.grabRouteAlt = 0;
        this.grabRouteLinkId = 0L;
        this.grabRouteFlag = 0;
        this.grabRouteConfidence = 0;

        this.from = 0;
        this.id = "";
        this.name = "";
        this.type_code = "";
        this.poi_arrive_latitude = 0;
        this.poi_arrive_longitude = 0;
    }

    /**
     * Copies the position and grabRoute values from locationparam field by field, mapping
     * ismatchloc onto ismatchpos. signIntens, loctype and the POI fields are not read from it and
     * get the same defaults as in the other constructors. A null locationparam throws
     * NullPointerException at the first field read.
     */
    public NaviLatLng(LocationInfo locationparam)
    {
        this.latitude = locationparam.latitude;
        this.longitude = locationparam.longitude;
        this.timestamp = locationparam.timestamp;
        this.angle = locationparam.angle;
        this.speed = locationparam.speed;
        this.precision = locationparam.precision;
        this.alt = locationparam.alt;
        this.tag = locationparam.tag;
        this.ismatchpos = locationparam.ismatchloc;
        this.confidence = locationparam.confidence;
        this.linkid = locationparam.linkid;
        this.signIntens = -1;
        this.loctype = "";
        this.grabRouteLon = locationparam.grabRouteLon;
        this.grabRouteLat = locationparam.grabRouteLat;
        this.grabRouteTimestamp = locationparam.grabRouteTimestamp;
        this.grabRouteSpeed = locationparam.grabRouteSpeed;
        this.grabRouteAngle = locationparam.grabRouteAngle;
        this.grabRoutePrecision = locationparam.grabRoutePrecision;
        this.grabRouteAlt = locationparam.grabRouteAlt;
        this.grabRouteLinkId = locationparam.grabRouteLinkId;
        this.grabRouteFlag = locationparam.grabRouteFlag;
        this.grabRouteConfidence = locationparam.grabRouteConfidence;

        this.from = 0;
        this.id = "";
        this.name = "";
        this.type_code = "";
        this.poi_arrive_latitude = 0;
        this.poi_arrive_longitude = 0;
	}

    /**
     * Every field is zeroed or emptied, except precision and signIntens, which are both -1.
     */
    public NaviLatLng()
    {
        this.latitude = 0;
        this.longitude = 0;
        this.timestamp = 0L;
        this.angle = 0;
        this.speed = 0;
        this.precision = -1;
        this.alt = 0;
        this.tag = 0;
        this.ismatchpos = false;
        this.confidence = 0;
        this.linkid = 0L;
        this.signIntens = -1;
        this.loctype = "";
        this.grabRouteLon = 0;
        this.grabRouteLat = 0;
        this.grabRouteTimestamp = 0;
        this.grabRouteSpeed = 0;
        this.grabRouteAngle = 0;
        this.grabRoutePrecision = 0;
        this.grabRouteAlt = 0;
        this.grabRouteLinkId = 0L;
        this.grabRouteFlag = 0;
        this.grabRouteConfidence = 0;

        this.from = 0;
        this.id = "";
        this.name = "";
        this.type_code = "";
        this.poi_arrive_latitude = 0;
        this.poi_arrive_longitude = 0;
    }

    public double getLatitude()
    {
        return this.latitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public double getLongitude()
    {
        return this.longitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    public double getAngle()
    {
        return this.angle;
    }

    public void setAngle(double angle)
    {
        this.angle = angle;
    }

    public double getSpeed()
    {
        return this.speed;
    }

    public void setSpeed(double speed)
    {
        this.speed = speed;
    }

    /**
     * Returns the stored precision, as set by setPrecision or a constructor.
     */
    public double getPrecision()
    {
        return this.precision;
    }

    public void setPrecision(double precision)
    {
        this.precision = precision;
    }

    /**
     * Returns the field set by setSignIntens.
     */
    public int getSignIntens()
    {
        return this.signIntens;
    }

    public void setSignIntens(int signIntens)
    {
        this.signIntens = signIntens;
    }

    /**
     * Returns the field set by setLoctype.
     */
    public String getLoctype()
    {
        return this.loctype;
    }

    public void setLoctype(String loctype)
    {
        this.loctype = loctype;
    }

    public double getAlt()
    {
        return this.alt;
    }

    public void setAlt(double alt)
    {
        this.alt = alt;
    }

    public int describeContents()
    {
        // Returns 0, meaning no special objects such as file descriptors are written.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // Only latitude then longitude are written, each as a double. A reader must read back two
        // doubles in that order, and no other field is carried.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * Identity-based, consistent with hashCode.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Two distinct objects with the same coordinates compare unequal. As HashSet or HashMap
        // keys, or in List.contains, a value matches only the same instance.
        return this == obj;
    }

    @Override
    public int hashCode()
    {
        // Uses Object's identity hash, which matches the identity test in equals.
        return super.hashCode();
    }

    @Override
    public String toString()
    {
        // For latitude 37.5 and longitude 127.0 this returns "lat/lng: (37.5,127.0)"; every other
        // field is left out.
        return "lat/lng: (" + this.latitude + "," + this.longitude + ")";
    }

    public int getTag()
    {
        return this.tag;
    }

    public void setTag(int tag)
    {
        this.tag = tag;
    }

    public boolean getIsMatchPos()
    {
        return this.ismatchpos;
    }

    public void setIsMatchPos(boolean ismatchpos)
    {
        this.ismatchpos = ismatchpos;
    }

    public double getConfidence()
    {
        return this.confidence;
    }

    public void setConfidence(double confidence)
    {
        this.confidence = confidence;
    }

    public long getLinkid()
    {
        return this.linkid;
    }

    public void setLinkid(long linkid)
    {
        this.linkid = linkid;
    }

    public String getId()
    {
        return this.id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getType_code()
    {
        return this.type_code;
    }

    public void setType_code(String type_code)
    {
        this.type_code = type_code;
    }

    public double getPoi_arrive_latitude()
    {
        return this.poi_arrive_latitude;
    }

    public void setPoi_arrive_latitude(double poi_arrive_latitude)
    {
        this.poi_arrive_latitude = poi_arrive_latitude;
    }

    public double getPoi_arrive_longitude()
    {
        return this.poi_arrive_longitude;
    }

    public void setPoi_arrive_longitude(double poi_arrive_longitude)
    {
        this.poi_arrive_longitude = poi_arrive_longitude;
    }

    public int getFrom()
    {
        return this.from;
    }

    public void setFrom(int from)
    {
        this.from = from;
    }

    /**
     * The grabRoute values are kept apart from the main coordinates, so setting one set never
     * changes the other.
     */
    public void setGrabRouteLon(double grabRouteLon)
    {
        this.grabRouteLon = grabRouteLon;
    }

    public double getGrabRouteLon()
    {
        return this.grabRouteLon;
    }

    public void setGrabRouteLat(double grabRouteLat)
    {
        this.grabRouteLat = grabRouteLat;
    }

    public double getGrabRouteLat()
    {
        return this.grabRouteLat;
    }

    public void setGrabRouteTimestamp(long grabRouteTimestamp)
    {
        this.grabRouteTimestamp = grabRouteTimestamp;
    }

    public long getGrabRouteTimestamp()
    {
        return this.grabRouteTimestamp;
    }

    public void setGrabRouteSpeed(float grabRouteSpeed)
    {
        this.grabRouteSpeed = grabRouteSpeed;
    }

    public float getGrabRouteSpeed()
    {
        return this.grabRouteSpeed;
    }

    public void setGrabRouteAngle(float grabRouteAngle)
    {
        this.grabRouteAngle = grabRouteAngle;
    }

    public float getGrabRouteAngle()
    {
        return this.grabRouteAngle;
    }

    public void setGrabRoutePrecision(float grabRoutePrecision)
    {
        this.grabRoutePrecision = grabRoutePrecision;
    }

    public float getGrabRoutePrecision()
    {
        return this.grabRoutePrecision;
    }

    public void setGrabRouteAlt(float grabRouteAlt)
    {
        this.grabRouteAlt = grabRouteAlt;
    }

    public float getGrabRouteAlt()
    {
        return this.grabRouteAlt;
    }

    public void setGrabRouteLinkId(long grabRouteLinkId)
    {
        this.grabRouteLinkId = grabRouteLinkId;
    }

    public long getGrabRouteLinkId()
    {
        return this.grabRouteLinkId;
    }

    public void setGrabRouteFlag(int grabRouteFlag)
    {
        this.grabRouteFlag = grabRouteFlag;
    }

    public int getGrabRouteFlag()
    {
        return this.grabRouteFlag;
    }

    public void setGrabRouteConfidence(float grabRouteConfidence)
    {
        this.grabRouteConfidence = grabRouteConfidence;
    }

    public float getGrabRouteConfidence()
    {
        return this.grabRouteConfidence;
    }

    /**
     * No field is final, and every setter replaces its value without a range check, so latitude,
     * angle or precision can hold any double, including NaN.
     */
    private double latitude;
    private double longitude;
    private long timestamp;
    private double speed;
    private double angle;
    private double precision;
    private double alt;
    private int tag;
    private boolean ismatchpos;
    private double confidence;
    private long linkid;
    private int signIntens;
    private String loctype;
    /**
     * id, name, type_code, from and the poi_arrive coordinates are never filled from LocationInfo.
     * They start empty or at 0 and change only through their setters.
     */
    private String id;
    private String name;
    private String type_code;
    private double poi_arrive_latitude;
    private double poi_arrive_longitude;
    private int from;
    /**
     * The grabRoute speed, angle, precision, altitude and confidence are floats while the main
     * values are doubles, so values that pass through those setters keep only float precision.
     */
    private double grabRouteLon;
    private double grabRouteLat;
    private long grabRouteTimestamp;
    private float grabRouteSpeed;
    private float grabRouteAngle;
    private float grabRoutePrecision;
    private float grabRouteAlt;
    private long grabRouteLinkId;
    private int grabRouteFlag;
    private float grabRouteConfidence;

}
