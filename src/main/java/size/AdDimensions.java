/*
 * Immutable width and height pair used as the ads request configuration.
 */
package size;

/**
 * -1 in either dimension means unset.
 */
public final class AdDimensions {
    public final int width;
    public final int height;

    public AdDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
