/*
 * Caller side of the initialization callback: it writes the statuses as a typed list and sends
 * them as transaction 1, the code InitializationListener decodes.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class InitializationCallbackProxy extends BaseProxy implements InitializationCallback {
    public InitializationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback", 0);
    }

    @Override
    public final void onInitializationCompleted(List<ParcelableMetadata> statuses) {
        Parcel data = obtainData();
        data.writeTypedList(statuses);
        // This is a two-way call, so a remote failure surfaces as an unchecked exception.
        sendTransaction(data, 1);
    }
}
