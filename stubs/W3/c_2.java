// Stand-in for the url_launcher plugin's message codec.
package W3;

public class c_2 extends K3.u_2 {
    public static final c_2 d = new c_2();
}
