// Stand-in for the ads SDK's ad request.
package x1;

public final class g_2 {
    public g_2(f_2 builder) {
    }
}
