/*
 * Holds one video item as six public strings, built by JsonParser.parserVideo or rebuilt from a
 * Parcel. writeToParcel and the parcel constructor walk the fields in the same order, so a new
 * field must be added at the same position in both.
 */
package com.sellavo.tvshow.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoEntity implements Parcelable {


	public static final Creator<VideoEntity> CREATOR = new Creator<VideoEntity>() {
        public VideoEntity createFromParcel(Parcel in) {
            return new VideoEntity( in );
        }
        public VideoEntity[] newArray(int size) {
            return new VideoEntity[size];
        }
    };
	
	public String iDVideo ;
    public String nameVideo;
    public String dateVideo;
    public String descriptionVideo;
    public String imageVideo;
    public String linkVideo;
	
	/**
	 * The underscore-prefixed parameters map one-to-one onto the fields in declaration order.
	 */
	public VideoEntity( String _iDVideo, String _nameVideo, String _dateVideo,
			String _descriptionVideo, String _imageVideo, String _linkVideo) {
		this.iDVideo = _iDVideo;
        this.nameVideo = _nameVideo;
        this.dateVideo = _dateVideo;
        this.descriptionVideo = _descriptionVideo;
        this.imageVideo = _imageVideo;
        this.linkVideo = _linkVideo;
	}
	
	/**
	 * Reads mirror the writeToParcel order exactly.
	 */
	public VideoEntity( Parcel in ) {
        this.iDVideo = in.readString();
        this.nameVideo = in.readString() ;
        this.dateVideo = in.readString();
        this.descriptionVideo = in.readString();
        this.imageVideo = in.readString();
        this.linkVideo = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel( Parcel parcel, int i ) {
		parcel.writeString( iDVideo );
		parcel.writeString( nameVideo );
		parcel.writeString( dateVideo );
		parcel.writeString( descriptionVideo );
		parcel.writeString( imageVideo );
		parcel.writeString( linkVideo );
	}
	
	/**
	 * Returns the video name as the display text.
	 */
	public String toString(){
        return nameVideo;
    }
}
