// Stand-in for the consent platform's failure listener: logs the error.
package g0;

import java.util.function.Consumer;

import logging.AdLogger;

public final class h_2 implements Consumer<Object> {
    public final int a;

    public h_2(int a) {
        this.a = a;
    }

    @Override
    public final void accept(Object error) {
        AdLogger.log("Consent info update failed: " + error);
    }
}
