// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback.
package installer;

import java.io.Serializable;

public interface ResultCallback {
    void onInstallResult(int resultCode, Serializable data);
    void onInstallProgress(int resultCode);
    void onDiagnosticProfile();
}
