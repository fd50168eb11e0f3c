// Stand-in for an outside owner type that kind 8 only holds.
package T4;

public class b_2 {
}
