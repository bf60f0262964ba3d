/*
 * Binds a binder to the out-of-context tester interface descriptor and adds no calls beyond those
 * of BaseProxy.
 */
package ads.binder;

import android.os.IBinder;

import ads.mediation.BaseProxy;

public final class OutOfContextTesterProxy extends BaseProxy {
        public OutOfContextTesterProxy(IBinder iBinder) {
            super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
        }
}
