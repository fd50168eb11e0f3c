// Stand-in for the measurement SDK's log-level switch map.
package measurement;

public class LevelMapping {
    public static int[] ORDINALS = {4, 1, 5, 3, 2, 2};
}
