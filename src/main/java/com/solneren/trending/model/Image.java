package com.solneren.trending.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image of the bundled asset folder: the path Picasso loads it from and its name without the
 * extension. Parcelable, so the list can travel in an intent to ImageActivity.
 */
public class Image implements Parcelable {
    private String path;
    private String name;

    public Image(String path, String name) {
        this.path = path;
        this.name = name;
    }

    /**
     * Reads path, then name: the order writeToParcel writes them. Keep the two in step.
     */
    protected Image(Parcel in) {
        path = in.readString();
        name = in.readString();
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // The parcel holds only strings, no file descriptors, so no content flags.
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild images from an intent.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
