/*
 * Holds one position fix as a mutable record: a local timestamp given at construction and kept by
 * the base signal, plus UTC tick time, coordinates, speed, heading, height, satellite count, a
 * location type and four accuracy values. Every field is public and also has a plain getter and
 * setter, so both routes read and write the same storage, and no setter checks ranges. Callers
 * build it with the local timestamp and then fill the rest; anything left unset stays at 0, or at
 * -1 for the location type.
 */
package com.ixladex.location.entity;

public class PositionSignal extends ISignal {
    /**
     * Separate from the inherited local timestamp. The constructor sets only that one, so this
     * stays 0 until setUtcTickTime or a direct write fills it.
     */
    public long utcTickTime=0;
    public double latitude = 0.0;
    public double longitude = 0.0;
    public double speed=0.0;
    public double heading = 0.0;
    public double height = 0.0;
    public int validSatCount=0;
    /**
     * Starts at -1 rather than 0, so a signal whose type was never set reads differently from one
     * set to 0.
     */
    public int locType=-1;
    public double accuracyLocHorizoon = 0.0;
    public double accuracyLocVertical = 0.0;
    public double accuracyVelocity = 0;
    public double accuracyAngularVelocity = 0;

    public int getLocType() {return locType;}

    public void setLocType(int locType) {
        this.locType = locType;
    }

    /**
     * Always tags the signal as POS_SIGNAL; the caller supplies only the local timestamp.
     */
    public PositionSignal(long localTimeStamp) {
        super(SignalType.POS_SIGNAL, localTimeStamp);
    }

    public long getUtcTickTime() {
        return utcTickTime;
    }

    public void setUtcTickTime(long utcTickTime) {
        this.utcTickTime = utcTickTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getHeading() {
        return heading;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public int getValidSatCount() {
        return validSatCount;
    }

    public void setValidSatCount(int validSatCount) {
        this.validSatCount = validSatCount;
    }

    public double getAccuracyLocHorizoon() {
        return accuracyLocHorizoon;
    }

    public void setAccuracyLocHorizoon(double accuracyLocHorizoon) {
        this.accuracyLocHorizoon = accuracyLocHorizoon;
    }

    public double getAccuracyLocVertical() {
        return accuracyLocVertical;
    }

    public void setAccuracyLocVertical(double accuracyLocVertical) {
        this.accuracyLocVertical = accuracyLocVertical;
    }

    public double getAccuracyVelocity() {
        return accuracyVelocity;
    }

    public void setAccuracyVelocity(double accuracyVelocity) {
        this.accuracyVelocity = accuracyVelocity;
    }

    public double getAccuracyAngularVelocity() {
        return accuracyAngularVelocity;
    }

    public void setAccuracyAngularVelocity(double accuracyAngularVelocity) {
        this.accuracyAngularVelocity = accuracyAngularVelocity;
    }

    /**
     * Builds a one-line log form that starts with [POS], then the inherited localTimeStamp and
     * signalType, then every field in declaration order; a fresh signal prints utcTickTime=0 and
     * locType=-1.
     */
    @Override
    public String toString() {
        return "[POS]" +
                "[localTimeStamp=" + localTimeStamp +
                ", signalType=" + signalType +
                ", utcTickTime=" + utcTickTime +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", heading=" + heading +
                ", height=" + height +
                ", validSatCount=" + validSatCount +
                ", locType=" + locType +
                ", accuracyLocHorizoon=" + accuracyLocHorizoon +
                ", accuracyLocVertical=" + accuracyLocVertical +
                ", accuracyVelocity=" + accuracyVelocity +
                ", accuracyAngularVelocity=" + accuracyAngularVelocity +
                ']';
    }
}
