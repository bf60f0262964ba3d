/*
 * Receives a load failure in three forms: a full error parcel, a message with a code, or a code
 * alone.
 */
package ads.mediation;

import android.os.RemoteException;

import client.ErrorParcel;

public interface MediationListener {
    void onAdFailedToLoadWithError(ErrorParcel error) throws RemoteException;

    void onAdFailedToLoadWithMessage(String message, int code) throws RemoteException;

    void onAdFailedToLoadWithCode(int code) throws RemoteException;
}
