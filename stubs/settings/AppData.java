// Stand-in for a crash-reporting SDK's settings request data.
package settings;

public class AppData {
    public String googleAppId, deviceModel, osBuildVersion, osDisplayVersion, buildVersion, displayVersion, instanceId;
    public InstallIdProvider installIdProvider;
    public int source;
}
