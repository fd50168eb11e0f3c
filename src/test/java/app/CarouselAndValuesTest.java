/*
 * Robolectric tests for the carousel decoration, layout manager, smooth scroller and start-padding
 * strategy. They also cover `Event` text, `BaseSavedState` parceling, `ServerResponse` equality
 * and hashing, and theme mode tokens. `view` builds a `RecyclerView` with a
 * `CarouselLayoutManager` of the given orientation, already laid out at the given size.
 */
package app;

import static app.state.BaseSavedState.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.graphics.*;
import android.os.*;
import android.view.*;
import androidx.recyclerview.widget.RecyclerView;
import app.carousel.*;
import app.events.Event;
import app.state.BaseSavedState;
import app.theme.*;
import com.google.android.material.carousel.CarouselLayoutManager;
import java.io.ByteArrayInputStream;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import payloads.EventPayload;
import recycler.*;

@RunWith(RobolectricTestRunner.class)
public class CarouselAndValuesTest {
    /**
     * Exposes both `BaseSavedState` constructors for the parcel round trips.
     */
    static class S extends BaseSavedState {
        S(Parcelable p) { super(p); }
        S(Parcel in) { super(in, null); }
    }
    final Activity act = Robolectric.buildActivity(Activity.class).setup().get();

    RecyclerView view(int o, int w, int h) {
        var rv = new RecyclerView(act); rv.setLayoutManager(new CarouselLayoutManager(o)); rv.layout(0, 0, w, h); return rv;
    }

    @Test public void markerOverlay() throws Exception {
        var lines = new ArrayList<>();
        var c = new Canvas() { public void drawLine(float a, float b, float x, float y, Paint p) { lines.add(List.of(a, b, x, y, p.getColor() + 0f)); } };
        var d = new CarouselItemDecoration();
        var rv = view(1, 400, 400); rv.addItemDecoration(d); rv.draw(c);
        assertEquals(act.getResources().getDimension(0x7f0700f6), d.paint.getStrokeWidth(), 0f);
        // items is empty as written: a marker to reach the geometry
        var f = CarouselItemDecoration.class.getField("items"); f.setAccessible(true); f.set(d, List.of(new LineMarker()));
        // With padding 16/8/16/12 on a 400 px vertical view, the line runs at x 0 from y 8 to 400
        // - 12 = 388.
        rv.setPadding(16, 8, 16, 12); rv.draw(c);
        // On a 1080 px horizontal view, it runs at y 0 from x 16 to 1080 - 16 = 1064.
        var h = view(0, 1080, 300); h.setPadding(16, 8, 16, 12); d.drawOver(c, h);
        assertEquals(List.of(List.of(0f, 8f, 0f, 388f, -65281f), List.of(16f, 0f, 1064f, 0f, -65281f)), lines);
    }

    @Test public void relayoutOnResizeNotOnMove() {
        int[] c = {0};
        var lm = new CarouselLayoutManager(0) { public void refresh() { c[0]++; super.refresh(); } };
        var root = new ViewGroup(act) { protected void onLayout(boolean ch, int l, int t, int r, int b) {} };
        act.setContentView(root);
        var rv = new RecyclerView(act); rv.setLayoutManager(lm); root.addView(rv); idleMainLooper();
        rv.layout(10, 0, 100, 50); idleMainLooper();
        rv.layout(10, 0, 110, 50); idleMainLooper();
        // A width change from 90 to 100 gives the second refresh.
        assertEquals(2, c[0]);
        rv.layout(20, 0, 120, 50); idleMainLooper();
        // Moving without resizing does not refresh.
        assertEquals(2, c[0]);
        rv.layout(20, 0, 120, 60); idleMainLooper();
        assertEquals(3, c[0]);
    }

