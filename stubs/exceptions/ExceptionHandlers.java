// Stand-in for a coroutine library's handler of uncaught task exceptions.
package exceptions;

import android.util.Log;

public class ExceptionHandlers {
    /**
     * Only logs; kotlinx coroutines passes the error to the thread's uncaught-exception handler.
     */
    public static void handle(Object context, Throwable error) { Log.e("ExceptionHandlers", "Uncaught exception in " + context, error); }
}
