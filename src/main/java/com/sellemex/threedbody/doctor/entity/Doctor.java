/*
 * Holds the four strings of one doctor in final fields and makes them Parcelable, so a Doctor can
 * travel as an Intent extra. writeToParcel and the Parcel constructor must use the same order:
 * resName, name, title, desc. Reading them in any other order would swap the fields without an
 * error.
 */
package com.sellemex.threedbody.doctor.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One doctor of res/xml/doctor.xml. resName is the doctor's id and the name of the avatar drawable.
 */
public class Doctor implements Parcelable {

    private final String resName;
    private final String name;
    private final String title;
    private final String desc;

    public Doctor(String resName, String name, String title, String desc) {
        this.resName = resName;
        this.name = name;
        this.title = title;
        this.desc = desc;
    }

    protected Doctor(Parcel in) {
        resName = in.readString();
        name = in.readString();
        title = in.readString();
        desc = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild a Doctor from a Parcel, and newArray lets
     * it make typed arrays of them.
     */
    public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
        @Override
        public Doctor createFromParcel(Parcel in) {
            return new Doctor(in);
        }

        @Override
        public Doctor[] newArray(int size) {
            return new Doctor[size];
        }
    };

    public String getResName() {
        return resName;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resName);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(desc);
    }
}
