// Stand-in for the consent platform's entry point: c(context) gives the one instance.
package u2;

import android.content.Context;

public final class c_2 {
    private static final c_2 instance = new c_2();

    public final w0_2 l = new w0_2();

    public static c_2 c(Context context) {
        return instance;
    }
}
