// Stand-in for the Flutter embedding's EventChannel.StreamHandler.
package K3;

public interface h_2 {
    void onListen(g_2 sink);
    void onCancel();
}
