// Stand-in for a mediation type of the ads SDK (type only).
package com.google.ads.mediation;

public final class d_2 {
}
