/*
 * Logs each banner load failure's error code at debug level under the Ads tag.
 */
package handlers;

import com.google.android.gms.ads.AdListener;

import logging.AdLogger;

public final class BannerAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AdLogger.log("Banner ad failed to load. ErrorCode: " + errorCode);
    }
}
