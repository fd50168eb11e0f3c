// Stand-in for the ConstraintLayout solver's ConstraintWidgetContainer.
package B;

import java.util.ArrayList;

public class e_2 extends d_2 {
    public ArrayList children = new ArrayList();
    public f_2 dependencyGraph = new f_2();
    public int pass, layouts;

    /**
     * Only counts calls here; the real container runs the constraint solver.
     */
    public void layout() { layouts++; }
}
