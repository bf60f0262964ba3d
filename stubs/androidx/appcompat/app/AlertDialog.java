// Stand-in for AppCompat's alert dialog builder; it hands the parameters on to android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    public static final class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        /**
         * Returns a platform android.app.AlertDialog, unlike AppCompat, whose create() returns its
         * own AlertDialog.
         */
        public final android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(P.mContext)
                    .setView(P.mView)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .create();
        }
    }
}
