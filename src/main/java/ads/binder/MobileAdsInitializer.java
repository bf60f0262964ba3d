/*
 * Process-wide ads singleton. createSettingsManager installs a local MobileAdsSettingsStub once,
 * and initialize then calls that manager's logNotInitialized. createSettingsManager must therefore
 * run first, and a RemoteException from the manager is logged instead of propagating.
 */
package ads.binder;

import android.content.Context;
import android.os.RemoteException;

import logging.AdLogger;
import size.AdDimensions;

/**
 * The ads singleton. initializing and initialized are read and written under stateLock;
 * settingsLock covers the setup of the settings manager.
 */
public final class MobileAdsInitializer {
    private static final MobileAdsInitializer instance = new MobileAdsInitializer();

    public final Object stateLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final Object settingsLock = new Object();
    public MobileAdsSettingsManager settingsManager;
    // -1 leaves a dimension unset.
    public AdDimensions requestConfiguration = new AdDimensions(-1, -1);

    public static MobileAdsInitializer getInstance() {
        return instance;
    }

    /**
     * No remote settings service is bound in this app, so the manager is the local stub.
     */
    public final void createSettingsManager(Context context) {
        // Only the first call creates the stub; later calls keep it, so state stored on it
        // survives.
        if (settingsManager == null) {
            settingsManager = new MobileAdsSettingsStub();
        }
    }

    public final void initialize(Context context) {
        try {
            settingsManager.logNotInitialized();
        } catch (RemoteException e) {
            AdLogger.logError("MobileAdsSettingManager initialization failed", e);
        }
    }
}
