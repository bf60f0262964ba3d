/*
 * Caller-side proxy for a native ad, tagging calls with its descriptor.
 */
package ads.mediation;

import android.os.IBinder;

public final class NativeAdProxy extends BaseProxy {
    public NativeAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAd", 0);
    }
}
