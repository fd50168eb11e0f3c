// Stand-in for a crash-reporting SDK's background worker.
package reports;

import java.util.concurrent.Executor;

public class BackgroundWorker {
    public final Executor executor;
    public BackgroundWorker(Executor executor) { this.executor = executor; }
}
