/*
 * Reports mediation ad-load failures back to binder listeners, and builds native-ad data from a
 * remote native ad. One class serves several roles, chosen by the integer type that each
 * constructor sets. The generic fields listener, adapter and values hold different kinds of
 * objects depending on that type. Failure callbacks turn a LoadError into an ErrorParcel and
 * either send it by one-way transaction (types 1–3) or call MediationListener methods.
 * RemoteExceptions are logged and swallowed, so callers never see them.
 */
package ads.mediation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import client.ErrorParcel;
import common.ThreadChecks;
import errors.LoadError;
import logging.AdLogger;
import mediation.BannerLoadCallback;
import mediation.InterstitialLoadCallback;
import mediation.MediationAdapter;
import mediation.NativeLoadCallback;
import mediation.RewardedLoadCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdLoadListener implements BannerLoadCallback, InterstitialLoadCallback, NativeLoadCallback, RewardedLoadCallback {

    /**
     * Concrete class depends on type; each failure method casts it, so a listener that does not
     * match the type throws ClassCastException when the callback runs.
     */
    public final Object listener;
    public Object adapter;
    /**
     * For type 0, the string read by transaction 2 (or "" if that call failed); for the
     * four-argument constructor, the AdapterWrapper.
     */
    public Object values;
    public final int type;

    public AdLoadListener(NativeAdProxy nativeAd) {
        type = 0;
        adapter = new ArrayList();
        this.listener = nativeAd;
        // Transaction 2 returns a string, transaction 3 the list of image binders.
        try {
            // The reply parcel is recycled right after reading, so nothing may read it afterwards.
            Parcel reply = nativeAd.transactWithReply(nativeAd.obtainData(), 2);
            String text = reply.readString();
            reply.recycle();
            values = text;
        } catch (RemoteException e) {
            AdLogger.logError("", e);
            // Keeps values set even when the remote call fails, so the image step below still
            // runs.
            values = "";
        }
        try {
            Parcel imagesReply = nativeAd.transactWithReply(nativeAd.obtainData(), 3);
            List images = imagesReply.readArrayList(ParcelHelper.CLASS_LOADER);
            imagesReply.recycle();
            Iterator it = images.iterator();
            while (it.hasNext()) {
                NativeAdImage image = null;
                Object next = it.next();
                // Entries that are not binders leave binder null, so they are skipped rather than
                // wrapped.
                IBinder binder = next instanceof IBinder ? (IBinder) next : null;
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                    // queryLocalInterface returns the in-process implementation when there is one;
                    // otherwise the remote binder is wrapped in a proxy.
                    image = localInterface instanceof NativeAdImage ? (NativeAdImage) localInterface : new NativeAdImageProxy(binder);
                }
                if (image != null) {
                    ((List) adapter).add(new NativeAdImageWrapper(image));
                }
            }
        } catch (RemoteException e) {
            // A failure partway through keeps whatever images were already added to the adapter
            // list.
            AdLogger.logError("", e);
        }
    }
    /**
     * Type 4 starts with three empty lists; nothing in this class fills them.
     */
    public AdLoadListener() {
        type = 4;
        adapter = new ArrayList();
        listener = new ArrayList();
        values = new ArrayList();
    }

    /**
     * Type 5 keeps both objects; values stays null.
     */
    public AdLoadListener(com.google.ads.mediation.d_2 listener, com.google.ads.mediation.d_2 adapter) {
        this.type = 5;
        this.listener = listener;
        this.adapter = adapter;
    }

    /**
     * The caller chooses type; only 1, 2 and 3 get their own branch in onMediatedAdFailedToLoad,
     * and any other value uses the default branch.
     */
    public AdLoadListener(AdapterWrapper adapterWrapper, IInterface listener, Object adapter, int type) {
        this.type = type;
        this.listener = listener;
        this.adapter = adapter;
        this.values = adapterWrapper;
    }

    /**
     * Type 7 has only a listener, so adapter stays null.
     */
    public AdLoadListener(MediationListener listener) {
        this.type = 7;
        this.listener = listener;
    }

    public final void onAdFailedToLoad(LoadError loadError) {
        ThreadChecks.checkMainThread();
        AdLogger.log("Adapter called onAdFailedToLoad with error. ErrorCode: " + loadError.code + ". ErrorMessage: " + loadError.message + ". ErrorDomain: " + loadError.domain);
        // The listener must be a MediationListener here; the error reaches it as an ErrorParcel.
        try {
            ((MediationListener)this.listener).onAdFailedToLoadWithError(loadError.toErrorParcel());
        } catch (RemoteException e) {
            AdLogger.logException(e);
        }

    }

    public final void onAdLoadError(LoadError loadAdError) {
        ThreadChecks.checkMainThread();
        AdLogger.log("Adapter called onAdFailedToLoad with error. ErrorCode: " + loadAdError.code + ". ErrorMessage: " + loadAdError.message + ". ErrorDomain: " + loadAdError.domain);

        try {
            ((MediationListener)this.listener).onAdFailedToLoadWithError(loadAdError.toErrorParcel());
        } catch (RemoteException e) {
            AdLogger.logException(e);
        }

    }

    public final void onAdLoadFailed(LoadError loadAdError){
        ThreadChecks.checkMainThread();
        AdLogger.log("Adapter called onAdFailedToLoad with error. ErrorCode: " + loadAdError.code + ". ErrorMessage: " + loadAdError.message + ". ErrorDomain: " + loadAdError.domain);

        try {
            ((MediationListener)this.listener).onAdFailedToLoadWithError(loadAdError.toErrorParcel());
        } catch (RemoteException e) {
            AdLogger.logException(e);
        }

    }

    @Override
    public final void onMediatedAdFailedToLoad(LoadError adError) {
        // Example: type 2 casts listener to InterstitialLoadCallbackProxy, writes the ErrorParcel
        // into fresh data, and sends transaction 4 one-way.
        switch (this.type) {
            case 1:
                try {
                    BannerLoadCallbackProxy proxy = (BannerLoadCallbackProxy) this.listener;
                    ErrorParcel errorParcel = adError.toErrorParcel();
                    Parcel parcel = proxy.obtainData();
                    ParcelHelper.writeParcelable(parcel, errorParcel);
                    // Being one-way, the call gets no reply parcel, so there is nothing to read or
                    // recycle.
                    proxy.transactOneway(parcel, 4);
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                break;
            case 2:
                try {
                    InterstitialLoadCallbackProxy proxy = (InterstitialLoadCallbackProxy) this.listener;
                    ErrorParcel errorParcel = adError.toErrorParcel();
                    Parcel parcel = proxy.obtainData();
                    ParcelHelper.writeParcelable(parcel, errorParcel);
                    proxy.transactOneway(parcel, 4);
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                break;
            case 3:
                try {
                    RewardedLoadCallbackProxy proxy = (RewardedLoadCallbackProxy) this.listener;
                    ErrorParcel errorParcel = adError.toErrorParcel();
                    Parcel parcel = proxy.obtainData();
                    ParcelHelper.writeParcelable(parcel, errorParcel);
                    proxy.transactOneway(parcel, 4);
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                break;
            default:
                try {
                    // Used for every type except 1–3; adapter must be a MediationAdapter and
                    // listener a MediationListener, since only RemoteException is caught.
                    MediationAdapter adapter = (MediationAdapter) this.adapter;
                    String canonicalName = adapter.getClass().getCanonicalName();
                    int code = adError.code;
                    String msg = adError.message;
                    // The listener is told in three forms, in this order: ErrorParcel, then
                    // message with code, then code alone. A RemoteException from an earlier call
                    // skips the later ones.
                    AdLogger.log(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + msg + ". ErrorDomain = " + adError.domain);
                    ((MediationListener)this.listener).onAdFailedToLoadWithError(adError.toErrorParcel());
                    ((MediationListener)this.listener).onAdFailedToLoadWithMessage(msg, code);
                    ((MediationListener)this.listener).onAdFailedToLoadWithCode(adError.code);
                } catch (RemoteException e) {
                    AdLogger.logError("", e);
                }
                break;
        }
    }

}
