// Stand-in for AppCompat's alert dialog parameters: the context, the positive and negative button
// texts and listeners, and the content view.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    /**
     * Holds only the buttons and view; AppCompat's AlertParams also has a title, a message and
     * more.
     */
    public static final class AlertParams {
        public final Context mContext;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public View mView;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
