// Stand-in for Firebase core's FirebaseOptions.
package u2;

public class h_2 {
    public final String apiKey;

    public h_2(String apiKey) { this.apiKey = apiKey; }
}
