// Stand-in for the ads SDK's initialization listener: marks the ads singleton initialized.
package com.google.android.gms.ads;

import java.util.List;

import ads.binder.InitializationListener;
import ads.binder.MobileAdsInitializer;
import ads.mediation.ParcelableMetadata;

public final class MobileAdsInitializationListener extends InitializationListener {
    public final MobileAdsInitializer initializer;

    public MobileAdsInitializationListener(MobileAdsInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onInitializationCompleted(List<ParcelableMetadata> statuses) {
        synchronized (initializer.stateLock) {
            initializer.initializing = false;
            initializer.initialized = true;
        }
    }
}
