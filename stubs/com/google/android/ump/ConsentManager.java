// Stand-in for the consent platform's consent manager: the consent status (0 unknown, 1 not
// required, 2 required, 3 obtained) and the background executor that runs the info update.
package com.google.android.ump;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ConsentManager {
    public volatile int consentStatus;
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
}
