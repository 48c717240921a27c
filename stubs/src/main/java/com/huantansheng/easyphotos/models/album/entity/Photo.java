// Stand-in for EasyPhotos' models.album.entity.Photo (com.huantansheng.easyphotos), which no registry
// serves: a picked picture or video, handed back by its path (and a video's length) in the
// "keyOfEasyPhotosResult" extra.
package com.huantansheng.easyphotos.models.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {
    public String path;
    /** Of a video, in ms. */
    public long duration;

    public Photo(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(duration);
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source.readString(), source.readLong());
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
