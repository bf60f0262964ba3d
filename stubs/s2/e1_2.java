// Stand-in for the ads SDK's callback configuration.
package s2;

import ads.mediation.CallbackConfig;

public final class e1_2 implements CallbackConfig {
}
