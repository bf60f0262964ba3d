// Stand-in for the task library's success listener: delivers the task's result on its executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class SuccessListener {
    public final Executor executor;
    public final Consumer<Object> listener;

    public SuccessListener(Executor executor, Consumer<Object> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void onComplete(Task task) {
        executor.execute(() -> listener.accept(task.result));
    }
}
