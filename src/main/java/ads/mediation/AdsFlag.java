/*
 * A named boolean switch read through get. The value is volatile, so a load on one thread is seen
 * by readers on other threads without locking.
 */
package ads.mediation;

/**
 * An ads flag, off unless AdsFlags.load loads it on from the app's settings. INIT_BG_THREAD and
 * INIT_BG_THREAD_EXECUTOR turn on the two background initialization paths.
 */
public final class AdsFlag {
    public static final AdsFlag INIT_BG_THREAD = new AdsFlag("init_bg_thread");
    public static final AdsFlag INIT_BG_THREAD_EXECUTOR = new AdsFlag("init_bg_thread_executor");

    public final String key;
    public volatile boolean value;

    public AdsFlag(String key) {
        this.key = key;
    }

    public final boolean get() {
        return value;
    }
}
