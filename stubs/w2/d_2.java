// Stand-in for the task library's executors: a runs on the main thread.
package w2;

import u2.v_2;

public final class d_2 {
    public static final v_2 a = new v_2();
}
