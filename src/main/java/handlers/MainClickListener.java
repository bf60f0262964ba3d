/*
 * Menu button handler for MainActivity. Choices 0 and 1 open letsPlay with the game type passed as
 * a string extra, and choice 2 finishes the activity without opening anything.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.obtalia.numbercruncher.MainActivity;
import com.obtalia.numbercruncher.letsPlay;

/**
 * Menu choices: 0 plays mode "1", 1 plays mode "2", 2 closes the menu.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int choice;

    public MainClickListener(MainActivity activity, int choice) {
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public final void onClick(View v) {
        if (choice == 2) {
            activity.finish();
            return;
        }
        Intent intent = new Intent(activity, letsPlay.class);
        // Any choice other than 0 that reaches here sends "2".
        intent.putExtra("GAMEYTPE", choice == 0 ? "1" : "2");
        activity.startActivity(intent);
    }
}
