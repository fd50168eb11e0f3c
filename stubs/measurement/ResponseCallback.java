// Stand-in for the measurement SDK's network callback.
package measurement;

public interface ResponseCallback {
    void recordResponse(String name, int status, java.io.IOException error, byte[] body, java.util.Map headers);
}
