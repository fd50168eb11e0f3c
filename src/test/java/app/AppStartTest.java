package app;

import static org.junit.Assert.*;

import channels.SystemChannel;
import au.com.leap.lawconnect.MainActivity;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: Robolectric launches MainActivity; prints each channel that has a handler on its messenger.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void mainActivityRegistersEveryChannel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // TreeSet sorts the names so the printout and failure message are stable.
        TreeSet<String> channels = new TreeSet<>(activity.executor.handlers.keySet());
        channels.forEach(channel -> System.out.println("channel: " + channel));
        assertTrue(channels.toString(), channels.containsAll(java.util.List.of("flutter/keyboard", "flutter/mousecursor",
                "flutter/scribe", "flutter/spellcheck", "flutter/sensitivecontent", "flutter/accessibility")));
        // flutter/keyevent and flutter/system only send: their channels stand on the messenger without a handler.
        assertSame(activity.executor, ((SystemChannel) activity.keyEvents.target).messenger);
        assertEquals("flutter/system", ((SystemChannel) activity.system.payload).name);
    }
}
