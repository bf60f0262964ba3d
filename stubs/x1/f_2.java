// Stand-in for the ads SDK's ad request builder.
package x1;

public final class f_2 {
}
