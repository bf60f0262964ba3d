/*
 * Wraps a non-null binder. fromBinder is the only way to build one, and it turns a null binder
 * into null.
 */
package wrapper;

import android.os.IBinder;

/**
 * An object handed over as a binder; a null binder stands for no object.
 */
public final class WrappedObject {
    public final IBinder binder;

    private WrappedObject(IBinder binder) {
        this.binder = binder;
    }

    public static WrappedObject fromBinder(IBinder binder) {
        return binder == null ? null : new WrappedObject(binder);
    }
}
