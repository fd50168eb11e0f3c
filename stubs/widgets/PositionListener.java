// Stand-in for a ViewPager-style page change listener.
package widgets;

public interface PositionListener {
    void onPageScrolled(int position, float positionOffset);
    void onPageSelected(int position);
}
