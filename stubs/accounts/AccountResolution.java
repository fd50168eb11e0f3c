// Stand-in for Google Play services' resolved-account response.
package accounts;

import android.os.IBinder;
import results.ConnectionStatus;

public class AccountResolution {
    public ConnectionStatus status;
    public IBinder binder;
    public AccountResolution(ConnectionStatus status, IBinder binder) { this.status = status; this.binder = binder; }
}
