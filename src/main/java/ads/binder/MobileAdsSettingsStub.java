/*
 * Answers binder transactions for the settings-manager interface named in the constructor without
 * keeping any settings. dispatchTransaction switches on the transaction code: most codes read and
 * drop their arguments, call enforceNoDataAvail and reply with no exception; codes 7, 8, 9 and 13
 * write a fixed reply value; code 1 logs and posts an InitializationNotifier to the main thread.
 * Code 12 stores the caller's callback in initializationCallback, which setCallback also writes.
 * Unknown codes return false.
 */
package ads.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.Collections;

import ads.mediation.AdapterCreator;
import ads.mediation.BaseStub;
import ads.mediation.CallbackConfig;
import ads.mediation.InitializationCallback;
import ads.mediation.InitializationCallbackProxy;
import ads.mediation.ParcelHelper;
import logging.AdLogger;
import threading.MainThread;

public final class MobileAdsSettingsStub extends BaseStub implements MobileAdsSettingsManager {
        /**
         * Last callback received through code 12 or setCallback; null when code 12 carried a null
         * binder.
         */
        public InitializationCallback initializationCallback;

        public MobileAdsSettingsStub() {
            super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
        }


        @Override
        public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
            switch (code) {
                // Code 1 takes no arguments; it logs, schedules the notification and then reaches
                // the shared reply at the end.
                case 1:
                    logNotInitialized();
                    break;
                case 2:
                    // Arguments are read only to consume them in order, so that enforceNoDataAvail
                    // runs with the read position past every argument.
                    parcel.readFloat();
                    ParcelHelper.enforceNoDataAvail(parcel);
                    break;
                // Codes with the same argument layout share one case, here a single string, and
                // below a single int for codes 4 and 17.
                case 3:
                case 18:
                    parcel.readString();
                    ParcelHelper.enforceNoDataAvail(parcel);
                    break;
                case 4:
                case 17:
                    parcel.readInt();
                    ParcelHelper.enforceNoDataAvail(parcel);
                    break;
                case 5:
                    wrapper.WrappedObject.fromBinder(parcel.readStrongBinder());
                    // the wrapped object is followed by a string argument
                    parcel.readString();
                    ParcelHelper.enforceNoDataAvail(parcel);
                    break;
                // Same two arguments as code 5 but in the opposite order; reading them the other
                // way round would misread both the binder and the string.
                case 6:
                    parcel.readString();
                    wrapper.WrappedObject.fromBinder(parcel.readStrongBinder());
                    ParcelHelper.enforceNoDataAvail(parcel);
                    break;
                // Getter codes return directly after writing their own reply, skipping the shared
                // writeNoException at the end so the marker is not written twice.
                case 7:
                    reply.writeNoException();
                    reply.writeFloat(1.0f);
                    return true;
                case 8:
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                case 9:
                    reply.writeNoException();
                    reply.writeString("");
                    return true;
                case 10:
                    parcel.readString();
                    ParcelHelper.enforceNoDataAvail(parcel);
                    break;
                case 11:
                    IBinder creatorBinder = parcel.readStrongBinder();
                    if (creatorBinder != null) {
                        IInterface localInterface = creatorBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
                        if (localInterface instanceof AdapterCreator) {
                           AdapterCreator adapterCreator = (AdapterCreator) localInterface;
                        }
                    }
                    ParcelHelper.enforceNoDataAvail(parcel);
                    break;
                case 12:
                    IBinder callbackBinder = parcel.readStrongBinder();
                    InitializationCallback callback;

                    // A null binder clears the stored callback; a local InitializationCallback is
                    // used as is, and any other binder is wrapped in an
                    // InitializationCallbackProxy.
                    if (callbackBinder == null) {
                        callback = null;
                    } else {
                        IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                        callback = localInterface instanceof InitializationCallback ? (InitializationCallback) localInterface : new InitializationCallbackProxy(callbackBinder);
                    }
                    ParcelHelper.enforceNoDataAvail(parcel);
                    // The callback is stored only after enforceNoDataAvail, so if that call
                    // throws, the previous callback is kept.
                    initializationCallback = callback;
                    break;
                case 13:
                    reply.writeNoException();
                    // Code 13 replies with an empty typed list.
                    reply.writeTypedList(Collections.emptyList());
                    return true;
                case 14:
                    // The dimensions are read through DimensionsParcel.CREATOR and dropped;
                    // setDimensions is not called with them.
                    ParcelHelper.readParcelable(parcel, DimensionsParcel.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    break;
                case 15:
                    // Code 15 reads nothing and gets only the shared reply.
                    break;
                case 16:
                    IBinder listenerBinder = parcel.readStrongBinder();
                    if (listenerBinder != null) {
                        IInterface localInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                        if (localInterface instanceof BaseAdInspectorListener) {
                           BaseAdInspectorListener inspectorListener = (BaseAdInspectorListener) localInterface;
                        }
                    }
                    ParcelHelper.enforceNoDataAvail(parcel);
                    break;
                default:
                    // Returning false leaves reply untouched for codes outside 1 to 18.
                    return false;
            }
            // Shared reply for the codes that return no value.
            reply.writeNoException();
            return true;
        }

        @Override
        public void setVersionString(String str) {
        }

        @Override
        public void setDimensions(DimensionsParcel dimensionsParcel) {
        }

        @Override
        public void setCallbackConfig(CallbackConfig callbackConfig) {
        }

        @Override
        public void logNotInitialized() {
            // Logs first, then posts the notifier to MainThread.handler so it runs later on that
            // handler instead of inside this call.
            AdLogger.log("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
            MainThread.handler.post(new InitializationNotifier(13, this));
        }

        @Override
        public void setSettingsDispatcher(wrapper.WrappedObject iObjectWrapper) {
        }

        @Override
        public void setCallback(InitializationListener initializationListener) {
        // Overwrites any callback stored earlier through code 12; whichever write comes last wins.
        initializationCallback = initializationListener;
        }

}
