/*
 * Counts down on letsPlay's timer view. When the countdown ends it restores the time chosen in the
 * picker and swaps the stop button back for start.
 */
package handlers;

import android.os.CountDownTimer;
import android.view.View;

import com.obtalia.numbercruncher.letsPlay;

/**
 * Ticks once a second with the whole seconds left; at the end the chosen time comes back.
 */
public final class GameTimer extends CountDownTimer {
    public final letsPlay activity;

    public GameTimer(letsPlay activity, long millis) {
        super(millis, 1000);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the partial second, so 4500 ms left shows 4.
        activity.timerView.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public final void onFinish() {
        activity.timerView.setText(activity.lastText);
        activity.startButton.setVisibility(View.VISIBLE);
        activity.stopButton.setVisibility(View.INVISIBLE);
    }
}
