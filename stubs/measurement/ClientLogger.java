// Stand-in for the measurement SDK's logger.
package measurement;

import support.LogChannel;

public class ClientLogger {
    public final LogChannel debug = new LogChannel(3), verbose = new LogChannel(2), info = new LogChannel(4),
        error = new LogChannel(6), serviceError = new LogChannel(6), internalError = new LogChannel(6),
        warning = new LogChannel(5), serviceWarning = new LogChannel(5), internalWarning = new LogChannel(5);
}
