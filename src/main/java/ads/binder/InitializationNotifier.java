/*
 * Runnable that tells whatever callback a MobileAdsSettingsStub currently stores that
 * initialization has completed, passing an empty status list.
 */
package ads.binder;

import android.os.RemoteException;

import java.util.Collections;

import ads.mediation.InitializationCallback;
import logging.AdLogger;

/**
 * Posted by code 1: tells the stored initialization callback, if any, that initialization
 * finished, with no adapter statuses.
 */
public final class InitializationNotifier implements Runnable {
    public final int id;
    public final MobileAdsSettingsStub settings;

    public InitializationNotifier(int id, MobileAdsSettingsStub settings) {
        this.id = id;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // The callback is read when the runnable runs, not when it is posted, so one cleared in
        // between is never called.
        InitializationCallback callback = settings.initializationCallback;
        if (callback == null) {
            return;
        }
        try {
            // A failing remote callback is logged rather than rethrown, so the failure does not
            // escape run.
            callback.onInitializationCompleted(Collections.emptyList());
        } catch (RemoteException e) {
            AdLogger.logError("Could not notify the initialization callback.", e);
        }
    }
}
