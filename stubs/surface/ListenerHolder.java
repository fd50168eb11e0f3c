// Stand-in for the Flutter embedding's render-surface view.
package surface;

import android.view.View;

public class ListenerHolder extends common.ListenerHolder {
    public View view;
    public Runnable listener = () -> view.setAlpha(1.0F);
    public ListenerHolder(View view) { this.view = view; }
}
