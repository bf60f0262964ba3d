/*
 * Forwards notifyListener over a binder to the remote ad-listener interface named in the
 * constructor.
 */
package ads.binder;

import android.os.IBinder;
import android.os.Parcel;

import ads.mediation.BaseProxy;

public final class AdListenerProxy extends BaseProxy implements AdListener {
        public AdListenerProxy(IBinder iBinder) {
            super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener", 0);
        }

        @Override
        public final void notifyListener() {
            Parcel data = obtainData();
            // The int 1 is the only argument written before the data is sent as transaction code
            // 2.
            data.writeInt(1);
            sendTransaction(data, 2);
        }
}
