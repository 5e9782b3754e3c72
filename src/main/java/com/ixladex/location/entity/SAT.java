/*
 * Holds one satellite entry: an availability flag, SVID, type, azimuth, SNR and elevation, each
 * behind a plain getter and setter, with every value starting at 0.
 */
package com.ixladex.location.entity;

public class SAT
{

    int mIsAvalibale=0;
    int mSVID=0;
    int mType=0;
    double mAzimuth=0;
    double mSNR=0;
    double mElevation;

    public int getIsAvalibale() {
        return mIsAvalibale;
    }

    public void setIsAvalibale(int mIsAvalibale) {
        this.mIsAvalibale = mIsAvalibale;
    }

    /**
     * Sets the availability flag to 0, which its initializer already gives, so this assignment
     * changes nothing for a new instance.
     */
    public SAT()
    {
        mIsAvalibale=0;
    }

    public int getSVID() {
        return mSVID;
    }

    public void setSVID(int mSVID) {
        this.mSVID = mSVID;
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    public double getAzimuth() {
        return mAzimuth;
    }

    public void setAzimuth(double mAzimuth) {
        this.mAzimuth = mAzimuth;
    }

    /**
     * Leaves out the availability flag, so two entries that differ only in that flag print the
     * same text.
     */
    @Override
    public String toString()
    {
        return "SAT{" +
                "mSVID=" + mSVID +
                ", mType=" + mType +
                ", mAzimuth=" + mAzimuth +
                ", mSNR=" + mSNR +
                ", mElevation=" + mElevation +
                '}';
    }

    public double getSNR() {
        return mSNR;
    }

    public void setSNR(double mSNR) {
        this.mSNR = mSNR;
    }

    public double getElevation() {
        return mElevation;
    }

    public void setElevation(double mElevation) {
        this.mElevation = mElevation;
    }
}
