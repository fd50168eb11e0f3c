// Stand-in for AndroidX Fragment's menu provider of a FragmentManager.
package androidx.fragment.app;

import menus.MenuContributor;

public class I_2 implements MenuContributor {
    public final FragmentManager a;

    public I_2(FragmentManager a) { this.a = a; }
}
