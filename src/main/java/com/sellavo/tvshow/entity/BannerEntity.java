/*
 * Holds one banner record as eleven public strings and lets it travel between components as a
 * Parcelable. The parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them, so both lists must change together or values land in the wrong fields.
 */
package com.sellavo.tvshow.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerEntity implements Parcelable {

	/**
	 * Rebuilds banners from a parcel through the Parcel constructor; newArray only allocates an
	 * empty array of the given size.
	 */
	public static final Creator<BannerEntity> CREATOR = new Creator<BannerEntity>() {
		public BannerEntity createFromParcel(Parcel in) {
			return new BannerEntity( in );
		}
		public BannerEntity[] newArray(int size) {
			return new BannerEntity[size];
		}
	};

	public String big_banner;
    public String country;
	public String created;
	public String description;
	public String id;
	public String keywords;
	public String link;
	public String resource_uri;
	public String small_banner;
	public String title;
	public String updated;

	public BannerEntity(String big_banner, String country, String created,
			String description, String id, String keywords, String link,
			String resource_uri, String small_banner, String title,
			String updated) {
		super();
		this.big_banner = big_banner;
		this.country = country;
		this.created = created;
		this.description = description;
		this.id = id;
		this.keywords = keywords;
		this.link = link;
		this.resource_uri = resource_uri;
		this.small_banner = small_banner;
		this.title = title;
		this.updated = updated;
	}

	/**
	 * Read order must match writeToParcel field for field, and any field written as null reads
	 * back as null.
	 */
	public BannerEntity( Parcel in ) {
		this.big_banner = in.readString();
		this.country = in.readString();
		this.created = in.readString();
		this.description = in.readString();
		this.id = in.readString();
		this.keywords = in.readString();
		this.link = in.readString();
		this.resource_uri = in.readString();
		this.small_banner = in.readString();
		this.title = in.readString();
		this.updated = in.readString();
	}

	/**
	 * 0 means the parcel carries no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(big_banner);
		parcel.writeString(country);
		parcel.writeString(created);
		parcel.writeString(description);
		parcel.writeString(id);
		parcel.writeString(keywords);
		parcel.writeString(link);
		parcel.writeString(resource_uri);
		parcel.writeString(small_banner);
		parcel.writeString(title);
		parcel.writeString(updated);
	}

	/**
	 * Returns the title, which is null if none was given.
	 */
	public String toString(){
		return title;
	}

}
