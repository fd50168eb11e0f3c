// Stand-in for the Flutter embedding's EventChannel EventSink (the app only keeps it as the channel's active sink).
package K3;

public class g_2 {
    public g_2(app.platform2.FeatureHandler handler) {}
}
