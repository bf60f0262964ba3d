// Stand-in for the task library's executors: MAIN_THREAD runs on the main thread.
package com.google.android.gms.tasks;

public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();
}
