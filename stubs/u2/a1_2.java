// Stand-in for the consent platform's consent manager: b its consent information, lock c,
// d whether an info update was requested.
package u2;

public final class a1_2 {
    public final e1_2 b = new e1_2();
    public final Object c = new Object();
    public boolean d;

    /**
     * Ads may be requested once consent is obtained or known not to be required.
     */
    public final boolean a() {
        int status = b.a;
        return status == 1 || status == 3;
    }
}
