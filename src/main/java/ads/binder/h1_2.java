package ads.binder;

import android.content.Context;

/**
 * Runs the initialization of the ads singleton on a background executor; the int tells the two
 * background paths apart.
 */
public final class h1_2 implements Runnable {
    public final j1_2 a;
    public final Context b;
    public final int c;

    public h1_2(j1_2 a, Context b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        a.d(b);
    }
}
