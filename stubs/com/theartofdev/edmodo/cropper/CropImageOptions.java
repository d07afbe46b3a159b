// Stand-in for the unserved com.theartofdev.edmodo.cropper library: only the members this app calls.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/** Settings for {@link CropImageActivity}: guideline drawing and whether a Rotate button is shown. */
public class CropImageOptions implements Parcelable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.OFF;
    public boolean allowRotation;

    public CropImageOptions() { }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeInt(allowRotation ? 1 : 0);
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions o = new CropImageOptions();
            o.guidelines = CropImageView.Guidelines.values()[in.readInt()];
            o.allowRotation = in.readInt() != 0;
            return o;
        }

        @Override
        public CropImageOptions[] newArray(int size) { return new CropImageOptions[size]; }
    };
}
