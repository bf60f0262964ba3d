/*
 * Carries a load error's code, message and domain across a binder as block 20293 with fields 1, 2
 * and 3; ParcelableCreator type 20 reads the same ids back.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.mediation.ParcelableCreator;
import serialization.ParcelWriter;

public final class ErrorParcel extends parcelable.ParcelableBase {

    public static final Parcelable.Creator<ErrorParcel> CREATOR = new ParcelableCreator(20);

    public final int code;
    public final String message;
    public final String domain;

    public ErrorParcel(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeInt(out, 1, this.code);
        ParcelWriter.writeString(out, 2, this.message);
        ParcelWriter.writeString(out, 3, this.domain);
        // This must run last: it backfills the block length after all three fields are written.
        ParcelWriter.finishHeader(out, headerStart);
    }
}
