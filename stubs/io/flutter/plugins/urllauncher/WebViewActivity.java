// Stand-in for the url_launcher plugin's in-app web view activity.
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends Activity {
    public static int u;
    public WebView webView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        Intent i = getIntent();
        // No WebViewClient is set here, unlike the plugin's activity.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(i.getBooleanExtra("enableJavaScript", false));
        webView.getSettings().setDomStorageEnabled(i.getBooleanExtra("enableDomStorage", false));
        Map<String, String> headers = new HashMap<>();
        Bundle h = i.getBundleExtra("com.android.browser.headers");
        if (h != null) for (String k : h.keySet()) headers.put(k, h.getString(k));
        webView.loadUrl(i.getStringExtra("url"), headers);
        setContentView(webView);
    }
}
