/*
 * Shared receiving side of binder stubs. onTransact checks the caller's interface token against
 * the attached descriptor, then hands the code and parcels to the subclass's dispatchTransaction,
 * whose false return marks the code unhandled.
 */
package ads.mediation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of a binder interface: it is its own local interface, so a caller in this process
 * gets the object itself back from queryLocalInterface.
 */
public abstract class BaseStub extends Binder implements IInterface {

    protected BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // A mismatched token throws SecurityException before any argument is read.
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;
}
