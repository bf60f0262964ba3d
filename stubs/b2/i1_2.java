// Stand-in for the ads SDK's initialization listener: marks the ads singleton initialized.
package b2;

import java.util.List;

import ads.binder.InitializationListener;
import ads.binder.j1_2;
import ads.mediation.ParcelableMetadata;

public final class i1_2 extends InitializationListener {
    public final j1_2 a;

    public i1_2(j1_2 a) {
        this.a = a;
    }

    @Override
    public final void onInitializationCompleted(List<ParcelableMetadata> statuses) {
        synchronized (a.a) {
            a.c = false;
            a.d = true;
        }
    }
}
