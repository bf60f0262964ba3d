/*
 * Sends loadAd across a binder to the remote ad-loader interface, with the request as the only
 * argument.
 */
package ads.binder;

import android.os.IBinder;
import android.os.Parcel;

import ads.mediation.BaseProxy;
import ads.mediation.ParcelHelper;

public final class AdLoaderProxy extends BaseProxy implements AdLoader {
        public AdLoaderProxy(IBinder iBinder) {
            super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader", 0);
        }

        @Override
        public final void loadAd(AdRequestParcel request) {
            Parcel data = obtainData();
            // ParcelHelper.writeParcelable serializes the request into the data parcel before
            // transaction code 1 is sent.
            ParcelHelper.writeParcelable(data, request);
            sendTransaction(data, 1);
        }
}
