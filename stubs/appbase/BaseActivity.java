// Stand-in for AndroidX AppCompat's activity base (not served by a reachable registry): a plain Activity.
package appbase;

import android.app.Activity;

public class BaseActivity extends Activity {
    private Object delegate;

    /** The object that AppCompat would route the activity's work through; here a plain holder. */
    public Object getDelegate() {
        if (delegate == null) {
            delegate = new Object();
        }
        return delegate;
    }
}
