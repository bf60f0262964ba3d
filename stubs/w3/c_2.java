// Stand-in for the in-app update library's provider: a() gives the one update manager.
package w3;

import d.t0_2;
import v3.e_2;

public final class c_2 {
    public final t0_2 module;
    private e_2 manager;

    public c_2(t0_2 module) {
        this.module = module;
    }

    public final synchronized e_2 a() {
        if (manager == null) {
            manager = new e_2(module.a);
        }
        return manager;
    }
}
