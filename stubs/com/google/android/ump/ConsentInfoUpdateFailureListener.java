// Stand-in for the consent platform's failure listener: logs the error.
package com.google.android.ump;

import java.util.function.Consumer;

import logging.AdLogger;

public final class ConsentInfoUpdateFailureListener implements Consumer<Object> {
    public final int id;

    public ConsentInfoUpdateFailureListener(int id) {
        this.id = id;
    }

    @Override
    public final void accept(Object error) {
        AdLogger.log("Consent info update failed: " + error);
    }
}
