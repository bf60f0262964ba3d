/*
 * Settings operations of the ads settings binder interface; every call may throw RemoteException.
 * MobileAdsSettingsStub is the in-process implementation that MobileAdsInitializer installs.
 */
package ads.binder;

import android.os.IInterface;
import android.os.RemoteException;

import ads.mediation.CallbackConfig;

public interface MobileAdsSettingsManager extends IInterface {
    void setVersionString(String version) throws RemoteException;

    void setDimensions(DimensionsParcel dimensionsParcel) throws RemoteException;

    void setCallbackConfig(CallbackConfig callbackConfig) throws RemoteException;

    /**
     * MobileAdsInitializer.initialize calls this.
     */
    void logNotInitialized() throws RemoteException;

    void setSettingsDispatcher(wrapper.WrappedObject dispatcher) throws RemoteException;

    void setCallback(InitializationListener initializationListener) throws RemoteException;
}
