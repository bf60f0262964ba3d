// Stand-in for the in-app update library's component: g provides the update manager.
package androidx.appcompat.widget;

import d.t0_2;
import w3.c_2;

public final class n3_2 {
    public final c_2 g;

    public n3_2(t0_2 module) {
        g = new c_2(module);
    }
}