    @Test public void snapTimingAndModeZero() {
        var rv = view(0, 100, 100); int[][] ds = {{120, -30}};
        var snap = new SnapCalculator() { public int[] distanceToSnap(BaseLayoutManager m, View t) { return ds[0]; } };
        snap.recyclerView = rv;
        var s = new CarouselSmoothScroller(act, 1, snap);
        // 0.625 ms per pixel at 160 dpi. 50 px gives ceil(31.25) = 32, and 1000 px is capped at
        // 100 in mode 1.
        assertEquals(List.of(160, 32, 100, 0.625f), List.of(s.displayMetrics.densityDpi, s.scrollTime(50), s.scrollTime(1000), s.speedPerPixel(s.displayMetrics)));
        var a = new ScrollAction(); s.onTargetFound(null, a);
        // The larger axis distance sets the time: 120 px gives a scroll time of 75 and a duration
        // of 224.
        assertEquals(List.of(120, -30, 224, true, android.view.animation.DecelerateInterpolator.class), List.of(a.dx, a.dy, a.duration, a.changed, a.interpolator.getClass()));
        ds[0] = new int[]{10, -200}; s.onTargetFound(null, a);
        // 200 px reaches the cap of 100, giving a duration of 298.
        assertEquals(298, a.duration);
        ds[0] = new int[2]; var none = new ScrollAction(); s.onTargetFound(null, none);
        var z = new CarouselSmoothScroller(act, 0, rv.getLayoutManager());
        var kid = new View(act); rv.addView(kid); kid.layout(-40, -20, 60, 80);
        // Mode 0 has no 100 ms cap: 1000 px takes 157. Offsets are 0 and there is no scroll
        // vector.
        assertEquals(Arrays.asList(157, 0, 0, null), Arrays.asList(z.scrollTime(1000), z.offsetToShow(kid, -1), z.crossOffsetToShow(kid, -1), z.scrollVector(3)));
        z.onTargetFound(kid, none);
        // Zero snap distances leave the action untouched.
        assertEquals(List.of(0, 0, 0, false), List.of(none.dx, none.dy, none.duration, none.changed));
    }

    @Test public void startPadding() {
        act.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
        var rv = view(1, 1080, 200); rv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        var lm = (CarouselLayoutManager) rv.getLayoutManager(); var v = new CarouselStrategyHolder(lm, 1); var h = new CarouselStrategyHolder(lm, 0);
        // Under RTL, types 1 and 2 give a start padding equal to the full 1080 width. Constructor
        // argument 1 reports type 0 and argument 0 reports type 1.
        assertEquals(List.of(1080, 0, 0, 1, 1080), List.of(v.getStartPadding(), v.type, h.getStartPadding(), h.type, new CarouselStrategyHolder(lm, 2).getStartPadding()));
        rv.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        assertEquals(0, v.getStartPadding());
    }

    @Test public void eventText() {
        assertEquals("Event{type: class payloads.EventPayload, payload: P}", new Event(new EventPayload() { public String toString() { return "P"; } }).toString());
    }

    @Test public void savedStateThroughParcel() {
        var p = Parcel.obtain();
        // `EMPTY_STATE` as the super state is stored as null.
        var s = new S(EMPTY_STATE); assertNull(s.superState);
        s.writeToParcel(p, 0); p.setDataPosition(0);
        // Reading it back restores `EMPTY_STATE`, as does `CREATOR`.
        assertSame(EMPTY_STATE, new S(p).superState);
        p.setDataPosition(0); assertSame(EMPTY_STATE, CREATOR.createFromParcel(p));
        p = Parcel.obtain(); new S(Bundle.EMPTY).writeToParcel(p, 0); p.writeParcelable(EMPTY_STATE, 0); p.setDataPosition(0);
        assertTrue(((Bundle) new S(p).superState).isEmpty());
        // Reading the saved state consumes exactly its own data, so the next parcelable is still
        // readable.
        assertSame(EMPTY_STATE, p.readParcelable(null));
        assertEquals("superState must not be null", assertThrows(IllegalArgumentException.class, () -> new S((Parcelable) null)).getMessage());
    }

    @Test public void serverResponseValue() {
        var r = new ServerResponse(200, null, new TreeMap());
        // 192200 = (200 × 31 + 0 for the null body) × 31 + 0 for the empty headers.
        assertEquals(List.of(192200, "ServerResponse(statusCode=200, body=null, headers={})"), List.of(r.hashCode(), r.toString()));
        var h = new TreeMap(Map.of("a", "b"));
        var in = new ByteArrayInputStream(new byte[0]);
        var full = new ServerResponse(200, in, h);
        // Headers compare by content, so a copied `TreeMap` is equal.
        assertEquals(List.of(r, full, (in.hashCode() + 6200) * 31 + h.hashCode()), List.of(new ServerResponse(200, null, new TreeMap()), new ServerResponse(200, in, new TreeMap(h)), full.hashCode()));
        for (var o : List.of(new ServerResponse(201, null, new TreeMap()), new ServerResponse(200, null, h), new ServerResponse(200, in, new TreeMap()), "x"))
            assertNotEquals(r, o);
        var bad = new ServerResponse(200, null, null);
        // Null headers make both `hashCode` and `equals` throw.
        assertThrows(NullPointerException.class, bad::hashCode);
        assertThrows(NullPointerException.class, () -> bad.equals(r));
    }

    @Test public void themeModeTokens() {
        var all = List.of(ThemeMode.DEFAULT, ThemeModes.FIRST, ThemeModes.SECOND, ThemeModes.THIRD);
        assertEquals(4, all.stream().distinct().count());
        // Each of the four distinct tokens has arity 7.
        all.forEach(t -> assertEquals(7, t.arity));
    }
}
