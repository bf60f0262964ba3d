/*
 * Checks two helpers. LazyValue must run its supplier once even when eight threads ask at the same
 * time, and its toString must not trigger the supplier. ObjectPair must compare both parts,
 * allowing nulls, and give a fixed hash and text form.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class UtilTest {

    @Test
    public void lazyValueComputesOnceAcrossThreadsAndToStringDoesNotCompute() throws Exception {
        AtomicInteger computed = new AtomicInteger();
        LazyValue lazy = new LazyValue(() -> "value " + computed.incrementAndGet());
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals(0, computed.get());

        ExecutorService threads = Executors.newFixedThreadPool(8);
        // Eight identical calls on an eight-thread pool can reach getValue at nearly the same
        // moment.
        List<Callable<Object>> calls = Collections.nCopies(8, lazy::getValue);
        for (Future<Object> value : threads.invokeAll(calls)) {
            assertEquals("value 1", value.get());
        }
        threads.shutdown();
        // Exactly one computation, so every thread got the first result.
        assertEquals(1, computed.get());
        assertEquals("value 1", lazy.toString());
    }

    @Test
    public void objectPairEqualityHashAndText() {
        ObjectPair pair = new ObjectPair(1, 2);
        assertEquals(pair, new ObjectPair(1, 2));
        assertEquals(new ObjectPair(null, null), new ObjectPair(null, null));
        assertNotEquals(pair, new ObjectPair(2, 2));
        assertNotEquals(pair, new ObjectPair(1, 3));
        assertNotEquals(pair, new ObjectPair(null, 2));
        assertNotEquals(pair, "(1, 2)");
        // 33 = 31 * 1 + 2 and 63 = 31 * 2 + 1, so the order of the parts matters; a null part
        // counts as 0, giving 2 for (null, 2).
        assertEquals(33, pair.hashCode());
        assertEquals(63, new ObjectPair(2, 1).hashCode());
        assertEquals(2, new ObjectPair(null, 2).hashCode());
        assertEquals("(1, null)", new ObjectPair(1, null).toString());
    }
}
