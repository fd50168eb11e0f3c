/*
 * Robolectric tests that drive the Flutter Android embedding inside a fully started main activity.
 * They send encoded messages over platform channels and check the Android side effects: pointer
 * icons on the view, accessibility events and engine semantics actions, event-channel listen and
 * cancel, render-surface attach and detach, localized framework strings, a single shared injector,
 * and intents started by the url launcher. A fresh activity is built before each test. call()
 * sends through the activity's Dart executor, requires exactly one reply and decodes it with the
 * same shared codec that enc() uses.
 */
package app;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import app.dispatch.MultiDispatcher;
import app.platform.MultiHandler;
import app.platform2.FeatureHandler;
import au.com.leap.lawconnect.MainActivity;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import static io.flutter.view.AccessibilityBridge.Action.*;
import io.flutter.plugins.urllauncher.WebViewActivity;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.stream.Collectors;
import localization.LocalizationSupport;
import messaging.ChannelCodecs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAccessibilityManager;
import org.robolectric.shadows.ShadowResolveInfo;

@RunWith(RobolectricTestRunner.class)
public class FlutterEmbeddingTest {
    /**
     * Channel names. PIGEON is the prefix to which each url launcher method name is appended.
     */
    static final String MC = "flutter/mousecursor", AC = "flutter/accessibility", URL = "https://example.com", PIGEON = "dev.flutter.pigeon.url_launcher_android.UrlLauncherApi.";
    MainActivity a;

    /**
     * A fresh, fully set-up activity per test, so channel handlers registered by one test never
     * carry over to the next.
     */
    @Before public void start() { a = Robolectric.buildActivity(MainActivity.class).setup().get(); }

    static ByteBuffer enc(Object o) { return K3.u_2.a.encodeMessage(o); }
    static Object dec(ByteBuffer b) { return K3.u_2.a.decodeMessage(b); }

    Object call(String channel, ByteBuffer message) {
        List<Object> out = new ArrayList<>();
        // The reply must arrive inside send. The size check below fails if it is deferred or
        // delivered twice.
        a.executor.send(channel, message, r -> out.add(dec(r)));
        assertEquals(1, out.size());
        return out.get(0);
    }

    @Test public void messengerFacadeHandsOnToRouter() {
        dart.DartExecutor f = a.executor;
        List<Object> got = new ArrayList<>();
        // Echo handler: it records the decoded message and replies "ok".
        messaging.MessageHandler h = (m, r) -> { got.add(dec(m)); r.reply(enc("ok")); };
        // sendLog registers h for ch here. Later, passing null unregisters it.
        f.sendLog("ch", h);
        f.sendMessage("ch", enc("hi"));
        f.sendBinary("ch", enc("x"), r -> got.add(dec(r)));
        // A channel with no handler still replies, with null. That null is the last entry in got.
        f.sendBinary("none", enc("x"), r -> got.add(r));
        // The order shows replies arrive inline: the one-way message, then the binary message and
        // its reply, then the unhandled null.
        assertEquals(asList("hi", "x", "ok", null), got);
        // Registering with a channel taken from openChannel stores h in the handler map under q.
        f.sendEvent("q", h, f.openChannel(messaging.ChannelOptions.INSTANCE));
        f.sendLog("ch", null);
        assertSame(h, a.executor.handlers.get("q"));
        assertNull(a.executor.handlers.get("ch"));
    }

    /**
     * Builds a method call as a map with method and args keys, encoded with the standard codec.
     */
    ByteBuffer cursor(String method, Map<String, Object> args) { return ChannelCodecs.STANDARD.encode(Map.of("method", method, "args", args)); }

    @Test public void mouseCursorChannelSetsSystemIcon() {
        View v = a.view;
        // A successful activateSystemCursor replies [true]. The kind "grab" sets
        // PointerIcon.TYPE_GRAB (1020).
        assertEquals(singletonList(true), call(MC, cursor("activateSystemCursor", Map.of("device", 0, "kind", "grab"))));
        assertEquals(1020, v.getPointerIcon().getType());
        // Unknown methods reply [null] and leave the cursor unchanged.
        assertEquals(singletonList(null), call(MC, cursor("other", Map.of("kind", "wait"))));
        assertEquals(1020, v.getPointerIcon().getType());
        // An unknown kind falls back to the default type 1000.
        call(MC, cursor("activateSystemCursor", Map.of("kind", "nope")));
        assertEquals(1000, v.getPointerIcon().getType());
        MultiDispatcher p = (MultiDispatcher) a.mouseCursor.target;
        // The mapping can also be called directly: "text" gives type 1008 and null gives the
        // default.
        p.setPointerIcon("text");
        assertEquals(1008, v.getPointerIcon().getType());
        p.setPointerIcon(null);
        assertEquals(1000, v.getPointerIcon().getType());
    }

