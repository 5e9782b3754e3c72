/*
 * Describes a child place of a search result: an id, title, coordinate, snippet, sub-name,
 * sub-type description and distance, all changeable through setters. It is written to a Parcel and
 * rebuilt through CREATOR, which calls the Parcel constructor.
 */
package com.ixladex.api.navi.model.search;

import android.os.Parcel;
import android.os.Parcelable;

public class SubPoiItem implements Parcelable {
	private String mPoiId;
	private String mTitle;
	private LatLonPoint mLatLonPoint;

	private int mDistance;

	private String mSubTypeDes;
	private String mSubName;
	private String mSnippet;

	/**
	 * Sub-name, sub-type description and distance are not set here, so they start as null, null
	 * and 0 until their setters run.
	 */
	public SubPoiItem(String poiId, LatLonPoint point, String title,
					  String snippet) {
		this.mPoiId = poiId;
		this.mLatLonPoint = point;
		this.mTitle = title;
		this.mSnippet = snippet;
	}

	/**
	 * Reads in the order id, title, sub-name, distance, point, snippet, sub-type description; this
	 * differs from the public constructor's argument order but must match writeToParcel exactly.
	 */
	public SubPoiItem(Parcel in) {
		this.mPoiId = in.readString();
		this.mTitle = in.readString();
		this.mSubName = in.readString();
		this.mDistance = in.readInt();
		this.mLatLonPoint = (LatLonPoint) in.readValue(LatLonPoint.class.getClassLoader());
		this.mSnippet = in.readString();
		this.mSubTypeDes = in.readString();
	}

	public String getPoiId() {
		return mPoiId;
	}

	public void setPoiId(String poiId) {
		this.mPoiId = poiId;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	public String getSubName() {
		return mSubName;
	}

	public void setSubName(String name) {
		this.mSubName = name;
	}

	public int getDistance() {
		return mDistance;
	}

	public void setDistance(int distance) {
		this.mDistance = distance;
	}


	public LatLonPoint getLatLonPoint() {
		return mLatLonPoint;
	}

	public void setLatLonPoint(LatLonPoint latlon) {
		this.mLatLonPoint = latlon;
	}

	public String getSnippet() {
		return mSnippet;
	}

	public void setSnippet(String snippet) {
		this.mSnippet = snippet;
	}

	public String getSubTypeDes() {
		return this.mSubTypeDes;
	}

	public void setSubTypeDes(String subtypdes) {
		this.mSubTypeDes = subtypdes;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mPoiId);
		dest.writeString(mTitle);
		dest.writeString(mSubName);
		dest.writeInt(mDistance);
		// The point is written with writeValue, so it carries its own type tag and may be null;
		// the reader passes LatLonPoint's class loader to decode it.
		dest.writeValue(mLatLonPoint);
		dest.writeString(mSnippet);
		dest.writeString(mSubTypeDes);
	}

	public static final Creator<SubPoiItem> CREATOR = new Creator<SubPoiItem>() {
		@Override
		public SubPoiItem createFromParcel(Parcel in) {
			return new SubPoiItem(in);
		}

		@Override
		public SubPoiItem[] newArray(int size) {
			return new SubPoiItem[size];
		}
	};
}
