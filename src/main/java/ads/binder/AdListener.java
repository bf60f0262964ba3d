/*
 * Declares the single call that a remote ad listener receives.
 */
package ads.binder;

import android.os.IInterface;

public interface AdListener extends IInterface {
        void notifyListener();
}
