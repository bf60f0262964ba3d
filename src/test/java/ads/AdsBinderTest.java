/*
 * Robolectric tests of the ads binder layer. Stubs are driven through real transact calls built by
 * call, proxies talk to a fake far side made by remote, and parcel classes are written and read
 * back. Together the tests pin transaction codes, reply contents, leftover-data checks, how the
 * initialization callback is stored and posted, partial native ad reads, and how mediated load
 * failures travel.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.binder.AdListenerProxy;
import ads.binder.AdLoaderProxy;
import ads.binder.AdRequestParcel;
import ads.binder.DimensionsParcel;
import ads.binder.InitializationListener;
import ads.binder.MobileAdsSettingsStub;
import ads.binder.PaidEventListenerStub;
import ads.binder.PaidEventParcel;
import ads.binder.StringParcel;
import ads.mediation.AdLoadListener;
import ads.mediation.BannerLoadCallbackProxy;
import ads.mediation.InitializationCallbackProxy;
import ads.mediation.InterstitialLoadCallbackProxy;
import ads.mediation.MediationListener;
import ads.mediation.NativeAdImageWrapper;
import ads.mediation.NativeAdProxy;
import ads.mediation.ParcelHelper;
import ads.mediation.ParcelableMetadata;
import ads.mediation.RewardedLoadCallbackProxy;
import client.ErrorParcel;
import errors.LoadError;
import mediation.MediationAdapter;
import serialization.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class AdsBinderTest {
    /**
     * These are the interface tokens the settings stub and the initialization callback check.
     */
    private static final String SETTINGS = "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager";
    private static final String CALLBACK = "com.google.android.gms.ads.internal.initialization.IInitializationCallback";

    /** A transaction through the binder; the reply, or null when the code is not handled. */
    private static Parcel call(IBinder binder, String descriptor, int code, Consumer<Parcel> arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        arguments.accept(data);
        // transact reaches onTransact in the same process, so BaseStub checks the token and
        // dispatch runs before this returns.
        boolean handled = binder.transact(code, data, reply, 0);
        // This consumes the status word a stub writes first, leaving the reply positioned at the
        // answer.
        reply.readException();
        return handled ? reply : null;
    }

    /** The far side of a binder: answers each transaction, with the arguments after the token. */
    interface Remote {
        void answer(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
    }

    private static IBinder remote(String descriptor, Remote remote) {
        // A dynamic proxy stands in for IBinder; every method but transact returns null, so only
        // transact may be used on it.
        return (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(), new Class<?>[] {IBinder.class}, (proxy, method, args) -> {
            if (!method.getName().equals("transact")) {
                return null;
            }
            Parcel data = (Parcel) args[1];
            // The proxy has just written the data, so it is rewound; checking the token then
            // leaves each answer seeing only its arguments.
            data.setDataPosition(0);
            data.enforceInterface(descriptor);
            Parcel reply = (Parcel) args[2];
            if (reply != null) {
                // The no-exception status is written first, as a real stub would, so BaseProxy's
                // readException passes; one-way calls have no reply.
                reply.writeNoException();
            }
            remote.answer((int) args[0], data, reply, (int) args[3]);
            if (reply != null) {
                // Rewinds so the caller reads the status and answer from the start.
                reply.setDataPosition(0);
            }
            return true;
        });
    }

    /**
     * Writes a parcelable, rewinds, and reads it back with the given creator.
     */
    private static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void settingsStubAnswersGettersAndReadsSetters() throws RemoteException {
        MobileAdsSettingsStub stub = new MobileAdsSettingsStub();
        // Codes 7, 8, 9 and 13 are getters whose replies hold one value each; setters 2 to 6, 14
        // and 15 only need to be handled.
        assertEquals(1.0f, call(stub, SETTINGS, 7, p -> { }).readFloat(), 0f);
        assertEquals(0, call(stub, SETTINGS, 8, p -> { }).readInt());
        assertEquals("", call(stub, SETTINGS, 9, p -> { }).readString());
        assertEquals(0, call(stub, SETTINGS, 13, p -> { }).createTypedArrayList(ParcelableMetadata.CREATOR).size());
        assertNotNull(call(stub, SETTINGS, 2, p -> p.writeFloat(0.5f)));
        assertNotNull(call(stub, SETTINGS, 3, p -> p.writeString("v")));
        assertNotNull(call(stub, SETTINGS, 4, p -> p.writeInt(1)));
        assertNotNull(call(stub, SETTINGS, 5, p -> { p.writeStrongBinder(new Binder()); p.writeString("s"); }));
        assertNotNull(call(stub, SETTINGS, 6, p -> { p.writeString("s"); p.writeStrongBinder(null); }));
        assertNotNull(call(stub, SETTINGS, 14, p -> ParcelHelper.writeParcelable(p, new DimensionsParcel(320, 50))));
        assertNotNull(call(stub, SETTINGS, 15, p -> { }));
    }

    @Test
    public void settingsStubRefusesLeftoverDataAndUnknownCodes() throws RemoteException {
        MobileAdsSettingsStub stub = new MobileAdsSettingsStub();
        // An extra int after the expected argument makes enforceNoDataAvail throw, both for code 4
        // and for code 12.
        assertThrows(BadParcelableException.class, () -> call(stub, SETTINGS, 4, p -> { p.writeInt(1); p.writeInt(2); }));
        assertThrows(BadParcelableException.class, () -> call(stub, SETTINGS, 12, p -> { p.writeStrongBinder(null); p.writeInt(2); }));
        // Code 99 is unhandled, so call returns null.
        assertNull(call(stub, SETTINGS, 99, p -> { }));
    }

    @Test
    public void initializationCallbackIsStoredClearedAndCalledLater() throws RemoteException {
        MobileAdsSettingsStub stub = new MobileAdsSettingsStub();
        List<String> heard = new ArrayList<>();
        InitializationListener local = new InitializationListener() {
            @Override
            public void onInitializationCompleted(List<ParcelableMetadata> statuses) {
                heard.add("local " + statuses.size());
            }
        };
        // A local listener comes back from the binder as itself through queryLocalInterface, so
        // the stub stores that same object.
        call(stub, SETTINGS, 12, p -> p.writeStrongBinder(local));
        assertSame(local, stub.initializationCallback);
        call(stub, SETTINGS, 1, p -> { });
        // Code 1 only posts the notification; nothing is heard until the main looper runs.
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The count is 0 because the notifier passes an empty list.
        assertEquals(Arrays.asList("local 0"), heard);

        Binder remoteBinder = new Binder();
        call(stub, SETTINGS, 12, p -> p.writeStrongBinder(remoteBinder));
        // A plain Binder has no local interface attached, so the stub wraps it in a proxy.
        assertTrue(stub.initializationCallback instanceof InitializationCallbackProxy);
        call(stub, SETTINGS, 12, p -> p.writeStrongBinder(null));
        assertNull(stub.initializationCallback);
        // With the callback cleared, the posted notifier finds null and does nothing, so heard
        // keeps its single entry.
        call(stub, SETTINGS, 1, p -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
    }

    @Test
    public void paidEventStubReadsEventsAndReplies() throws RemoteException {
        PaidEventListenerStub stub = new PaidEventListenerStub();
        String descriptor = "com.google.android.gms.ads.internal.client.IOnPaidEventListener";
        assertNotNull(call(stub, descriptor, 1, p -> ParcelHelper.writeParcelable(p, new PaidEventParcel())));
        // Code 2 answers int 1, and code 3 is unhandled.
        assertEquals(1, call(stub, descriptor, 2, p -> { }).readInt());
        assertNull(call(stub, descriptor, 3, p -> { }));
    }

    @Test
    public void proxiesSendTheirCalls() {
        List<String> sent = new ArrayList<>();
        // Each fake far side records the code and the first argument it reads.
        new AdListenerProxy(remote("com.google.android.gms.ads.internal.client.IAdListener",
                (code, data, reply, flags) -> sent.add(code + " " + data.readInt()))).notifyListener();
        new AdLoaderProxy(remote("com.google.android.gms.ads.internal.client.IAdLoader",
                (code, data, reply, flags) -> sent.add(code + " " + ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR).getClass().getSimpleName())))
                .loadAd(new AdRequestParcel());
        new InitializationCallbackProxy(remote(CALLBACK,
                (code, data, reply, flags) -> sent.add(code + " " + data.createTypedArrayList(ParcelableMetadata.CREATOR).get(0).name)))
                .onInitializationCompleted(Arrays.asList(new ParcelableMetadata(4, 1, 2, "adapter")));
        // The listener notification is code 2 carrying int 1; loadAd and the callback both use
        // code 1.
        assertEquals(Arrays.asList("2 1", "1 AdRequestParcel", "1 adapter"), sent);
    }

    @Test
    public void parcelsComeBackWhole() {
        DimensionsParcel size = roundTrip(new DimensionsParcel(320, 50), DimensionsParcel.CREATOR);
        assertEquals(320, size.width);
        assertEquals(50, size.height);
        assertEquals("text", roundTrip(new StringParcel("text"), StringParcel.CREATOR).text);
        // The reader takes versionCode from field 1000 and flags, level and name from fields 1, 3
        // and 2, so matching values show that writer and reader agree on the ids.
        ParcelableMetadata metadata = roundTrip(new ParcelableMetadata(4, 1, 2, "name"), ParcelableMetadata.CREATOR);
        assertEquals(4, metadata.versionCode);
        assertEquals(1, metadata.flags);
        assertEquals(2, metadata.level);
        assertEquals("name", metadata.name);
    }

    @Test
    public void readerFindsFieldsByIdAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        // Fields are written out of order, with an unknown id 99 between them, to show that lookup
        // is by id and unknown ids are skipped.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, 50);
        ParcelWriter.writeString(parcel, 99, "unknown");
        ParcelWriter.writeInt(parcel, 1, 320);
        ParcelWriter.finishHeader(parcel, start);
        // A trailing int outside the block checks that reading stops exactly at the block's end.
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        DimensionsParcel size = DimensionsParcel.CREATOR.createFromParcel(parcel);
        assertEquals(320, size.width);
        assertEquals(50, size.height);
        assertEquals(7, parcel.readInt());
    }

    private static final String NATIVE = "com.google.android.gms.ads.internal.formats.client.INativeAd";

    /**
     * Fake native ad: code 2 answers a headline string, and any other code answers a list with one
     * binder entry and one entry that is not a binder.
     */
    private static final Remote NATIVE_AD = (code, data, reply, flags) -> {
        if (code == 2) {
            reply.writeString("headline");
        } else {
            reply.writeList(Arrays.asList(new Binder(), "not a binder"));
        }
    };

    /**
     * Same fake, except that the chosen code throws DeadObjectException, a RemoteException, so
     * only that one read fails.
     */
    private static Remote failing(int failingCode) {
        return (code, data, reply, flags) -> {
            if (code == failingCode) {
                throw new DeadObjectException();
            }
            NATIVE_AD.answer(code, data, reply, flags);
        };
    }

    @Test
    public void nativeAdReadsTextAndImagesEachFailureOnItsOwn() {
        AdLoadListener loaded = new AdLoadListener(new NativeAdProxy(remote(NATIVE, NATIVE_AD)));
        assertEquals("headline", loaded.values);
        // Only the binder entry becomes a NativeAdImageWrapper, so the list has one element.
        assertEquals(1, ((List<?>) loaded.adapter).size());
        assertTrue(((List<?>) loaded.adapter).get(0) instanceof NativeAdImageWrapper);

        AdLoadListener noText = new AdLoadListener(new NativeAdProxy(remote(NATIVE, failing(2))));
        // A failed headline read still leaves the image list intact; the next case shows the
        // reverse.
        assertEquals("", noText.values);
        assertEquals(1, ((List<?>) noText.adapter).size());

        AdLoadListener noImages = new AdLoadListener(new NativeAdProxy(remote(NATIVE, failing(3))));
        assertEquals("headline", noImages.values);
        assertTrue(((List<?>) noImages.adapter).isEmpty());
    }

    @Test
    public void mediatedFailureGoesOneWayForCallbacksAndToTheListenerOtherwise() {
        List<String> heard = new ArrayList<>();
        Remote callback = (code, data, reply, flags) -> {
            ErrorParcel error = (ErrorParcel) ParcelHelper.readParcelable(data, ErrorParcel.CREATOR);
            heard.add(code + " " + flags + " " + error.code + " " + error.message + " " + error.domain);
        };
        String rtb = "com.google.android.gms.ads.internal.mediation.client.rtb.";
        LoadError error = new LoadError(3, "no fill", "ads");
        // Forms 1, 2 and 3 send the error through the matching callback proxy.
        new AdLoadListener(null, new BannerLoadCallbackProxy(remote(rtb + "IBannerCallback", callback)), null, 1).onMediatedAdFailedToLoad(error);
        new AdLoadListener(null, new InterstitialLoadCallbackProxy(remote(rtb + "IInterstitialCallback", callback)), null, 2).onMediatedAdFailedToLoad(error);
        new AdLoadListener(null, new RewardedLoadCallbackProxy(remote(rtb + "IRewardedCallback", callback)), null, 3).onMediatedAdFailedToLoad(error);
        // Each one is transaction 4, sent one-way, with the ErrorParcel written as a nullable
        // parcelable.
        String oneWay = "4 " + IBinder.FLAG_ONEWAY + " 3 no fill ads";
        assertEquals(Arrays.asList(oneWay, oneWay, oneWay), heard);

        heard.clear();
        AdLoadListener mediated = new AdLoadListener(recorder(heard));
        // With a mediation adapter set, the failure reaches the listener in all three forms, in
        // the order error, message, code.
        mediated.adapter = new MediationAdapter() { };
        mediated.onMediatedAdFailedToLoad(error);
        assertEquals(Arrays.asList("error 3 no fill ads", "message no fill 3", "code 3"), heard);
    }

    /**
     * Records each of the three failure forms as text so that order and values can be compared.
     */
    private static MediationListener recorder(List<String> heard) {
        return new MediationListener() {
            @Override
            public void onAdFailedToLoadWithError(ErrorParcel error) {
                heard.add("error " + error.code + " " + error.message + " " + error.domain);
            }

            @Override
            public void onAdFailedToLoadWithMessage(String message, int code) {
                heard.add("message " + message + " " + code);
            }

            @Override
            public void onAdFailedToLoadWithCode(int code) {
                heard.add("code " + code);
            }
        };
    }

    @Test
    public void directFailureReportsNeedTheMainThread() throws InterruptedException {
        List<String> heard = new ArrayList<>();
        AdLoadListener listener = new AdLoadListener(recorder(heard));
        LoadError error = new LoadError(1, "bad", "ads");
        // On the test's main thread, all three direct report methods reach the listener.
        listener.onAdFailedToLoad(error);
        listener.onAdLoadError(error);
        listener.onAdLoadFailed(error);
        assertEquals(3, heard.size());

        Throwable[] thrown = new Throwable[1];
        Thread background = new Thread(() -> {
            try {
                // From a plain thread the report throws IllegalStateException before the listener
                // hears anything.
                listener.onAdFailedToLoad(error);
            } catch (IllegalStateException e) {
                thrown[0] = e;
            }
        });
        background.start();
        // join makes the other thread's write to thrown visible here.
        background.join();
        assertNotNull(thrown[0]);
        assertEquals(3, heard.size());
    }
}
