/*
 * Makes the engine's vehicle record parcelable by writing its inherited fields one after another
 * and reading them back in the same sequence. A Parcel holds no field names, so writeToParcel and
 * the Parcel constructor must list the fields in the same order and with the same types. A field
 * added to one and not the other shifts every later value. CREATOR is the entry point Android uses
 * to rebuild the object.
 */
package com.ixladex.api.navi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixladex.mapengine.CalcRouteVehicleInfo;

/**
 * 自车相关参数: the vehicle data the engine routes with, in a form that travels in a Bundle
 * (LanggemapNaviParams, LanggemapRouteActivity).
 */
public class IxladexMapCarInfo extends CalcRouteVehicleInfo implements Parcelable {
    public IxladexMapCarInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected IxladexMapCarInfo(Parcel in) {
        strVehicleNumber = in.readString();
        strBrand = in.readString();
        nVehicleWith = in.readInt();
        nVehicleHigh = in.readInt();
        nVehicleLength = in.readInt();
        nVehicleWeight = in.readInt();
        // bEtc travels as an int: any non-zero value reads back as true, which matches the 1 or 0
        // written in writeToParcel.
        bEtc = in.readInt() != 0;
        nRestEndurance = in.readInt();
        nFullEndurance = in.readInt();
        nFullPower = in.readInt();
        nPowerType = in.readInt();
        nVehicleType = in.readInt();
        enEndureType = in.readInt();
        nAvgEC = in.readInt();
        nAvgECAfterCharge = in.readInt();
        nAvgECLastTrip = in.readInt();
        nConsumption = in.readInt();
        nSpeed = in.readInt();
        nACStatus = in.readInt();
        nSeatHeating = in.readInt();
        nSeatVentilation = in.readInt();
        nDriveMode = in.readInt();
    }

    /**
     * To add a field, append it here and at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strVehicleNumber);
        dest.writeString(strBrand);
        dest.writeInt(nVehicleWith);
        dest.writeInt(nVehicleHigh);
        dest.writeInt(nVehicleLength);
        dest.writeInt(nVehicleWeight);
        dest.writeInt(bEtc ? 1 : 0);
        dest.writeInt(nRestEndurance);
        dest.writeInt(nFullEndurance);
        dest.writeInt(nFullPower);
        dest.writeInt(nPowerType);
        dest.writeInt(nVehicleType);
        dest.writeInt(enEndureType);
        dest.writeInt(nAvgEC);
        dest.writeInt(nAvgECAfterCharge);
        dest.writeInt(nAvgECLastTrip);
        dest.writeInt(nConsumption);
        dest.writeInt(nSpeed);
        dest.writeInt(nACStatus);
        dest.writeInt(nSeatHeating);
        dest.writeInt(nSeatVentilation);
        dest.writeInt(nDriveMode);
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IxladexMapCarInfo> CREATOR = new Creator<IxladexMapCarInfo>() {
        @Override
        public IxladexMapCarInfo createFromParcel(Parcel in) {
            return new IxladexMapCarInfo(in);
        }

        @Override
        public IxladexMapCarInfo[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new IxladexMapCarInfo[size];
        }
    };
}
