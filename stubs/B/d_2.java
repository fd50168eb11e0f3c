// Stand-in for the ConstraintLayout solver's ConstraintWidget.
package B;

public class d_2 {
    public int[] listDimensionBehaviors = {1, 1};
    public int[] resolvedMatchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int minWidth, minHeight, width, height, baseline;

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public void setWidth(int w) { width = Math.max(w, minWidth); }
    public void setHeight(int h) { height = Math.max(h, minHeight); }
    public void setBaselineDistance(int d) { baseline = d; }
}
