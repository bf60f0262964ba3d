// Stand-in for the ads SDK's callback configuration.
package com.google.android.gms.ads;

import ads.mediation.CallbackConfig;

public final class DefaultCallbackConfig implements CallbackConfig {
}
