// Stand-in for the consent platform's provider: get() gives the one consent information.
package com.google.android.ump;

public final class ConsentInformationProvider {
    private final ConsentInformation information = new ConsentInformation();

    public final ConsentInformation get() {
        return information;
    }
}
