package ads.binder;

import ads.mediation.k_2;

/**
 * Holds the reader c through which a flag's value is read.
 */
public final class m_2 {
    public static final m_2 d = new m_2();

    public final k_2 c = new k_2();
}
