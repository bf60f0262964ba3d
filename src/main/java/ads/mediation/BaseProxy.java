/*
 * Shared caller side of binder proxies. obtainData starts a request parcel with the descriptor
 * token, and transactWithReply, sendTransaction or transactOneway sends it. Every send recycles
 * the data parcel, so each parcel from obtainData serves exactly one call.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Caller side of a binder interface: every call starts with the descriptor as interface token.
 */
public class BaseProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BaseProxy(IBinder binder, String descriptor, int unused) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Two-way call whose reply carries only the exception status; a remote failure is rethrown
     * unchecked.
     */
    public final void sendTransaction(Parcel data, int code) {
        try {
            transactWithReply(data, code).recycle();
        } catch (RemoteException e) {
            // The unchecked rethrow lets callers that declare no checked exceptions, such as
            // InitializationCallbackProxy, still surface the failure.
            throw e.rethrowAsRuntimeException();
        }
    }

    /**
     * The caller reads the rest of the returned reply and recycles it.
     */
    public final Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // readException throws if the far side wrote an exception, so a reply that is returned
            // is positioned just after the status.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // The reply is recycled here because no caller will receive it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            // There is no reply parcel: a one-way call returns without waiting and cannot report a
            // remote exception.
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
