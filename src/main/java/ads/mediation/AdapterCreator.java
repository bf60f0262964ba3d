/*
 * Binder-capable type for an adapter creator; declares no methods of its own.
 */
package ads.mediation;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}
