// Stand-in for AndroidX Core's WindowInsetsCompat, over the platform WindowInsets.
package views;

import android.view.WindowInsets;
import java.util.Objects;

public class ViewInsets {
    public final WindowInsets impl;
    public ViewInsets(WindowInsets impl) { this.impl = impl; }
    public int topInset() { return impl.getSystemWindowInsetTop(); }
    @Override public boolean equals(Object o) { return o instanceof ViewInsets && Objects.equals(impl, ((ViewInsets) o).impl); }
    @Override public int hashCode() { return Objects.hashCode(impl); }
}
