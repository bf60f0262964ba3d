/*
 * Receives a mediated rewarded load failure as a LoadError.
 */
package mediation;

import errors.LoadError;

public interface RewardedLoadCallback {
    void onMediatedAdFailedToLoad(LoadError error);
}
