// Stand-in for AndroidX Fragment's FragmentActivity.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() { return fragments; }

    @Override
    protected void onStart() { super.onStart(); fragments.stateSaved = false; }

    /**
     * Unlike AndroidX, onStop does not mark state saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) { super.onSaveInstanceState(outState); fragments.stateSaved = true; }
}
