// Stand-in for the Flutter mouse-cursor plugin's cursor table.
package common;

import java.util.HashMap;

public class CursorIconMap extends HashMap<String, Integer> {
    public CursorIconMap(int kind) {}
}
