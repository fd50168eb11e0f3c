// Stand-in for the credentials library's Storage interface.
package z1;

public interface b_2 {
    String b(String key);
    void c(String key, String value);
    void a(String key);
}
