// Stand-in for the task library's listener queue (lock b, queue c); the same class serves as the
// consent request parameters' builder, b_2(int), and build, b_2(b_2).
package z3;

import java.util.Queue;

import w2.e_2;
import w2.g_2;

public final class b_2 {
    public final Object b = new Object();
    public Queue<e_2> c;

    public b_2(int unused) {
    }

    public b_2(b_2 builder) {
    }

    /**
     * Hands the task to each queued listener once.
     */
    public final void a(g_2 task) {
        while (true) {
            e_2 listener;
            synchronized (b) {
                listener = c == null ? null : c.poll();
            }
            if (listener == null) {
                return;
            }
            listener.a(task);
        }
    }
}
