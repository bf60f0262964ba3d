/*
 * Sets up the main screen and starts three background services in order: app-update checks, a
 * consent update, and, once consent allows it, the mobile ads SDK. onCreate gets the app-update
 * manager from a process-wide holder and adds a main-thread success listener to its info task. It
 * then queues a consent update on the consent manager's background executor and wires three text
 * views to click handlers. onResume adds another listener with callback code 0 instead of 1.
 * initializeAds has two guards, a flag on this activity and the SDK singleton's state under its
 * lock, so only one caller runs the SDK setup.
 */
package com.obtalia.numbercruncher;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.TextView;

import ads.binder.AdsSettings;
import ads.binder.BackgroundInitializer;
import ads.binder.MobileAdsInitializer;
import ads.binder.DimensionsParcel;

import handlers.MainActivityCallback;
import handlers.MainClickListener;

import androidx.appcompat.app.AppCompatActivity;

import logging.AdLogger;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.mediation.AdsFlag;
import ads.mediation.AdsFlags;

import size.AdDimensions;

import com.google.android.gms.ads.AdsExecutors;
import com.google.android.gms.ads.DefaultCallbackConfig;
import com.google.android.gms.ads.MobileAdsInitializationListener;
import com.google.android.gms.tasks.MainThreadExecutor;
import com.google.android.gms.tasks.SuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskListenerQueue;
import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateContextModule;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.ump.ConsentComponent;
import com.google.android.ump.ConsentInfoUpdate;
import com.google.android.ump.ConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentManager;
import com.google.android.ump.ConsentRequestParameters;

