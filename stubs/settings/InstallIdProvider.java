// Stand-in for a crash-reporting SDK's installation id provider.
package settings;

public interface InstallIdProvider {
    InstallIds installIds();
}
