// Stand-in for the measurement SDK's log-level index.
package util;

public class EnumIndex {
    public static int indexOf(int level) { return level >= 2 && level <= 7 ? level - 2 : 2; }
}
