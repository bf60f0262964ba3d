/*
 * Carries one string and writes it as a single tagged field for parcel transport.
 */
package ads.binder;

import android.os.Parcel;
import android.os.Parcelable;

import ads.mediation.ParcelableCreator;

import serialization.ParcelWriter;

public final class StringParcel extends parcelable.ParcelableBase{

    public static final Parcelable.Creator<StringParcel> CREATOR = new ParcelableCreator(19);

    public final String text;

    public StringParcel(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The text is field 15, written between beginHeader and finishHeader, which takes the
        // start offset that beginHeader returned.
        int headerStart = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeString(out, 15, this.text);
        ParcelWriter.finishHeader(out, headerStart);
    }
}
