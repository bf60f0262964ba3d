// Stand-in for AppCompat's activity base class: a plain android.app.Activity.
package d;

import android.app.Activity;

public class l_2 extends Activity {
}
