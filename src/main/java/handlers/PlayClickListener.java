/*
 * Routes a letsPlay button click to the activity method chosen by action, passing the clicked view
 * along; values 0 to 5 each pick one handler, and any other value finishes the activity.
 */
package handlers;

import android.view.View;

import com.obtalia.numbercruncher.letsPlay;

public final class PlayClickListener implements View.OnClickListener {
    public final letsPlay activity;
    public final int action;

    public PlayClickListener(letsPlay activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Each handler receives the clicked view, the same signature an XML onClick method
                // would have.
                activity.randA(v);
                break;
            case 1:
                activity.randQ(v);
                break;
            case 2:
                activity.pickNo(v);
                break;
            case 3:
                activity.pickTime(v);
                break;
            case 4:
                activity.timer(v);
                break;
            case 5:
                activity.timerstop(v);
                break;
            default:
                activity.finish();
                break;
        }
    }
}
