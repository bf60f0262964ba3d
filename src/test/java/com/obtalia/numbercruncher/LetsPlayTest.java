/*
 * Drives the letsPlay screen through Robolectric: each test builds the activity with a GAMEYTPE
 * extra ("1" for four numbers, "2" for five), then clicks its views and checks texts, colours,
 * stored preferences and countdown state. The "numcrun" preferences carry the count and timer from
 * one launch to the next within a test. Dialog tests open a picker and set a value. They then
 * press a dialog button and idle the main looper so the button's listener has run before they
 * assert.
 */
package com.obtalia.numbercruncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LetsPlayTest {

    private static letsPlay play(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), letsPlay.class).putExtra("GAMEYTPE", mode);
        return Robolectric.buildActivity(letsPlay.class, intent).setup().get();
    }

    @Test
    public void modeSetsPlaceholdersColourAndStoredValues() {
        // Fresh preferences give the defaults: count 1 and timer 30.
        letsPlay four = play("1");
        assertEquals("8888", four.sampleView.getText().toString());
        assertEquals("88", four.randomView.getText().toString());
        assertEquals(Color.parseColor("#000099"), four.sampleView.getCurrentTextColor());
        assertEquals("1", four.noView.getText().toString());
        assertEquals("30", four.timerView.getText().toString());

        // commit() writes synchronously, so the activity built next already reads 7 and 45 when it
        // is set up.
        four.getSharedPreferences("numcrun", Context.MODE_PRIVATE).edit().putInt("no", 7).putInt("timer", 45).commit();
        letsPlay five = play("2");
        assertEquals("88888", five.sampleView.getText().toString());
        assertEquals("888", five.randomView.getText().toString());
        assertEquals(Color.parseColor("#3333ff"), five.sampleView.getCurrentTextColor());
        assertEquals("7", five.noView.getText().toString());
        assertEquals("45", five.timerView.getText().toString());
    }

    @Test
    public void targetStaysInItsModesRange() {
        for (String mode : new String[] {"1", "2"}) {
            letsPlay game = play(mode);
            // Mode 1 targets have two digits (10..99) and mode 2 targets have three (100..999);
            // low * 10 is the exclusive upper bound.
            int low = mode.equals("1") ? 10 : 100;
            // 300 draws per mode make it likely that an out-of-range target would show up if one
            // could be produced.
            for (int i = 0; i < 300; i++) {
                game.button6.performClick();
                int target = Integer.parseInt(game.randomView.getText().toString());
                assertTrue(target >= low && target < low * 10);
            }
        }
    }

    @Test
    public void numbersKeepTheirLengthAndDigitLimits() {
        for (String mode : new String[] {"1", "2"}) {
            letsPlay game = play(mode);
            for (int i = 0; i < 300; i++) {
                game.button7.performClick();
                String numbers = game.sampleView.getText().toString();
                // Mode 1 deals four digits and mode 2 deals five.
                assertEquals(mode.equals("1") ? 4 : 5, numbers.length());
                for (char digit = '0'; digit <= '9'; digit++) {
                    // Uses of a digit are the length lost when all its copies are removed, e.g.
                    // "1213" without "1" is "23", so 1 is used 2 times.
                    int uses = numbers.length() - numbers.replace(String.valueOf(digit), "").length();
                    // Zero may appear at most once and any other digit at most twice; the dealt
                    // string becomes the failure message.
                    assertTrue(numbers, uses <= (digit == '0' ? 1 : 2));
                }
            }
        }
    }

    /** Opens the picker of a control, checks it starts at the shown value and picks value. */
    private static void pick(TextView control, int value) {
        control.performClick();
        // The control's click shows a dialog whose view holds the NumberPicker, so it is looked up
        // in the newest dialog.
        NumberPicker picker = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.picker);
        assertEquals(1, picker.getMinValue());
        assertEquals(100, picker.getMaxValue());
        // The picker must open at the control's current value; the cancel test relies on this when
        // it reopens at 42.
        assertEquals(control.getText().toString(), String.valueOf(picker.getValue()));
        // Moving the picker changes nothing yet; only the OK listener run by press stores the
        // value.
        picker.setValue(value);
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Platform dialog buttons deliver their listener through a posted message, so the looper
        // must be idled before its effect is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countPickerStoresOnOkAndKeepsOnCancel() {
        letsPlay game = play("1");
        pick(game.noView, 42);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("42", game.noView.getText().toString());
        // The stored preference is read directly, so both the label and the saved value are
        // verified.
        assertEquals(42, game.prefs.getInt("no", 0));

        pick(game.noView, 5);
        // Cancel keeps the label and the stored 42, although the picker was moved to 5.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("42", game.noView.getText().toString());
        assertEquals(42, game.prefs.getInt("no", 0));
    }

    @Test
    public void timerPickerStoresTheChosenTime() {
        letsPlay game = play("1");
        pick(game.timerView, 12);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("12", game.timerView.getText().toString());
        assertEquals(12, game.prefs.getInt("timer", 0));
        // Setting the timer also records it in lastText and leaves the count untouched.
        assertEquals("12", game.lastText);
        assertEquals("1", game.noView.getText().toString());
    }

    @Test
    public void countdownTicksAndComesBackToTheChosenTime() {
        letsPlay game = play("1");
        pick(game.timerView, 3);
        press(DialogInterface.BUTTON_POSITIVE);
        game.startButton.performClick();
        assertEquals(View.INVISIBLE, game.startButton.getVisibility());
        assertEquals(View.VISIBLE, game.stopButton.getVisibility());
        // One second of virtual time into a 3-second countdown shows 2.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2", game.timerView.getText().toString());
        // Four seconds in all pass the end, so the label is back at the chosen 3 and the buttons
        // have swapped back.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("3", game.timerView.getText().toString());
        assertEquals(View.VISIBLE, game.startButton.getVisibility());
        assertEquals(View.INVISIBLE, game.stopButton.getVisibility());
    }

    @Test
    public void stopCancelsTheCountdown() {
        letsPlay game = play("1");
        game.startButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        game.stopButton.performClick();
        assertEquals(View.VISIBLE, game.startButton.getVisibility());
        assertEquals(View.INVISIBLE, game.stopButton.getVisibility());
        // Five more seconds after stop leave 29, so no tick arrived after the first.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("29", game.timerView.getText().toString());
    }

    @Test
    public void leavingTheScreenCancelsTheCountdown() {
        // Kept as a controller so the activity can be taken through pause, stop and destroy.
        ActivityController<letsPlay> screen = Robolectric.buildActivity(letsPlay.class).setup();
        letsPlay game = screen.get();
        game.startButton.performClick();
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Still 30: not even the tick due after the first second ran once the activity was
        // destroyed.
        assertEquals("30", game.timerView.getText().toString());
    }

    @Test
    public void backClosesTheGame() {
        letsPlay game = play("1");
        // textView71 is the control that closes the screen.
        game.findViewById(R.id.textView71).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void bannerListenerHearsTheLoadOutcome() {
        play("1");
        // The AdView stub reports its failure through a posted task, so the log holds it only
        // after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        boolean heard = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            // Only the start of the message is checked, and any matching "Ads" entry is enough.
            heard |= item.msg.startsWith("Banner ad failed to load");
        }
        assertTrue(heard);
    }
}
