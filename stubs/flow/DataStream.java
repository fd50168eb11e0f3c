// Stand-in for a kotlinx coroutines Flow.
package flow;

public class DataStream {
}
