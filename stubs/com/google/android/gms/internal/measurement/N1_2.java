// Stand-in for an obfuscated library holder: a message channel's reply, the keyboard channel's handler and a crash core's parts.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class N1_2 {
    public static Map systemCursorConstants;
    public final Object owner;
    public Object cursorView, reportManager;
    public N1_2(Object owner) { this.owner = owner; }
    public void reply(Object reply) {
        if (owner instanceof dart.BinaryReply) ((dart.BinaryReply) owner).reply(messaging.ChannelCodecs.STANDARD.encode(reply));
        else if (owner instanceof java.util.function.Consumer) ((java.util.function.Consumer) owner).accept(reply);
    }
}
