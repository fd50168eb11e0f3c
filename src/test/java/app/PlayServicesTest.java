/*
 * Robolectric tests for Play Services client and measurement internals. They cover connection and
 * sign-in result handling, a dispatcher that limits its workers, session start and timeout,
 * internal event routing, log-level routing, event listener registration, consent strings, parts
 * of a measurement service, deep cloning, and task completion callbacks. The connection tests
 * share one ApiManager, one ClientHandler registered under key "k" and one client whose default
 * scope is d. post() delivers a result and then idles the main looper, because results are handled
 * there. A failure shows up as the code left in h.failure.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import accounts.*;
import android.app.*;
import android.content.*;
import android.os.*;
import apiconnection.*;
import app.dispatch.*;
import app.platform.*;
import app.platform2.*;
import clients.RemoteApiClient;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.internal.measurement.*;
import coroutines.PendingContinuation;
import dispatch.BoundedDispatcher;
import dispatchers.BaseDispatcher;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import listeners.EventListener;
import measurement.*;
import N1.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import results.ConnectionStatus;
import signinresults.SignInResult;
import support.LogChannel;
import tasks.CompletableTask;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
  /**
   * True when any message logged under the FA tag contains m.
   */
  static boolean logged(String m) { return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains(m)); }
  ApiManager m = new ApiManager();
  ClientHandler h = new ClientHandler();
  RemoteApiClient cl = client();
  static RemoteApiClient client() { RemoteApiClient c = new RemoteApiClient(); c.defaultScopes = Set.of("d"); return c; }
  /**
   * Registers h under k each time, so a connection built with a different key finds no handler.
   */
  ClientConnection conn(Object key) { m.clients.put("k", h); return new ClientConnection(m, key, cl); }
  void post(ClientConnection c, int code) { c.onConnectionResult(new ConnectionStatus(code)); idleMainLooper(); }

  @Test public void connectionResult() {
    ClientConnection c = conn("k");
    // Code 0 succeeds: the client is asked for service with a null accessor and the default
    // scopes.
    post(c, 0);
    assertTrue(c.ready);
    assertEquals(List.of("requestService null [d]"), cl.asked);
    // When the broker refuses, the client is disconnected with that message and code 10 is
    // reported.
    cl.refuseService = true; post(c, 0);
    assertEquals("disconnect Failed to get service from broker.", cl.asked.get(1));
    assertEquals(10, h.failure.code);
    // A failing code is passed on unchanged.
    post(c, 7);
    assertEquals(7, h.failure.code);
    // No handler is registered under key x, so this failure never reaches h.
    h.failure = null; post(conn("x"), 7);
    assertNull(h.failure);
    // When sign-in is required, a success asks nothing more of the client, so the asked list stays
    // at two entries.
    cl.signInRequired = true; post(c, 0);
    assertEquals(2, cl.asked.size());
  }

  @Test public void signInResult() {
    ClientConnection c = conn("k");
    RemoteApiClient r = client(); zact z = new zact(c, r, null); Binder b = new Binder();
    // Each row holds the outer code, the inner code, whether a binder is supplied, and the
    // expected failure (0 means none). An inner code of 5 reports 5. A missing binder reports 4.
    // Null scopes also report 4 even with a binder. An outer code of 13 reports 13.
    int[][] cases = {{0, 0, 1, 0}, {0, 0, 1, 0}, {0, 5, 1, 5}, {0, 0, 0, 4}, {0, 0, 1, 4}, {13, 0, 1, 13}};
    for (int i = 0; i < 6; i++) {
      int[] k = cases[i]; h.failure = null; c.ready = i == 1; z.scopes = i == 4 ? null : Set.of("s");
      z.onSignInComplete(new SignInResult(new ConnectionStatus(k[0]), new AccountResolution(new ConnectionStatus(k[1]), k[2] == 1 ? b : null)));
      idleMainLooper();
      // Every completion disconnects the sign-in client, adding one entry per case.
      assertEquals(Collections.nCopies(i + 1, "disconnect"), r.asked);
      assertEquals(k[3], h.failure == null ? 0 : h.failure.code);
      if (i == 0) {
        // On the first success, the connection keeps the binder and the scopes without asking its
        // own client for anything yet.
        assertSame(b, ((IAccountAccessor) c.accessor).asBinder());
        assertEquals(Set.of("s"), c.scopes);
        assertTrue(cl.asked.isEmpty());
      }
    }
    // The first entry of cl.asked is not checked. After it come exactly four disconnects, one for
    // each failing case.
    assertEquals(Collections.nCopies(4, "disconnect"), cl.asked.subList(1, cl.asked.size()));
  }

  @Test public void boundedWorker() {
    List<Runnable> hs = new ArrayList<>(); int[] ran = {0};
    // The limit is one worker, and the base only collects worker runnables in hs, so the test runs
    // them by hand.
    BoundedDispatcher d = new BoundedDispatcher(new BaseDispatcher() { public void dispatch(Object c, Runnable r) { hs.add(r); } }, 1);
    // The second task throws. This shows a failure is logged under ExceptionHandlers and does not
    // stop later tasks.
    for (int i = 0; i < 20; i++) d.dispatch(null, () -> { if (ran[0]++ == 1) throw new IllegalStateException("boom"); });
    // One pass runs 16 tasks, then dispatches the same runnable again. The next pass runs the
    // remaining 4.
    hs.get(0).run();
    assertEquals(List.of(16, 2), List.of(ran[0], hs.size()));
    assertSame(hs.get(0), hs.get(1));
    assertEquals("boom", ShadowLog.getLogsForTag("ExceptionHandlers").get(0).throwable.getMessage());
    hs.get(1).run();
    // Once the queue empties, the worker count is back to 0, so the next dispatch starts a new
    // worker.
    assertEquals(List.of(20, 0), List.of(ran[0], d.workers));
    d.dispatch(null, () -> {});
    assertEquals(3, hs.size());
  }

  @Test public void sessions() {
    AppContext app = new AppContext(); MeasurementContext c = new MeasurementContext(app); c.initialize();
    MultiDispatcher d = new MultiDispatcher(0, c);
    c.state.featureRollouts.set("r1");
    // The session id is the start time in seconds: 1700000123456 / 1000 = 1700000123.
    long t = 1700000123456L; d.beginSession(t);
    assertEquals(1700000123L, c.events.userProperties.get("_sid"));
    List<Object[]> ev = c.events.events;
    // Starting a session logs _s with that id, then _ssr carrying the rollout string r1.
    assertEquals(List.of("_s", 1700000123L, "_ssr", "r1"), List.of(ev.get(0)[1], ((Bundle) ev.get(0)[2]).getLong("_sid"), ev.get(1)[1], ((Bundle) ev.get(1)[2]).getString("_ffr")));
    // A resume 60 s later keeps the session. A resume 1860001 ms after the start begins a new
    // session and adds two more events.
    d.onAppResumed(t + 60000);
    assertEquals(2, ev.size());
    d.onAppResumed(t + 1860001);
    assertEquals(List.of(1, 4), List.of(app.lifecycle.sessions, ev.size()));
    ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo("x", android.os.Process.myPid(), null);
    ActivityManager am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
    // Importance 400 is a background level: it only marks a pending session. Importance 100
    // (foreground) starts a session and adds two events.
    for (int imp : new int[] {400, 100}) {
      p.importance = imp; shadowOf(am).setProcesses(List.of(p)); d.checkSessionStart();
      assertEquals(List.of(imp == 400, imp == 400 ? 4 : 6), List.of(c.state.pendingSession.get(), ev.size()));
    }
  }

  @Test public void internalEvents() {
    EventDispatcher ed = new EventDispatcher(); Bundle b = new Bundle();
    // With an empty app id, the event goes out on the auto origin as _err. A non-empty app id
    // makes this variant throw.
    new MultiDispatcher(20, ed).logInternalEvent("", "e", b);
    assertEquals(List.of("auto", "_err", b), List.of(ed.events.get(0)).subList(0, 3));
    assertThrows(IllegalStateException.class, () -> new MultiDispatcher(20, ed).logInternalEvent("app", "e", b));
    EventService svc = new EventService(new AppContext());
    MultiDispatcher d = new MultiDispatcher(0, svc);
    // Through the service, an empty app id is only logged. A real id is queued and recorded only
    // after the main looper runs.
    d.logInternalEvent("", "e", b);
    assertTrue(logged("AppId not known when logging event"));
    d.logInternalEvent("app", "e", b);
    assertTrue(svc.events.isEmpty()); idleMainLooper();
    assertEquals(List.of("app", "e", b), List.of(svc.events.get(0)));
  }

  @Test public void logRouting() {
    MeasurementClient c = new MeasurementClient(); ClientLogger g = c.logger; MultiHandler h = new MultiHandler(0, c);
    // Each row holds the priority, the first flag, the second flag and the channel that must get
    // the line. Priorities follow android.util.Log: 6 error, 5 warn, 4 info, 3 debug, 2 verbose.
    // The first flag picks the service channel, and the second flag false picks the internal one.
    Object[][] cases = {{6, true, true, g.serviceError}, {6, false, false, g.internalError}, {6, false, true, g.error},
      {5, true, false, g.serviceWarning}, {5, false, false, g.internalWarning}, {5, false, true, g.warning},
      {3, false, true, g.debug}, {2, false, true, g.verbose}, {4, false, true, g.info}};
    for (Object[] k : cases) {
      h.logEvent((int) k[0], "m", List.of("x"), (boolean) k[1], (boolean) k[2]);
      assertEquals(List.of("m: x"), ((LogChannel) k[3]).lines);
    }
    // With no arguments only the message is logged. One to three arguments are joined with ", ".
    // With four, only the message is logged again.
    for (List a : List.of(List.of(), List.of("x", "y"), List.of("x", "y", "z"), List.of(1, 2, 3, 4))) h.logEvent(4, "m", a, false, true);
    assertEquals(List.of("m: x", "m", "m: x, y", "m: x, y, z", "m"), g.info.lines);
  }

  @Test public void eventListener() throws Exception {
    f0_2 sdk = new f0_2(); RemoteMeasurementService remote = new RemoteMeasurementService(); List<e0_2> reg = remote.listeners;
    // One registration is set to fail. Shutting down and awaiting the worker lets the first add
    // finish before the registry is read.
    remote.failingRegistrations = 1; sdk.service = remote;
    EventListener l = new EventListener() {}, l2 = new EventListener() {};
    MultiHandler h = new MultiHandler(0, sdk);
    h.addEventListener(l); sdk.worker.shutdown(); sdk.worker.awaitTermination(5, TimeUnit.SECONDS);
    assertSame(l, reg.get(0).a);
    h.addEventListener(l);
    // Adding the same listener again keeps a single entry and logs that it is already registered.
    assertEquals(1, sdk.eventListeners.size()); assertTrue(logged("OnEventListener already registered."));
    h.addEventListener(l2);
    // After the worker has stopped, l2 still reaches the remote registry, and one item stays
    // queued.
    assertEquals(List.of(l2, 1), List.of(reg.get(1).a, sdk.queued.size()));
  }

  @Test public void consentString() {
    MultiHandler h = new MultiHandler(17);
    assertEquals("10000", h.toString());
    ConsentType[] t = ConsentType.values();
    int[] st = {-30, -20, -10, 30};
    for (int i = 0; i < 4; i++) h.setConsentStatus(t[i], st[i]);
    // Whole strings are compared, so every digit that a status or source change touches is checked
    // at once.
    assertEquals("17534", h.toString());
    h.setConsentStatus(t[0], 0); h.setConsentStatus(t[1], 99); h.putConsentSource(t[2], ConsentSource.TCF);
    assertEquals("15074", h.toString());
  }

  @Test public void serviceParts() throws Exception {
    // An anonymous service attached to the application context so it can serve as a context.
    Service s = new Service() { { attachBaseContext(RuntimeEnvironment.getApplication()); } public IBinder onBind(Intent i) { return null; } };
    AppContext a = new MultiHandler(0, s).getDelegate();
    // The delegate must be the same app context that the shared measurement core holds.
    assertSame(MeasurementCore.getInstance(s, null, null).appContext, a);
    EventService svc = new EventService(a); byte[] body = {1};
    // recordResponse passes all its arguments on to the service unchanged, including the null.
    new MultiHandler(0, svc).recordResponse("upload", 204, null, body, Map.of());
    assertEquals(Arrays.asList("upload", 204, null, body, Map.of()), Arrays.asList(svc.responses.get(0)));
    FeatureHandler f = new FeatureHandler(0); M0_2 up = new M0_2(); I1_2 row = new I1_2(); row.rowId = 42;
    AtomicReference<Boolean> ref = new AtomicReference<>();
    f.primary = up; f.secondary = ref; f.tertiary = row;
    Map<Long, N1.d_2> rows = ((u0_2) up.q).s().D(true).a;
    // 204 gives row 42 status 1 and sets the reference to true. 201 gives status 2 and false.
    for (int code : new int[] {204, 201}) {
      f.onResponse(code, null, null);
      assertEquals(code == 204 ? 1 : 2, rows.get(42L).status);
      assertEquals(code == 204, ref.get());
    }
    assertTrue(up.log.verbose.lines.get(1).contains("SUCCESS"));
    FeatureHandler k = new FeatureHandler(9); c_2 p = new c_2("a", 1); p.c.put("x", 1);
    k.primary = p; k.tertiary = new ArrayList<>(List.of(new c_2("b", 2)));
    // The clone is deep. A later put on the source map does not reach the copied primary, list
    // entries are new objects, and secondary holds a separate object whose a matches the source.
    FeatureHandler cp = (FeatureHandler) k.clone();
    c_2 cp1 = (c_2) cp.primary, e = ((List<c_2>) cp.tertiary).get(0);
    p.c.put("x", 2);
    assertEquals(1, cp1.c.get("x"));
    assertNotSame(cp1, cp.secondary); assertEquals("a", ((c_2) cp.secondary).a);
    assertNotSame(((List) k.tertiary).get(0), e);
    // "+" maps to kind 18 with POLICY. A two-character string gives UNINITIALIZED.
    MultiDispatcher oc = MultiDispatcher.ofCharacter("+");
    assertEquals(List.of(18, InitState.POLICY), List.of(oc.kind, oc.payload));
    assertEquals(InitState.UNINITIALIZED, MultiDispatcher.ofCharacter("ab").payload);
  }

  @Test public void tasks() {
    PendingContinuation p = new PendingContinuation(); MultiHandler h = new MultiHandler(0, p);
    // The task outcome is passed to the continuation: first a result, then an error.
    CompletableTask t = new CompletableTask(); t.result = "ok"; h.onComplete(t);
    assertEquals("ok", p.value);
    Exception e = new Exception(); t.error = e; h.onComplete(t);
    assertSame(e, p.error);
    // With the error cleared and canceled set, the continuation is canceled and value stays null.
    t.error = null; t.canceled = true; p.value = null; h.onComplete(t);
    assertTrue(p.canceled); assertNull(p.value);
    // A null result still completes the wrapped task.
    MultiDispatcher d24 = new MultiDispatcher(24); new MultiHandler(24, d24).onResult(null);
    assertTrue(((CompletableTask) ((MultiHandler) d24.payload).target).complete);
    MultiDispatcher[] ds = {new MultiDispatcher(25), new MultiDispatcher(25), new MultiDispatcher(25)};
    // Result, error and done each bring the latch down to zero.
    ds[0].handleResult("x"); ds[1].onError(new Exception()); ds[2].onDone();
    for (MultiDispatcher d : ds) assertEquals(0, ((CountDownLatch) d.payload).getCount());
  }
}
