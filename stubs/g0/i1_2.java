// Stand-in for the consent platform's info update. There is no consent server here, so consent
// is not required: that is recorded, then success is called on the main looper.
package g0;

import android.app.Activity;

import java.util.function.Consumer;

import u2.e1_2;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.ump.ConsentRequestParameters;

public final class i1_2 implements Runnable {
    public final e1_2 a;
    public final Consumer<Object> success;

    public i1_2(e1_2 a, Activity activity, ConsentRequestParameters params, Consumer<Object> success, Consumer<Object> failure) {
        this.a = a;
        this.success = success;
    }

    @Override
    public final void run() {
        a.a = 1;
        TaskExecutors.MAIN_THREAD.execute(() -> success.accept(null));
    }
}
