package ads.binder;

import android.content.Context;
import android.os.RemoteException;

import logging.AdLogger;
import size.AdDimensions;

/**
 * The ads singleton. c (initializing) and d (initialized) are read and written under lock a;
 * lock e covers the setup of the settings manager f.
 */
public final class j1_2 {
    private static final j1_2 instance = new j1_2();

    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public MobileAdsSettingsManager f;
    // The request configuration; -1 leaves a dimension unset.
    public AdDimensions g = new AdDimensions(-1, -1);

    public static j1_2 b() {
        return instance;
    }

    /**
     * No remote settings service is bound in this app, so the manager is the local stub.
     */
    public final void a(Context context) {
        if (f == null) {
            f = new MobileAdsSettingsStub();
        }
    }

    public final void d(Context context) {
        try {
            f.logNotInitialized();
        } catch (RemoteException e) {
            AdLogger.logError("MobileAdsSettingManager initialization failed", e);
        }
    }
}
