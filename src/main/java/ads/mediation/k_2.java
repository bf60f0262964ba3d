package ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ads flags: p allows the background initialization paths at all.
 */
public final class k_2 {
    public static final q_2 p = new q_2("init_bg_allowed");

    /**
     * Loads the flag values from the app's settings file "ads_flags".
     */
    public static void a(Context context) {
        SharedPreferences settings = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
        for (q_2 flag : new q_2[] {p, q_2.a, q_2.b}) {
            flag.value = settings.getBoolean(flag.key, false);
        }
    }

    public final boolean a(q_2 flag) {
        return flag.c();
    }
}
