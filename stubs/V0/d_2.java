// Stand-in for the credentials library's IncompatibleDeviceException.
package V0;

public class d_2 extends RuntimeException {
    public d_2(Exception cause) { super("The device is not compatible with the crypto operations.", cause); }
}
