// Stand-in for the in-app update manager. There is no app store here: the store's version code
// stays 0, so no update is available, unless a test's own call sets storeVersionCode above the
// installed one. Once a flow is started, an update is in progress.
package v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import w2.g_2;

public final class e_2 {
    public final Context context;
    public long storeVersionCode;
    public boolean flowStarted;

    public e_2(Context context) {
        this.context = context;
    }

    /**
     * The completed update check; its result is the availability: 1 none, 2 available, 3 in
     * progress.
     */
    public final g_2 a() {
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        return new g_2(flowStarted ? 3 : storeVersionCode > installed ? 2 : 1);
    }

    /**
     * Starts the update flow: the store's page for this app, for result.
     */
    public final void b(Activity activity, int requestCode) {
        flowStarted = true;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
