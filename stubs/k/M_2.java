// Stand-in for AppCompat's twilight state holder.
package k;

public class M_2 {
}
