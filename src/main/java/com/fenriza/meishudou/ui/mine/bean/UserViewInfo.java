/*
 * Describes an image for the zoom preview library: its url, the on-screen bounds it zooms from and
 * an optional video url. It crosses Parcel boundaries through writeToParcel, the Parcel
 * constructor and CREATOR.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.graphics.Rect;
import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/** An image shown by the zoom preview. */
public class UserViewInfo implements IThumbViewInfo {

    private String url;
    private Rect bounds;
    private String videoUrl;

    public UserViewInfo() {
    }

    public UserViewInfo(String url) {
        this.url = url;
    }

    /**
     * Reads url, bounds and videoUrl in the same order that writeToParcel writes them. Changing
     * only one of the two orders misreads the fields.
     */
    protected UserViewInfo(Parcel in) {
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
        dest.writeString(videoUrl);
    }

    /**
     * Parcel uses this to rebuild instances; it must stay public static final and keep the name
     * CREATOR.
     */
    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
