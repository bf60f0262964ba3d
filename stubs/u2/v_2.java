// Stand-in for the main thread executor: posts to the main looper.
package u2;

import java.util.concurrent.Executor;

import threading.MainThread;

public final class v_2 implements Executor {
    @Override
    public final void execute(Runnable command) {
        MainThread.handler.post(command);
    }
}
