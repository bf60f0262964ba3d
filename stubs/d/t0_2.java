// Stand-in for the in-app update library's context module: holds the context it was made with.
package d;

import android.content.Context;

public final class t0_2 {
    public final Context a;

    public t0_2(Context a) {
        this.a = a;
    }
}
