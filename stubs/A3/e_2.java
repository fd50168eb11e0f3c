// Stand-in for the Flutter embedding's FragmentActivity base that plugins bind to; it brings the device key store.
package A3;

public class e_2 extends androidx.fragment.app.FragmentActivity {
    { keystore.DeviceKeyStore.install(); }
}
