/*
 * Starts MainActivity under Robolectric and waits for the consent manager's executor to reach a
 * marker task. It then idles the main looper and prints the text of every TextView in the window,
 * depth first.
 */
package com.obtalia.numbercruncher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches MainActivity as Android does, lets the start-up work finish and prints the
 * texts on screen. Run with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CountDownLatch consentUpdated = new CountDownLatch(1);
        // The latch opens only when the executor reaches this task, so if it runs tasks in order,
        // the consent work queued before it has run.
        activity.consentInformation.consentManager.backgroundExecutor.execute(consentUpdated::countDown);
        consentUpdated.await();
        // Runs whatever the background work posted to the main thread, so the printed texts
        // include its effects.
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
    }

    /**
     * Buttons are TextView subclasses and print too; views that are neither a TextView nor a group
     * print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
