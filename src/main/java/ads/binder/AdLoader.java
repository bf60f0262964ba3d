/*
 * Declares one call that hands an AdRequestParcel to an ad loader.
 */
package ads.binder;

import android.os.IInterface;

public interface AdLoader extends IInterface {
        void loadAd(AdRequestParcel adRequestParcel);
}
