// Stand-in for AppCompat's activity base class: a plain android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly; AppCompat's class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
