// Stand-in for a platform bridge's result value.
package outcomes;

public class ResultValue {
}
