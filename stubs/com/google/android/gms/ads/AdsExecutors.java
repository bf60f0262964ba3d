// Stand-in for the ads SDK's background executors.
package com.google.android.gms.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor BACKGROUND_THREAD = Executors.newSingleThreadExecutor();
    public static final Executor BACKGROUND_EXECUTOR = Executors.newSingleThreadExecutor();
}
