/*
 * Shares one instance whose flags reader is how callers check an AdsFlag's current value.
 */
package ads.binder;

import ads.mediation.AdsFlags;

/**
 * Holds the reader through which a flag's value is read.
 */
public final class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();

    public final AdsFlags flags = new AdsFlags();
}
