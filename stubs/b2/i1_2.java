// Stand-in for the ads SDK's initialization listener: marks the ads singleton initialized.
package b2;

import java.util.List;

import ads.binder.InitializationListener;
import ads.binder.MobileAdsInitializer;
import ads.mediation.ParcelableMetadata;

public final class i1_2 extends InitializationListener {
    public final MobileAdsInitializer a;

    public i1_2(MobileAdsInitializer a) {
        this.a = a;
    }

    @Override
    public final void onInitializationCompleted(List<ParcelableMetadata> statuses) {
        synchronized (a.stateLock) {
            a.initializing = false;
            a.initialized = true;
        }
    }
}
