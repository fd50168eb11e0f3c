// Stand-in for the ConstraintLayout solver's ConstraintWidgetContainer.
package B;

import java.util.ArrayList;

public class e_2 extends d_2 {
    public ArrayList q0 = new ArrayList();
    public f_2 s0 = new f_2();
    public int t0, layouts;

    public void U() { layouts++; }
}
