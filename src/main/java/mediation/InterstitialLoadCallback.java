/*
 * Receives a mediated interstitial load failure as a LoadError.
 */
package mediation;

import errors.LoadError;

public interface InterstitialLoadCallback {
    void onMediatedAdFailedToLoad(LoadError error);
}
