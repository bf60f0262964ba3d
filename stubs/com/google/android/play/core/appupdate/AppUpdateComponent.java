// Stand-in for the in-app update library's component: managerProvider provides the update manager.
package com.google.android.play.core.appupdate;

public final class AppUpdateComponent {
    public final AppUpdateManagerProvider managerProvider;

    public AppUpdateComponent(AppUpdateContextModule module) {
        managerProvider = new AppUpdateManagerProvider(module);
    }
}
