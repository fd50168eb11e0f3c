// Stand-in for a crash reporter's settings.
package settings;

public class Settings {
    public final long expiresAtMillis;
    public final int settingsVersion, cacheDuration;
    public final boolean collectReports, collectAnrs;
    public Settings(long expiresAtMillis, int settingsVersion, int cacheDuration, boolean collectReports, boolean collectAnrs) {
        this.expiresAtMillis = expiresAtMillis; this.settingsVersion = settingsVersion; this.cacheDuration = cacheDuration;
        this.collectReports = collectReports; this.collectAnrs = collectAnrs;
    }
}
