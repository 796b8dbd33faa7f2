/*
 * Describes one teaching-plan template and can be passed between screens as a Parcelable. The
 * fields are written by writeToParcel and read back by the Parcel constructor through CREATOR,
 * field by field. Both sides must keep the same order: imgId, titleId, then path.
 */
package com.sellemex.threedbody.ppt.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One teaching-plan template: cover drawable, title string and the file name in assets.
 */
public class JiaoAnModelItem implements Parcelable {

    private final int imgId;
    /**
     * A string resource id, not text.
     */
    private final int titleId;
    private final String path;

    public JiaoAnModelItem(int img, int title, String path) {
        this.imgId = img;
        this.titleId = title;
        this.path = path;
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side without the other mixes
     * up fields.
     */
    protected JiaoAnModelItem(Parcel in) {
        imgId = in.readInt();
        titleId = in.readInt();
        path = in.readString();
    }

    /**
     * The static CREATOR is what Android uses to rebuild the item from a Parcel.
     */
    public static final Creator<JiaoAnModelItem> CREATOR = new Creator<JiaoAnModelItem>() {
        @Override
        public JiaoAnModelItem createFromParcel(Parcel in) {
            return new JiaoAnModelItem(in);
        }

        @Override
        public JiaoAnModelItem[] newArray(int size) {
            return new JiaoAnModelItem[size];
        }
    };

    public int getImgId() {
        return imgId;
    }

    public int getTitleId() {
        return titleId;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imgId);
        dest.writeInt(titleId);
        dest.writeString(path);
    }
}
