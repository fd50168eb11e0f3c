// Stand-in for the measurement library's logger with its verbose (D) and error (y) channels.
package N1;

public class Y_2 {
    public final Z_2 verbose = new Z_2(2), error = new Z_2(6);
}
