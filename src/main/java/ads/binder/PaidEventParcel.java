/*
 * Serializes a paid event as an empty block headed by id 20293. ParcelableCreator reads it back
 * for type 22, and also for any type it does not list.
 */
package ads.binder;

import android.os.Parcel;
import android.os.Parcelable;

import ads.mediation.ParcelableCreator;
import serialization.ParcelWriter;

/**
 * Carries no fields: the block is written empty.
 */
public final class PaidEventParcel extends parcelable.ParcelableBase {

    public static final Parcelable.Creator<PaidEventParcel> CREATOR = new ParcelableCreator(22);

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ParcelWriter.finishHeader(out, ParcelWriter.beginHeader(out, 20293));
    }
}
