// Stand-in for the ConstraintLayout solver's DependencyGraph (its re-measure flag).
package B;

public class f_2 {
    public boolean needBuildGraph;
}
