// Stand-in for the initializer type that LazyValue takes: a Kotlin Function0.
package androidx.activity;

import kotlin.jvm.functions.Function0;

public interface s_2 extends Function0<Object> {
}
