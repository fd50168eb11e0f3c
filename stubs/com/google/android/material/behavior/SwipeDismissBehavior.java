// Stand-in for Material Components' SwipeDismissBehavior.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public int swipeDirection = 2;
    public OnDismissListener listener;
    public boolean canSwipeDismissView(android.view.View view) { return true; }

    public interface OnDismissListener { void onDismiss(android.view.View view); }
}
