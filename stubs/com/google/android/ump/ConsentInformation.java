// Stand-in for the consent platform's consent information: its consent manager, a lock, and
// whether an info update was requested.
package com.google.android.ump;

public final class ConsentInformation {
    public final ConsentManager consentManager = new ConsentManager();
    public final Object lock = new Object();
    public boolean updateRequested;

    /**
     * Ads may be requested once consent is obtained or known not to be required.
     */
    public final boolean canRequestAds() {
        int status = consentManager.consentStatus;
        return status == 1 || status == 3;
    }
}
