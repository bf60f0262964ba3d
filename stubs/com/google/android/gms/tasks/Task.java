// Stand-in for the task library's task, made already completed with its result.
package com.google.android.gms.tasks;

public final class Task {
    public final Object lock = new Object();
    public final TaskListenerQueue listeners = new TaskListenerQueue();
    public boolean complete;
    public final Object result;

    public Task(Object result) {
        this.result = result;
        // Always complete here; never pending or failed.
        this.complete = true;
    }
}
