/*
 * Applies a NumberPicker's chosen value when OK is pressed. It updates the count view or the timer
 * view in letsPlay and saves the value to preferences under "no" or "timer".
 */
package handlers;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.obtalia.numbercruncher.letsPlay;

/**
 * Mode 1 sets the count, mode 0 the timer, which also becomes the time the countdown comes back
 * to.
 */
public final class PickerOkListener implements DialogInterface.OnClickListener {
    public final letsPlay activity;
    public final NumberPicker picker;
    public final int mode;

    public PickerOkListener(letsPlay activity, NumberPicker picker, int mode) {
        this.activity = activity;
        this.picker = picker;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int value = picker.getValue();
        String text = String.valueOf(value);
        if (mode == 1) {
            activity.noView.setText(text);
            activity.prefsEditor.putInt("no", value);
        } else {
            activity.timerView.setText(text);
            activity.prefsEditor.putInt("timer", value);
            // Storing lastText lets GameTimer.onFinish restore the chosen time after a countdown.
            activity.lastValue = value;
            activity.lastText = text;
        }
        // Both modes share one editor, and apply saves the change asynchronously.
        activity.prefsEditor.apply();
    }
}
