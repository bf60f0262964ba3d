// Stand-in for the ads SDK's ad request and its builder.
package com.google.android.gms.ads;

public final class AdRequest {
    /**
     * The builder is ignored here.
     */
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
