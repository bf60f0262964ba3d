/*
 * Receives the initialization-complete callback in this process. BaseStub checks the interface
 * token first, then dispatchTransaction decodes transaction 1 into a list of ParcelableMetadata
 * statuses and hands it to the subclass's onInitializationCompleted.
 */
package ads.binder;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import ads.mediation.BaseStub;
import ads.mediation.InitializationCallback;
import ads.mediation.ParcelHelper;
import ads.mediation.ParcelableMetadata;

/**
 * Local side of the initialization callback; transaction 1 carries the adapter status list.
 */
public abstract class InitializationListener extends BaseStub implements InitializationCallback {
    protected InitializationListener() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) throws RemoteException {
        // Returning false for any other code tells the binder the code is unhandled.
        if (code != 1) {
            return false;
        }
        List<ParcelableMetadata> statuses = parcel.createTypedArrayList(ParcelableMetadata.CREATOR);
        // Leftover bytes after the list throw before the subclass is called.
        ParcelHelper.enforceNoDataAvail(parcel);
        onInitializationCompleted(statuses);
        reply.writeNoException();
        return true;
    }
}
