/*
 * Binder interface that receives adapter statuses on completion. InitializationListener implements
 * it locally and InitializationCallbackProxy remotely.
 */
package ads.mediation;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface InitializationCallback extends IInterface {
    /**
     * The list holds one ParcelableMetadata status for each adapter.
     */
    void onInitializationCompleted(List<ParcelableMetadata> statuses) throws RemoteException;
}
