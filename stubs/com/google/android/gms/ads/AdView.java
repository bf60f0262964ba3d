// Stand-in for the ads SDK's banner view. There is no ad server here, so every load fails with
// error code 2 (network error), told to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.tasks.TaskExecutors;

/**
 * Extends View, whereas the ads SDK's banner is a ViewGroup, so it holds no child views.
 */
public final class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void loadAd(AdRequest request) {
        TaskExecutors.MAIN_THREAD.execute(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(2);
            }
        });
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
