// Stand-in for the Flutter embedding's mouse-cursor, scribe and spellcheck method handlers.
package handlers;

public class SensitivityListener implements messaging.MethodCallHandler {
    public final int kind;
    public final Object owner;
    public SensitivityListener(int kind, Object owner) { this.kind = kind; this.owner = owner; }
    // Kind 2 hands "activateSystemCursor" to the mouse-cursor plugin kept in its channel's target; other calls are not implemented.
    public Object onMethodCall(String method, Object arguments) {
        Object plugin = ((app.platform.MultiHandler) owner).target;
        if (kind != 2 || !"activateSystemCursor".equals(method) || plugin == null) return null;
        ((app.dispatch.MultiDispatcher) plugin).setPointerIcon(((org.json.JSONObject) arguments).optString("kind", null));
        return true;
    }
}
