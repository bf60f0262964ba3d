/*
 * Holds a width and height pair and writes them as tagged fields, built either from two explicit
 * numbers or copied from an AdDimensions.
 */
package ads.binder;

import android.os.Parcel;
import android.os.Parcelable;

import ads.mediation.ParcelableCreator;

import serialization.ParcelWriter;
import size.AdDimensions;

public final class DimensionsParcel extends parcelable.ParcelableBase {

    public static final Parcelable.Creator<DimensionsParcel> CREATOR = new ParcelableCreator(18);

    public final int height;
    public final int width;

    /**
     * Takes width first even though the fields are declared height first; for example
     * DimensionsParcel(320, 50) gives width 320 and height 50.
     */
    public DimensionsParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Both values are ints copied once, so later changes to size do not reach this object.
     */
    public DimensionsParcel(AdDimensions size) {
        this.width = size.width;
        this.height = size.height;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginHeader returns the start offset, and finishHeader needs that same offset after the
        // fields are written; width is field 1 and height field 2.
        int headerStart = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, this.width);
        ParcelWriter.writeInt(out, 2, this.height);
        ParcelWriter.finishHeader(out, headerStart);
    }
}
