/*
 * Receives a mediated native load failure as a LoadError.
 */
package mediation;

import errors.LoadError;

public interface NativeLoadCallback {
    void onMediatedAdFailedToLoad(LoadError error);
}
