/*
 * Holds one news item as seven public strings and makes it Parcelable. JsonParser fills it either
 * from news fields or, in parserMeta, from a different schema where artistNews carries a teaser.
 * Reads in the parcel constructor mirror the writeToParcel order, so the two field lists must stay
 * in step.
 */
package com.sellavo.tvshow.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsEntity implements Parcelable {

    public static final Creator<NewsEntity> CREATOR = new Creator<NewsEntity>() {
        public NewsEntity createFromParcel(Parcel in) {
            return new NewsEntity( in );
        }
        public NewsEntity[] newArray(int size) {
            return new NewsEntity[size];
        }
    };

    public String iDNews ;
    public String nameNews;
    public String dateNews;
    public String contentNews;
    public String imageNews;
    public String linkNews;
    public String artistNews;

    public NewsEntity(String iDNews, String nameNews, String dateNews,
            String contentNews, String imageNews, String linkNews,
            String artistNews) {
        super();
        this.iDNews = iDNews;
        this.nameNews = nameNews;
        this.dateNews = dateNews;
        this.contentNews = contentNews;
        this.imageNews = imageNews;
        this.linkNews = linkNews;
        this.artistNews = artistNews;
    }

    /**
     * Same order as writeToParcel: id, name, date, content, image, link, artist.
     */
    public NewsEntity( Parcel in ) {
        this.iDNews = in.readString();
        this.nameNews = in.readString() ;
        this.dateNews = in.readString();
        this.contentNews = in.readString();
        this.imageNews = in.readString();
        this.linkNews = in.readString();
        this.artistNews = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the parcel, so no flag bits are set.
        return 0;
    }

    @Override
    public void writeToParcel( Parcel parcel, int i ) {
        parcel.writeString( iDNews );
        parcel.writeString( nameNews );
        parcel.writeString( dateNews );
        parcel.writeString( contentNews );
        parcel.writeString( imageNews );
        parcel.writeString( linkNews );
        parcel.writeString( artistNews );
    }

    /**
     * Shows the headline, and returns null if nameNews is null.
     */
    public String toString(){
        return nameNews;
    }
}