    @Test public void accessibilityChannelDrivesBridgeAndEngine() {
        ShadowAccessibilityManager am = shadowOf(a.getSystemService(AccessibilityManager.class));
        // While accessibility is disabled, messages are still answered with null, but no event is
        // sent.
        assertNull(call(AC, enc(Map.of("type", "tap", "nodeId", 4))));
        assertEquals(List.of(), am.getSentAccessibilityEvents());
        am.setEnabled(true);
        // Five messages are sent: tap, focus, long press, a tap without a nodeId, and an
        // announcement. Only four events come out, so the tap without a node sends nothing.
        for (Object m : List.of(Map.of("type", "tap", "nodeId", 4), Map.of("type", "focus", "nodeId", 5),
                Map.of("type", "longPress", "nodeId", 6), Map.of("type", "tap"), Map.of("type", "announce", "data", Map.of("message", "Saved"))))
            assertNull(call(AC, enc(m)));
        List<AccessibilityEvent> sent = am.getSentAccessibilityEvents();
        // Types 1, 8 and 2 are view clicked, focused and long clicked, in message order. The
        // announcement follows and carries the text Saved.
        assertEquals(List.of(1, 8, 2, AccessibilityEvent.TYPE_ANNOUNCEMENT), sent.stream().map(AccessibilityEvent::getEventType).collect(Collectors.toList()));
        assertEquals(List.of("Saved"), sent.get(3).getText().stream().map(String::valueOf).collect(Collectors.toList()));
        List<Object[]> jni = a.flutterJNI.semanticsActions;
        // Semantics actions append to the engine's list, and n marks where this test's entries
        // start. A call without arguments stores null in the third slot.
        int n = jni.size();
        a.accessibility.dispatchSemanticsAction(7, TAP);
        a.accessibility.dispatchSemanticsActionWithArgs(7, LONG_PRESS, "x");
        assertArrayEquals(new Object[]{7, TAP, null}, jni.get(n));
        assertArrayEquals(new Object[]{7, LONG_PRESS, "x"}, jni.get(n + 1));
    }

    @Test public void eventChannelListenAndCancel() {
        List<String> log = new ArrayList<>();
        boolean[] fail = {false};
        // The sink is unused. Setting fail makes onListen throw, so the error reply can be tested.
        new V0.e_2(a.executor, "events", new K3.v_2()).setStreamHandler(new K3.h_2() {
            public void onListen(K3.g_2 sink) { if (fail[0]) throw new IllegalStateException("boom"); log.add("listen"); }
            public void onCancel() { log.add("cancel"); }
        });
        ByteBuffer listen = enc(Map.of("method", "listen")), cancel = enc(Map.of("method", "cancel"));
        assertEquals(singletonList(null), call("events", listen));
        // A second listen while a stream is active cancels the old stream first, which is why
        // cancel appears between the two listens in the log.
        assertEquals(singletonList(null), call("events", listen));
        assertEquals(singletonList(null), call("events", cancel));
        assertEquals(List.of("listen", "cancel", "listen", "cancel"), log);
        // Cancel without an active stream replies with an error envelope of code, message and null
        // details.
        assertEquals(asList("error", "No active stream to cancel", null), call("events", cancel));
        // An unknown method's reply decodes to null.
        assertNull(call("events", enc(Map.of("method", "pause"))));
        fail[0] = true;
        // The exception's message becomes the error text. The failed listen leaves no active
        // stream, so the next cancel also errors.
        assertEquals(asList("error", "boom", null), call("events", listen));
        assertEquals(asList("error", "No active stream to cancel", null), call("events", cancel));
    }

