// Stand-in for the Flutter embedding's view: the activity's content, where the mouse cursor and the accessibility bridge act.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.View;

public class FlutterView extends View implements mouse.PointerIconHost, common.ViewHost {
    public FlutterView(Context context) { super(context); }
}
