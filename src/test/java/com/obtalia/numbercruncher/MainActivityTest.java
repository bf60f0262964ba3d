/*
 * Tests MainActivity's menu, its consent-driven ads start-up and its update flow, using stubs that
 * keep their state in static singletons. These outlive an activity, so resetSingletons clears them
 * before each test: no update component, consent status 0, and an ads initializer that is neither
 * initializing nor initialized. Background work is synchronised with two helpers. hold blocks an
 * executor until a latch opens. drain waits for a marker task and then idles the main looper so
 * completions posted there run.
 */
package com.obtalia.numbercruncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ads.binder.MobileAdsSettingsStub;
import ads.binder.MobileAdsInitializer;
import com.google.android.gms.ads.AdsExecutors;
import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.ump.ConsentComponent;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateContextModule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Taken once from getInstance; the assertions read the fields MainActivity's ads start-up
     * writes on this instance.
     */
    private final MobileAdsInitializer ads = MobileAdsInitializer.getInstance();

    @Before
    public void resetSingletons() {
        // With null, a new activity finds no update component unless a test installs one, as the
        // update test does.
        AppUpdateComponentHolder.component = null;
        // Status 0 is written into the shared consent manager so every test starts from the same
        // consent state.
        ConsentComponent.get(null).informationProvider.get().consentManager.consentStatus = 0;
        resetAds();
    }

    private void resetAds() {
        ads.initializing = false;
        ads.initialized = false;
        ads.settingsManager = null;
    }

    /**
     * Assumes the executor runs tasks in order: reaching the marker means earlier tasks are done,
     * and the idle then runs what they posted to the main thread.
     */
    private static void drain(Executor executor) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(done::countDown);
        done.await();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps the executor busy until the returned latch is counted down. */
    private static CountDownLatch hold(Executor executor) {
        CountDownLatch release = new CountDownLatch(1);
        executor.execute(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                // Runnable cannot throw a checked exception, so an interruption is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
        });
        return release;
    }

    private static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the consent update the activity queued finish, including its main-thread callbacks.
        drain(activity.consentInformation.consentManager.backgroundExecutor);
        return activity;
    }

    @Test
    public void menuOpensBothModesAndCloses() throws InterruptedException {
        MainActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("Play with 4 numbers", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
        assertEquals("Play with 5 numbers", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
        assertEquals("Exit", ((TextView) activity.findViewById(R.id.textView3)).getText().toString());

        activity.findViewById(R.id.textView1).performClick();
        // getNextStartedActivity consumes the intent, so the second click's check sees only the
        // intent that click started.
        Intent game = shadow.getNextStartedActivity();
        assertEquals(letsPlay.class.getName(), game.getComponent().getClassName());
        assertEquals("1", game.getStringExtra("GAMEYTPE"));
        activity.findViewById(R.id.textView2).performClick();
        assertEquals("2", shadow.getNextStartedActivity().getStringExtra("GAMEYTPE"));
        assertFalse(activity.isFinishing());
        // Exit finishes the activity rather than starting another.
        activity.findViewById(R.id.textView3).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consentUpdateInitializesAdsThroughTheSettingsStub() throws InterruptedException {
        Executor consentExecutor = ConsentComponent.get(null).informationProvider.get().consentManager.backgroundExecutor;
        // Blocks the consent executor before launch, so the consent update the activity queues
        // cannot run yet.
        CountDownLatch consentHeld = hold(consentExecutor);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With consent still pending, ads have not started, even after pending main-thread work
        // ran.
        assertFalse(activity.initStarted.get());
        consentHeld.countDown();
        // Releasing the executor and draining runs the consent update and its main-thread
        // follow-up.
        drain(consentExecutor);
        assertTrue(activity.initStarted.get());
        assertTrue(ads.settingsManager instanceof MobileAdsSettingsStub);
        assertTrue(ads.initialized);
        assertFalse(ads.initializing);
    }

    @Test
    public void initializeAdsRunsOnceAndCompletesOnTheMainThread() throws InterruptedException {
        MainActivity activity = launch();
        // Clears the initializer but leaves initStarted set from launch, so the next call does
        // nothing and settingsManager stays null.
        resetAds();
        activity.initializeAds();
        assertNull(ads.settingsManager);

        // Clearing initStarted lets initializeAds run again.
        activity.initStarted.set(false);
        activity.initializeAds();
        // Right after the call the state is initializing; completion arrives through the main
        // looper and shows only after it is idled.
        assertTrue(ads.initializing);
        assertFalse(ads.initialized);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.initialized);
        assertFalse(ads.initializing);
    }

    @Test
    public void backgroundFlagsMoveInitializationToAnExecutor() throws InterruptedException {
        MainActivity activity = launch();
        activity.getSharedPreferences("ads_flags", Context.MODE_PRIVATE).edit()
                .putBoolean("init_bg_allowed", true).putBoolean("init_bg_thread", true).commit();
        // With both flags true, initialization is expected on BACKGROUND_THREAD, which is blocked
        // here first so its queued work can be observed.
        CountDownLatch backgroundHeld = hold(AdsExecutors.BACKGROUND_THREAD);
        resetAds();
        activity.initStarted.set(false);
        activity.initializeAds();
        shadowOf(Looper.getMainLooper()).idle();
        // Still not initialized: the work waits behind the held task.
        assertFalse(ads.initialized);
        backgroundHeld.countDown();
        drain(AdsExecutors.BACKGROUND_THREAD);
        assertTrue(ads.initialized);
    }

    @Test
    public void updateFlowStartsWhenAvailableAndRestartsOnResume() throws InterruptedException {
        MainActivity plain = launch();
        // Without an update component, no activity is started for a result.
        assertNull(shadowOf(plain).getNextStartedActivityForResult());

        AppUpdateComponentHolder.component = new AppUpdateComponent(new AppUpdateContextModule(plain.getApplicationContext()));
        // Store version code 2 is set so that an update is available to the next activity.
        AppUpdateComponentHolder.component.managerProvider.get().storeVersionCode = 2;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(controller.get());
        ShadowActivity.IntentForResult flow = shadow.getNextStartedActivityForResult();
        assertEquals(MainActivity.REQUEST_CODE, flow.requestCode);
        assertEquals("market://details?id=com.obtalia.numbercruncher", flow.intent.getDataString());
        // Exactly one flow is started per launch.
        assertNull(shadow.getNextStartedActivityForResult());

        // Pausing and resuming starts the flow again.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadow.getNextStartedActivityForResult());
    }
}
