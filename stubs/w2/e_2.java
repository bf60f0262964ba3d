// Stand-in for the task library's success listener: delivers the task's result on its executor.
package w2;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class e_2 {
    public final Executor executor;
    public final Consumer<Object> listener;

    public e_2(Executor executor, Consumer<Object> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public final void a(g_2 task) {
        executor.execute(() -> listener.accept(task.d));
    }
}
