// Stand-in for AndroidX Fragment's FragmentManager.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final FragmentActivity host;
    public final List<Fragment> added = new ArrayList<>();
    final List<Runnable> pending = new ArrayList<>();
    public boolean stateSaved;

    public FragmentManager(FragmentActivity host) { this.host = host; }

    void add(Fragment f) { f.mHost = host; added.add(f); }

    public boolean isStateSaved() { return stateSaved; }

    public Fragment findFragmentByTag(String tag) {
        // Searches from the first added, whereas AndroidX checks the newest first, so duplicate
        // tags can resolve differently.
        for (Fragment f : added) if (tag != null && tag.equals(f.mTag)) return f;
        return null;
    }

    public boolean execPendingActions(boolean allowStateLoss) {
        boolean did = !pending.isEmpty();
        while (!pending.isEmpty()) pending.remove(0).run();
        return did;
    }

    public void forcePostponedTransactions() { execPendingActions(true); }

    public void dispatchPrepareOptionsMenu() { for (Fragment f : added) f.onPrepareOptionsMenu(); }
}
