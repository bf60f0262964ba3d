// Stand-in for the consent platform's info update. There is no consent server here, so consent
// is not required: that is recorded, then success is called on the main looper.
package com.google.android.ump;

import android.app.Activity;

import java.util.function.Consumer;

import com.google.android.gms.tasks.TaskExecutors;

public final class ConsentInfoUpdate implements Runnable {
    public final ConsentManager consentManager;
    public final Consumer<Object> success;

    /**
     * The activity, params and failure arguments are ignored, so failure is never reported.
     */
    public ConsentInfoUpdate(ConsentManager consentManager, Activity activity, ConsentRequestParameters params, Consumer<Object> success, Consumer<Object> failure) {
        this.consentManager = consentManager;
        this.success = success;
    }

    @Override
    public final void run() {
        consentManager.consentStatus = 1;
        TaskExecutors.MAIN_THREAD.execute(() -> success.accept(null));
    }
}
