// Stand-in for AndroidX Fragment (the part a FragmentManager attaches).
package androidx.fragment.app;

public class Fragment {
    public FragmentActivity mHost;
    public String mTag;

    public void onPrepareOptionsMenu() {}
}
