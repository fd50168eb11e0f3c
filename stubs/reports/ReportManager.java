// Stand-in for a crash-reporting SDK's report controller.
package reports;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ReportManager {
    public final ReportUploader uploader = new ReportUploader();
    public final BackgroundWorker backgroundWorker;
    public final CompletableFuture<Void> reportsReady = new CompletableFuture<>();
    public volatile boolean started;
    public ReportManager(Executor executor) { backgroundWorker = new BackgroundWorker(executor); }
    public static void begin(ReportManager m) { m.started = true; }
}
