/*
 * Loads the three known ads flags from private shared preferences, each false when its key is
 * absent. It also reads any flag's current value.
 */
package ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ads flags: INIT_BG_ALLOWED allows the background initialization paths at all.
 */
public final class AdsFlags {
    public static final AdsFlag INIT_BG_ALLOWED = new AdsFlag("init_bg_allowed");

    /**
     * Loads the flag values from the app's settings file "ads_flags".
     */
    public static void load(Context context) {
        SharedPreferences settings = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
        // Only these three are loaded; any other AdsFlag keeps whatever value it already has.
        for (AdsFlag flag : new AdsFlag[] {INIT_BG_ALLOWED, AdsFlag.INIT_BG_THREAD, AdsFlag.INIT_BG_THREAD_EXECUTOR}) {
            flag.value = settings.getBoolean(flag.key, false);
        }
    }

    public final boolean read(AdsFlag flag) {
        return flag.get();
    }
}
