// Stand-in for a crash-reporting SDK's settings.
package settings;

public class AppSettings {
}
