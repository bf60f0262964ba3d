// Stand-in for the consent platform's consent information: status a (0 unknown, 1 not required,
// 2 required, 3 obtained) and the background executor c that runs the info update.
package u2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class e1_2 {
    public volatile int a;
    public final Executor c = Executors.newSingleThreadExecutor();
}
