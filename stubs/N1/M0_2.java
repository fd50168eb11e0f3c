// Stand-in for the measurement library's sGTM uploader.
package N1;

public class M0_2 {
    public Object q = new u0_2();
    public Y_2 log = new Y_2();

    public void l() {}
    public Y_2 logger() { return log; }
}
