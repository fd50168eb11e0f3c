/*
 * Robolectric tests for the helpers behind the app's Firebase and Crashlytics integration. They
 * cover request headers and report parameters built from app data, and settings fetched over HTTP
 * or read from a cached JSON file, then turned into a versioned record with an expiry time. They
 * also cover analytics events that become crash-log breadcrumbs, sending of cached reports,
 * session events handed to a transport, a transport-context builder, dynamic short-link requests
 * and an HTTP header builder. Three helpers are shared: a fixed clock, a check for log lines under
 * the FirebaseCrashlytics tag, and a writer for the settings cache file.
 */
package app;

import static org.junit.Assert.*;

import analytics.AnalyticsProvider;
import android.os.Bundle;
import app.delegate.TaggedDelegate;
import app.dispatch.MultiDispatcher;
import app.platform.MultiHandler;
import app.platform2.FeatureHandler;
import com.google.android.gms.internal.measurement.N1_2;
import common.Handle;
import common.HttpResponse;
import files.FileStore;
import inject.LazySource;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import reporting.BreadcrumbReceiver;
import reporting.CrashCore;
import reports.ReportManager;
import requests.HttpRequest;
import sessions.SessionEvent;
import settings.*;
import telemetry.EventPriority;
import telemetryimpl.TransportSourceImpl;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {
    /**
     * Fixed clock whose now() always returns 1000, so expiry times are exact; for example, a 60 s
     * cache duration gives 1000 + 60000 = 61000.
     */
    static final Handle T = new Handle() { public long now() { return 1000; } };

    /**
     * True when any message logged under the FirebaseCrashlytics tag contains t. It only proves a
     * matching line was logged at some point in the test, not when.
     */
    static boolean logged(String t) { return ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(l -> l.msg.contains(t)); }

    /**
     * Writes b as the settings cache file in the app's files directory, or deletes that file when
     * b is null so the no-cache path can be tested. It returns the directory so the caller can
     * build a FileStore on it.
     */
    static File file(String b) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir(), f = new File(dir, "com.crashlytics.settings.json");
        if (b == null) f.delete(); else Files.writeString(f.toPath(), b);
        return dir;
    }

    @Test public void crashlyticsHeadersAndParams() {
        AppData d = new AppData();
        d.googleAppId = "1:1:android:a"; d.osBuildVersion = "35"; d.installIdProvider = () -> new InstallIds("iid");
        d.buildVersion = "42"; d.displayVersion = "1.2"; d.source = 4; d.instanceId = "abc";
        HttpRequest r = new HttpRequest("u");
        MultiDispatcher.addCrashlyticsHeaders(r, d);
        // Comparing toString fixes both which headers are set and their order, so the headers map
        // must keep insertion order. The installation id header comes from the provider, not from
        // instanceId.
        assertEquals("{X-CRASHLYTICS-GOOGLE-APP-ID=1:1:android:a, X-CRASHLYTICS-API-CLIENT-TYPE=android, "
                + "X-CRASHLYTICS-API-CLIENT-VERSION=19.4.0, Accept=application/json, X-CRASHLYTICS-OS-BUILD-VERSION=35, "
                + "X-CRASHLYTICS-INSTALLATION-ID=iid}", r.headers.toString());
        // The numeric source is sent as a string, so 4 becomes "4".
        assertEquals(Map.of("build_version", "42", "display_version", "1.2", "source", "4", "instance", "abc"),
                MultiDispatcher.createReportParams(d));
    }

    @Test public void nullAppDataAndEmptyInstanceAreLeftOut() {
        AppData d = new AppData();
        // The edge inputs are an unset app id and OS build, a null installation id and an empty
        // instance id. The expected key list shows that each of their headers is left out.
        d.installIdProvider = () -> new InstallIds(null); d.instanceId = "";
        HttpRequest r = new HttpRequest("u");
        MultiDispatcher.addCrashlyticsHeaders(r, d);
        assertEquals(List.of("X-CRASHLYTICS-API-CLIENT-TYPE", "X-CRASHLYTICS-API-CLIENT-VERSION", "Accept"),
                new ArrayList<>(r.headers.keySet()));
        HashMap<String, String> p = MultiDispatcher.createReportParams(d);
        // With instance omitted, three params remain, so build_version and display_version stay
        // even though they are null. The unset source sends the int default 0 as "0".
        assertEquals(List.of(3, "0", false), List.of(p.size(), p.get("source"), p.containsKey("instance")));
    }

    @Test public void crashlyticsSettings() throws Exception {
        assertEquals(1, new MultiDispatcher("https://s/x", null).parseSettingsResponse(new HttpResponse(200, "{\"a\":1}")).getInt("a"));
        // A file with version 3 and a 60 s cache duration is read back and parsed with the fixed
        // clock, so expiresAtMillis = 1000 + 60 * 1000 = 61000.
        JSONObject cached = new MultiHandler(new FileStore(file("{\"settings_version\":3,\"cache_duration\":60}"))).readCachedSettings();
        Settings s = new MultiHandler(0, T).parseSettings(cached);
        assertEquals(List.of(3, 61000L), List.of(s.settingsVersion, s.expiresAtMillis));
    }

    @Test public void settingsFailures() throws Exception {
        MultiDispatcher m = new MultiDispatcher("https://s/x", null);
        // Status 203 still parses, while 199, 204 and 500 all give null. Only the log line for 500
        // is checked.
        assertNotNull(m.parseSettingsResponse(new HttpResponse(203, "{}")));
        for (int code : new int[] {199, 204, 500}) assertNull(m.parseSettingsResponse(new HttpResponse(code, "{}")));
        assertTrue(logged("Settings request failed; (status: 500) from https://s/x"));
        // A body that is not JSON gives null and logs both the failure and the raw body.
        assertNull(m.parseSettingsResponse(new HttpResponse(200, "nope")));
        assertTrue(logged("Failed to parse settings JSON from https://s/x") && logged("Settings response nope"));
        // A missing cache file and a truncated JSON file both give null. The failure log is
        // checked after both.
        assertNull(new MultiHandler(new FileStore(file(null))).readCachedSettings());
        assertNull(new MultiHandler(new FileStore(file("{\"settings_version\":"))).readCachedSettings());
        assertTrue(logged("Failed to fetch cached settings"));
        // Version 2 is rejected, so defaults apply: version 0 and an expiry of 1000 + 3600 * 1000
        // = 3601000. The file's 60 s duration is ignored.
        Settings s = new MultiHandler(0, T).parseSettings(new JSONObject("{\"settings_version\":2,\"cache_duration\":60}"));
        assertEquals(List.of(0, 3601000L), List.of(s.settingsVersion, s.expiresAtMillis));
        assertTrue(logged("settings version 2. Using default"));
        // An empty object makes parseSettings throw instead of falling back to defaults.
        assertThrows(JSONException.class, () -> new MultiHandler(0, T).parseSettings(new JSONObject()));
    }

    @Test public void breadcrumbs() throws Exception {
    Bundle b = new Bundle(); b.putInt("value", 3);
        String json = "{\"name\":\"purchase\",\"parameters\":{\"value\":3}}";
        // The bundle is nested under parameters and keeps its numeric type (3, not "3").
        assertEquals(json, MultiHandler.toEventJson("purchase", b));
        MultiHandler h = new MultiHandler(0, null);
        // This event arrives before any breadcrumb receiver is registered. The log size of 1 below
        // shows that it is dropped.
        h.onEvent("purchase", b);
        CrashCore core = new CrashCore();
        // Moving startTime back 4 s means the entry's leading number, read as elapsed ms, must be
        // at least 4000. The upper bound of 9000 allows for slow runs.
        core.startTime = System.currentTimeMillis() - 4000;
        h.registerBreadcrumbHandler(new BreadcrumbReceiver(core));
        h.onEvent("purchase", b);
        // Waiting on an empty task in the common worker lets the queued breadcrumb write finish
        // before the log is read.
        core.workers.common.submit(() -> {}).get();
        assertEquals(1, core.log.size());
        String[] entry = core.log.get(0).split(" ", 2);
        assertTrue(entry[0], Long.parseLong(entry[0]) >= 4000 && Long.parseLong(entry[0]) < 9000);
        // Each entry is the elapsed time, a space, then "$A$:" followed by the event JSON.
        assertEquals("$A$:" + json, entry[1]);
        List<Object> g = new ArrayList<>();
        // The provider lambda flattens its three arguments into g, showing origin clx, event name
        // _ae and the same bundle.
        new MultiDispatcher(0, (AnalyticsProvider) (o, n, p) -> g.addAll(List.of(o, n, p))).logEvent(b);
        assertEquals(List.of("clx", "_ae", b), g);
    }

    @Test public void sendCachedReports() {
        // Runnable::run executes work inline, so report state can be checked right after each
        // call.
        ReportManager rm = new ReportManager(Runnable::run);
        rm.uploader.pending.add("r1");
        N1_2 owner = new N1_2(null); owner.reportManager = rm;
        MultiDispatcher md = new MultiDispatcher(0, owner);
        // Null settings still complete the task, but they only log a message: the manager stays
        // unstarted and nothing is sent.
        assertTrue(md.sendCachedReports(null).complete);
        assertTrue(logged("Received null app settings") && !rm.started && rm.uploader.sent.isEmpty());
        // Non-null settings start the manager, complete reportsReady and upload the pending report
        // r1.
        assertTrue(md.sendCachedReports(new AppSettings()).complete);
        assertTrue(rm.started && rm.reportsReady.isDone());
        assertEquals(List.of("r1"), new ArrayList<>(rm.uploader.sent));
    }

    @Test public void sessionEventToTransport() {
        TransportSourceImpl backend = new TransportSourceImpl();
        // The lazy source hands over the backend when it is needed. One session event must produce
        // exactly one send with the session stream name, json encoding, default priority and the
        // event serialized as the bytes of {}.
        new TaggedDelegate(0, (LazySource) () -> backend).reportSession(new SessionEvent());
        Object[] e = backend.sent.get(0);
        assertEquals(1, backend.sent.size());
        assertEquals(List.of("FIREBASE_APPQUALITY_SESSION", "json", EventPriority.DEFAULT, "{}"),
                List.of(e[0], e[1], e[2], new String((byte[]) e[3])));
    }

    @Test public void transportContextBuilder() {
        FeatureHandler b = new FeatureHandler(0);
        // build() names every missing required property in one message.
        assertEquals("Missing required properties: backendName priority",
                assertThrows(IllegalStateException.class, b::build).getMessage());
        // setBackendName rejects null at once instead of waiting for build().
        assertEquals("Null backendName", assertThrows(NullPointerException.class, () -> b.setBackendName(null)).getMessage());
        b.setBackendName("cct");
        assertEquals("Missing required properties: priority", assertThrows(IllegalStateException.class, b::build).getMessage());
        // Priority is set straight through the tertiary field. In the expected list, the middle
        // value stays null because nothing set it.
        b.tertiary = d1.c_2.HIGHEST;
        g1.j_2 c = b.build();
        assertEquals(Arrays.asList("cct", null, d1.c_2.HIGHEST), Arrays.asList(c.a, c.b, c.c));
    }

    @Test public void dynamicShortLink() {
        // The API key starts in the innermost wrapper and must reach the request bundle.
        S2.j_2 links = new S2.j_2(new u2.f_2(new u2.h_2("AIzaKey")));
        FeatureHandler f = new FeatureHandler(links);
        ((Bundle) f.secondary).putString("domainUriPrefix", "https://x.page.link");
        ((Bundle) f.tertiary).putString("link", "https://e.com");
        // buildShortLink(2) records one request whose bundle carries the key, suffix 2 and the
        // nested link parameter.
        assertNotNull(f.buildShortLink(2));
        Bundle sent = links.googleApi.requests.get(0).a;
        assertEquals(List.of("AIzaKey", 2, "https://e.com"), List.of(sent.getString("apiKey"), sent.getInt("suffix"), sent.getBundle("parameters").getString("link")));
        S2.j_2 nk = new S2.j_2(new u2.f_2(new u2.h_2(null)));
        // A null key fails fast with IllegalArgumentException before any request is recorded.
        assertEquals("Missing API key. Set with setApiKey().",
                assertThrows(IllegalArgumentException.class, () -> new FeatureHandler(nk).buildShortLink(2)).getMessage());
        assertTrue(nk.googleApi.requests.isEmpty());
    }

    @Test public void httpHeaderBuilder() {
        MultiDispatcher h = new MultiDispatcher(8);
        // Values are trimmed, so " json " becomes "json". Names keep their case, so Accept and
        // accept are both kept.
        h.addHeader("Accept", " json ");
        h.addHeader("accept", "x");
        h.addHeader("X-A", "1");
        assertArrayEquals(new String[] {"Accept", "json", "accept", "x", "X-A", "1"}, h.build().namesAndValues);
        // Removal ignores case, so ACCEPT removes both Accept and accept, leaving only X-A.
        h.removeHeaderIgnoreCase("ACCEPT");
        assertArrayEquals(new String[] {"X-A", "1"}, h.build().namesAndValues);
    }
}
