// Stand-in for the measurement library's component container.
package N1;

public class u0_2 {
    public k1 a = new k1();

    public k1 s() { return a; }
}
