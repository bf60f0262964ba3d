/*
 * Sends ads messages to the Android log under the tag Ads. log writes at debug level; the other
 * two write at error level with the throwable's stack trace.
 */
package logging;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logException(Throwable error) {
        Log.e(TAG, "Remote call failed.", error);
    }
}
