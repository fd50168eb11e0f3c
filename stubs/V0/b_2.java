// Stand-in for the credentials library's CryptoException.
package V0;

public class b_2 extends RuntimeException {
    public b_2(String message, Throwable cause) { super(message, cause); }
}
