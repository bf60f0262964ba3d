// Stand-in for the task library's listener queue.
package com.google.android.gms.tasks;

import java.util.Queue;

public final class TaskListenerQueue {
    public final Object lock = new Object();
    public Queue<SuccessListener> queue;

    /**
     * Hands the task to each queued listener once.
     */
    public final void flush(Task task) {
        while (true) {
            SuccessListener listener;
            synchronized (lock) {
                listener = queue == null ? null : queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
