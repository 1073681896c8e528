/*
 * Holds a clip's editable fields, mapped from JSON by Gson and passed between components as a
 * Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so the two must change together.
 */
package com.dorsaro.android.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Clip implements Parcelable {
    public int id;
    public String description;
    public String language;
    /**
     * "private" is a Java keyword, so the JSON key is mapped onto _private.
     */
    @SerializedName("private")
    public boolean _private;
    public boolean comments;
    public String location;
    public Double latitude;
    public Double longitude;

    public Clip() {
    }

    protected Clip(Parcel in) {
        id = in.readInt();
        description = in.readString();
        language = in.readString();
        _private = in.readInt() != 0;
        comments = in.readInt() != 0;
        location = in.readString();
        // readValue and writeValue keep a null coordinate null, which a plain double could not do.
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(description);
        dest.writeString(language);
        // Booleans are written as 1 or 0 and read back by testing != 0.
        dest.writeInt(_private ? 1 : 0);
        dest.writeInt(comments ? 1 : 0);
        dest.writeString(location);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Clip> CREATOR = new Creator<Clip>() {
        @Override
        public Clip createFromParcel(Parcel in) {
            return new Clip(in);
        }

        @Override
        public Clip[] newArray(int size) {
            return new Clip[size];
        }
    };
}
