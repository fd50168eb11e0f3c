// Stand-in for a coroutine library's empty context.
package contexts;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
    private EmptyContext() {}
}
