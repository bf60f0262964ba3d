// Stand-in for AppCompat's alert dialog parameters: context a, positive text f and listener g,
// negative text h and listener i, content view m.
package d;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class d_2 {
    public final Context a;
    public CharSequence f;
    public DialogInterface.OnClickListener g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public View m;

    public d_2(Context a) {
        this.a = a;
    }
}
