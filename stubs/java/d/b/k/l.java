package d.b.k;

import android.app.Activity;

/** Stand-in for AppCompat's activity base (shrunk name d.b.k.l): a plain Activity. */
public class l extends Activity {
}
