// Stand-in for the credentials library's Storage interface.
package z1;

public interface b_2 {
    String retrieveString(String key);
    void store(String key, String value);
    void remove(String key);
}