public class MainActivity extends AppCompatActivity
{
    public static final int REQUEST_CODE = 0;
    /**
     * Flipped to true by the first initializeAds call through getAndSet. The shown code never
     * resets it, so later calls on this instance return at once, even if setup failed partway.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    public AppUpdateManager appUpdateManager;
    /**
     * Set in onCreate and kept on the activity. Its lock guards updateRequested.
     */
    public ConsentInformation consentInformation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Create the shared component once, bound to the application context.
        AppUpdateComponent component;
        // Locking on AppUpdateComponentHolder.class keeps two activity instances from each creating
        // a component. The application context outlives the activity, so the activity itself is
        // used only when that context is null.
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                AppUpdateContextModule contextModule = new AppUpdateContextModule(applicationContext == null ? this : applicationContext);
                AppUpdateComponentHolder.component = new AppUpdateComponent(contextModule);
            }
            component = AppUpdateComponentHolder.component;
        }
        // onResume uses this field without a null check, so it depends on onCreate having set it
        // first.
        appUpdateManager = component.managerProvider.get();

        Task infoTask = appUpdateManager.getAppUpdateInfo();
        MainActivityCallback updateCallback = new MainActivityCallback(this, 1);
        MainThreadExecutor mainExecutor = TaskExecutors.MAIN_THREAD;
        // The success listener runs updateCallback through the main-thread executor, so the
        // callback touches views on the UI thread.
        SuccessListener successListener = new SuccessListener(mainExecutor, updateCallback);
        // Queue the listener and deliver at once if the task has already completed.
        TaskListenerQueue listenerQueue = infoTask.listeners;
        // The queue is created lazily, so the null check and the add must happen under the same
        // lock; otherwise two registrations could each create a queue and one listener would be
        // lost.
        synchronized (listenerQueue.lock) {
            if (listenerQueue.queue == null) {
                listenerQueue.queue = new ArrayDeque<>();
            }
            listenerQueue.queue.add(successListener);
        }
        boolean complete;
        // The completion flag is read under the task's own lock. The flush then decides from this
        // copy.
        synchronized (infoTask.lock) {
            complete = infoTask.complete;
        }
        // Delivery runs outside infoTask.lock.
        if (complete) {
            infoTask.listeners.flush(infoTask);
        }

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder(0);
        ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);

        // The consent information comes from the component bound to this activity's context.
        consentInformation = ConsentComponent.get(this).informationProvider.get();
        MainActivityCallback consentCallback = new MainActivityCallback(this, 2);
        ConsentInfoUpdateFailureListener failureListener = new ConsentInfoUpdateFailureListener(8);
        // updateRequested is set before the request is handed to the executor, so it is already
        // true while the update is still pending.
        synchronized (consentInformation.lock) {
            consentInformation.updateRequested = true;
        }
        ConsentManager consentManager = consentInformation.consentManager;
        ConsentInfoUpdate updateRequest = new ConsentInfoUpdate(consentManager, this, params, consentCallback, failureListener);
        // The update request runs on the background executor of consentManager, not inline.
        consentManager.backgroundExecutor.execute(updateRequest);

        // This runs right after the update is queued, without waiting for it to finish. It acts on
        // whatever state canRequestAds reports at that moment.
        if (consentInformation.canRequestAds()) {
            initializeAds();
        }

        TextView textView1 = findViewById(R.id.textView1);
        // The three views share one listener class, told apart only by the index 0, 1 or 2.
        textView1.setOnClickListener(new MainClickListener(this,0));

        TextView textView2 = findViewById(R.id.textView2);
        textView2.setOnClickListener(new MainClickListener(this,1));

        TextView textView3 = findViewById(R.id.textView3);
        textView3.setOnClickListener(new MainClickListener(this,2));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume fetches the info task again and adds a fresh listener with callback code 0.
        // Unlike onCreate, this method returns while still inside infoTask.lock when the task is
        // incomplete, and it flushes only after the lock is released.
        Task infoTask = appUpdateManager.getAppUpdateInfo();
        MainActivityCallback updateCallback = new MainActivityCallback(this, 0);
        MainThreadExecutor mainExecutor = TaskExecutors.MAIN_THREAD;
        SuccessListener successListener = new SuccessListener(mainExecutor, updateCallback);
        TaskListenerQueue listenerQueue = infoTask.listeners;
        synchronized (listenerQueue.lock) {
            if (listenerQueue.queue == null) {
                listenerQueue.queue = new ArrayDeque<>();
            }
            listenerQueue.queue.add(successListener);
        }
        synchronized (infoTask.lock) {
            if (!infoTask.complete) {
                return;
            }
        }
        infoTask.listeners.flush(infoTask);
    }

    /**
     * The SDK initializer is a process-wide singleton, so its stateLock guard also stops other
     * activity instances from starting setup a second time.
     */
    public final void initializeAds() {
        if (initStarted.getAndSet(true)) {
            return;
        }
        MobileAdsInitializer mobileAdsInitializer = MobileAdsInitializer.getInstance();

        // Initialize the Google Mobile Ads SDK.
        synchronized (mobileAdsInitializer.stateLock) {
            // initializing and initialized are tested and initializing is set under stateLock, so
            // only one caller gets past this point.
            if (mobileAdsInitializer.initializing || mobileAdsInitializer.initialized) {
                return;
            }
            mobileAdsInitializer.initializing = true;
        }
        // settingsLock is held across settings setup, flag loading and the choice of
        // initialization path. On the calling-thread path, initialize also runs while this lock is
        // held.
        synchronized (mobileAdsInitializer.settingsLock) {
            try {
                // The settings manager must exist before the callback, callback config and
                // dimensions are set on it. A RemoteException at any of these steps skips the
                // remaining ones.
                mobileAdsInitializer.createSettingsManager(this);
                mobileAdsInitializer.settingsManager.setCallback(new MobileAdsInitializationListener(mobileAdsInitializer));
                mobileAdsInitializer.settingsManager.setCallbackConfig(new DefaultCallbackConfig());
                AdDimensions requestConfiguration = mobileAdsInitializer.requestConfiguration;
                // The configuration is pushed only when width or height differs from -1.
                if (requestConfiguration.width != -1 || requestConfiguration.height != -1) {
                    try {
                        mobileAdsInitializer.settingsManager.setDimensions(new DimensionsParcel(requestConfiguration));
                    } catch (RemoteException e) {
                        AdLogger.logError("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                // Even after this failure, AdsFlags.load and the initialization below still run.
                AdLogger.logError("MobileAdsSettingManager initialization failed", e);
            }
            AdsFlags.load(this);
            // Both background paths also require flag INIT_BG_ALLOWED. Otherwise initialization
            // runs on the current thread.
            if (AdsFlag.INIT_BG_THREAD.get() && AdsSettings.INSTANCE.flags.read(AdsFlags.INIT_BG_ALLOWED)) {
                AdLogger.log("Initializing on bg thread");
                AdsExecutors.BACKGROUND_THREAD.execute(new BackgroundInitializer(mobileAdsInitializer, this, 0));
            } else if (AdsFlag.INIT_BG_THREAD_EXECUTOR.get() && AdsSettings.INSTANCE.flags.read(AdsFlags.INIT_BG_ALLOWED)) {
                // This path logs nothing, unlike the other two.
                AdsExecutors.BACKGROUND_EXECUTOR.execute(new BackgroundInitializer(mobileAdsInitializer, this, 1));
            } else {
                AdLogger.log("Initializing on calling thread");
                mobileAdsInitializer.initialize(this);
            }
        }
    }
}
