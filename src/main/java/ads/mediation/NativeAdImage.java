/*
 * Binder-capable type for a native ad image; declares no methods of its own.
 */
package ads.mediation;

import android.os.IInterface;

public interface NativeAdImage extends IInterface {
}
