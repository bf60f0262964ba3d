/*
 * Holds a value computed once on first demand, using double-checked locking on a volatile field
 * that starts as a marker object. After the value is computed, the initializer is dropped so it
 * can be garbage-collected.
 */
package util;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LazyValue implements Serializable {
    public Function0 initializer;
    /**
     * volatile lets the unlocked first read see a fully published value.
     */
    public volatile Object value;
    public final Object lock;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        Object obj = this.value;
        if (obj == UNINITIALIZED_VALUE.INSTANCE) {
            synchronized (this.lock) {
                obj = this.value;
                if (obj == UNINITIALIZED_VALUE.INSTANCE) {
                    Function0 initializer = this.initializer;
                    // If invoke throws, value stays the marker and initializer is kept, so the
                    // next getValue retries.
                    Intrinsics.checkNotNull(initializer);
                    obj = initializer.invoke();
                    this.value = obj;
                    this.initializer = null;
                }
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Compares against the UNINITIALIZED_VALUE.INSTANCE marker directly so that toString never triggers
        // initialization.
        boolean isInitialized = this.value != UNINITIALIZED_VALUE.INSTANCE;
        return isInitialized ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
