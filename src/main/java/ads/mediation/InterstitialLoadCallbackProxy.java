/*
 * Caller-side proxy for the interstitial load callback, tagging each call with its descriptor.
 */
package ads.mediation;

import android.os.IBinder;

public final class InterstitialLoadCallbackProxy extends BaseProxy {
    public InterstitialLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback", 0);
    }
}
