// Stand-in for a crash-reporting SDK's report uploader; the server side only records what is sent.
package reports;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class ReportUploader {
    public final Queue<Object> pending = new ConcurrentLinkedQueue<>(), sent = new ConcurrentLinkedQueue<>();
    public void send(Executor executor, String defaultAppId) {
        executor.execute(() -> { for (Object r; (r = pending.poll()) != null; ) sent.add(r); });
    }
}
