// Stand-in for an outside value type that kind 13 only holds.
package t;

public class t_2 {
}
