// Stand-in for the in-app update library's context module: holds the context it was made with.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateContextModule {
    public final Context context;

    public AppUpdateContextModule(Context context) {
        this.context = context;
    }
}
