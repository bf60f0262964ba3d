/*
 * Caller-side proxy for a native ad image, tagging each call with its descriptor.
 */
package ads.mediation;

import android.os.IBinder;

public final class NativeAdImageProxy extends BaseProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage", 0);
    }
}
