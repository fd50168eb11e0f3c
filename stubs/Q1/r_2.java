// Stand-in for Play services' Task; the remote service never answers here, so it stays pending.
package Q1;

public class r_2 {
}
