// Stand-in for AndroidX Fragment's BackStackRecord (a fragment transaction).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord implements Runnable {
    final FragmentManager manager;
    final List<Fragment> adds = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) { this.manager = manager; }

    // Only the add op (1) is modelled.
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        fragment.mTag = tag;
        adds.add(fragment);
    }

    /**
     * The saved-state check is skipped here, unlike AndroidX.
     */
    public int commitInternal(boolean allowStateLoss, boolean unused) { manager.pending.add(this); return -1; }

    @Override
    public void run() { for (Fragment f : adds) manager.add(f); }
}
