// Stand-in for AppCompat's alert dialog builder; it hands the parameters on to android.app.AlertDialog.
package d;

import android.app.AlertDialog;
import android.content.Context;

public final class h_2 {
    public final d_2 d_3;

    public h_2(Context context) {
        d_3 = new d_2(context);
    }

    public final AlertDialog a() {
        return new AlertDialog.Builder(d_3.a)
                .setView(d_3.m)
                .setPositiveButton(d_3.f, d_3.g)
                .setNegativeButton(d_3.h, d_3.i)
                .create();
    }
}
