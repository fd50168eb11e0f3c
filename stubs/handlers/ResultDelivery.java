// Stand-in for an auth client's main-thread delivery of a request's result.
package handlers;

import app.net.ApiRunnable;
import callbacks.ResultCallback;

public class ResultDelivery implements Runnable {
    public final Object owner, value;
    public ResultDelivery(Object owner, int kind, Object value) { this.owner = owner; this.value = value; }
    public void run() {
        ((ResultCallback) ((ApiRunnable) owner).argument).onResult(value);
    }
}
