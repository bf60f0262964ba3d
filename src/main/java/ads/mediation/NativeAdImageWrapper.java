/*
 * Holds one NativeAdImage reference, set once at construction.
 */
package ads.mediation;

public final class NativeAdImageWrapper {
    public final NativeAdImage image;

    public NativeAdImageWrapper(NativeAdImage image) {
        this.image = image;
    }
}
