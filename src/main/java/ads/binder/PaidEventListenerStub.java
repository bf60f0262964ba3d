/*
 * Receives paid-event listener transactions and answers them without acting on their contents.
 */
package ads.binder;

import android.os.Parcel;

import ads.mediation.BaseStub;
import ads.mediation.ParcelHelper;

public final class PaidEventListenerStub extends BaseStub implements PaidEventListener {
    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // Code 1 reads a PaidEventParcel and discards it; code 2 writes the int 1 after the
        // no-exception marker; other codes return false so they count as unhandled.
        if (code == 1) {
            ParcelHelper.readParcelable(parcel, PaidEventParcel.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            reply.writeNoException();
            return true;
        } else if (code != 2) {
            return false;
        } else {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        }
    }
}
