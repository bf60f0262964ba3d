package ads.mediation;

/**
 * An ads flag, off unless k_2.a loads it on from the app's settings. a and b turn on the two
 * background initialization paths.
 */
public final class q_2 {
    public static final q_2 a = new q_2("init_bg_thread");
    public static final q_2 b = new q_2("init_bg_thread_executor");

    public final String key;
    public volatile boolean value;

    public q_2(String key) {
        this.key = key;
    }

    public final boolean c() {
        return value;
    }
}
