/*
 * Throws IllegalStateException unless the calling thread's looper is the main one; a thread with
 * no looper also fails.
 */
package common;

import android.os.Looper;

public final class ThreadChecks {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main UI thread.");
        }
    }
}
