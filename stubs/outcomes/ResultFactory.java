// Stand-in for Kotlin's Result failure.
package outcomes;

public class ResultFactory {
    public final Throwable error;
    private ResultFactory(Throwable error) { this.error = error; }
    public static Object failure(Throwable error) { return new ResultFactory(error); }
}
