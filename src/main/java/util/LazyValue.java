package util;

import androidx.activity.s_2;
import androidx.lifecycle.j0_2;

import java.io.Serializable;

import s3.f_2;

public final class LazyValue implements Serializable {
    public h4.a_2 initializer;
    public volatile Object value;
    public final Object lock;

    public LazyValue(s_2 initializer) {
        this.initializer = initializer;
        this.value = j0_2.d;
        this.lock = this;
    }

    public final Object getValue() {
        Object obj = this.value;
        if (obj == j0_2.d) {
            // The value is volatile and is read again under the lock, because another thread may
            // have set it while this one waited.
            synchronized (this.lock) {
                obj = this.value;
                if (obj == j0_2.d) {
                    h4.a_2 initializer = this.initializer;
                    f_2.e(initializer);
                    obj = initializer.a();
                    this.value = obj;
                    // Later calls return before reaching the initializer, so it is dropped after
                    // its single use.
                    this.initializer = null;
                }
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Compares against the j0_2.d marker directly so that toString never triggers
        // initialization.
        boolean isInitialized = this.value != j0_2.d;
        return isInitialized ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
