/*
 * Handles results for MainActivity. After a consent update, it starts ads only if ads may be
 * requested. After an update check, it starts the update flow when the availability matches the
 * mode.
 */
package handlers;

import java.util.function.Consumer;

import com.obtalia.numbercruncher.MainActivity;

/**
 * Mode 1: the update check on launch; mode 0: the one on resume; mode 2: the consent info update.
 * The update checks receive the update availability: 2 available, 3 a flow already in progress.
 */
public final class MainActivityCallback implements Consumer<Object> {
    public final MainActivity activity;
    public final int mode;

    public MainActivityCallback(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void accept(Object result) {
        if (mode == 2) {
            if (activity.consentInformation.canRequestAds()) {
                activity.initializeAds();
            }
            return;
        }
        int availability = (Integer) result;
        // On launch (mode 1) the flow starts for 2, an available update; on resume (mode 0) it
        // starts for 3, to continue a flow already started.
        if (availability == (mode == 1 ? 2 : 3)) {
            activity.appUpdateManager.startUpdateFlowForResult(activity, MainActivity.REQUEST_CODE);
        }
    }
}
