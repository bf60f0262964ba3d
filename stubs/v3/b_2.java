// Stand-in for the in-app update library's static component slot.
package v3;

import androidx.appcompat.widget.n3_2;

public final class b_2 {
    public static n3_2 a;
}
