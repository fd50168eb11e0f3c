// Stand-in for the url_launcher plugin's BrowserOptions message.
package W3;

public class a_2 {
    public Boolean showTitle;
}
