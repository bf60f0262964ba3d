package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class UtilTest {

    @Test
    public void lazyValueComputesOnceAcrossThreadsAndToStringDoesNotCompute() throws InterruptedException {
        AtomicInteger computed = new AtomicInteger();
        LazyValue lazy = new LazyValue(() -> "value " + computed.incrementAndGet());
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals(0, computed.get());

        CountDownLatch go = new CountDownLatch(1);
        List<Thread> threads = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            Thread thread = new Thread(() -> {
                try {
                    go.await();
                } catch (InterruptedException e) {
                    return;
                }
                Object value = lazy.getValue();
                synchronized (seen) {
                    seen.add(value);
                }
            });
            thread.start();
            threads.add(thread);
        }
        go.countDown();
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(1, computed.get());
        assertEquals(8, seen.size());
        for (Object value : seen) {
            assertEquals("value 1", value);
        }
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
        assertEquals(33, pair.hashCode());
        assertEquals(63, new ObjectPair(2, 1).hashCode());
        assertEquals(2, new ObjectPair(null, 2).hashCode());
        assertEquals("(1, null)", new ObjectPair(1, null).toString());
    }
}
