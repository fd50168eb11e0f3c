// Stand-in for AndroidX Fragment's menu provider of a FragmentManager.
package androidx.fragment.app;

import menus.MenuContributor;

public class I_2 implements MenuContributor {
    public final FragmentManager fragmentManager;

    public I_2(FragmentManager fragmentManager) { this.fragmentManager = fragmentManager; }
}
