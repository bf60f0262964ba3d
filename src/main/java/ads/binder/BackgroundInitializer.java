/*
 * Runnable that passes the stored context to MobileAdsInitializer.initialize when an executor runs
 * it. createSettingsManager must already have run, because initialize calls the settings manager
 * directly.
 */
package ads.binder;

import android.content.Context;

/**
 * Runs the initialization of the ads singleton on a background executor; path tells the two
 * background paths apart.
 */
public final class BackgroundInitializer implements Runnable {
    public final MobileAdsInitializer initializer;
    public final Context context;
    public final int path;

    public BackgroundInitializer(MobileAdsInitializer initializer, Context context, int path) {
        this.initializer = initializer;
        this.context = context;
        this.path = path;
    }

    @Override
    public final void run() {
        initializer.initialize(context);
    }
}
