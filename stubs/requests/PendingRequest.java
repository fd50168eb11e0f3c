// Stand-in for an auth client's request.
package requests;

import app.net.*;

public abstract class PendingRequest {
    public TaskExecutor executor = MainThreadExecutor.INSTANCE;
    public abstract Object execute();
    public void start(Object callback) { executor.service.execute(new ApiRunnable(this, 1, callback)); }
}
