/*
 * Holds the five strings of a fish record and flattens them into a Parcel and back. writeToParcel
 * and the Parcel constructor must use the same field order, since the parcel stores no field
 * names.
 */
package com.melrerix.kosherfish.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the fish table. Parcelable so a result list can travel in a fragment's arguments.
 */
public final class Fish implements Parcelable {

    public String primaryFamily;
    public String otherNames;
    public String notes;
    public String imageName;
    public String kosherStatus;

    public Fish(String primaryFamily, String otherNames, String notes, String imageName, String kosherStatus) {
        this.primaryFamily = primaryFamily;
        this.otherNames = otherNames;
        this.notes = notes;
        this.imageName = imageName;
        this.kosherStatus = kosherStatus;
    }

    private Fish(Parcel in) {
        // Java evaluates arguments left to right, so these reads follow the write order:
        // primaryFamily, otherNames, notes, imageName, kosherStatus.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps null, so a null field such as notes comes back as null.
        dest.writeString(primaryFamily);
        dest.writeString(otherNames);
        dest.writeString(notes);
        dest.writeString(imageName);
        dest.writeString(kosherStatus);
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<Fish> CREATOR = new Creator<Fish>() {
        @Override
        public Fish createFromParcel(Parcel in) {
            return new Fish(in);
        }

        @Override
        public Fish[] newArray(int size) {
            return new Fish[size];
        }
    };
}
