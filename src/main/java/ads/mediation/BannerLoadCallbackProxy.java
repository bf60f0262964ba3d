/*
 * Caller-side proxy for the banner load callback, tagging each call with its descriptor.
 */
package ads.mediation;

import android.os.IBinder;

public final class BannerLoadCallbackProxy extends BaseProxy {
    public BannerLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback", 0);
    }
}
