// Stand-in for AndroidX Fragment (the part a FragmentManager attaches).
package androidx.fragment.app;

public class Fragment {
    public FragmentActivity mHost;
    public FragmentManager mFragmentManager;
    public String mTag;
    public int mContainerId;

    public void onPrepareOptionsMenu() {}
}
