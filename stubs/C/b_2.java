// Stand-in for the ConstraintLayout solver's BasicMeasure.Measure scratch object.
package C;

public class b_2 {
    public int horizontalBehavior, verticalBehavior, horizontalDimension, verticalDimension, measuredWidth, measuredHeight,
        measuredBaseline, measureStrategy;
    public boolean measuredHasBaseline, measuredNeedsSolverPass;
}