    @Test public void renderSurfaceLifecycle() {
        View v = new View(a);
        // The holder wraps v and records which renderer is attached.
        surface.ListenerHolder h = new surface.ListenerHolder(v);
        MultiHandler s = new MultiHandler(0, h);
        FlutterRenderer r1 = new FlutterRenderer(), r2 = new FlutterRenderer();
        s.attachToRenderer(r1);
        s.onResume();
        // Attaching to r2 while r1 is attached removes the listeners from r1, as the empty set
        // below shows.
        s.attachToRenderer(r2);
        s.onResume();
        assertEquals(Set.of(), r1.listeners);
        v.setAlpha(0.5F);
        // The first frame from the current renderer restores the view to full opacity.
        r2.onFirstFrame();
        assertEquals(1F, v.getAlpha(), 0);
        // Detaching hides the view (alpha 0), removes its listeners from r2 and clears the
        // holder's renderer.
        s.detachFromRenderer();
        assertEquals(0F, v.getAlpha(), 0);
        assertEquals(Set.of(), r2.listeners);
        assertNull(h.renderer);
        // A second wrapper over the same holder sets and clears the holder's renderer directly.
        MultiDispatcher d = new MultiDispatcher(0, h);
        d.attachToRenderer(r1);
        assertSame(r1, h.renderer);
        d.detachFromRenderer();
        assertNull(h.renderer);
    }

    @Test public void localizedStrings() {
        // Reporting the package as android makes string lookups use framework resources. The
        // language tag picks the translation, null gives the default, and an unknown name gives
        // null.
        Context fw = new ContextWrapper(a) { @Override public String getPackageName() { return "android"; } };
        MultiHandler l = new MultiHandler(0, new LocalizationSupport(fw));
        assertEquals("Annuler", l.getLocalizedString("cancel", "fr-FR"));
        assertEquals("Cancel", l.getLocalizedString("cancel", null));
        assertNull(l.getLocalizedString("no_such_string", "fr-FR"));
    }

    @Test public void injectorIsOneSharedInstance() {
        // getInstance returns the same object every time. Its loader shares the activity's JNI
        // object and the injector's executor service.
        FeatureHandler i = FeatureHandler.getInstance();
        assertSame(i, FeatureHandler.getInstance());
        E3.f_2 loader = (E3.f_2) i.primary;
        assertSame(a.flutterJNI, loader.flutterJNI);
        assertSame(i.tertiary, loader.executorService);
        assertEquals(1, ((Z2.e_2) i.secondary).a);
    }

    /**
     * Calls a url launcher method by its full channel name with encoded arguments.
     */
    Object url(String method, Object args) { return call(PIGEON + method, enc(args)); }
    org.robolectric.shadows.ShadowPackageManager pm() { return shadowOf(a.getPackageManager()); }

    @Test public void urlLauncherChannels() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
        List<String> u = List.of(URL);
        assertEquals(singletonList(false), url("canLaunchUrl", u));
        // Only the fallback component resolves the VIEW intent, and canLaunchUrl still answers
        // false. A real handler added below turns the answer true.
        pm().addResolveInfoForIntent(view, ShadowResolveInfo.newResolveInfo("f", "com.android.fallback", "com.android.fallback.Fallback"));
        assertEquals(singletonList(false), url("canLaunchUrl", u));
        pm().removeResolveInfosForIntent(view, "com.android.fallback");
        pm().addResolveInfoForIntent(view, ShadowResolveInfo.newResolveInfo("b", "b", "b.Main"));
        assertEquals(singletonList(true), url("canLaunchUrl", u));
        // These arguments lead to a VIEW intent that carries title visibility 1 and the headers
        // bundle. The changed argument lists in the next call lead to WebViewActivity instead,
        // with JavaScript on and DOM storage off.
        assertEquals(singletonList(true), url("openUrlInApp", asList(URL, true, asList(false, false, Map.of("Accept", "text/html")), List.of(true))));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(view.getAction(), i.getAction());
        assertEquals(URL, i.getDataString());
        assertEquals(1, i.getIntExtra("android.support.customtabs.extra.TITLE_VISIBILITY", -1));
        assertEquals("text/html", i.getBundleExtra("com.android.browser.headers").getString("Accept"));
        assertEquals(singletonList(true), url("openUrlInApp", asList(URL, true, asList(true, false, Map.of("Authorization", "t")), List.of(false))));
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(URL, i.getStringExtra("url"));
        assertTrue(i.getBooleanExtra("enableJavaScript", false));
        assertFalse(i.getBooleanExtra("enableDomStorage", true));
        assertEquals("t", i.getBundleExtra("com.android.browser.headers").getString("Authorization"));
        // launchUrl has no handler here and replies with an error whose code is unimplemented.
        assertEquals("unimplemented", ((List<?>) url("launchUrl", u)).get(0));
    }
}
