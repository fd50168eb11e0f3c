// Stand-in for the ConstraintLayout solver's BasicMeasure.Measure scratch object.
package C;

public class b_2 {
    public int a, b, c, d, e, f, g, j;
    public boolean h, i;
}
