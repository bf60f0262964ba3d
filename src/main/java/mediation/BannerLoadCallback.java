/*
 * Receives a mediated banner load failure as a LoadError.
 */
package mediation;

import errors.LoadError;

public interface BannerLoadCallback {
    void onMediatedAdFailedToLoad(LoadError error);
}
