// Stand-in for the ConstraintLayout solver's BasicMeasure.Measurer.
package E;

public interface f_2 {
    void measure(B.d_2 widget, C.b_2 measure);
}
