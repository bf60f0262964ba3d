// Stand-in for the consent platform's request parameters and their builder.
package com.google.android.ump;

public final class ConsentRequestParameters {
    /**
     * Keeps nothing from the builder.
     */
    public ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        public Builder(int unused) {
        }
    }
}
