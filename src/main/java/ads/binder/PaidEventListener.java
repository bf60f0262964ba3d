/*
 * Binder-capable listener type for paid events; declares no methods of its own.
 */
package ads.binder;

import android.os.IInterface;

public interface PaidEventListener extends IInterface {
}
