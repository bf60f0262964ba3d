// Stand-in for the in-app update library's provider: get() gives the one update manager.
package com.google.android.play.core.appupdate;

public final class AppUpdateManagerProvider {
    public final AppUpdateContextModule module;
    private AppUpdateManager manager;

    public AppUpdateManagerProvider(AppUpdateContextModule module) {
        this.module = module;
    }

    public final synchronized AppUpdateManager get() {
        if (manager == null) {
            manager = new AppUpdateManager(module.context);
        }
        return manager;
    }
}
