// Stand-in for EasyPhotos 2.x (not served): one picked image, returned under EasyPhotos.RESULT_PHOTOS.
package com.huantansheng.easyphotos.models.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {

    public String name;
    public String path;
    public String type;

    public Photo(String name, String path, String type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }

    protected Photo(Parcel in) {
        name = in.readString();
        path = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
