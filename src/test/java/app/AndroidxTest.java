/*
 * Robolectric tests that drive `TaggedDelegate`, `MultiDispatcher`, `MultiHandler` and
 * `FeatureHandler` around many wrapped objects. These include a biometric prompt, menus, popups,
 * layouts, insets, content info, profile install results, data store states and constraint
 * widgets. `rec` builds interface proxies that append each call to the shared `log`, so expected
 * call orders are compared as one string from `l()`. `idle` steps the fake main-looper clock to
 * hit exact delays, and `sdk` overwrites `SDK_INT`.
 */
package app;
import static android.os.Looper.getMainLooper;
import static java.util.List.of;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.*;
import app.delegate.*;
import app.dispatch.*;
import app.platform.*;
import app.platform2.*;
import au.com.leap.lawconnect.MainActivity;
import biometric.*;
import com.android.internal.view.menu.MenuPresenter;
import com.google.android.material.behavior.SwipeDismissBehavior;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import store.*;
import views.ViewInsets;

@RunWith(RobolectricTestRunner.class)
public class AndroidxTest {
 /**
  * JUnit makes a new instance per test, so each test starts with an empty log.
  */
 List<String> log = new ArrayList<>();
 Context ctx = RuntimeEnvironment.getApplication();

 <T> T rec(Class<T> c) {
  // Each call logs the method name plus its first argument when that is an `Integer`, so
  // `onPanelClosed(108, menu)` logs "onPanelClosed108". Boolean methods return true, int methods
  // 0, all others null.
  return (T) java.lang.reflect.Proxy.newProxyInstance(c.getClassLoader(), new Class[]{c}, (p, m, a) -> {
   log.add(m.getName() + (a != null && a[0] instanceof Integer ? a[0] : ""));
   var t = m.getReturnType();
   return t == boolean.class ? (Object) true : t == int.class ? 0 : null;
  });
 }
 String l() { return log.toString(); }
 TaggedDelegate td(Object o) { return new TaggedDelegate(0, o); }
 /**
  * `idleFor` advances the paused looper clock and runs only the messages that have come due.
  */
 void idle(long ms) { shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(ms)); }
 /**
  * Reflection overwrites the static field; the caller must restore it, as `biometric` does with
  * 35.
  */
 void sdk(int v) { org.robolectric.util.ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", v); }
 @Test public void biometric() {
  var c = Robolectric.buildActivity(MainActivity.class).setup(); var a = c.get();
  TaggedDelegate bio = a.biometric;
  // Null options are rejected before any fragment is added.
  assertEquals("PromptInfo cannot be null.", assertThrows(IllegalArgumentException.class, () -> bio.authenticate(null)).getMessage());
  var o = new PromptOptions(); bio.authenticate(o);
  // The first `authenticate` adds the prompt fragment under this tag and starts one prompt.
  var f = (PromptFragment) a.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment");
  var vm = f.getViewModel();
  assertEquals(of(a.biometricCallback, o, 1), of(vm.callback, vm.options, f.promptsStarted));
  assertNull(vm.negativeText);
  vm.delayingPrompt = true; bio.authenticate(o);
  // With `delayingPrompt` set, the second start waits 600 ms: at 599 ms the count is still 1, and
  // at 600 ms it becomes 2.
  idle(599); assertEquals(1, f.promptsStarted);
  idle(1); assertEquals(2, f.promptsStarted);
  vm.delayingPrompt = false; o.authenticators = 32768;
  // Under SDK 28 with authenticators 32768, the call sets "Cancel" as the negative text and
  // `awaitingResult` to true. The prompt count stays 2.
  sdk(28); bio.authenticate(o); sdk(35);
  assertEquals(of("Cancel", true, 2), of(vm.negativeText, vm.awaitingResult, f.promptsStarted));
  // After state is saved, a new `authenticate` leaves the earlier options in place.
  c.saveInstanceState(new Bundle()); bio.authenticate(new PromptOptions());
  assertSame(o, vm.options);
 }
 @Test public void fingerprintHelp() {
  var tv = new TextView(ctx);
  var d = td(new FingerprintDialog(tv));
  d.onChanged("Try again"); assertEquals("Try again", "" + tv.getText());
  // The second message arrives 1500 ms after the first. It is still shown 1999 ms later and
  // cleared at 2000 ms, so each message restarts a 2000 ms timer.
  idle(1500); d.onChanged("Hold still"); idle(1999);
  assertEquals("Hold still", "" + tv.getText());
  idle(1); assertEquals("", "" + tv.getText());
 }
 @Test public void menus() {
  var fm = new FragmentManager(null); var r = new BackStackRecord(fm);
  // The fragment's prepare hook writes "prepare", the first log entry.
  r.doAddOp(0, new Fragment() { public void onPrepareOptionsMenu() { log.add("prepare"); } }, "t", 1);
  r.commitInternal(true, true); fm.execPendingActions(true);
  var tb = new Toolbar(); tb.mMenuHostHelper.mMenuProviders.add(new I_2(fm));
  tb.mMenuBuilderCallback = rec(MenuCallback.class);
  var root = new MenuModel(ctx); var t = td(tb);
  t.onMenuModeChange(root);
  var op = tb.mMenuView.mPresenter = new widgets.OverflowPresenter();
  op.overflowPopup = new PopupWindow() { public boolean isShowing() { return true; } };
  t.onMenuModeChange(root);
  var bar = new TaggedDelegate(14, new actionbar.ToolbarBar(tb, rec(Window.Callback.class)));
  // Expected log: a showing overflow popup yields `onPanelClosed108`. Once it is null, the result
  // is `onPreparePanel0` and then, because the proxy returns true, `onMenuOpened108`.
  bar.onMenuModeChange(root);
  op.overflowPopup = null; bar.onMenuModeChange(root);
  assertTrue(t.onMenuItemSelected(root, root.add("c")));
  assertEquals("[prepare, onMenuModeChange, onMenuModeChange, onPanelClosed108, onPreparePanel0, onMenuOpened108, onMenuItemSelected]", l());
  // `sub` is a submenu of a submenu of `root`.
  var sub = new SubMenuModel(ctx, new SubMenuModel(ctx, root, root.add("a")), root.add("b"));
  log.clear(); op.menu = root;
  op.callback = rec(PresenterCallback.class);
  root.addMenuPresenter(rec(MenuPresenter.class));
  // One close of the nested submenu produces two `onCloseMenu` entries in the log.
  var p = td(op); p.onCloseMenu(sub, true);
  // Opening the root menu returns false and logs nothing, so only the `sub` call reaches
  // `onSubMenuOpened`.
  assertFalse(p.onSubMenuOpened(root));
  assertTrue(p.onSubMenuOpened(sub));
  assertEquals("[initForMenu, onCloseMenu, onCloseMenu, onSubMenuOpened]", l());
 }
 @Test public void cascadingHover() {
  var pop = new CascadingPopup(); var h = pop.handler;
  MenuModel ma = new MenuModel(ctx), mb = new MenuModel(ctx), mc = new MenuModel(ctx);
  mb.addMenuPresenter(rec(MenuPresenter.class));
  pop.shownMenus.addAll(of(new CascadingInfo(ma), new CascadingInfo(mb)));
  var d = td(pop); var item = rec(MenuEntry.class);
  // Hover enter on a shown menu posts message 0 keyed by that menu; exit removes it.
  d.onItemHoverEnter(ma, item); assertTrue(h.hasMessages(0, ma));
  d.onItemHoverExit(ma, item); assertFalse(h.hasMessages(0, ma));
  // `mc` is not among the shown menus, so nothing is posted.
  d.onItemHoverEnter(mc, item); assertFalse(h.hasMessages(0, mc));
  d.onItemHoverEnter(ma, item); idle(199);
  assertEquals("[initForMenu]", l());
  // The delay is 200 ms. At 199 ms only the `initForMenu` from adding `mb`'s presenter is logged.
  // At 200 ms `onCloseMenu` follows, and then the hovered item is queried.
  idle(1); assertEquals("[initForMenu, onCloseMenu, isEnabled, hasSubMenu, getItemId]", l());
 }
 @Test public void listItemBounds() {
  var parent = new FrameLayout(ctx);
  parent.setPadding(10, 0, 16, 0); parent.layout(0, 0, 500, 100);
  var v = new View(ctx); var lp = new recycler.ListLayoutParams(60, 10);
  lp.decorInsets.set(8, 0, 8, 0); lp.leftMargin = lp.rightMargin = 4;
  v.setLayoutParams(lp); v.layout(40, 0, 100, 10);
  var d = td(new recycler.ListLayout(parent));
  // Trace: start = 40 - 8 inset - 4 margin = 28; end = 100 + 8 + 4 = 112; parent end = 500 - 16
  // padding = 484.
  assertEquals(of(28, 112, 484), of(d.getChildStart(v), d.getChildEnd(v), d.getParentEnd()));
 }
 ViewInsets insets(int top) { return new ViewInsets(new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(0, top, 0, 0)).build()); }
 @Test public void coordinatorInsets() {
  var cl = new androidx.coordinatorlayout.widget.CoordinatorLayout(ctx);
  var md = new MultiDispatcher(0, cl); var top = insets(24);
  // Top inset 24 is returned unchanged and turns on the status bar background, drawing and a
  // relayout.
  assertSame(top, md.onApplyInsets(cl, top));
  assertTrue(cl.mDrawStatusBarBackground && !cl.willNotDraw() && cl.isLayoutRequested());
  cl.layout(0, 0, 50, 50);
  md.onApplyInsets(cl, insets(24));
  // Equal insets in a new object keep the old instance and request no layout.
  assertTrue(top == cl.mLastInsets && !cl.isLayoutRequested());
  md.onApplyInsets(cl, insets(0));
  // A zero top inset turns the background and drawing off again and requests layout.
  assertTrue(!cl.mDrawStatusBarBackground && cl.willNotDraw() && cl.isLayoutRequested());
 }
 @Test public void swipeToDismiss() {
  // Without the RTL support flag, the RTL layout direction would not take effect.
  ctx.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
  var b = new SwipeDismissBehavior(); b.swipeDirection = 0; b.listener = v -> log.add("dismissed");
  View ltr = new View(ctx), rtl = new View(ctx);
  rtl.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
  for (View v : of(ltr, rtl)) v.layout(0, 0, 200, 10);
  var mh = new MultiHandler(0, b);
  assertTrue(mh.dismissView(ltr) && mh.dismissView(rtl));
  // Direction 0 slides each view out by its own 200 px width on its end side: left 200 for LTR,
  // -200 for RTL. Alpha drops to 0, and the listener fires once per view.
  assertEquals(of(200, -200, 0f, "[dismissed, dismissed]"), of(ltr.getLeft(), rtl.getLeft(), rtl.getAlpha(), l()));
  assertFalse(new MultiHandler(0, new SwipeDismissBehavior() { public boolean canSwipeDismissView(View v) { return false; } }).dismissView(ltr));
 }
 @Test public void contentInfo() {
  var clip = ClipData.newPlainText("l", "t");
  Uri link = Uri.parse("https://x/"), uri = Uri.parse("content://x/1");
  var extras = new Bundle(); var md = new MultiDispatcher(clip, 2);
  md.setFlags(1); md.setLinkUri(link); md.applyExtras(extras);
  var h = (MultiHandler) md.buildContent().compat; var ci = h.getWrapped();
  // The built compat is a `MultiHandler` of kind 29 that returns the same clip, flags, source,
  // link and extras.
  assertEquals(of(29, clip, 1, 2, link, extras), of(h.kind, h.getClip(), h.getFlags(), h.getSource(), ci.getLinkUri(), ci.getExtras()));
  assertEquals("ContentInfoCompat{" + ci + "}", h.toString());
  // A URI plus description plus link builds content info whose content URI is the very same
  // object.
  assertSame(uri, ((inputcontent.ContentInfoApi25) new TaggedDelegate(uri, new ClipDescription("d", new String[]{"image/png"}), link).get()).info.getContentUri());
 }
 @Test public void profileInstall() {
  var r = new androidx.profileinstaller.ProfileInstallReceiver(); var d = td(r);
  var e = new java.io.IOException(); var t = "ProfileInstaller";
  d.onInstallResult(1, null); assertEquals(1, r.resultCode);
  d.onInstallResult(7, e); assertEquals(7, r.resultCode);
  // Priority 3 is `Log.DEBUG` and 6 is `Log.ERROR`; only the failure carries the throwable.
  assertEquals(of(new ShadowLog.LogItem(3, t, "RESULT_INSTALL_SUCCESS", null), new ShadowLog.LogItem(6, t, "RESULT_IO_EXCEPTION", e)), ShadowLog.getLogsForTag(t));
 }
 @Test public void dataStore() {
  var d = new TaggedDelegate(5);
  StoreState f = new FailedState(null, 0), v1 = new DataState("a", 1), v2 = new DataState("c", 2), fin = new FinalState(null);
  List<Object> seen = new ArrayList<>(of(d.getState()));
  for (var st : of(f, v1, new DataState("b", 1), v2, fin, new DataState("d", 3))) { d.updateState(st); seen.add(d.getState()); }
  // Trace: the failed state and `v1` are accepted. `DataState` "b" with the same 1 is dropped,
  // `v2` and the final state are accepted, and after the final state "d" is dropped.
  assertEquals(of(EmptyState.instance, f, v1, v1, v2, fin, fin), seen);
  // Forcing the raw cell to the null marker makes `getState` return null and the next update
  // throw.
  flow.StateCell.STATE.set((flow.StateCell) d.get(), symbols.Markers.NULL_VALUE);
  assertNull(d.getState());
  assertThrows(errors.UnmatchedBranchError.class, () -> d.updateState(v2));
  var ds = new flow.DataStream(); var outer = td(new Store() {
   public flow.DataStream getData() { return ds; }
   public Object transformFlow(kotlin.jvm.functions.Function2 f, kotlin.coroutines.Continuation c) { return f.invoke("x", c); }
  });
  assertSame(ds, outer.getData());
  // `transformFlow` and `getData` pass straight through to the wrapped `Store`.
  assertEquals("x!", outer.transformFlow((v, c) -> v + "!", null));
  assertEquals("fresh", new TaggedDelegate(e -> "fresh").resolve(new StoreError()));
 }
 @Test public void holders() {
  assertEquals(of(0, false), of(((AtomicInteger) new TaggedDelegate(4).get()).get(), ((AtomicBoolean) new TaggedDelegate(7).get()).get()));
  var m = (Map) new TaggedDelegate(27).get();
  m.put("a", 1); m.put("b", 2); m.get("a");
  // The map iterates in access order: "a" moves behind "b" after `get`.
  assertEquals("[b, a]", "" + m.keySet());
  assertNull(new TaggedDelegate(29).get());
  assertTrue(new TaggedDelegate(0).get() instanceof ProviderApi26);
  var p = (ThreadPoolExecutor) new MultiDispatcher(new threads.ExecutorFactory("w")).payload;
  // Core 0, unbounded maximum and 60 s keep-alive.
  assertEquals(of(0, Integer.MAX_VALUE, 60L), of(p.getCorePoolSize(), p.getMaximumPoolSize(), p.getKeepAliveTime(TimeUnit.SECONDS)));
  var et = new EditText(ctx); assertSame(et, ((helpers.EditTextHelper) new TaggedDelegate(et).get()).editText);
 }
 B.d_2 widget(int h, int v) { var w = new B.d_2(); w.listDimensionBehaviors = new int[]{h, v}; return w; }
 @Test public void constraintMeasure() {
  var box = new B.e_2(); var fh = new FeatureHandler(box);
  var w = widget(3, 3);
  w.dimensionRatio = 1.5f; w.resolvedMatchConstraintDefault = new int[]{4, 0}; w.width = 100; w.height = 50;
  // The widget has both behaviors at 3, ratio 1.5 and default {4, 0}. The measurer receives
  // horizontal 1, vertical 3, 100×50 and strategy 2.
  assertTrue(fh.measure(2, w, (x, m) -> { log.add("" + of(m.horizontalBehavior, m.verticalBehavior, m.horizontalDimension, m.verticalDimension, m.measureStrategy));
   m.measuredWidth = 120; m.measuredHeight = 80; m.measuredBaseline = 10; m.measuredHasBaseline = m.measuredNeedsSolverPass = true; }));
  assertEquals("[[1, 3, 100, 50, 2]]", l());
  // Measured values are copied back onto the widget, and the secondary measure's strategy is reset
  // to 0.
  assertEquals(of(120, 80, 10, 0, true), of(w.width, w.height, w.baseline, ((C.b_2) fh.secondary).measureStrategy, w.hasBaseline));
  B.d_2 c1 = widget(3, 1), c3 = widget(1, 3);
  box.children.addAll(of(c1, widget(1, 1), c3));
  fh.updateMatchConstraintWidgets(box); fh.updateMatchConstraintWidgets(box);
  // Only children with a behavior of 3 are kept, and a second call adds no duplicates.
  assertEquals(of(c1, c3), fh.primary);
  assertTrue(box.dependencyGraph.needBuildGraph);
  var lay = new B.e_2(); lay.minWidth = -5; lay.minHeight = 500;
  fh.resize(lay, 2, 300, 400);
  // Negative `minWidth` is clamped to 0, `minHeight` 500 is kept, and the container ends at pass 2
  // after one layout.
  assertEquals(of(300, 400, 0, 500, 2, 1), of(lay.width, lay.height, lay.minWidth, lay.minHeight, box.pass, box.layouts));
 }
}
