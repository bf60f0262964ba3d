// Stand-in for the task library's task, made already completed with its result d.
package w2;

import z3.b_2;

public final class g_2 {
    public final Object a = new Object();
    public final b_2 b = new b_2(0);
    public boolean c;
    public final Object d;

    public g_2(Object d) {
        this.d = d;
        this.c = true;
    }
}
