// Stand-in for the consent platform's provider: a() gives the one consent manager.
package u2;

public final class w0_2 {
    private final a1_2 manager = new a1_2();

    public final a1_2 a() {
        return manager;
    }
}
