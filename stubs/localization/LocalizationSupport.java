// Stand-in for the Flutter localization plugin.
package localization;

public class LocalizationSupport {
    public final android.content.Context context;
    public LocalizationSupport(android.content.Context context) { this.context = context; }
    public static java.util.Locale localeFromString(String localeTag) { return java.util.Locale.forLanguageTag(localeTag.replace('_', '-')); }
}
