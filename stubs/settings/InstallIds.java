// Stand-in for a crash-reporting SDK's installation ids.
package settings;

public class InstallIds {
    public final String crashlyticsInstallId;
    public InstallIds(String crashlyticsInstallId) { this.crashlyticsInstallId = crashlyticsInstallId; }
}
