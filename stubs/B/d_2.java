// Stand-in for the ConstraintLayout solver's ConstraintWidget.
package B;

public class d_2 {
    public int[] p0 = {1, 1};
    public int[] t = new int[2];
    public float W;
    public boolean E;
    public int b0, c0, width, height, baseline;

    public int q() { return width; }
    public int k() { return height; }
    public void O(int w) { width = Math.max(w, b0); }
    public void L(int h) { height = Math.max(h, c0); }
    public void I(int d) { baseline = d; }
}
