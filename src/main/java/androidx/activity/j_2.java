package androidx.activity;

import android.os.RemoteException;

import java.util.Collections;

import ads.binder.MobileAdsSettingsStub;
import ads.mediation.InitializationCallback;
import logging.AdLogger;

/**
 * Posted by code 1: tells the stored initialization callback, if any, that initialization
 * finished, with no adapter statuses.
 */
public final class j_2 implements Runnable {
    public final int a;
    public final MobileAdsSettingsStub b;

    public j_2(int a, MobileAdsSettingsStub b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        InitializationCallback callback = b.initializationCallback;
        if (callback == null) {
            return;
        }
        try {
            callback.onInitializationCompleted(Collections.emptyList());
        } catch (RemoteException e) {
            AdLogger.logError("Could not notify the initialization callback.", e);
        }
    }
}
