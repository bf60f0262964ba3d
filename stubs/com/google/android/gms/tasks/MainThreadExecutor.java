// Stand-in for the main thread executor: posts to the main looper.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import threading.MainThread;

public final class MainThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        MainThread.handler.post(command);
    }
}
