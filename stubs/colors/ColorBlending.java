// Stand-in for a colour utility's blending helpers.
package colors;

public class ColorBlending {
    public static ThreadLocal<double[]> buffer = new ThreadLocal<>();
}
