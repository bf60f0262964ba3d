/*
 * Wraps a binder handle in a proxy bound to the rewarded callback interface descriptor.
 */
package ads.mediation;

import android.os.IBinder;

public final class RewardedLoadCallbackProxy extends BaseProxy {
    public RewardedLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback", 0);
    }
}
