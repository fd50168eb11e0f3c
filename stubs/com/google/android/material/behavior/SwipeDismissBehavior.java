// Stand-in for Material Components' SwipeDismissBehavior.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public int d = 2;
    public boolean r(android.view.View view) { return true; }
}
