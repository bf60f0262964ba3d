// Stand-in for the in-app update manager. There is no app store here: the store's version code
// stays 0, so no update is available, unless a test's own call sets storeVersionCode above the
// installed one. Once a flow is started, an update is in progress.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

public final class AppUpdateManager {
    public final Context context;
    public long storeVersionCode;
    public boolean flowStarted;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /**
     * The completed update check; its result is the availability: 1 none, 2 available, 3 in
     * progress.
     */
    public final Task getAppUpdateInfo() {
        long installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        // The result is a bare availability number chosen locally; the library asks the store and
        // gives update info.
        return new Task(flowStarted ? 3 : storeVersionCode > installed ? 2 : 1);
    }

    /**
     * Starts the update flow: the store's page for this app, for result.
     */
    public final void startUpdateFlowForResult(Activity activity, int requestCode) {
        flowStarted = true;
        // Opens the store page instead of the library's in-app update screen.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
