// Stand-in for the consent platform's entry point: get(context) gives the one instance.
package com.google.android.ump;

import android.content.Context;

public final class ConsentComponent {
    private static final ConsentComponent instance = new ConsentComponent();

    public final ConsentInformationProvider informationProvider = new ConsentInformationProvider();

    public static ConsentComponent get(Context context) {
        return instance;
    }
}
